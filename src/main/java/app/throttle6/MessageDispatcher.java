/*
 * Keeps one shared dispatcher that logs each message and, while its budget lasts, posts a task to
 * the main thread. The constructor masks budget with the configured level. It then maps mode 1, 2,
 * 3, 4 or 6 to one of five labels and sends any other mode to a fallback. While budget is
 * positive, logEvent warns and grows budget by an eighth, posting an empty task to the main Looper
 * when mode is above zero. Once budget is zero, the label decides between info and warning. The
 * Handler is created on the first post and then reused.
 */
package app.throttle6;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class MessageDispatcher { // Singleton

    private static final String logTag = StringResolver.decode("41e4fe6b5252c346c9ca7ab4eb4016c34e47812b48a45de50270454864722134");

    public final String labelOne = StringResolver.decode("5bb2f4fbc0a3483c91745c26b32daad1ccc98fbaa1df1f5f52133c5abafe23036418646563db074797b58dcad94acf56e4279c4af72f5e02d51f0b943f131928e3f316a5bc0dec56ea83f401b03c4f82");

    public final String labelTwo = StringResolver.decode("3f8dbc5791ec4daf628d27122a198d9fcc4b2738713358be353f8f7801834ac53088ffa27f0f2e2ac66845c8013da3d3cfbe61d029c206bc8682e4e1a1799de2f56ac5daeb5330ada8e49dc56752c24299b6fc26d43620c4b37af6164bf4495f36ba41a7fbabb2e286431ff0401f515ad82858a3466476855f4d68912102efe4");

    public final String labelThree = StringResolver.decode("1869364d9c2dd4fead45b9c2024c339da81d5877a75fe128ed0a49647d4815fac466ee5bd01e76d6cda2371abfcb19ee250d6a6fe69c03e82317a9b328a717181499c6415f45540d7ccb1c5d9b1570679c90b27a10c19740");
    public final String labelFour = StringResolver.decode("0c0bd72ecaadea272faf2b026e7aae735935b0019689b1b5e1827d0f6701429d4b6a9a5b8de81355718edf09298647f75da1544877cda35ccff94e83cc8afa258937507685d246b91745626377ef273cf6029434ef8431b4");
    /**
     * No label exists for mode 5, so selectLabel gives that mode the fallback.
     */
    public final String labelSix = StringResolver.decode("06a4ea7970fee72c69009e69bdf94aba01209bed2a8d408c607d572a354581340092012e8baf9cf1");

    // Singleton using Double-Checked Locking
    private static volatile MessageDispatcher instance = null;

    /**
     * Masked by the level in the constructor, so it starts between zero and 8951.
     */
    private int budget = 8951;

    /**
     * Public and set by selectLabel during construction. logEvent calls isEmpty on it once budget
     * is zero.
     */
    public String currentLabel;

    public void logEvent(String prefix) {
        Logger.logNotice(logTag, StringResolver.decode("08fae77525c04a44e9f20252cb7e5d481c0cc4b6917f6d9d39b9f5a8281fc984"));
        if (budget > 0) {
            int m = AppConfig.getInstance().getMode();
            if (m > 0) {
                // Grows by an eighth with integer division, for example 8951 to 10069, capped at
                // Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
                // Anonymous class
                this.postToHandler(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(logTag, prefix);
        } else {
            // A non-empty label logs at info, and an empty one logs a warning.
            if (!currentLabel.isEmpty()) {
                Logger.logInfo(logTag, prefix);
            } else {
                Logger.logWarningNoThrow(logTag, prefix);
            }
        }
    }

    /**
     * Synchronized on the instance so two first posts cannot create two Handlers. The Handler
     * binds to the main Looper whichever thread posts.
     */
    private synchronized void postToHandler(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    /**
     * Public and null until the first post creates it. Declaring it after postToHandler does not
     * matter, since fields are set before any method runs.
     */
    public Handler handler = null;

    /**
     * Constructor
     */
    public MessageDispatcher() {
        Logger.logNotice(logTag, StringResolver.decode("4b9862e291d114f3d6cfb5b51531167a22b5387121cd615ce7efb4472cf8bc145b0dce584b2b27db27d649466cbd8aa6"));
        // A level sharing no bits with 8951 leaves budget at zero, so every logEvent goes straight
        // to the label check.
        budget = budget & AppConfig.getInstance().getLevel();
        this.selectLabel(AppConfig.getInstance().getMode());
    }

    // Singleton
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Each listed mode gets its own label; anything else, including 5, 0 and negatives, gets the
     * fallback.
     */
    private void selectLabel(int mode) {
        if (mode == 1) {
            currentLabel = labelOne;
        } else {
            if (mode == 2) {
                currentLabel = labelTwo;
            } else {
                if (mode == 3) {
                    currentLabel = labelThree;
                } else {
                    if (mode == 4) {
                        currentLabel = labelFour;
                    } else {
                        if (mode == 6) {
                            currentLabel = labelSix;
                        } else {
                            currentLabel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
                        }
                    }
                }
            }
        }
    }
}
