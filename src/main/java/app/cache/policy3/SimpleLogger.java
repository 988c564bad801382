package app.cache.policy3;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class SimpleLogger {

    private static final String TAG = StringResolver.decode("750bd0af549fa05dc3265b14d6a3657b508e7d4e34af47f711b6377038cb495b");
    private static volatile SimpleLogger instance = null;
    /**
     * Static and masked in the constructor, so building another instance re-masks the shared
     * value.
     */
    private static int budget    = 2271;

    public static int lastValue = 0;
    private int counter    = 0;

    public SimpleLogger() {
        Logger.logNotice(TAG,
                StringResolver.decode("4380d981ab044fd4da67fb1c04e142d47048de3686e51228ab0aff366f7460cbda30bc901fdb7dddbfdb4d62106264fa"));
        int mask = AppState.getInstance().getLevel();
        budget = budget & mask;
    }

    private void increment() {
        counter++;
    }

    public static SimpleLogger getInstance() {
        if (instance == null) {
            synchronized (SimpleLogger.class) {
                if (instance == null) instance = new SimpleLogger();
            }
        }
        return instance;
    }

    /**
     * Event count plus base, replaced by fallback only when the sum is exactly 0. The result is
     * also kept in the static lastValue.
     */
    public int resolveValue(int base, int fallback) {
        lastValue = AppHelper.getEventCount() + base;
        if (lastValue == 0) {
            lastValue = fallback;
        }
        return lastValue;
    }

    public void log(String msg) {
        Logger.logInfo(TAG, StringResolver.decode("4095ddffe470796dbe4e5ec09d567ef365a66726402e2091d5ee3af21a016f85"));

        increment();

        // No device check, so each call here logs msg. The budget grows by half when app mode is
        // positive, e.g. 200 to 300 to 450. Growth saturates at Integer.MAX_VALUE, so the budget
        // stays positive.
        if (budget > 0) {
            int modeCheck = AppState.getInstance().getMode();
            if (modeCheck > 0) {
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, msg);
            return;
        }

        int resolved = resolveValue(AppState.getInstance().getMode(), 9);

        if (resolved < 0) {
            Logger.logWarningNoThrow(TAG, msg);
        } else if (counter < AppState.getInstance().getMode()) {
            Logger.logInfo(TAG, msg);
        } else {
            Logger.logWarningNoThrow(TAG, msg);
        }
    }
}
