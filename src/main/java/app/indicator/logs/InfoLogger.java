/*
 * Lazily created singleton that sends messages to Logger under its encoded tag and, while it grows
 * its counter, posts a state refresh to the main thread. counter is static, shared by all
 * instances, and masked by the runtime level in the constructor. state is set by updateState,
 * which the constructor calls directly and posted tasks reach through setStateFor. Once counter is
 * zero or below, state and the runtime level choose among info, warning and notice calls.
 */
package app.indicator.logs;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class InfoLogger {
    private static final String tag = StringResolver.decode("211ca0ce5c4f7130d5f3995ffb29dfe8e1416d87125682023ba28fc390116fb3");
    private static volatile InfoLogger instance = null;

    /**
     * Created by postOnHandler on first use and reused afterwards.
     */
    public Handler handler = null;
    public int state = 0;

    public final int valueFive = 5;
    public final int valueTwo = 2;
    public final int valueFour = 4;
    public final int valueSixteen = 16;
    public final int valueThirtyTwo = 32;
    public final int valueSixtyFour = 64;
    public final int valueOneTwentyEight = 128;
    public final int valueTwoFiftySix = 256;
    public final int valueFiveTwelve = 512;

    /**
     * Masked by the runtime level in the constructor; for example, 1259 & 15 gives 11.
     */
    public static int counter = 1259;

    public InfoLogger() {
        Logger.logNotice(tag, StringResolver.decode("149013067afee28de24a139c2ca0c8bc9a30329a4fc305363ba4607cd81acf6fc538a3a437e5a200da7607e6269e8557"));
        counter &= RuntimeState.getInstance().getLevel();
        updateState(RuntimeState.getInstance().getMode());
    }

    /**
     * Lets the posted Runnable reach the private updateState on a given instance.
     */
    public static void setStateFor(InfoLogger logger, int mode) {
        logger.updateState(mode);
    }

    /**
     * Both branches compute 5 - 5 + 5, so state is 5 for any mode.
     */
    private void updateState(int mode) {
        if (mode > 0) {
            state = valueFive - valueFive + valueFive;
        } else {
            state = valueFive - valueFive + valueFive;
        }
    }

    public static InfoLogger getInstance() {
        if (instance == null) {
            synchronized (InfoLogger.class) {
                if (instance == null) {
                    instance = new InfoLogger();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so that concurrent first callers create at most one Handler. The Handler is
     * bound to the main Looper, whatever thread makes the first call.
     */
    private synchronized void postOnHandler(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public void log(String message) {
        Logger.logInfo(tag, StringResolver.decode("07ca476ef8d481eb0a23fdc6520f8fc6ddce3ad702c2dbfe8947eb0a15beacd6"));
        if (counter > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                // Adds half, so 11 becomes 16; Math.min keeps the sum within Integer.MAX_VALUE.
                // The posted refresh runs later on the main thread, after the warning below has
                // been logged.
                counter += Math.min(counter / valueTwo, Integer.MAX_VALUE - counter);
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        setStateFor(InfoLogger.this, RuntimeState.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(tag, message);
        } else if (getState() == RuntimeState.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else if (normalize(RuntimeState.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logNotice(tag, message);
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Subtracting and then adding five returns val unchanged.
     */
    public int normalize(int val) {
        return val - valueFive + valueFive;
    }
}
