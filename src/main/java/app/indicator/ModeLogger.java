package app.indicator;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApp;

/**
 * Singleton. budget and counter are static, so every call shares them; tier and kind belong to the
 * instance.
 */
public class ModeLogger {

    private static final String TAG = StringResolver.decode("1ee7b44581807100aeff46f0c0dc030cf1369a56c829878f5f6e6f598fac5495");
    private static volatile ModeLogger instance = null;


    public final int LEVEL_ONE = 1;
    public final int LEVEL_TWO = 2;
    private static int budget = 6247;
    public static int counter = 0;
    public final int LEVEL_FOUR = 4;
    private int tier = 0;
    public final int LEVEL_FIVE = 5;
    public final int LEVEL_THREE = 3;
    public int kind = 0;

    public ModeLogger() {

        Logger.logNotice(TAG, StringResolver.decode("5ccdceae334381570d34e77e8fd64857464bca5759c2a771646eaf77a56948e8750da5d3ad486c9811903638091291cf"));

        // Masking with the app level can zero budget, which sends every message to the else
        // branch.
        budget &= MainApp.getInstance().getLevel();
        setTier(MainApp.getInstance().getMode());
        detectKind();
    }

    private void setTier(int tier) {
        if (tier < 0) {
            this.tier = LEVEL_FIVE;
        } else {
            this.tier = LEVEL_FIVE * LEVEL_ONE;
        }
    }

    /**
     * Compares the device product with a fixed value.
     * Stores the result in `kind`.
     */
    private int detectKind() {
        String product = DeviceInfo.getProduct();

        // The product must not be null, because equals is called on it.
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.kind = LEVEL_TWO;
        } else {
            this.kind = LEVEL_TWO * LEVEL_ONE;
        }

        return kind;
    }

    private void tick() {
        counter += LEVEL_ONE;
    }

    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized (ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }
        }
        return instance;
    }

    public void log(String msg) {
        Logger.logInfo(TAG, StringResolver.decode("1b915eb8c883c4a939350834020fb59a44a9fe8a580e5df1"));

        // counter advances before any branch, including the early returns.
        tick();

        if (budget > 0) {
            if (detectKind() > 0) {
                Logger.logNotice(TAG, msg);
                return;
            }

            if (MainApp.getInstance().getMode() > 0) {
                // The budget grows by half: 6247 becomes 9370.
                budget += Math.min((budget / LEVEL_TWO), Integer.MAX_VALUE - budget);
            }

            Logger.logWarningNoThrow(TAG, msg);

        } else {

            // Until the shared counter reaches the app mode, messages go out as notices.
            if (counter < MainApp.getInstance().getMode()) {
                Logger.logNotice(TAG, msg);
                return;
            }
            boolean resolved = hasFlag(MainApp.getInstance().getSessionCount());

            if (resolved) {
                Logger.logNotice(TAG, msg);
                return;
            }
            int logLevel = getTier();
            // A message reaches the kind check only when the app mode equals tier.
            if (logLevel != MainApp.getInstance().getMode()) {
                Logger.logInfo(TAG, msg);
                return;
            }

            if (kind == 0) {
                Logger.logNotice(TAG, msg);
                return;
            }
            Logger.logWarningNoThrow(TAG, msg);
        }
    }

    public int getTier() {
        return tier;
    }

    /**
     * For example, 4, 6 and 3 give true, and 8 gives false.
     */
    public boolean hasFlag(int s) {
        boolean a = (s & LEVEL_ONE) > 0;
        boolean b = (s & LEVEL_TWO) > 0;
        boolean c = (s & LEVEL_FOUR) > 0;
        return a || b || c;
    }
}
