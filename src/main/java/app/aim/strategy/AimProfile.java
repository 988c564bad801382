/*
 * Lazily built singleton that logs a caller's message at Logger levels chosen from its score,
 * level and label. The constructor masks the score with the AppState level, sets level to 6 and
 * picks the label from the AppState mode, so label is non-null before report can read it. report
 * grows a positive score by an eighth when the mode is positive. Otherwise it compares level with
 * the current mode and then checks whether the label is empty.
 */
package app.aim.strategy;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class AimProfile {
    private static final String LOG_TAG = StringResolver.decode("1771be00d8566e1277f0397210b1611601c6af18f30371f1c12d029827b83b2f");

    public final int FOUR = 4;
    public final int THREE = 3;
    private static volatile AimProfile instance = null;
    private String label;
    public final String labelTwo = StringResolver.decode("6a1ef448c5416bd6afc2f6e563d7b216624942289671fdda0b781c4c101d163a2097da0d964974d32eb2e5cfcf04d2b6e4039e09550413c62089d9c56c40c7146f4525cf4471692c19d67fe29ccff6dc8c69dc65efcc1c40ce288c7c06457efeb5b08543b011cb421183f357a7aacf042d14786472aa2f7d");
    public final int THIRTY_TWO = 32;
    public final int FIVE_TWELVE = 512;
    public final String labelOne = StringResolver.decode("45456dbb78124e2914cd4a8ee95797175a66e0f1233941c9634d9b5875abff8a8f024ef2bd542b4f0b0f61f5e169c1b8b0512eb7463453a0282033e4a279df48e87e026810539f573ecb324da8bbeba216a6faf323ece8a512bda4be3c3f459049fb175ac01c70e3");
    public final int ONE = 1;

    private int level = 0;
    public final int SIXTY_FOUR = 64;
    public final int SIX = 6;

    /**
     * 6355 & 6 is 2, so a level of 6 gives a score of 2. Growth of 2 / 8 = 0 then keeps it at 2.
     */
    public int score = 6355;
    public final int SIXTEEN = 16;
    public final int ONE_TWENTY_EIGHT = 128;
    public final int TWO_FIFTY_SIX = 256;

    public AimProfile() {
        Logger.logNotice(LOG_TAG, StringResolver.decode("414b99029fd8eb25740333d50d3fbdec7f52837f2dcb9fa20a77731e402b688871ba07110761e357326fffd19496ed52"));
        this.score &= AppState.getInstance().getLevel();
        setLevel(AppState.getInstance().getMode());
        setLabel(AppState.getInstance().getMode());
    }

    private void setLevel(int mode) {
        if (mode > 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }

    public static AimProfile getInstance() {
        if (instance == null) {
            synchronized (AimProfile.class) {
                if (instance == null) {
                    instance = new AimProfile();
                }
            }
        }
        return instance;
    }

    private int getLevel() {
        return this.level;
    }

    /**
     * Only modes 1 and 2 have their own label; every other mode takes the fixed default string.
     */
    private void setLabel(int mode) {
        if (mode == 1) {
            this.label = this.labelOne;
        } else if (mode == 2) {
            this.label = this.labelTwo;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void report(String text) {
        String msg = text;
        Logger.logNotice(LOG_TAG, StringResolver.decode("0b32e2197a034fcfe92720bf6a2349033b37cdfe8aa7a204430e04152761200c"));
        if (this.score > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer division leaves scores below 8 unchanged. The min cap stops growth at
                // Integer.MAX_VALUE, so the sum cannot wrap.
                this.score += Math.min(this.score / 8, Integer.MAX_VALUE - this.score);
            }
            Logger.logNotice(LOG_TAG, msg);
        } else if (getLevel() == AppState.getInstance().getMode()) {
            Logger.logNotice(LOG_TAG, msg);
        } else if (this.label.isEmpty()) {
            Logger.logWarningNoThrow(LOG_TAG, msg);
        } else if (echo(AppState.getInstance().getLevel()) > 0) {
            Logger.logInfo(LOG_TAG, msg);
        } else {
            Logger.logInfo(LOG_TAG, msg);
        }
    }

    private int echo(int value) {
        return value;
    }
}
