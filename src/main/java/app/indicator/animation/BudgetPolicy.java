/*
 * Lazily created singleton that logs each reported message at info or notice level, never at
 * warning. A static quota is masked with AppState's level in the constructor. While the quota is
 * positive, report grows it by an eighth when the mode is positive. At zero, report tries
 * checkCount, the session-count bits, and then current against the mode. The constructor also
 * calls setLevel, which fixes current before any report call.
 */
package app.indicator.animation;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class BudgetPolicy {

    private static final String tag = StringResolver.decode("70d4f168d288ead1c94a5519bc3d161bacdf950306775406cf539cbd0785e5f8");
    private static volatile BudgetPolicy instance = null;
    /**
     * Shared by all instances and masked again by each constructor call. The growth in report also
     * raises it for every instance.
     */
    private static int quota = 7070;
    private int counter = 0;
    private int current = 0;

    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeFour = 4;
    public final int modeSingle = 1;
    public final int levelSeven = 7;
    public final int levelThree = 3;

    public BudgetPolicy() {
        Logger.logNotice(tag, StringResolver.decode("0c46db3f5a53acfc4cc3231b09d9662c021a9469f2ed430d92f8d95b974f275cdcfcf7ab57a1d6bd22c90239990d40da"));
        quota &= AppState.getInstance().getLevel();
        setLevel(AppState.getInstance().getMode());
    }

    public static BudgetPolicy getInstance() {
        if (instance == null) {
            synchronized (BudgetPolicy.class) {
                if (instance == null) {
                    instance = new BudgetPolicy();
                }
            }
        }

        return instance;
    }

    public int getCurrent() {
        return this.current;
    }

    public void report(String message) {
        Logger.logNotice(tag, StringResolver.decode("7b110ec1096c7227e00b711a16825535a719b69faafa985a022e9c35aaaa0a14"));
        if (quota > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows the quota by an eighth instead of a half, capped at Integer.MAX_VALUE: 800
                // becomes 900.
                quota += Math.min((quota / 8), Integer.MAX_VALUE - quota);
            }

            Logger.logInfo(tag, message);
        } else if (checkCount(AppState.getInstance().getMode(), modeFour) < 0) {
            Logger.logNotice(tag, message);
        } else if (matchesMask(AppState.getInstance().getSessionCount())) {
            Logger.logNotice(tag, message);
        } else if (getCurrent() == AppState.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        } else {
            Logger.logInfo(tag, message);
        }
    }

    public int checkCount(final int count, final int limit) {
        // Stores the event count plus count in the counter field, then replaces any sum below 2
        // with limit. A sum of 1 becomes 4 when limit is 4, and a sum of 5 stays 5.
        this.counter = SettingsSnapshot.getEventCount() + count;
        if (this.counter < 2) {
            this.counter = limit;
        }

        return counter;
    }

    public void setLevel(final int level) {
        // Both branches assign levelSeven, so current becomes 7 for any level, including a
        // negative one.
        if (level < 0) {
            this.current = this.levelSeven;
        } else {
            this.current = this.levelSeven;
        }
    }

    /**
     * True when the 1, 2 or 4 bit is set in count, so 2, 3, 4 and 6 give true while 8 gives false.
     */
    public boolean matchesMask(int count) {
        return((count & 1) > 0) || ((count & 2) > 0) || ((count & 4) > 0);
    }
}
