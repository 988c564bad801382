package app.indicator;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApp;

/**
 * Singleton. budget is static and shared; counter, mode and kind belong to the instance.
 */
public class KindLogger {

    private static final String TAG = StringResolver.decode("59202a48eaafb9132eee96af0e4772a71443081d617407749d00dc2b9ff9aa70");
    private static volatile KindLogger instance = null;

    public final int LEVEL_ONE = 1;
    public final int LEVEL_TWO = 2;
    public final int LEVEL_FOUR = 4;
    private static int budget = 9649;

    private int counter = 0;
    private String mode; // runtime-derived log mode
    public final String label = StringResolver.decode("0e280090776f4856f22c15710ae1ca8663a5ab3eee848ad0653aeff90fe82f582d53686c42d6b1ed997b12b98abfcd2fe268a55ef065a2f0cee615a008f4a685");
    private int kind = 0;

    public KindLogger() {
        Logger.logInfo(TAG, StringResolver.decode("4cc14348c09e580c6bb6e626eea5b4c94fb8612e9ed6031a591596396afc0ff2a13f9a642a86ba3f4f65ca235ec85ba5"));
        // Masking with the app level can zero budget, sending every message to the else branch.
        budget &= MainApp.getInstance().getLevel();
        setup(MainApp.getInstance().getMode());
        // kind is set here and set again by each log call while budget is positive.
        detectKind();
    }


    public static KindLogger getInstance() {
        if (instance == null) {
            synchronized (KindLogger.class) {
                if (instance == null) {
                    instance = new KindLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Compares the device product with a fixed value.
     * Stores the result in `kind`.
     */
    private int detectKind() {
        // The product is compared with equals, so it must not be null.
        String product = DeviceInfo.getProduct();

        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            kind = LEVEL_TWO;
        } else {
            kind = LEVEL_ONE;
        }

        return kind;
    }

    // Adds the event count; a zero result falls back to the threshold
    private int countDown(int counter, int threshold) {
        // For example, 3 events plus counter 4 gives 7. A sum of exactly 0 becomes threshold, so 0
        // is never stored.
        this.counter = AppHelper.getEventCount() + counter;

        if (this.counter == 0) {
            this.counter = threshold;
        }

        return this.counter;
    }

    private void setup(int seed) {

        // mode holds label only when seed is 1. The empty check in log depends on this.
        if (seed == 1) {
            this.mode = label;
        } else {
            this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String msg) {

        int resolved = 0;

        Logger.logNotice(TAG, StringResolver.decode("25f63f09d54eef5288fe812b42735365b5da5bfe35c8c9286a84c792a7641864"));

        if (budget > 0) {
            if (detectKind() < 0) {
                return;
            }

            if (MainApp.getInstance().getMode() > 0) {
                // The budget grows by half: 9649 becomes 14473. Growth saturates at
                // Integer.MAX_VALUE.
                budget += Math.min((budget / LEVEL_TWO), Integer.MAX_VALUE - budget);
            }

            Logger.logInfo(TAG, msg);

        } else {

            // A zero sum falls back to 7, so only a negative sum of events and mode gets past this
            // check.
            resolved = countDown(MainApp.getInstance().getMode(), 7);

            if (resolved > 0) {
                Logger.logWarningNoThrow(TAG, msg);
                return;
            }

            boolean isR = hasMask(MainApp.getInstance().getSessionCount());

            if (isR) {
                Logger.logWarningNoThrow(TAG, msg);
                return;
            }

            if (mode.isEmpty()) {
                Logger.logNotice(TAG, msg);
                return;
            }
            if (kind < 0) {
                Logger.logInfo(TAG, msg);
                return;
            }
            Logger.logInfo(TAG, msg);
        }
    }

    private boolean hasMask(int s) {
        boolean a = (s & LEVEL_ONE) != 0;
        boolean b = (s & LEVEL_TWO) != 0;
        boolean c = (s & LEVEL_FOUR) != 0;
        return a || b || c;
    }
}
