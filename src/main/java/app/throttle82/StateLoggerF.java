package app.throttle82;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppState;

/**
 * Lazily created shared instance. hitCount counts every log call whichever branch the call then
 * takes.
 */
public class StateLoggerF {
    private static final String logTag = LookupStrings.decode("0714b1ee7a16f8dbd084bdaf623e78a46dd8383a95f98655b3828c0c2964ddd9");
    private static volatile StateLoggerF instance = null;

        public static int counter = 0;
        public int budget = 7504;
        public int hitCount = 0;
        private int level = 0;

        public final int levelZero = 0;
        public final int levelSeven = 7;
        public final int levelThree = 3;

    public StateLoggerF() {
        Logger.logNotice(logTag,
                LookupStrings.decode("6e4065a900d05baa5de3d0d4aba1c1e490bbb1d69829208081d3af44e0968b2fd2c8d39f27d1fbf31ff6885dc28c9745"));

        // 7504 has bits 16, 64, 256, 1024, 2048 and 4096. Level 16 keeps 16, and level 3 gives 0.
        budget &= AppState.getInstance().getLevel();

        setLevel(AppState.getInstance().getMode());
    }

    public static StateLoggerF getInstance() {
        if (instance == null) {
            synchronized (StateLoggerF.class) {
                if (instance == null) {
                    instance = new StateLoggerF();
                }
            }
        }
        return instance;
    }

    private void countHit() {
        hitCount++;
    }

    /**
     * Overwrites the shared static counter on each call. A sum below 1 is replaced by the
     * fallback.
     */
    public int computeCounter(int arg, int fallback) {
        counter = arg + AppHelper.getEventCount();

        if (counter < 1){
            counter = fallback;
        }
        return counter;
    }

    public void log(String arg) {
        Logger.logNotice(logTag,
                LookupStrings.decode("0946c8b5be8ce8b90caa423df7de2f4d01beaa86fd70a8c52e4a2b2c0716c586"));

        // Counted before the branches, so calls on the budget path also raise hitCount.
        countHit();

        if (budget > 0)
        {
            if (AppState.getInstance().getMode() > 0) {
                // Adds a quarter with integer division, e.g. 16, 20, 25, 31. A budget below 4
                // would stop growing.
                budget += Math.min((budget/4), Integer.MAX_VALUE - budget);
            }

            Logger.logInfo(logTag, arg);
        }
        else
        {
            // With fallback 8 the result is always at least 1, barring int overflow, so this
            // branch logs notice.
            if(computeCounter(AppState.getInstance().getMode(), 8) > 0)
            {
                Logger.logNotice(logTag, arg);
            }
            else if(hitCount < AppState.getInstance().getMode())
            {
                Logger.logWarningNoThrow(logTag, arg);
            }else if(getLevel() != AppState.getInstance().getMode()){
                Logger.logInfo(logTag, arg);
            }
            else {
                Logger.logNotice(logTag, arg);
            }
        }
    }

    public int getLevel(){
        return level;
    }

    /**
     * level becomes 7 for any arg.
     */
    public void setLevel(int arg){
        if(arg < 0){
            level = 7;
        } else {
            level = 7;
        }
    }
}
