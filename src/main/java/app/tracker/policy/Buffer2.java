package app.tracker.policy;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Buffer2 {
    private static final String TAG = StringResolver.decode("5f4215df51b628f227f17a797d4a58dba1d50aa1ed03d8a9b81ac5cb699a927b");
    private static volatile Buffer2 instance = null;
    private Handler handler = null;

    public int count = 0;
    private String endpoint;
    private int threshold = 8640;
    private double ratio = 21.57;
    public final String endpointA = StringResolver.decode("7cd448f4f91f11b57c77be06da7d57a2");
    public final String endpointB = StringResolver.decode("4581905367fbfd53fad57bfcae88d87c1ec699e65c6f9fc90c22b80a9cfb4b63320a682ed011f464e63b3d1d76cf7fde07a5d57330a4ef280a5d0ae834856ad8d9e530c201d272c8");
    public final String endpointC = StringResolver.decode("7762936232d726d577e2edff59098d2270425a9de55b142a7f7ae8a3220be7929498a1f253d32b9fdf6d419595d9ec82af7aa7e50a8c5b722f8504c090b70cd8d742323b00803a45fb774cfe01a0646941094423d3650521");

    public final int levelA = 16;
    public final int levelB = 32;
    public final int levelC = 64;
    public final int levelD = 128;
    public final int levelE = 256;
    public final int levelF = 512;

    public Buffer2() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("271d5da330c0259d31a22a959dbdfe677e4019a641b354fa6b6bbf0a78d346d67aed7551b7bca5f936cbb8db0286bc1d"));
        // Masks the per-instance threshold with the current level. Zero routes send() to the else
        // branch.
        threshold &= AppState.getInstance().getLevel();
        // Must run in the constructor: send() calls endpoint.isEmpty() with no null check.
        selectEndpoint(AppState.getInstance().getMode());
    }

    /**
     * Throws NullPointerException for a null buffer.
     */
    public static void incrementFrom(Buffer2 buffer) {
        buffer.increment();
    }

    /**
     * The lock makes only one Handler get created. The Handler binds to the main looper, whichever
     * thread posts first.
     */
    private synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    private void increment() {
        count++;
    }

    private double computeRatio(double location) {
        // For any nonzero finite scale this is 100.62. For example, scale 3 gives 301.86 / 3.
        // Scale 0 gives NaN, which fails the > comparison.
        return (location + 99.62f * location) / AppState.getInstance().getScale();
    }

    public static Buffer2 getInstance() {
        if (instance == null) {
            synchronized (Buffer2.class) {
                if (instance == null) {
                    instance = new Buffer2();
                }
            }
        }
        return instance;
    }

    public void send(final String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("04ad5121453639283866da4965a88c8d0a19febe756315ad"));
        // Counted before branching, so the comparison with mode includes this call.
        increment();
        if (threshold > 0) {
            if (AppState.getInstance().getMode() > 0) {
                threshold += Math.min(threshold / 8, Integer.MAX_VALUE - threshold);
                // The posted task increments count again later, on the handler's thread. Such
                // calls raise count by 2, the second step arriving asynchronously.
                post(new Runnable() {
                    @Override
                    public void run() {
                        incrementFrom(Buffer2.this);
                    }
                });
            }
            Logger.logInfo(TAG, message);
        } else {
            if (count < AppState.getInstance().getMode()) {
                Logger.logWarningNoThrow(TAG, message);
            } else {
                if (computeRatio(AppState.getInstance().getScale()) > 18.74) {
                    Logger.logWarningNoThrow(TAG, message);
                } else {
                    if (!endpoint.isEmpty()) {
                        Logger.logInfo(TAG, message);
                    } else {
                        if (identity(AppState.getInstance().getLevel()) > 0) {
                            Logger.logInfo(TAG, message);
                        } else {
                            Logger.logWarningNoThrow(TAG, message);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only modes 1, 2 and 5 select a named endpoint. All others get the decoded default.
     */
    public void selectEndpoint(int mode) {
        if (mode == 1) {
            endpoint = endpointA;
        } else if (mode == 2) {
            endpoint = endpointB;
        } else if (mode == 5) {
            endpoint = endpointC;
        } else {
            endpoint = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Returns its argument unchanged, so the caller's test is simply level > 0.
     */
    private int identity(int value) {
        return value;
    }
}
