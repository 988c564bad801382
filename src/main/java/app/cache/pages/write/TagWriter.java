/*
 * Picks a name from the AppSettings mode and routes messages to Logger levels from a masked budget
 * and a chain of checks on AppSettings values and the AppHelper event count. getInstance creates
 * one shared instance lazily with double-checked locking on the volatile field. The constructor
 * runs setName, so currentName is set before log reads it. While budget is positive, log grows it
 * and logs a notice. Otherwise updateCounter, the session count flags and the name decide the
 * level.
 */
package app.cache.pages.write;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class TagWriter {
    private static final String logTag = StringResolver.decode("136442e4bf43d414c36ee71da7e86bd26c5b1f32e1028a40aa6bbdc1173517ad");
    private static volatile TagWriter instance = null;
    public int budget = 5764;
    private int calls = 0;
    public final int minLevel = 1;
    public final int midLevel = 2;
    public final int maxLevel = 4;
    public String currentName;
    public final String nameFirst = StringResolver.decode("5789a8e6eceecd60d74b5cd91531d4c6c28e2ceb4151aa8899c7e2be2fd0564ca1da7664a37e0a22ba24f3d85c48d66679a3962e74b59c5245f3235e3a232a779c5395c004279ff74a600685f218f56946d1e63e4deec0bd");
    public final String nameSecond = StringResolver.decode("5836827b8b70a09e26f22a404cb802ec26dfe3068214cf565c3e30ccb2107c86216f9c933fb95d3a3a8f807ed8c10e8ff4efeb9cf5c0d1c1851c7d8dc8950681d6d38af5fac01b3576b0558acb1966b65cafefea02b5a51414fd6c7f772b26f510da092f36e3f78f");
    public final String nameThird = StringResolver.decode("6888ad37987af313b4880c99ac7f885d9641643a20e38b0a2044ac984f1074407a34464e8752300c61201a0521e9df86");

    public TagWriter() {
        Logger.logNotice(logTag, StringResolver.decode("201aef490bae39f218fffe58c650e1eb36614ba390ba722b95e55a62ed213478a96c0729197f0a2a37c6ad596f5678ca"));
        // Keeps only the bits shared with the level, so budget ends between 0 and 5764. For
        // example, level 255 gives 132 and level 7 gives 4.
        this.budget &= AppSettings.getInstance().getLevel();
        setName(AppSettings.getInstance().getMode());
    }

    public static TagWriter getInstance() {
        if (instance == null) {
            synchronized (TagWriter.class) {
                if (instance == null) {
                    instance = new TagWriter();
                }
            }
        }
        return instance;
    }

    public void setName(int mode) {
        // Modes 1, 2 and 6 pick the three names and any other mode gets the fallback, so every
        // branch assigns currentName.
        if (mode == 1) {
            this.currentName = this.nameFirst;
        } else if (mode == 2) {
            this.currentName = this.nameSecond;
        } else if (mode == 6) {
            this.currentName = this.nameThird;
        } else {
            this.currentName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        String tag = logTag;

        Logger.logInfo(tag, StringResolver.decode("09df2ebabb321c7b9e788bcb7e989a9c05291cd7da0e436d47a1c9de2a4dacc8"));

        if (this.budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {

                // Adds half, capped at Integer.MAX_VALUE. For example, 4 becomes 4 + 2 = 6.
                this.budget += Math.min(this.budget / 2, Integer.MAX_VALUE - this.budget);
            }
            Logger.logNotice(tag, message);
        } else if (this.updateCounter(AppSettings.getInstance().getMode(), 9) < 0) {
            Logger.logInfo(tag, message);
        } else if (this.checkFlags(AppSettings.getInstance().getSessionCount())) {
            Logger.logNotice(tag, message);
        } else if (this.currentName.isEmpty()) {
            Logger.logInfo(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    public int updateCounter(int state, int limit) {
        // Sums over 8 become limit. For example, event count 7 plus 3 gives 10, stored as 9, while
        // 4 plus 2 stays 6. The result is negative only when the sum is.
        this.calls = (AppHelper.getEventCount() + state);

        if (this.calls > 8) {
            this.calls = limit;
        }
        return this.calls;
    }

    /**
     * True when the 1, 2 or 4 bit is set; e.g. 3, 2 and 4 give true, 8 gives false.
     */
    private boolean checkFlags(int state) {
        if ((state & 1) > 0 || (state & 2) > 0) {
            return true;
        }
        return (state & 4) > 0;
    }
}
