package app.tracker.policy;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class Router {
    private static final String TAG = StringResolver.decode("7d0876339edd7ad38acbc0d546d2b4495a98015c8f2f95d21c05efc8caf6282f");
    public static int threshold = 2664;

    public String endpoint;
    private static volatile Router instance = null;
    public int mode = 0;
    public final int levelA = 1;
    public final int levelB = 7;
    public final int levelC = 3;
    private int status = 0;
    public final int levelD = 4;
    /**
     * Field initialisers run before the constructor body, so all three configs are decoded before
     * selectEndpoint() reads them.
     */
    public final String configA = StringResolver.decode("5d5251ab054d3c3dc0e45c863e2714ed6efa539fedfebc42230530de2994c22a6075c7f0e10d4ac88b99136aac09ec3edc9dd999aeeb515cc68005183ac98778ee99fbf326b5c3d1");
    public final String configB = StringResolver.decode("4be2b77051c554698983daac86ce997c0ba289521607712506841029560437ab3701381a553edc6339074200cd6537ad36566df31abde1fa2b92e239689fa5dfbe26aebf0e9e53dd27a7bfd5027a243778c3bc8a5d67269b7fe5230df3591bba48a8b7e3cbbe5285fb5677ad7d11a406");
    public final String configC = StringResolver.decode("431b9c6e02878fa7b56f2f0d6095b6ee42fc8006dfe1220a");

    public Router() {
        Logger.logInfo(TAG, StringResolver.decode("04c598b2b0df5366d39df93fbdde92101e33be5100b00792ddf9a1c65dda23415ee37452e514c49f719e7458737c382f"));
        // Masks the shared static threshold with the current level. A level of 0 sends every later
        // send() to the else branch.
        threshold &= AppState.getInstance().getLevel();
        setMode(AppState.getInstance().getMode());
        // Assigns endpoint on every path. send() dereferences it without a null check, so this
        // must stay in the constructor.
        selectEndpoint(AppState.getInstance().getMode());
        resolveStatus();
    }

    private void setMode(int mode) {
        // Both outcomes are levelB, so mode is 7 whatever the app mode is.
        this.mode = (mode > 0) ? levelB : levelB;
    }

    public static Router getInstance() {
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }
        return instance;
    }

    private int getMode() {
        return this.mode;
    }

    public void send(String message) {
        Logger.logInfo(TAG, StringResolver.decode("61baf45156c0169e5aef6b8b101b960e5622377a0e727548758895aaa74d884e"));
        if (threshold > 0) {
            // resolveStatus() re-reads the product on every call and yields 4 or 1. Either is
            // positive, so a positive threshold goes on to log the message.
            if (resolveStatus() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                // Integer growth by half: 6 becomes 9, and 1 stays 1.
                threshold += Math.min(threshold / 2, Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else {
            if (getMode() != AppState.getInstance().getMode()) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (!endpoint.isEmpty()) {
                    Logger.logWarningNoThrow(TAG, message);
                } else {
                    if (status == 0) {
                        Logger.logInfo(TAG, message);
                    } else {
                        Logger.logNotice(TAG, message);
                    }
                }
            }
        }
    }

    public int resolveStatus() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            status = levelD;
        } else {
            status = 1;
        }
        return status;
    }

    /**
     * Only modes 1, 2 and 6 select a config. Every other mode, including 0 and negatives, gets the
     * decoded default.
     */
    private void selectEndpoint(int mode) {
        if (mode == 1) {
            endpoint = configA;
        } else if (mode == 2) {
            endpoint = configB;
        } else if (mode == 6) {
            endpoint = configC;
        } else {
            endpoint = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}
