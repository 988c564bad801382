package app.aim.tuning.timing;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.aim.overlay.Logger;
import app.aim.overlay.LookupStrings;

import com.almetix.aimingmaster.AimSettings;

/**
 * Lazily created singleton that logs a given message at a log level picked
 * from the shared settings, posting an empty task to a Handler on the way.
 */
public class AimDelayer {

    private static final String logTag = LookupStrings.decode("31e91808a4fdacb7f929bef9d59f648bd99f3c19cddfcbf88eb80fe4df281707");
    private static volatile AimDelayer instance = null;

    public Handler handler = null;

    public int delay=1468;
    public static int tick = 0;

    public AimDelayer() {
        Logger.logNotice(logTag, LookupStrings.decode("49c06f40e9ae1893c9512729b369dcebf4a99936e25da2ff9ce98a6eb8d1a4eb305867d5d915f729d9a16b6a19dd7c52"));
        // AND keeps delay within 0..1468. A settings level of 0 makes it 0.
        delay&=AimSettings.getInstance().getLevel();
    }

    // Event count plus the offset; replaced by the fallback when it exceeds 9.
    private int nextTick(int offset, int fallback) {
        tick = AppHelper.getEventCount() + offset;
        // Values up to 9 pass, negatives included. With fallback 0 the result is never above 9.
        if(tick > 9) { tick = fallback; }
        return tick;
    }
    public final int flag16 = 0b10000;
    public final int flag32 = 0b100000;
    public final int flag64 = 0b1000000;
    public final int flag128 = 0b10000000;
    public final int flag256 = 0b100000000;
    public final int flag512 = 0b1000000000;
    public static AimDelayer getInstance() {
        if (instance == null) {
            synchronized (AimDelayer.class) {
                if (instance == null) {
                    instance = new AimDelayer();
                }
            }
        }
        return instance;
    }

    public void tune(String reason){
        String tag = logTag;
        Logger.logNotice(tag, LookupStrings.decode("259e3379f63a025e16b5f159e9415dbbd287d037f97531dd"));
        if (delay > 0) {
            // Grows by half with integer division, and posts an empty task, only while mode is
            // positive. A positive delay returns here on every call.
            if(AimSettings.getInstance().getMode() > 0){
                delay = delay + Math.min((delay / 2), Integer.MAX_VALUE - delay);
                this.postTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logInfo(tag, reason);
            return;
        }
        // This local shadows the static tick, which nextTick also writes.
        int tick = nextTick(AimSettings.getInstance().getMode(),0);
        if(tick < 0) {
            Logger.logWarningNoThrow(tag, reason);
            return;
        }
        // echo returns its argument, so this tests the settings level.
        if (echo(AimSettings.getInstance().getLevel()) > 0) {
            Logger.logNotice(tag, reason);
            return;
        }
        Logger.logInfo(tag, reason);
    }
    /**
     * Synchronized so only one Handler is made. The Handler binds to the main Looper, whichever
     * thread calls first, and posts run on the main thread.
     */
    public synchronized void postTask(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
    public int echo(int ptr) {
        return ptr;
    }
}
