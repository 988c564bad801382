package app.retry.backoff;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * State gate: masks its delay with the level and logs messages at a level chosen from the delay
 * and the device level.
 */
public class StateGate {

    private static final String tag = LookupStrings.decode("4c7e4b70c21454018ed65b8b1078e0652290aca44300d8cb36eb813e632dfabf");

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed gate.
     */
    private static volatile StateGate instance = null;

    public int delay = 2690;

    public int level = 0;

    /**
     * Constructs the gate, masks the delay with the current level and detects
     * the device tier level.
     */
    public StateGate() {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("29d5941fd3fb077700f9bde5c60a708917084afce9b7fe3bc3740833df517b31fcc6ff360ecb26aaa99c5e56d6621297"));
        // Masked with the level. For example, 2690 & 255 = 130.
        delay &= AppConfig.getInstance().getLevel();
        detectLevel();
    }

    /**
     * Detects and sets the device tier level based on the device product.
     *
     * @return the detected level
     */
    private int detectLevel() {
        String model = DeviceInfo.getProduct();
        if (model.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 3;
        } else {
            level = 4;
        }
        return level;
    }

    /**
     * Returns the singleton StateGate instance, creating it on first call.
     *
     * @return the StateGate singleton
     */
    public static StateGate getInstance() {
        if (instance == null) {
            synchronized (StateGate.class) {
                if (instance == null) {
                    instance = new StateGate();
                }
            }
        }
        return instance;
    }

    /**
     * Records a message; escalates the delay and emits a warning when active
     * and a device level is set, otherwise logs based on the device level.
     *
     * @param msg message to log
     */
    public void record(String msg) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("0d54c3c004b3a04ce6e3d45ed03e830d50d5462023bdd27f1ff1aa2f79e07887"));
        if (this.delay > 0) {
            // detectLevel returns only 3 or 4, so with a positive delay this always goes on to
            // log the message, and the delay can grow.
            int detected = this.detectLevel();
            if (detected <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0)
                this.delay += Math.min(this.delay / 8, Integer.MAX_VALUE - this.delay);
            Logger.logWarningNoThrow(tag, msg);
        } else {
            // The level is 3 or 4 after construction, so this branch logs a warning.
            if (level > 0)
                Logger.logWarningNoThrow(tag, msg);
            else
                Logger.logInfo(tag, msg);
        }
    }
}
