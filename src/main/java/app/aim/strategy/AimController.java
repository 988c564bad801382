/*
 * Lazily built singleton that logs a caller's message at a level chosen from a static counter, the
 * device product and AppState. Construction masks the counter with the AppState level, picks
 * modeText from the AppState mode, and sets state by comparing the device product with a fixed
 * string. While both the counter and the mode are positive, report grows the counter by half and
 * posts a task to the main thread through a lazily made Handler. Otherwise it checks
 * resolveCounter, modeText and state in turn.
 */
package app.aim.strategy;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppState;

public class AimController {
    private static final String LOG_TAG = StringResolver.decode("22d33236e0e34dfa1e0118f2f6c877b1ea2ce1f417d73d260d7ccc8184f01bb5");
    private static volatile AimController instance = null;

    /**
     * Static, and masked again by each construction. 7221 & 6 is 4, so a level of 6 starts report
     * at 4, which then grows to 6, 9 and 13 on calls with a positive mode.
     */
    private static int counter = 7221;
    private static int lastCount = 0;
    public Handler handler = null;
    public final String textMode6 = StringResolver.decode("27df53d778a511e89a2977afc1d187e89d8d4fb52a82766c850b0ea3bf1974225bd2363ff25161f49daf6283d9e8199ecb20f0c2b3ec2110b7bb3fd1c8ccacdeb943e3ff231e423d611b63d7a589505899865b5f6c21ee1a0a18d249028c079dbf2b81b427dab7f6883eb7c0b42ea7dbaa1124a72d3c62ec");
    public final String textMode5 = StringResolver.decode("6863b5dc5777c06448b5611c8fbfa1d260666a989e9e852327dd5ef4bfdba5c67aaf7a86223ab2d88097049cb8cf2a136a8d834611a661dd");
    /**
     * Set in the constructor from the mode at that moment. Later mode changes leave it as it is
     * unless selectModeText is called again.
     */
    public String modeText;
    public final String textMode2 = StringResolver.decode("5f3cc3ace8c1b1300f780a48cde35f7d37a67bcc56c453e9a50d90fa8bd834487cde41e01b777f9cf8acfdd444161b98c0b836a69b6088e0863d28a02c7173eb");
    /**
     * Becomes 1 or 2 once detectState has run, and the constructor runs it.
     */
    public int state = 0;
    public final String textMode1 = StringResolver.decode("2806c449de0918b85c6ef3b6739f177b614ceed9e2366ebb94c489fe2e3afe3e23ff26f9ff02bf11f659a649cdaacad6957184b7b096b0df18d93c913977db98915badf357ed8c17763322c02d984c18");
    public final String textMode4 = StringResolver.decode("70bfdebfdbe7be23eda6989107e95aab2d3bfbb79cbcbedce44a093ffd89253048bb46a5e64eeda32b2f443297a7415f31d615e53332a6d8123c0cdd1380a8ad43273c057828322e58f729d0264b2d56");

    public AimController() {
        Logger.logInfo(LOG_TAG, StringResolver.decode("2cdba3a461695ce4bca890a4fcdda7ed9d569a1bdaf5534503459110efe49f6989479f5695d16bd7376803e1cef068fb"));
        counter &= AppState.getInstance().getLevel();
        selectModeText(AppState.getInstance().getMode());
        detectState();
    }

    public static AimController getInstance() {
        if (instance == null) {
            synchronized (AimController.class) {
                if (instance == null) {
                    instance = new AimController();
                }
            }
        }
        return instance;
    }

    private int detectState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 2;
        } else {
            this.state = 1;
        }
        return this.state;
    }

    /**
     * Modes 1, 2, 4, 5 and 6 each map to their own text. Any other mode, including 3, 0 and
     * negatives, takes the fixed default string.
     */
    public void selectModeText(int mode) {
        if (mode == 1) {
            this.modeText = this.textMode1;
        } else if (mode == 2) {
            this.modeText = this.textMode2;
        } else if (mode == 4) {
            this.modeText = this.textMode4;
        } else if (mode == 5) {
            this.modeText = this.textMode5;
        } else if (mode == 6) {
            this.modeText = this.textMode6;
        } else {
            this.modeText = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void report(String text) {
        final String msg = text;
        final String tag = LOG_TAG;
        Logger.logNotice(tag, StringResolver.decode("493acc6ed58f7f5bc5b9137bf2f2a5b8e809156befeccabce26626a7427209fc"));
        if (counter > 0) {
            // Re-reads the device on every call and always returns 1 or 2, so with a positive
            // counter report goes on to log the message.
            if (detectState() <= 0) {
                return;
            }
            if (AppState.getInstance().getMode() > 0) {
                // Integer division means a counter of 1 stays 1. Growth saturates at
                // Integer.MAX_VALUE.
                counter += Math.min(counter / 2, Integer.MAX_VALUE - counter);
                // The posted Runnable has an empty body, so the only lasting effect is that the
                // first such call creates the Handler.
                postTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logInfo(tag, msg);
        } else if (resolveCounter(AppState.getInstance().getMode(), 0) < 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else if (this.modeText.isEmpty()) {
            Logger.logInfo(tag, msg);
        } else if (this.state == 0) {
            Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logInfo(tag, msg);
        }
    }

    /**
     * Writes the static lastCount, and any sum below 8 becomes fallback. With report's fallback of
     * 0 the result is either 0 or at least 8: for example, 5 events and mode 2 give 7, which
     * becomes 0.
     */
    public int resolveCounter(int offset, int fallback) {
        lastCount = AppHelper.getEventCount() + offset;
        if (lastCount < 8) {
            lastCount = fallback;
        }
        return lastCount;
    }

    /**
     * synchronized so that one Handler is created. The Handler is bound to the main Looper,
     * whichever thread calls first, and posts run on the main thread.
     */
    public synchronized void postTask(Runnable r) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(r);
    }
}
