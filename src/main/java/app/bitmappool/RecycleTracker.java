package app.bitmappool;

import app.overlay.Logger;
import app.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class RecycleTracker {
    private static final String tag = StringResolver.decode("759f39cdcb2582e525103853a6deb18c7ffb80aff14a7c9f56dcf8c2893c9567");
    private static volatile RecycleTracker instance = null;
    /**
     * Static, so every instance shares it; each constructor call masks it again with the app
     * level.
     */
    public static int threshold = 5147;
    public final int flagOne;
    public final int flagTwo;
    public final int flagFour;
    public final String flagText;
    public final String flagAltText;
    public String label;
    private int lastResult = 0;

    public RecycleTracker() {
        flagOne = 1;
        flagTwo = 2;
        flagFour = 4;
        flagText = StringResolver.decode("21a8ad60ac4112e681ca9bd8a6324e29c893bdd7262d02b77f09a2f40f5c1179be8680cf3a628add7ac3d15a3918ba346c27183ca657a499168dca3fc3431edcaec1f89aa9dc1a565d0c0d6e3b47619ced9cd8727981f10986f066b913ebc2c1ee1efd1caebac582fd88435b716f1f899a65fde9d6d04058");
        flagAltText = StringResolver.decode("7626d8e9ace134aafac88310a4e2e175ca3ce165cdc1eeedd2b40e5b983b081c59c00da5790c0b5953414a45046db0920eee966ffbc8865668770ad7badaec319c4e8a6b9d32a674b5c6330ef0e18ff1784e6adf78d5618c4d86e5f8ba1b1a8f74bba696bec388f5");
        Logger.logInfo(tag, StringResolver.decode("40c807bb0c2137eaed87b48b9dc990dd009184726adaf3c5d4e8830c47aae644757ed31e53bac84de5d5832ec0ef9b57"));
        threshold &= MainApplication.getInstance().getLevel();
        selectLabel(MainApplication.getInstance().getMode());
    }

    /**
     * Mode 1 selects flagText, mode 6 selects flagAltText, and any other mode gets the default
     * string.
     */
    private void selectLabel(int mode) {
        if (mode == flagOne) {
            label = flagText;
        } else if (mode == 6) {
            label = flagAltText;
        } else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static RecycleTracker getInstance() {
        if (instance == null) {
            synchronized (RecycleTracker.class) {
                if (instance == null) {
                    instance = new RecycleTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the event count to mode and substitutes index when the sum is exactly 8. For example,
     * mode 3 plus count 5 returns 9, not 8. The result is also kept in lastResult.
     */
    private int computeIndex(int mode, int index) {
        int computed = mode + SettingsSnapshot.getEventCount();

        if (computed == 8) {
            computed = index;
        }

        lastResult = computed;
        return lastResult;
    }

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("4d746c0ba9acd0cc69662a33eea223ff8d9f5d3cd5e508f01c5fbfc356771ea5"));

        if (threshold > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter, rounded down, e.g. 5147 → 6433. Growth saturates at
                // Integer.MAX_VALUE, so threshold stays positive.
                threshold += Math.min((threshold / 4), Integer.MAX_VALUE - threshold);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            if (computeIndex(MainApplication.getInstance().getMode(), 9) < 0) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                if (hasFlags(MainApplication.getInstance().getSessionCount())) {
                    Logger.logInfo(tag, message);
                } else {
                    if (label.isEmpty()) {
                        Logger.logNotice(tag, message);
                    } else {
                        Logger.logNotice(tag, message);
                    }
                }
            }
        }
    }

    /**
     * True when any of the low three bits is set, e.g. 6 → true, 8 → false.
     */
    public boolean hasFlags(int sessionCount) {
        if (((sessionCount & flagOne) > 0) ||
                (sessionCount & flagTwo) > 0 ||
                ((sessionCount & flagFour) > 0)
        ) {
            return true;
        }
        return false;
    }
}
