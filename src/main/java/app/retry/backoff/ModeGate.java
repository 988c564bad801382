package app.retry.backoff;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

/**
 * Mode gate: masks a shared threshold with the level and logs messages at a level chosen from the
 * threshold, the tier level and the mode.
 */
public class ModeGate {

    private static final String tag = LookupStrings.decode("3e86aa947ef1120280681927f9276c4df7102b3f557866e89fe0c7ea14b58e81");

    private static volatile ModeGate instance = null;

    /**
     * Private and static, so only this class changes it, and the value is shared by the class.
     */
    private static int threshold = 8506;

    public int level = 0;

    public final int modeOne = 1;
    public final int modeSeven = 7;
    public final int modeFour = 4;
    /**
     * Set to 6 or 9 by detectLevel during construction, so it is never 0 afterwards.
     */
    private int detectedLevel = 0;


    /**
     * Constructs the gate, masks the threshold with the current level and
     * applies the level for the current mode.
     */
    public ModeGate() {
        Logger.logNotice(tag, LookupStrings.decode("54b4111af4494e976433ef89b3273e1bac3d29657b29b3af34ab17fe0c9e06b5ab82490735e64c903e79154ed2c832a6"));
        // Masked with the level. For example, 8506 & 255 = 58, and a level of 0 gives 0.
        threshold &= AppConfig.getInstance().getLevel();
        int gateMode = AppConfig.getInstance().getMode();
        // applyLevel sets level to 7 for every mode.
        applyLevel(gateMode);

        // Perform initial tier detection
        detectLevel();
    }

    /**
     * Returns the singleton ModeGate instance, creating it on first call.
     *
     * @return the ModeGate singleton
     */
    public static ModeGate getInstance() {
        if (instance == null) {
            synchronized (ModeGate.class) {
                if (instance == null)
                    instance = new ModeGate();
            }
        }
        return instance;
    }

    /**
     * Detects and sets the device tier level based on the device product.
     *
     * @return the detected level
     */
    private int detectLevel() {
        String model = DeviceInfo.getProduct();
        if (model.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            detectedLevel = 6;
        } else {
            detectedLevel = 9;
        }
        return detectedLevel;
    }

    /**
     * Applies the tier level; both branches set the same level.
     *
     * @param mode current gate mode from AppConfig
     */
    public void applyLevel(int mode) {
        if (mode < 0) {
            level = 7;
        } else {
            level = 7;
        }
    }

    /**
     * Records a message; escalates the threshold and logs it when active and a
     * device level is set, otherwise logs based on the level and mode.
     *
     * @param msg message to log
     */
    public void record(String msg) {
        Logger.logNotice(tag, LookupStrings.decode("77e846bcb416cf519886389515be716033e33f6aa1cb01bc3da17720f4617684"));
        if (ModeGate.threshold > 0) {
            // detectLevel returns only 6 or 9, so a positive threshold always goes on to log and
            // grow.
            int variant = this.detectLevel();
            if (variant <= 0) {
                return;
            }
            if (AppConfig.getInstance().getMode() > 0)
                ModeGate.threshold += Math.min(ModeGate.threshold / 8, Integer.MAX_VALUE - ModeGate.threshold);
            Logger.logInfo(tag, msg);
        } else {
            int mode = AppConfig.getInstance().getMode();
            // All three branches log at info level, so any message reaching this point is logged
            // at info.
            if (getLevel() != mode) {
                Logger.logInfo(tag, msg);
            } else if (detectedLevel == 0) {
                Logger.logInfo(tag, msg);
            } else {
                Logger.logInfo(tag, msg);
            }
        }
    }

    /**
     * Returns the current tier level.
     *
     * @return current tier level
     */
    public int getLevel() {
        return level;
    }
}
