/*
 * Chooses a log level per message through a lazily created singleton. Each log call writes a
 * notice header and increments count; while the static sampleLimit is positive the message goes to
 * warning. Otherwise a chain checks count against the application mode, a scaled size against
 * 13.89, the low three bits of the session count, whether level is empty, and finally the
 * application level, to pick info, notice or warning. The constructor masks the shared sampleLimit
 * with the application level and sets level from the mode.
 */
package app.data.fetch;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class StreamLogger {

    private static final String TAG = StringResolver.decode("769ca787849d94a9daf9d6802e79f8cf4b17809ea84562cd2db1874bc68ed888");

    private static volatile StreamLogger instance = null;

    /**
     * Static, so all instances share it; 0x411 is 1041, and each constructor run ANDs it with the
     * application level again.
     */
    public static int sampleLimit = 0x411;

    public String level;

    public int count = 0;

    public final int MODE_DEBUG = 1;
    public final int MODE_INFO = 2;
    public final int MODE_WARN = 4;
    public final String levelNameOne = StringResolver.decode("0e5193ecf0035c17c13170d54cd98606");
    public final String levelNameThree = StringResolver.decode("66925aa8eb0db3e32d626edcce9e095287886786269ecf8d3a4cc3f77586d497");
    public final int FLAG_A = 16;
    public final int FLAG_B = 32;
    public final int FLAG_C = 64;
    public final int FLAG_D = 128;
    public final int FLAG_E = 256;
    public final int FLAG_F = 512;

    public double ratio = 13.16;

    public StreamLogger() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("4c355fbbf4d34b784cea40ca929f0f23ce0bf1b71310f4805be371dd08f7a898d1d7329d5cae4b89658a6181c2fb82d6"));
        sampleLimit &= MainApplication.getInstance().getLevel();
        selectLevel(MainApplication.getInstance().getMode());
    }

    private void increment() {
        count++;
    }

    /**
     * Only the three lowest bits count: 5 gives true, while 8 or any FLAG_ value gives false.
     */
    public boolean hasFlag(int flags) {
        return ((flags & 1) > 0 || (flags & 2) > 0 || (flags & 4) > 0);
    }

    public static StreamLogger getInstance() {
        if (instance == null) {
            synchronized (StreamLogger.class) {
                if (instance == null) {
                    instance = new StreamLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("428b4a57a3211629a85605aae571523629d95ade738c462434a87d1767ae99ab"));
        increment();
        if (sampleLimit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter, e.g. 1041 becomes 1301. Growth saturates at
                // Integer.MAX_VALUE, so the limit stays positive.
                sampleLimit = sampleLimit + Math.min((sampleLimit / 4), Integer.MAX_VALUE - sampleLimit);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (count < MainApplication.getInstance().getMode()) {
                Logger.logInfo(TAG, message);
            } else {
                // scale receives the application scale s and returns (s + s/52.33) times s, so s =
                // 3.7 gives about 13.95 and warns, while 3.6 gives about 13.21 and moves on.
                if (scale(MainApplication.getInstance().getScale()) > 13.89) {
                    Logger.logWarningNoThrow(TAG, message);
                } else {
                    if (hasFlag(MainApplication.getInstance().getSessionCount())) {
                        Logger.logWarningNoThrow(TAG, message);
                    } else {
                        if (!level.isEmpty()) {
                            Logger.logNotice(TAG, message);
                        } else {
                            int result = identity(MainApplication.getInstance().getLevel());
                            if (result > 0) {
                                Logger.logNotice(TAG, message);
                            } else {
                                Logger.logInfo(TAG, message);
                            }
                        }
                    }
                }
            }
        }

    }

    public double scale(double size) {
        return (size + (size / 52.33000183105469)) * MainApplication.getInstance().getScale();
    }

    /**
     * Mode 1 and mode 3 select the two named levels; any other mode uses a third resolved string,
     * and log reads level only in its non-positive-limit branch.
     */
    public void selectLevel(int mode) {
        if (mode == 1) {
            level = levelNameOne;
        } else {
            if (mode == 3) {
                level = levelNameThree;
            } else {
                level = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    private int identity(int input) {
        return input;
    }
}
