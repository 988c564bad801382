package app.overlay;

import com.almetix.aimingmaster.MainApplication;

public class ThrottledReporter {

    private static final String logTag = StringResolver.decode("184569237d2666fbe35c8280cc4778950d9c130286b086d576eee1f693f5626f");
    public static int callCount;
    /**
     * Narrowed once by the constructor's mask.
     */
    public static int sessionLimit = 0x4e5;
    private static volatile ThrottledReporter instance = null;
    public final int levelOne = 1;
    public final int levelTwo = 2;
    public final int levelFour = 4;
    public int mode = 0;
    private double threshold = 86.48d;

    public ThrottledReporter() {
        String tag = ThrottledReporter.logTag;
        Logger.logNotice(tag, StringResolver.decode("7776366231cced245eb68797865f93390a3e30a458581319835c2fa83f9ae2beb8d585efb15770c0910e2918e3b6d9d2"));
        // Keeps only bits present in both. For example, level 0xFF & 0x4E5 = 0xE5 (229).
        ThrottledReporter.sessionLimit = MainApplication.getInstance().getLevel() & ThrottledReporter.sessionLimit;
        this.updateMode();
    }

    static {
        ThrottledReporter.callCount = 0;
    }

    /**
     * Double-checked locking; instance is volatile so other threads never see a half-built object.
     */
    public static ThrottledReporter getInstance() {
        if (ThrottledReporter.instance == null) {
            synchronized (ThrottledReporter.class) {
                if (ThrottledReporter.instance == null) {
                    ThrottledReporter.instance = new ThrottledReporter();
                }
            }
        }
        return ThrottledReporter.instance;
    }

    public void report(String note) {
        String tag = ThrottledReporter.logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("5877f801a835a8b5b82acdf2db834b902f9beadff2cf81f06b0b78ec7d4d0bb2"));
        // Counted before any branch, so calls that log nothing still increase callCount.
        this.incrementCount();
        // updateMode only returns 2 or 6, so with a positive sessionLimit the note is logged
        // here.
        if (ThrottledReporter.sessionLimit > 0) {
            if (this.updateMode() <= 0) {
                return;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division, e.g. 229 becomes 286.
                ThrottledReporter.sessionLimit += Math.min(ThrottledReporter.sessionLimit / 4, Integer.MAX_VALUE - ThrottledReporter.sessionLimit);
            }
            Logger.logNotice(tag, note);
        } else if (ThrottledReporter.callCount < MainApplication.getInstance().getMode()) {
            Logger.logInfo(tag, note);
        } else if (this.computeScore(MainApplication.getInstance().getScale()) > 12.99d) {
            Logger.logInfo(tag, note);
        } else if (this.hasFlags(MainApplication.getInstance().getSessionCount())) {
            Logger.logInfo(tag, note);
        } else if (this.mode == 0) {
            Logger.logWarningNoThrow(tag, note);
        } else {
            Logger.logInfo(tag, note);
        }
    }

    /**
     * Squared term plus scale. For example, with 9 passed and scale 9: 81/21.89 ≈ 3.70, total
     * 12.70, under 12.99; with 10 it is 14.57.
     */
    public double computeScore(double difference) {
        return (difference * difference / 21.889999389648438d) + MainApplication.getInstance().getScale();
    }

    public int updateMode() {

        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.mode = 2;
        } else {
            this.mode = 6;
        }
        return this.mode;
    }

    public void incrementCount() {
        callCount++;
    }

    /**
     * True when bit 0, 1 or 2 of mask is set.
     */
    private boolean hasFlags(int mask) {
        return (mask & 1) > 0 || (mask & 2) > 0 || (mask & 4) > 0;
    }
}
