/*
 * Picks a name from the AppSettings mode and routes messages to Logger levels from a private
 * budget, posting work to the main thread while the budget grows. getInstance creates one shared
 * instance lazily with double-checked locking on the volatile field. Each log call bumps calls
 * once directly. When both the budget and the AppSettings mode are positive, it also posts a task
 * that bumps calls again later on the main thread. With budget at 0, every branch of the chain
 * logs a warning.
 */
package app.cache.pages.write;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class MessageWriter {
    private static final String logTag = StringResolver.decode("47e5582351d47744dce836d9f8bdd2659565aecafc60e683e5726950450c5d3e");
    private static volatile MessageWriter instance = null;
    public String currentName;
    private int budget = 6192;
    public int calls = 0;
    private Handler handler = null;
    public final String nameFirst = StringResolver.decode("1d09581cc035a0352777a0868b82ca7732d28a93815318a2f0ec080e1ded54984f058f4b279ae7a28aae4f4f12eb31c1321ac35e49ad3480c7a8e4e25f01b4fac8f983fa24732c42dcc811ae2496760ca16cb6ede9d5f8e8fc6d169ec23a1a1e79d50520e126e025783e7ef05584703469b802d308a2638f");
    public final String nameSecond = StringResolver.decode("114c8d50f15a7ce9bc33fd2f5b07bb446dffebba4febe493e6a3e694a6cedbc18591c134b3257f2a074c024c59c5b5299a6718f0dacaeb6dcca04e2af7440668dd44f4c928a91f0b31952fc666d383fab8311cc83e28b705d63933206f8b4fea7a6923572dfddb5c927dd312e907a9b59afb1a03f138f17aa3930f19b4beea87");
    public final String nameThird = StringResolver.decode("73a6098d97052e375ae87b92b30cf42266d712ded1e61866b197e7e84f1b0a5620c7a5c0eaa4d9e6fb7af22f637d657ccb4f1eff32b2dfec");
    public final int sizeSmall = 16;
    public final int sizeMedium = 32;
    public final int sizeLarge = 64;
    public final int sizeXLarge = 128;
    public final int sizeHuge = 256;
    public final int sizeMax = 512;

    public MessageWriter() {
        Logger.logNotice(logTag, StringResolver.decode("37572ebcbd9eb3e732a707ea0d22920acb77342862d980b794c33599923d1b86adfc6a2f0327879cf22a6fc556425cbe"));
        // Masked once and private, so budget ends between 0 and 6192. For example, level 63 gives
        // 48, and level 7 gives 0, which keeps log on the else chain for good, since nothing here
        // raises it.
        this.budget &= AppSettings.getInstance().getLevel();
        setName(AppSettings.getInstance().getMode());
    }

    public static MessageWriter getInstance() {
        if (instance == null) {
            synchronized (MessageWriter.class) {
                if (instance == null) {
                    instance = new MessageWriter();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so only one Handler is created; it runs tasks on the main Looper, whichever
     * thread calls first.
     */
    private synchronized void postTask(Runnable runnable) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(runnable);
    }

    public void setName(int mode) {
        // Modes 1, 5 and 6 pick a name and any other mode gets the fallback. Every branch assigns,
        // so currentName is never null once the constructor has run.
        if (mode == 1) {
            this.currentName = this.nameFirst;
        } else if (mode == 5) {
            this.currentName = this.nameSecond;
        } else if (mode == 6) {
            this.currentName = this.nameThird;
        } else {
            this.currentName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }

    }

    public void log(String message) {
        String tag = logTag;

        Logger.logNotice(tag, StringResolver.decode("131cd8ac287e00957e7d660c50fa06e10f5807d7ccc6e6c8390512e4b8383fbd"));

        incrementCalls();

        if (this.budget > 0) {
            if (AppSettings.getInstance().getMode() > 0) {
                // Grows budget by an eighth, capped at Integer.MAX_VALUE. For example, 48 becomes
                // 48 + 6 = 54.
                this.budget += Math.min(this.budget / 8, Integer.MAX_VALUE - this.budget);
                this.postTask(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main Looper after the post, so calls rises a second time
                        // only when the main thread handles the task.
                        incrementCalls();
                    }
                });
            }
            Logger.logInfo(tag, message);
        } else if (this.calls < AppSettings.getInstance().getMode()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (this.currentName.isEmpty()) {
            Logger.logWarningNoThrow(tag, message);
        } else if (this.passThrough(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            Logger.logWarningNoThrow(tag, message);
        }
    }

    public void incrementCalls() {
        calls += 1;
    }

    public int passThrough(int state) {
        return state;
    }
}
