/*
 * Logs messages under one tag through a lazily created singleton, counting calls and choosing a
 * Logger level from a shared static limit, the counter, a mode and a channel. The constructor
 * decodes two channel strings, masks the limit with the config level, sets the mode and picks a
 * channel. While the limit is positive, log may grow it by half and post a main-thread task that
 * counts again and reapplies the config mode. Once the limit is zero, the counter, mode and
 * channel decide the level. counter is changed both from the caller's thread and from the main
 * thread.
 */
package app.logging.writers2;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class DelayedLogWriter {
    private static final String logTag = StringResolver.decode("063ce4d25f62891de9dec3dc802bed1b47593a92c1b87c8e7a8c4ae94deebfd4");
    private static volatile DelayedLogWriter instance = null;
    private Handler handler = null;

    private int counter = 0;

    private static int limit = 6953;

    private String channel;
    public final String primaryChannel;
    public final String secondaryChannel;

    public int mode = 0;
    public final int maxLevel = 5;
    public final int minLevel = 2;

    public DelayedLogWriter() {
        primaryChannel = StringResolver.decode("1146b06a9fbb33fba9671d2348c5dac544a99a63dcff3e6abd5fe83909a28603b57b059c797eaf0b715b40ff4d81a850e4e05c3fdf4462159e65af2853d2197ccbc3dd907abe0cd2");
        secondaryChannel = StringResolver.decode("69a949824d9dc12026b70718a024ef31e8ab32b09084390db4ef510a048812fc02a6795efe8b8f865e09907c1546ec20466c9dc616dfc048b5febb8e84e52c46e521b3aff45765f63432c763e861c55cddb98899a74ddccbb941ce3cbbf73de03c9471f517ce4070");

        Logger.logInfo(logTag, StringResolver.decode("1b2641d3cc4b93890b9f430c5d6841c6ffc38057d75a1671ac13860552ddc35711ae22aa65c711f3b19e2d8d85953630"));

        // Masking the positive 6953 gives zero or a positive value. Growth only runs while the
        // limit is positive, so zero stays zero.
        limit = limit & RuntimeConfig.getInstance().getLevel();

        setMode(RuntimeConfig.getInstance().getMode());

        selectChannel(RuntimeConfig.getInstance().getMode());
    }

    /**
     * Static helper that reaches the private setMode of a given writer; the task posted by log
     * uses it.
     */
    public static void applyMode(DelayedLogWriter writer, int mode) {
        writer.setMode(mode);
    }

    /**
     * Both branches store maxLevel, so mode becomes 5 for any input.
     */
    private void setMode(int mode) {
        if (mode < 0) {
            this.mode = maxLevel;
        } else {
            this.mode = maxLevel;
        }
    }

    public static DelayedLogWriter getInstance() {
        if (instance == null) {
            synchronized (DelayedLogWriter.class) {
                if (instance == null) {
                    instance = new DelayedLogWriter();
                }
            }
        }
        return instance;
    }

    private int getMode() {
        return mode;
    }

    /**
     * Config mode 1 picks the primary channel, 3 the secondary, and any other value the decoded
     * fallback. Because the method is public, the channel can be replaced after construction.
     */
    public void selectChannel(int mode) {
        if (mode == 1) {
            this.channel = primaryChannel;
        } else if (mode == 3) {
            this.channel = secondaryChannel;
        } else {
            this.channel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Runs once per log call and again in each posted main-thread task, so counter can exceed the
     * number of log calls.
     */
    public void increment() {
        counter++;
    }

    public void log(String message) {

        Logger.logWarningNoThrow(logTag, StringResolver.decode("7a6b33231c19ef1557c08f36dadd32177daeff70a7bf631166e04848a8b042c9"));

        // Counted before the branch, so even the first call sees counter at least 1.
        increment();

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by half, so 6953 becomes 10429. A limit of 1 stays 1, and growth saturates
                // at Integer.MAX_VALUE.
                limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
                postOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        // This task runs later on the main thread, so applyMode reads the config
                        // mode as it is then, not as it was when log was called.
                        increment();
                        applyMode(DelayedLogWriter.this, RuntimeConfig.getInstance().getMode());
                    }
                });
            }
            Logger.logWarningNoThrow(logTag, message);
        } else {
            // Picks info only when the config mode exceeds the counts so far; for example, counter
            // 2 with mode 3.
            if (counter < RuntimeConfig.getInstance().getMode()) {
                Logger.logInfo(logTag, message);
            } else if (getMode() == RuntimeConfig.getInstance().getMode()) {
                Logger.logWarningNoThrow(logTag, message);
            } else if (!channel.isEmpty()) {
                Logger.logNotice(logTag, message);
            } else {
                Logger.logNotice(logTag, message);
            }
        }
    }


    /**
     * One Handler is created under the lock and bound to the main Looper, so callers on any
     * thread can post.
     */
    public synchronized void postOnHandler(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
