/*
 * Chooses a Logger level for each message from a per-instance budget, AppHelper's event count and
 * AppState's mode and level. During construction the lazily created single instance masks its
 * budget with AppState's level, then fixes current and label from AppState's mode. log writes a
 * warning while budget is positive. After that, advance sets the shared static level from the
 * event count, and for non-positive results current and label decide between notice and warning.
 */
package app.logging.config;

import app.overlay.AppHelper;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Dispatcher {
    private static volatile Dispatcher instance = null;
    private static final String tag = StringResolver.decode("65bb7c2af0b536aa943ca2c4fe54095ba5f45f3b768c8576f014553515a3200b");
    public static int level = 0;
    /**
     * This budget is per instance. 4933 ANDed with a level of 5 keeps bits 0 and 2 and gives 5.
     */
    private int budget = 4933;
    private String label;
    private int current = 0;
    public final int modeZero    = 0;
    public final int modeOne     = 1;
    public final int modeFive    = 5;
    public final int modeThree   = 3;
    public final int modeFour    = 4;
    public final String payloadA = StringResolver.decode("49280d2e33aed32585b220fcd97d0b7da1a37a3808817f5f213c40033ed6e76859f0215d2428f25b8d26afe4dbfc0027c31418d21603cc35e747605aa5dec5128a88adbbcbcc628fc74ef82d964908390de3d6f9d9b2055a6b2ee74885c1f8b075255b559f408b58");
    public final String payloadB = StringResolver.decode("2a9f174d3f8afc2ce9121cbf6b5bb3bfaa6d091517a74f5941bbf6953ede02aa428e72fe94a70b6bbadbd28bdfe01209aa58e1b949d5ddefc1d60a1f86a98ea855d798e362bf6e62b1f0c7c1adfcafd29c21b770b6d4e12155bd7d522e8f07a56efb7eb6513c5e7ddce28f5c548f905a");

    public Dispatcher() {
        Logger.logInfo(tag, StringResolver.decode("4984e425f88d7464d247a1026752bd519ee8570fc0d97a2ba75c733eede044570dcbd11f9b17c65b5e67254c64a2f2ea"));
        budget &= AppState.getInstance().getLevel();
        setLevel(AppState.getInstance().getMode());
        setLabel(AppState.getInstance().getMode());
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }

    private int getCurrent() {
        return this.current;
    }

    // Offsets the event count; exactly 8 falls back to the default value.
    private int advance(final int seed, final int defaultValue) {
        // Writes the public static level as a side effect, so readers of Dispatcher.level see the
        // last computed value. For example, event count 3 plus mode 5 is 8, which is replaced by
        // 9.
        level = AppHelper.getEventCount() + seed;
        if (level == 8) {
            level = defaultValue;
        }
        return level;
    }

    public void setLevel(final int mode) {
        // Both branches assign modeFive, so current is 5 for any mode, and the current-versus-mode
        // check in log matches only when AppState's mode is 5.
        if (mode < modeZero) { this.current = modeFive; } else { this.current = modeFive; }
    }

    public void log(String payload) {
        Logger.logNotice(tag, StringResolver.decode("2a95f651090f832fd31145aec22cf0490927983625954dc486ae75a8aa535a3b"));
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows budget by a quarter, saturating at Integer.MAX_VALUE: 5 becomes 6 since 5
                // / 4 is 1, and values below 4 stop growing.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(tag, payload);
        } else {
            int value = advance(AppState.getInstance().getMode(), 9);
            if (value > 0) {
                Logger.logWarningNoThrow(tag, payload);
            } else {
                if (getCurrent() == AppState.getInstance().getMode()) {
                    Logger.logNotice(tag, payload);
                } else {
                    // Every constructor call runs setLabel, so label is already assigned whenever
                    // log reaches this check.
                    if (this.label.isEmpty()) {
                        Logger.logWarningNoThrow(tag, payload);
                    } else {
                        Logger.logNotice(tag, payload);
                    }
                }
            }
        }
    }

    public void setLabel(final int mode) {
        // Mode 1 picks payloadA, mode 6 picks payloadB, and every other mode picks a separate
        // decoded constant.
        if (mode == 1) { this.label = payloadA; } else if (mode == 6) { this.label = payloadB; } else { this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"); }
    }
}
