/*
 * Lazily creates one shared logger that tags messages, chooses a log level for each call and can
 * schedule state refreshes on the main thread. The constructor logs a fixed line, masks the static
 * budget with the application level, and sets state and the mode string from the application mode.
 * While the budget is positive, log() grows it and, in a positive mode, posts a state refresh
 * through the lazily created main-Looper Handler. Once the budget is zero or less, log() uses
 * computeDelay, state against mode, and the mode string to pick info or notice.
 */
package app.image.decode;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class HandlerLogger {
    private static final String tag = StringResolver.decode("14055f626481b5a88bb254d326d631ae4e74e2b5369096016a617396306a4a47");
    private static volatile HandlerLogger instance = null;
    private int counter = 0;
    public static int budget = 5415;
    public String mode;
    public Handler handler = null;
    public int state = 0;
    public final int stepOne = 1;
    public final int stepTwo = 2;
    public final int stepThree = 3;
    public final int stepFour = 4;
    public final int stepFive = 5;
    public final String stepName = StringResolver.decode("7de117cfb960383fc64e9cfc7ec192bf3efc386fb179ffcf01296a41a1cf7b2a7cf97a954ea98af6aa0deade8c63ea7203e714bd562c2b00d833053ca4e47128584c47ce6f1731cbfb721d77b89d039d0026cbb3174140bbb458ea01efbf91f8");

    public HandlerLogger() {
        Logger.logWarningNoThrow(tag, StringResolver.decode("6a9f536fbcc62796a58f30b79f4ec50b4088f8be6e832b773d2c616f5a6de7cbd8e20f766b142bfc614ebdabbfa4ca7a"));
        // A level of 0 zeroes the budget at once; 5415 with level 255 leaves 39.
        budget &= MainApplication.getInstance().getLevel();
        updateState(MainApplication.getInstance().getMode());
        updateMode(MainApplication.getInstance().getMode());
    }

    /**
     * Synchronized so that only one Handler is created. The Handler is bound to the main Looper,
     * so refreshes run on the main thread whichever thread makes the first qualifying log call.
     */
    private synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    private void updateMode(int m) {
        // Only a mode of exactly 1 selects stepName, and any other value, negative included, takes
        // the other string. Either way mode is non-null after construction, which the isEmpty
        // check in log() relies on.
        mode = m == 1 ? stepName : StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }
    public void log(String message) {
        Logger.logWarningNoThrow(tag, StringResolver.decode("3ee2cecc5e21748d4ff4e060892d5cae36f7425343a572aeeec882975681d0d3"));
        if (budget > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds a quarter of the budget, capped at Integer.MAX_VALUE; 39 becomes 48.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread, so state is refreshed after this log call
                        // has returned.
                        updateState(MainApplication.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(tag, message);

        } else if (computeDelay(MainApplication.getInstance().getMode(), 0) > 0) {
                Logger.logInfo(tag, message);
            } else if (currentState() != MainApplication.getInstance().getMode()) {
                Logger.logInfo(tag, message);
            } else if (mode.isEmpty()) {
                Logger.logNotice(tag, message);
            } else {
                Logger.logNotice(tag, message);
            }
        }


    public int currentState() {
        return state;
    }

    public void updateState(int value) {
        // State ends as 5 whatever the sign of value.
        if (value < 0) state = 5; else state = 5;
    }

    public int computeDelay(int val1, int val2) {
        // Overwrites the counter field on every call as a side effect. An event count of 3 plus a
        // val1 of 1 gives 4, which is replaced by val2, so log() then sees 0 and falls through to
        // the next check.
        counter = AppHelper.getEventCount() + val1;
        if (counter == 4) {
            counter = val2;
        }
        return counter;
    }

}
