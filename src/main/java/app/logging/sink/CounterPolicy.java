/*
 * Singleton that logs each submitted message under its own tag: at notice level while limit is
 * positive, otherwise at info level. When the configured mode is positive, a positive limit grows
 * by an eighth per submit, saturating at Integer.MAX_VALUE.
 */
package app.logging.sink;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class CounterPolicy {

    private static final String TAG = StringResolver.decode("45ffdae05dda09e44b7fc5573444d034c37ff7a1e5e63e59f8c2a6a9c367926c");

    private static volatile CounterPolicy instance = null;

    public int limit = 6078;

    public CounterPolicy() {
        Logger.logInfo(TAG, StringResolver.decode("7e01e2a251cd21f363df4c597a3660d5fbb31dbbeba2c4c2325b4a2cf7bd32f025eb9514ead1f370ec82408e25fcc3d2"));
        // AND with the positive 6078 keeps limit in 0..6078 for any level; 0 stays 0 because
        // growth only runs above zero, and 1 to 7 never grow because limit/8 is 0.
        limit = limit & AppConfig.getInstance().getLevel();
    }

    public static CounterPolicy getInstance() {
        if (instance == null) {
            synchronized (CounterPolicy.class) {
                if (instance == null) {
                    instance = new CounterPolicy();
                }
            }
        }
        return instance;
    }

    public void submit(final String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("188f0cc52850a7af3b0919df85eb60f13cae108e8b0009d1997e783c268de614"));

        if (this.limit > 0) {

            if (AppConfig.getInstance().getMode() > 0) {
                limit = limit + Math.min((limit / 8), Integer.MAX_VALUE - limit);
            }
            Logger.logNotice(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }
}
