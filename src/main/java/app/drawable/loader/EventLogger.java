/*
 * A lazily created singleton that writes each message to Logger at a priority chosen from a
 * per-instance budget and from values read from MainApplication. The constructor masks the budget
 * with the application level once. Each log call first writes a fixed entry under the shared tag
 * and then tries its branches in order. A positive budget takes the first branch; otherwise the
 * static counter, the session count's low three bits and the level decide between notice, info and
 * warning output.
 */
package app.drawable.loader;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class EventLogger {
    private static final String logTag = StringResolver.decode("4882a48e67197519905871cd4f64e6d9f5efd4296138c564df1f83a4077ee136");

    private static volatile EventLogger instance = null;

    public static int counter = 0;
    public int budget = 6861;
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;
    public final int flagSixteen = 0x10;
    public final int flagThirtyTwo = 0x20;
    public final int flagSixtyFour = 0x40;
    public final int flagOneTwentyEight = 0x80;
    public final int flagTwoFiftySix = 0x100;
    public final int flagFiveTwelve = 0x200;

    public EventLogger() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("3a23e1eaafee74fc4704f97eb39ea780650d517e59171f41f62ebc9175176f668859ff29083baed16c06f1b4c4a4c3e9"));
        // The AND keeps only the bits that 6861 and the level share, so level 0 makes the budget 0
        // and sends every log call past the first branch; e.g. level 5 gives 6861 & 5 = 5.
        budget &= MainApplication.getInstance().getLevel();
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first calls construct at most one
     * instance.
     */
    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Stores mode plus event count in the static counter and swaps it for b once it exceeds 9;
     * e.g. 2 + 7 gives 9 and is kept, while 2 + 8 gives 10 and becomes b.
     */
    private int updateCounter(int a, int b) {
        counter = a + SettingsSnapshot.getEventCount();

        if (counter > 9) {
            counter = b;
        }

        return counter;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("5a46788056e7ca22437e0112ac08aa2b3ac62d19e6bab0f7f79c962157059ff2"));

        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // 16 >> 3 is 2, so the budget grows by half, floor-divided, capped so the sum
                // cannot pass Integer.MAX_VALUE; e.g. 5 becomes 7, while 1 stays 1.
                budget += Math.min(budget / (16 >> 3), Integer.MAX_VALUE - budget);
            }

            Logger.logNotice(logTag, message);
        } else if (updateCounter(MainApplication.getInstance().getMode(), 0) > 0) {
            Logger.logNotice(logTag, message);
        } else if (isFlagged(MainApplication.getInstance().getSessionCount())) {
            Logger.logInfo(logTag, message);
        } else if (identity(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logInfo(logTag, message);
        } else {
            Logger.logWarningNoThrow(logTag, message);
        }
    }

    private int identity(int value) {
        return value;
    }

    /**
     * The flagOne, flagTwo and flagFour bits decide: session counts 6 and 3 are flagged, 8 is not.
     */
    public boolean isFlagged(int flags) {
        return ((flags & flagOne) > 0) || ((flags & flagTwo) > 0) || ((flags & flagFour) > 0);
    }
}
