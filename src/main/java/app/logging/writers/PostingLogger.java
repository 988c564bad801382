/*
 * Keeps one lazily built logger that writes each message through Logger under a fixed tag, with
 * the level chosen from a shared budget. The constructor narrows budget by the configured level
 * and picks a tag by mode. While budget is positive, log grows it when the mode is positive, posts
 * an empty task to the main thread and logs a warning; once budget is zero it logs a notice.
 */
package app.logging.writers;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.AppConfig;

public class PostingLogger {
    private static final String tag = LookupStrings.decode("50c894797f91665f861ea2bfbd1b5125ea8b2a1a5fe0641553cd3ac9a6ef2943");
    /**
     * Volatile, so the instance built inside the locked block of getInstance is seen fully built
     * by threads that skip the lock.
     */
    private static volatile PostingLogger instance = null;
    private String selected;
    private Handler handler = null;

    public final String primaryTag = LookupStrings.decode("2c0b75c98eb40e53f1b7f141ea44a8be7cd87e23f1def3f64004e602084797870390fdf09c8a3cfc8640d9cc074a3bf545e771debe795fae15ea20d684e1de88901f1cd617bc1ade17895d8198f5d55807e41f72c9ca8997");
    public final String secondaryTag = LookupStrings.decode("0b644a27fe09b4b7341f486b3bcf632744bc958c28289bed3253ce8479f30afd33b78f91eff885fb07dd6b337b93fe9c73512a7d7f4c645dc8d32c1c7959154aeb1a7f570acba3abe073fa6e9d92b819");
    /**
     * Static and shared by every instance, so each constructor call ANDs it with the configured
     * level again; it stays between 0 and 5145, e.g. level 7 gives 1.
     */
    public static int budget = 5145;

    public PostingLogger() {
        Logger.logNotice(tag, LookupStrings.decode("71fe1f7a43133f582788124d5531cb85463e3e1c9aeb8f9fbaf61a7c8491f73b96c776e4822675afb95da40b25844f9c"));
        budget &= AppConfig.getInstance().getLevel();
        selectTag(AppConfig.getInstance().getMode());
    }

    public static PostingLogger getInstance() {
        // Reads the volatile field once into a local, so the fast path costs one volatile read and
        // returns the same reference it tested.
        PostingLogger localRef = instance;
        if (localRef == null) {
            synchronized (PostingLogger.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new PostingLogger();
                }
            }
        }
        return localRef;
    }

    private void selectTag(int mode) {
        if (mode == 1) {
            selected = primaryTag;
        } else if (mode == 4) {
            selected = secondaryTag;
        } else {
            selected = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Public and synchronized, so only one Handler is created even when posts race. It binds to
     * the main Looper, whichever thread calls first.
     */
    public synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    public void log(final String message) {
        String logSnapshot = tag;
        Logger.logNotice(logSnapshot, LookupStrings.decode("527b780c9635149cefe8f4584c626d651f10077459c9377a8c5b63aa048a4daa"));

        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Once positive, budget never falls: integer division adds an eighth, e.g. 5145
                // becomes 5788 while 1 stays 1, and the min keeps the sum at or below
                // Integer.MAX_VALUE.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(logSnapshot, message);
        } else if (selected.isEmpty()) {
            Logger.logNotice(logSnapshot, message);
        } else {
            Logger.logNotice(logSnapshot, message);
        }
    }
}
