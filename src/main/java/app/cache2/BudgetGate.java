/*
 * A lazily created singleton that logs a message at notice while a shared budget is positive,
 * growing that budget by a quarter when the application mode is positive. When the budget is 0 or
 * negative, every message is logged as a warning. The constructor masks the budget with the
 * application mask and sets the device level.
 */
package app.cache2;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.MainApplication;

public class BudgetGate {

    private static final String TAG = StringResolver.decode("4a342751589f247738febca45098328dfbb332c2263c735fad29aae5d803c08b");
    private static volatile BudgetGate instance = null;

    /**
     * Static, so every BudgetGate shares one budget even though the code reaches it through the
     * instance qualifier.
     */
    private static int budget = 2577;
    private int level = 0;

    public BudgetGate() {
        Logger.logInfo(TAG, StringResolver.decode("1d2c03e8de98af169ff19a22c0068721305633b8f9ec9f8b47f675df0c265f7a874e3d876647146c4828d8f229ad27f0"));
        // Each construction masks the shared static again.
        BudgetGate.this.budget &= (MainApplication.getInstance().getMask());
        detectLevel();
    }

    public static BudgetGate getInstance() {
        if (instance == null) {
            synchronized (BudgetGate.class) {
                if (instance == null) {
                    instance = new BudgetGate();
                }
            }
        }
        return instance;
    }

    // The level depends on the device's product name.
    private int detectLevel() {
        String product = DeviceInfo.getProduct();

        // The level is 6 for the matching product and 9 otherwise, so it is positive in both
        // cases.
        if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            level = 6;
        else
            level = 9;

        return level;
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("08aa088275713d4555c33d98f247bfd97d4db836294f2666ce389c0f767b89f1"));
        if (BudgetGate.this.budget > 0) {
            if (detectLevel() <= 0)
                return;

            // Example: 2577 / 4 is 644, so the budget becomes 3221. Growth stops at
            // Integer.MAX_VALUE.
            if (MainApplication.getInstance().getMode() > 0)
                BudgetGate.this.budget += Math.min((BudgetGate.this.budget / 4), Integer.MAX_VALUE - BudgetGate.this.budget);

            Logger.logNotice(TAG, message);
        } else if (this.level > 0)
            Logger.logWarningNoThrow(TAG, message);
        else
            Logger.logWarningNoThrow(TAG, message);
    }

}
