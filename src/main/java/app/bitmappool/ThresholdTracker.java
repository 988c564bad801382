package app.bitmappool;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ThresholdTracker {
    private static final String tag = StringResolver.decode("7b55692f4295a10fed1ae3341d3827f7329d65b8da11f98240ddc299a1bf678d");
    private static volatile ThresholdTracker instance = null;
    /**
     * Static, so every instance shares it; each constructor call masks it again with the app
     * level.
     */
    public static int threshold = 9928;
    public final int flagOne;
    public final int flagTwo;
    public final int flagFour;
    public final String flagText;
    public String label;

    public ThresholdTracker() {
        flagOne = 1;
        flagTwo = 2;
        flagFour = 4;
        flagText = StringResolver.decode("677abaac3a0fd2b79c0087ade93a4b6c");
        Logger.logNotice(tag, StringResolver.decode("15d42296cb03fe35e9b3f3a1f7006ac38fbf942387b2d9a1bf7a6d10ff0e7dbaa4f3dbe8f85b2afbad0b3666853a38b0"));
        threshold &= MainApplication.getInstance().getLevel();
        selectLabel(MainApplication.getInstance().getMode());
    }

    private void selectLabel(int mode) {
        // Mode 1 selects flagText; any other mode gets the default string.
        if (mode == flagOne) {
            label = flagText;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static ThresholdTracker getInstance() {
        if (instance == null) {
            synchronized (ThresholdTracker.class) {
                if (instance == null) {
                    instance = new ThresholdTracker();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("253911710102d90cc8c2a2cffae3321a4591e10873f40098"));

        if (threshold > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by half, rounded down, e.g. 9928 → 14892. Growth saturates at
                // Integer.MAX_VALUE, so threshold stays positive.
                threshold += Math.min((threshold / 2), Integer.MAX_VALUE - threshold);
            }
            Logger.logInfo(tag, message);
        } else {
            if (hasFlags(MainApplication.getInstance().getSessionCount())) {
                Logger.logNotice(tag, message);
            } else {
                if (label.isEmpty()) {
                    Logger.logInfo(tag, message);
                } else {
                    Logger.logInfo(tag, message);
                }
            }
        }
    }

    /**
     * True when bit 0, 1 or 2 of sessionCount is set, e.g. 3 → true, 8 → false.
     */
    private boolean hasFlags(int sessionCount) {
        if (((sessionCount & flagOne) > 0) ||
                (sessionCount & flagTwo) > 0 ||
                ((sessionCount & flagFour) > 0)
        ) {
            return true;
        }
        return false;
    }
}
