/*
 * Lazily created singleton that keeps a kind and a label derived from the session mode and uses
 * them to pick a Logger level for each message. The constructor masks the static budget with the
 * session level, then sets the kind and the label. While the budget is positive, messages are
 * warnings, and a positive session mode grows the budget by a quarter and posts a kind update to
 * the main thread. Otherwise a chain of checks chooses warning, notice or info: a scaled ratio,
 * the session-count bits, kind against mode, and an empty label.
 */
package app.image.target.config;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.SessionState;

public class ResourceLabels
{
    private static final String tag = StringResolver.decode("7f667f9b2d25d7a7bc212778a055e9c39bcc1916a94b8f7d53fca5791d6adb83");
    private static volatile ResourceLabels instance = null;

    /**
     * Static, so it is shared across instances and masked again by every construction.
     */
    public static int budget = 6798;
    public static double baseRatio = 55.13;
    public final int kindSingle = 1, kindPair = 2, kindQuad = 4;
    public int currentKind = 0;
    public final int kindSeven = 7, kindDouble = 2, kindTriple = 3;
    /**
     * Created on first use inside postToHandler and only touched under that method's lock.
     */
    private Handler handler = null;

    public final String singleLabel = StringResolver.decode("60ab2915096811b0c7574529d8495b48e5faf1e0d7f3abe1"),
            tripleLabel = StringResolver.decode("0e49738408a693c054ad21e608ae3794af82ee7de54ccd80f5dd56413c4962fedf0f71a8b17b9d014da277c92c14c2f84d898bb5c9817773a54229424325eef58420a99c137e4f8b7636b687ea27dd3a72bd44ff48366f800c09c1eeeec65f13b9a7d94e964b06c1"),
            sextupleLabel = StringResolver.decode("06aeb71378868f59c59ec8ec0b02b692754da7405fea12768fd6ce94312a2c7a05aa7d1ebb9eec3e1c9a320f24da3a01e523c884cfb1b5e1adb5c31722357ecb");

    private String label;

    public ResourceLabels()
    {
        Logger.logWarningNoThrow(tag, StringResolver.decode("40bc9dfd39af102f43126d6cab74a97ea4b8acacc253bf3e33bf6dc7818a07aad2c706f9160ef477d771ea9225b68f6c"));
        budget &= SessionState.getInstance().getLevel();
        updateKind(SessionState.getInstance().getMode());
        setLabel(SessionState.getInstance().getMode());
    }

    /**
     * Static entry point the posted Runnable uses to reach updateKind on the given instance.
     */
    public static void setKind(ResourceLabels self, int i) {
        self.updateKind(i);
    }

    private double computeRatio(double x)
    {
        // Adds one twelfth-and-a-quarter of x and multiplies by the session scale; x of 1 with a
        // scale of 1 gives about 1.08, below the 16.13 threshold in logMessage.
        return ((x + (x / 12.25f)) * SessionState.getInstance().getScale());
    }

    // Single instance
    public static ResourceLabels getInstance()
    {
        if (instance == null)
        {
            synchronized(ResourceLabels.class)
            {
                if (instance == null)
                {
                    instance = new ResourceLabels();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign kindSeven, so currentKind is 7 after any call whatever the argument.
     */
    private void updateKind(int polarity) {
        if (polarity < 0) {
            currentKind = kindSeven;
        }
        else {
            currentKind = kindSeven;
        }
    }

    /**
     * A mode of 1 selects singleLabel, 3 selects tripleLabel, 6 selects sextupleLabel, and every
     * other value gets the separately decoded string.
     */
    public void setLabel(int i) {
        if (i == kindSingle) {
            label = singleLabel;
        }
        else if (i == kindTriple) {
            label = tripleLabel;
        }
        else if (i == 6) {
            label = sextupleLabel;
        }
        else {
            label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * True exactly when myFlag has bit value 1, 2 or 4 set, negative values included.
     */
    public boolean hasFlag(int myFlag) {
        return ((myFlag & kindSingle) > 0
                || (myFlag & kindPair) > 0
                || (myFlag & kindQuad) > 0);
    }

    /**
     * The Handler is created lazily on the first call and bound to the main Looper, whichever
     * thread calls; posts run there. synchronized stops two callers from each creating one.
     */
    private synchronized void postToHandler(Runnable r)
    {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());

        handler.post(r);
    }

    public int getKind() { return currentKind; }

    public void logMessage(String msg) {
        Logger.logNotice(tag, StringResolver.decode("11d836577b6cbf3aeed8d792ba1d4d52558369274157a90ca5e4cbdd4569e3ea"));

        if (budget > 0) {
            if (SessionState.getInstance().getMode() > 0) {
                budget += Math.min((budget / 4), Integer.MAX_VALUE - budget);
                // The Runnable runs later on the main thread and reads the session mode at that
                // moment, so currentKind may change after logMessage has returned.
                postToHandler(new Runnable() {
                    public void run() {
                        setKind(ResourceLabels.this, SessionState.getInstance().getMode());
                    }
                });

            }
            Logger.logWarningNoThrow(tag, msg);
        } else {
            if (computeRatio(SessionState.getInstance().getScale()) < 16.13) {
                Logger.logWarningNoThrow(tag, msg);
            } else if (hasFlag(SessionState.getInstance().getSessionCount())) {
                Logger.logNotice(tag, msg);
            } else if (getKind() == SessionState.getInstance().getMode()) {
                Logger.logWarningNoThrow(tag, msg);
            } else if (label.isEmpty()) {
                Logger.logNotice(tag, msg);
            } else
                Logger.logInfo(tag, msg);
        }
    }
}
