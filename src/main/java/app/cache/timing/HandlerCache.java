package app.cache.timing;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class HandlerCache {

    private final static String logTag = StringResolver.decode("065f6fc9b4d1bc1c14b853bb2141b0a37e629ff37e1544759a562a38d48103b9");
    private static volatile HandlerCache instance = null;

    private int state = 0;
    public Handler handler = null;
    private int budget = 2335;

    public HandlerCache() {
        Logger.logNotice(logTag, StringResolver.decode("3319c4b1954d954bbd59fea5f50ca9324b3d85ee88a2aad74521effd760bcdf17e84555f5bfd9cfda7092ea76941e157"));
        budget &= AppConfig.getInstance().getLevel();
        updateState();
    }

    // HandlerCache access
    public static HandlerCache getInstance() {
        if (instance == null) {
            synchronized (HandlerCache.class) {
                if (instance == null) {
                    instance = new HandlerCache();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the Handler on the first post, bound to the main Looper whichever thread posts.
     * Synchronized so only one Handler is made.
     */
    private synchronized void postTask(Runnable inputTask) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(inputTask);
    }

    /**
     * Yields 1 on every device.
     */
    private int updateState() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            state = 1;
        } else {
            state = 1;
        }
        return state;
    }

    // write logic
    public void write(String inputMessage) {
        String tag = logTag;

        Logger.logWarningNoThrow(tag, StringResolver.decode("138e9d5271d57ac8917c35f2a5439ddaa4db8cbdaf053babcd4e545923ee34f2"));

        // Since state is 1, a positive budget goes on after the header warning to log the
        // message.
        if ( budget> 0 ) {
            if (updateState() <= 0) {
                return;
            } else if (AppConfig.getInstance().getMode() > 0) {
                // Grows by a quarter using integer division, so 100 becomes 125 and 3 stays 3.
                budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
                postTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else if ( state < 0 ) {
            Logger.logWarningNoThrow(tag, inputMessage);
            return;
        } else {
            Logger.logNotice(tag, inputMessage);
            return;
        }
    }
}
