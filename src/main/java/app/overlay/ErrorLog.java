/*
 * Routes log messages through one lazily created shared instance that chooses a notice or a
 * warning per message from a retry delay, a static call counter, an endpoint string and a
 * connection type. The constructor masks the retry delay with the application level, sets the
 * endpoint from the application mode and probes the connection type, so the application instance
 * must exist before the first getInstance call. Each log call increments the counter and then
 * takes the first matching branch.
 */
package app.overlay;

import com.almetix.aimingmaster.MainApplication;

public class ErrorLog {

    private static final String TAG = LookupStrings.decode("0d63edb6c68125130e49d0a0ece9b806d69541c7288211948b65d94f95c48d83");

    private static volatile ErrorLog instance = null;
    private int retryDelay = 3188;
    public String endpoint;
    public static int callCount = 0;
    public final String primaryEndpoint = LookupStrings.decode("6ba8e5654ce14da945fd6b04da2a2267bb65dc9c0312d9cfc92ca547844a05a4e59fb4fb0cd3c1df300b54db57be67d3df16349a4c434b1ff0960bae6398c8dd");


    /**
     * Double-checked locking on the volatile field: the outer check skips the lock once the
     * instance exists, and the inner check stops two racing threads from each building one.
     */
    public static ErrorLog getInstance() {
        if (instance == null) {
            synchronized (ErrorLog.class) {
                if (instance == null) {
                    instance = new ErrorLog();
                }
            }
        }
        return instance;
    }

    private int connectionType = 0;

    public ErrorLog() {
        Logger.logNotice(TAG, LookupStrings.decode("458b0fd4b121fd01629d3952a159c8b63328562daa583a29009204cc6cd8c88f26be87d2d2c091f3055ffbbc9cc4d019"));
        // Bitwise AND keeps only the bits set in both values; with a level of 15, 3188 (binary
        // 110001110100) becomes 4, and a level of 0 makes the delay 0, which sends every log call
        // past the first branch.
        retryDelay = retryDelay & MainApplication.getInstance().getLevel();
        setEndpointMode(MainApplication.getInstance().getMode());
        detectConnectionType();
    }

    private int passValue(int i) {
        return i;
    }

    public void log(String s) {
        Logger.logInfo(TAG, LookupStrings.decode("1f1d67b6329d65bb60b3e94093c4d7e218c9b5792fb12b5b"));
        incrementCalls();
        if (retryDelay > 0) {
            // This also refreshes the connectionType field that a later branch reads.
            int type = detectConnectionType();
            if (type <= 0) {
                // drop
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the delay by an eighth, capped so the sum cannot pass Integer.MAX_VALUE; 4
                // stays 4 because 4/8 is 0, while 64 becomes 72.
                retryDelay = retryDelay + Math.min((retryDelay / 8), Integer.MAX_VALUE - retryDelay);
            }
            Logger.logNotice(TAG, s);
        } else if (callCount < MainApplication.getInstance().getMode()) {
            Logger.logWarningNoThrow(TAG, s);
        } else if (!endpoint.isEmpty()) {
            Logger.logNotice(TAG, s);
        } else if (passValue(MainApplication.getInstance().getLevel()) > 0) {
            Logger.logNotice(TAG, s);
        } else if (connectionType != 0) {
            Logger.logWarningNoThrow(TAG, s);
        } else {
            Logger.logNotice(TAG, s);
        }
    }

    private void incrementCalls() {
        callCount++;
    }

    public final int sizeTiny = 1 << 4;
    public final int sizeSmall = 1 << 5;
    public final int sizeMedium = 1 << 6;
    public final int sizeLarge = 1 << 7;
    public final int sizeXLarge = 1 << 8;
    public final int sizeXXLarge = 1 << 9;


    /**
     * Compares the product string with a fixed value; a match stores 2 and anything else stores 4,
     * so the returned value is never zero.
     */
    public int detectConnectionType() {
        String network = ContextQuery.getProduct();
        if (network.equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            connectionType = 1 << 1;
        } else {
            connectionType = 1 << 2;
        }
        return connectionType;
    }

    /**
     * Only mode 1 selects the primary endpoint; every other mode, including 0 and negatives, gets
     * the alternative string.
     */
    public void setEndpointMode(int mode) {
        if (mode == 1) {
            endpoint = primaryEndpoint;
        } else {
            endpoint = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Alias for getInstance.
     */
    public static ErrorLog get() {
        return getInstance();
    }

    /**
     * Alias for log.
     */
    public void record(String s) {
        log(s);
    }
}
