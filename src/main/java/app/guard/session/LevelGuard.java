/*
 * Logs each recorded message at warning or notice level, based on a per-instance budget, a static
 * call counter and a level name picked from AppState's mode. The lazily created single instance
 * masks the budget with AppState's level and sets the level name in its constructor. Record counts
 * the call first. While the budget is positive it logs at warning and grows the budget by half
 * when AppState's mode is positive. Otherwise it logs at notice when the counter is below
 * AppState's mode or the level name is not empty, and falls back to warning.
 */
package app.guard.session;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class LevelGuard {

    private static final String logTag = StringResolver.decode("39968218ed5bc116e973cac9251c3610ab6e499c87ebf0548e1d1fd3386e1cf9");
    public final String lowLevelName = StringResolver.decode("4a1b589bde72239ee78e65da99f1cb26491a4709acf1701005c07ee625279fca930da91a1704b55bf408c1a8f7b3539052fdcbd2acc7add1c70ea5f42153205985bc63efe2738f5c007ea7a1ebe33dfa");
    public final String midLevelName = StringResolver.decode("383b6a98d9835fa23bd000f07b7ce12f6c97bc99263c714848f61ad995a7f10061ac5235e615ca30e8db1531b6cadb3a3c63d37447543c0d564bc993bb08fddc");
    public final String highLevelName = StringResolver.decode("6f969f4790fc727eeb2a1a7ff77364cc15763e8d053792839f1f546e50497c2889d6e2aae8b96e4c593a0a1cc2fa3ca23c703ba70b8c1b59499e7f62b8259e7c877281a288fdeea16c6c9e40088bf05351fb515e4bc150d4");
    public final String topLevelName = StringResolver.decode("00c55d7549b19d1347572519d907056d1e13282b0584324dcf49058b7e285cd59280f30f56a403a8f8d2ca50a70e672ab060f9e0ea0398d65f5325b9257b12221c6efdc3251d0b1f");
    private static volatile LevelGuard instance = null;
    private String level;
    public int budget = 5913;
    /**
     * Static, so calls through any instance share it. Because increment is public, calls made
     * outside record also raise it and change when it reaches AppState's mode.
     */
    public static int passes = 0;
    public LevelGuard() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("4ab01df80d08f84da2ba3800f30f68a9c91820179b60f5aca2dcf209807fc56b7dcde7fc56b6023b1c624eff0ff02c9d"));
        budget &= AppState.getInstance().getLevel();

        int rnk = AppState.getInstance().getMode();
        setLevel(rnk);
    }

    public static LevelGuard getInstance() {
        if (instance == null) {
            synchronized (LevelGuard.class) {
                if (instance == null) {
                    instance = new LevelGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 4, 5 and 6 each select their own name. Modes 2, 3 and any other value store the
     * decoded default string, which record tests with isEmpty.
     */
    public void setLevel(int value) {
        if (value == 1) {
            level = lowLevelName;
        } else if (value == 4) {
            level = midLevelName;
        } else if (value == 5) {
            level = highLevelName;
        } else if (value == 6) {
            level = topLevelName;
        } else {
            level = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void record(String message) {
        String tag = logTag;
        Logger.logInfo(tag, StringResolver.decode("0dee346c3d0949241367babe73d6819e5213791024ba2bb280dcd223514b4ef3"));
        increment();
        if (budget > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Adds half the budget with integer division, so 5 becomes 7 and a budget of 1
                // stays 1. The sum is capped at Integer.MAX_VALUE, so the budget stays positive.
                budget = (budget + Math.min(budget / 2, Integer.MAX_VALUE - budget));
            }
            Logger.logWarningNoThrow(tag, message);
            return;
        } else {
            if (passes < AppState.getInstance().getMode()) {
                Logger.logNotice(tag, message);
                return;
            }
            if (!level.isEmpty()) {
                Logger.logNotice(tag, message);
                return;
            }
        }
        Logger.logWarningNoThrow(tag, message);
    }

    public void increment() {
        passes++;
    }
}
