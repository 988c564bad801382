package app.image.load;

import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Process-wide singleton built through getInstance(); its constructor calls
 * MainApplication.getInstance(), so that must return an instance by then.
 */
public class Tuner {
    private static final String tag = StringResolver.decode("7ac0819781188c16bad05acc319315b271e14d1605278afdbcf6e76947573659");
    public final String label;
    public final int kindOne;
    public final int kindThree;
    public final int kindFive;
    private int budget = 8638;
    private int state;
    private String mode;
    public int level = 0;

    public Tuner() {
        kindOne = 1;
        kindFive = 5;
        kindThree = 3;
        label = StringResolver.decode("4cd530c5648f320192b0f50d2a393a24d3fec10b82891c84d0407a33e8ef959434fe17ee95254125");
        state = 0;
        Logger.logWarningNoThrow(tag, StringResolver.decode("511a49306027ae277f9f92546d15829c67761bd456f661ae5273fbd6bf9a398630d4204fd82fb94b963c620200d39071"));
        // Keeps only the bits set in both 8638 and the app level; a level of 0 leaves budget at 0,
        // so log() takes the else branch.
        budget &= MainApplication.getInstance().getLevel();
        adjustLevel(MainApplication.getInstance().getMode());
        // Must follow the field assignments above: selectLabel copies label and compares against
        // kindOne, which would still be null and 0 before them.
        selectLabel(MainApplication.getInstance().getMode());
        resolveState();

    }

    private void adjustLevel(int mode) {
        if (mode < 0) {
            level = kindFive;
        } else {
            level = kindFive;
        }
    }

    private int getLevel() {
        return level;

    }

    /**
     * volatile lets the double-checked locking in getInstance() hand other threads a fully
     * constructed instance.
     */
    private static volatile Tuner instance = null;

    public static Tuner getInstance() {
        if (instance == null) {
            synchronized (Tuner.class) {
                if (instance == null) {
                    instance = new Tuner();
                }
            }
        }
        return instance;
    }

    private int resolveState() {
        if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = kindThree;
        } else {
            state = kindOne;
        }
        return state;
    }

    public void selectLabel(int mode) {
        if (mode == kindOne) {
            this.mode = label;
        } else {
            this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logNotice(tag, StringResolver.decode("3a58147a56781d9d2ab57b996c9ae756113fb66506e28e1e"));

        if (budget > 0) {
            // resolveState() yields 3 or 1, both positive, so with a positive budget the message is
            // written after the entry notice.
            if (resolveState() <= 0) {
                return;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth, rounded down, e.g. 1000 → 1125; growth saturates at
                // Integer.MAX_VALUE.
                budget += Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }

            Logger.logInfo(tag, message);
        } else {
            if (getLevel() == MainApplication.getInstance().getMode()) {
                Logger.logWarningNoThrow(tag, message);
            } else {
                if (this.mode.isEmpty()) {
                    Logger.logWarningNoThrow(tag, message);
                } else {
                    if (state == 0) {
                        Logger.logNotice(tag, message);
                    } else {
                        Logger.logNotice(tag, message);
                    }
                }
            }
        }
    }
}
