/*
 * Keeps one shared instance with a static budget, a fixed level and a main-looper Handler created
 * on the first post. The constructor ANDs budget with the runtime level and sets level to 6. While
 * budget is positive, write logs at info and, with a positive runtime mode, grows budget by half
 * and posts applyLevel to the main thread. Otherwise scaleRatio, the session count bits and level
 * against the runtime mode choose warning, notice or info.
 */
package app.throttle6;

import android.os.Handler;
import android.os.Looper;

import app.overlay.LookupStrings;
import app.overlay.Logger;

import com.almetix.aimingmaster.RuntimeState;

public class HandlerController {
    private static final String tag = LookupStrings.decode(
            "164c484bbc0ee7c019865546ade620d4934655945485889c06bff33040571551");
    private static volatile HandlerController instance = null;
    /**
     * Example: 3914 ANDed with runtime level 7 gives 2. One growth step then adds 2/2 = 1, making
     * 3.
     */
    private static int budget = 3914;
    private static double ratio = 90.7;

    /**
     * Assigned in the shown code only by post, on its first call.
     */
    public Handler handler = null;
    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFourAlt = 4;
    private int level = 0;
    public final int levelSix = 6;
    public final int levelThree = 3;
    public final int levelFour = 4;

    public HandlerController() {
        Logger.logNotice(tag, LookupStrings
                .decode("3d1ad55d263d820cff7b5d4b46bcc1450fb8c9f814c96cedcf76418e58f5348049b77e5410297c8d31a2c20bf6fc73fe"));
        HandlerController.budget &= RuntimeState.getInstance().getLevel();
        this.applyLevel(RuntimeState.getInstance().getMode());
    }

    private double scaleRatio(double d) {
        // Computes d times (1 + 1/20.13) divided by scale. Example: d and scale both 2 give about
        // 1.0497. A zero scale gives an infinite or NaN result.
        return (d + d / 20.1299991607666) / RuntimeState.getInstance().getScale();
    }

    public static HandlerController getInstance() {
        if (instance == null) {
            synchronized (HandlerController.class) {
                if (instance == null) {
                    instance = new HandlerController();
                }
            }
        }
        return instance;
    }

    public void write(String s) {
        final String tag = HandlerController.tag;
        Logger.logInfo(tag, LookupStrings
                .decode("3d1df83b5d27218d597a45d2109124ae38cd60806da59629ef2c178e9c17b28e"));
        if (HandlerController.budget > 0) {
            if (RuntimeState.getInstance().getMode() > 0) {
                budget += Math.min(budget/2, Integer.MAX_VALUE - budget);  // +50% increase
                // Runs applyLevel later, on the main thread the handler is bound to. Level
                // ends up 6 either way.
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        applyLevel(RuntimeState.getInstance().getMode());
                    }
                });
            }
            Logger.logInfo(tag, s);
        } else {
            // write passes the scale itself, so for any nonzero finite scale the ratio is about
            // 1.0497 and this check falls through.
            if (this.scaleRatio(RuntimeState.getInstance().getScale()) == 18.11) {
                Logger.logWarningNoThrow(tag, s);
                return;
            }
            if (this.isMasked(RuntimeState.getInstance().getSessionCount())) {
                Logger.logNotice(tag, s);
                return;
            }
            // level is always 6, so this matches only when the runtime mode is 6.
            if (this.getLevel() == RuntimeState.getInstance().getMode()) {
                Logger.logNotice(tag, s);
                return;
            }
            Logger.logInfo(tag, s);
        }
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * Both branches store 6. The method is public, so outside callers get the same result.
     */
    public void applyLevel(int mode) {
        if (mode < 0) {
            this.level = 6;
        } else {
            this.level = 6;
        }
    }

    /**
     * Synchronized so the handler is created only once. The Handler binds to the main Looper, so
     * the first post may come from any thread.
     */
    public synchronized void post(Runnable r) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(r);
    }

    public boolean isMasked(int v) {
        // Bit 0, 1 or 2 can make this true.
        return ((v & levelOne) > 0) || ((v & levelTwo) > 0) || ((v & levelFourAlt) > 0);
    }



}
