/*
 * Reports status messages through a lazily created singleton that keeps a per-instance `budget`.
 * The budget is masked with the app level at construction, and `activeOption` is chosen from the
 * mode. While the budget is positive, `log` writes a warning and, in a positive mode, grows the
 * budget by half. Otherwise the message goes to notice unless `computeScore` of the app scale
 * equals 11.06 exactly. In that case, an empty `activeOption` gives a warning and a non-empty one
 * gives info.
 */
package app.decode.image;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class StatusReporter {

    private static final String TAG = StringResolver.decode("79f1c844e16e5b34ef0f94121c3c3a5956ba0c03510c0a20a1b2926f6988cc42");
    private static volatile StatusReporter instance = null;
    public final String firstOption = StringResolver.decode("6badcc52789f302defdfc7667e16750a171777643bf381f58e58de1d4ac1e97361ff26d167dae26acf3d2536cfe4cc63e708fe06afd3277fa184d76096a679c3ca0f10062ce7972cb8c470b306459346c12d57896f40dd54a7338d1a48354b8248b49b408eba5ebd685971eb598b8b60");
    public final String secondOption = StringResolver.decode("56912023ada95ce4b627e78935359f826ecaea168d8c0bab74a6f17d270205a8e4471a01ac2b482bed249157a3cdefc0cc3b11a01a7cff0813c35a0764c4852e552cad06e0407244");

    public final String thirdOption = StringResolver.decode("79c0938c6a41dc2956e20de7c58bc3f6a654cc8a8189a84a143f7e6b4ce17f7ae7037953af7243c5655c410cb805ca9a4cad66b78104c312bc7c3b85e0ddf36b");

    public String activeOption;
    private int budget = 1036;
    private int level = 0;
    private double threshold = 70.68;

    public StatusReporter() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("56f2cfa81a2cba8f5b4fe52aa9597bf26040cec9dbf58a08a2139abb91b128e3ae8a81fbfe20e7ce01996e4f9826b6b8"));
        budget &= AppState.getInstance().getLevel();
        selectOption(AppState.getInstance().getMode());
    }

    public static StatusReporter getInstance() {
        if (instance == null) {
            synchronized (StatusReporter.class) {
                if (instance == null) {
                    instance = new StatusReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the event count plus `level` once the sum reaches 9, otherwise stores `jitter`. For
     * example, an event count of 5 and a mode of 4 give 9, while a mode of 3 gives `jitter`.
     */
    private int adjustLevel(int level, int jitter) {
        level = AppHelper.getEventCount() + level;
        this.level = level >= 9 ? level : jitter;
        return this.level;
    }

    public double computeScore(double base) {
        // Adds 99, the square of `base` and the app scale; `log` passes the scale as `base`, so a
        // scale of 2 gives 99 + 4 + 2 = 105.
        return 99 + base * base + AppState.getInstance().getScale();
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("1c50b755c9f0bc39e807418229f83a8aedaf44f0bec66320"));
        if (budget > 0) {
            int mode = AppState.getInstance().getMode();
            if (mode > 0) {
                // Grows the budget by half, capped so it cannot pass `Integer.MAX_VALUE`; for
                // example, 100 becomes 150.
                budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        int level = adjustLevel(AppState.getInstance().getMode(), 0);
        if (level < 0) {
            Logger.logWarningNoThrow(TAG, message);
            return;
        }

        double score = computeScore(AppState.getInstance().getScale());

        // An exact double comparison: any score other than 11.06 is logged as a notice.
        if (score != 11.06) {
            Logger.logNotice(TAG, message);
            return;
        }
        if (activeOption.isEmpty()) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logInfo(TAG, message);
        }
    }

    /**
     * Unlike `DiagnosticLogger`, this is public and maps modes 1, 2 and 5. Any other value, such
     * as 0 or 4, gets the fallback string.
     */
    public void selectOption(int i) {
        if (i == 1) {
            activeOption = firstOption;
        } else if (i == 2) {
            activeOption = secondOption;
        } else if (i == 5) {
            activeOption = thirdOption;
        } else {
            activeOption = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}
