package app.tracker;

import android.os.Handler;
import android.os.Looper;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.RuntimeConfig;

/**
 * Singleton logger that can post tasks to a lazily created Handler.
 */
public class HandlerLogger {

    private static final String TAG = LookupStrings.decode("4902d10e4fcfe189a26cd577b9a33ab46a0d6cc8bff522ac7cc6a89dd7ba2fcf");
    private static volatile HandlerLogger instance = null;
    /**
     * Public and static, so every computeCounter call overwrites the value seen by all callers.
     */
    public static int counter = 0;

    private static int limit = 6211;

    public final int flagA   = 0x01;
    public final int flagB   = 0x02;
    public final int flagC  = 0x04;

    public final String labelA  = LookupStrings.decode("2919d1698b5f8237f422f5f4c42f91f57323132eebe7ee2ad0df27354591665c8bc3f4e0d1f1702f70232f3ab2829bdba21d3973ab809dd1f2f074eff4b9cc88fcd575e8f5199a47b9c9cc263975abff488ae474712c78a7");
    public final String labelB   = LookupStrings.decode("6a482bd7a4f6595c545d592e98afa93cadef39e59f4815a5a61cdf1a4c7a9e0113e289e86ae488614d4391fd3f4a8e2bb23d6d70d9b12e75b2f8a4a84538c97e0972634eb5865d7d");
    public final String labelC   = LookupStrings.decode("63ada43088254482ed99735bdd9bc2fce090dabb97fa1bd2f5c2e70a5080cc1b334e33494ad92ca8db9450b4706b8dd9ae157fe1cd38980b99049aa548fc72ca15b8db2d598037a8b2bdd8221619347eee42a4f423bbeaf7");
    private String endpoint;

    public Handler handler = null;

    public HandlerLogger() {
        Logger.logNotice(TAG, LookupStrings.decode("7d28329112288559b65b1b3f6c0e72bce3491cccc08b42e3b44fbcc9c90e74a1dbbface8ecab02cf2a98a8dd823413e9"));
        // Only bits set in both 6211 and the configured level survive.
        limit &= RuntimeConfig.getInstance().getLevel();
        selectEndpoint(RuntimeConfig.getInstance().getMode());
    }

    // Event count plus count; raised to maxCount when below 4.
    private int computeCounter(final int count, final int maxCount) {
        counter = SettingsSnapshot.getEventCount() + count;
        // Example: 1 event plus count 2 gives 3, below 4, so maxCount is returned. With maxCount
        // 1, as write passes it, the result is 1 or at least 4, never negative.
        if (counter < 4) {
            counter = maxCount;
        }
        return counter;
    }

    /**
     * Posts the task to the handler, creating it on first use.
     */
    private synchronized void postTask(final Runnable task) {
        // Synchronized so concurrent first calls create only one Handler. The Handler binds to
        // the main Looper, so tasks run on the main thread whichever thread calls first.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    /**
     * Double-checked locking singleton.
     */
    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null) {
                    instance = new HandlerLogger();
                }
            }
        }
        return instance;
    }

    public void write(final String logMessage) {
        Logger.logInfo(TAG, LookupStrings.decode("7acef0a3117480e3bb2e04ea412ceef554ad1b42abbbb72b8f9fdfaebef9e37f"));

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows limit by an eighth, 6211 to 6987; growth saturates at Integer.MAX_VALUE, so
                // limit stays positive.
                limit = limit + Math.min((limit / 8), Integer.MAX_VALUE - limit);
                // The posted task does nothing; the only lasting effect is creating the Handler on
                // the first such write.
                postTask(
                    new Runnable() {
                        @Override
                        public void run() {
                        }
                    }
                );
            }
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (computeCounter(RuntimeConfig.getInstance().getMode(), 1) < 0) {
            Logger.logWarningNoThrow(TAG, logMessage);

        } else if (hasFlags(RuntimeConfig.getInstance().getSessionCount())) {
            Logger.logNotice(TAG, logMessage);

        } else if (!endpoint.isEmpty()) {
            Logger.logInfo(TAG, logMessage);

        } else {
            Logger.logInfo(TAG, logMessage);
        }
    }

    /**
     * Picks the endpoint label for the given mode.
     */
    public void selectEndpoint(final int mode) {
        if (mode == 1) {
            endpoint = labelA;
        } else if (mode == 4) {
            endpoint = labelB;
        } else if (mode == 6) {
            endpoint = labelC;
        } else {
            endpoint = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * mask-based eligibility check.
     */
    public boolean hasFlags(int flags) {
        // Any of the three tests can pass: true exactly when bit 0, 1 or 2 is set in the session
        // count.
        return (flags & flagA) > 0
            || (flags & flagB) > 0
            || (flags & flagC) > 0;
    }
}
