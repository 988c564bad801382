/*
 * Keeps one lazily built instance that writes messages under a fixed tag at notice or info level.
 * The constructor masks the budget with the application's mask. While the budget is positive, log
 * may grow it by half and writes a notice. Once it is zero, the scaled application factor decides
 * between info and notice.
 */
package bi.cn.cm.dk.w.bl.cache;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class DelayedLogger {

    private static final String TAG = StringResolver.decode("5b4615f2b478fdc0d0b7a885d08e7ff4d324d0f20e0deb1ca395ca078d6c5e7d");
    private static volatile DelayedLogger instance = null;


    private int budget = 8437;
    public double scale = 47.48;

    public final int levelDebug = (1 << 0);
    public final int levelWarn = (1 << 1);
    public final int levelInfo = (1 << 2);


    public DelayedLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("2ec0c4efbca15aa51052e38bb0646e9d9210ad02104c973bcca7b7e00ca55a2ea05a7f65761660ac2a3dfa9c4099fdb0"));

        budget &= MainApplication.getInstance().getMask();
    }

    public static DelayedLogger getInstance(){
        if(instance == null) {
            synchronized (DelayedLogger.class) {
                if(instance == null)
                    instance = new DelayedLogger();
            }
        }
        return instance;
    }

    public double scaleValue(double value) {
        // For any finite nonzero input, value / value is 1, so the result is about 40.79 plus the
        // application's factor; zero, infinite or NaN input yields NaN.
        return value / value * 40.790000915527344 + MainApplication.getInstance().getFactor();
    }

    public void log(final String message) {
        Logger.logInfo(TAG, StringResolver.decode("6a76492274df1fd3342ea500f959ac90cb64ae213083bcf7"));

        if (budget > 0) {
            int level = MainApplication.getInstance().getLevel();

            if (level > 0)
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);

            Logger.logNotice(TAG, message);
        } else {
            // With a nonzero factor f, info is chosen when 40.79 + f exceeds 16.17, that is when f
            // is above about -24.62; a NaN result compares false, and both later branches write a
            // notice.
            if (scaleValue(MainApplication.getInstance().getFactor()) > 16.17)
                Logger.logInfo(TAG, message);
            else if (hasFlags(MainApplication.getInstance().getFlags()))
                Logger.logNotice(TAG, message);
            else
                Logger.logNotice(TAG, message);
        }
    }
    public boolean hasFlags(final int flags) {
        // Bits 1, 2 and 4 can each make this true.
        return ((flags & levelDebug) > 0 || (flags & levelWarn) > 0 || (flags & levelInfo) > 0);
    }
}
