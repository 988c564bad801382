/*
 * A lazily created singleton that logs a caller's message at a Logger level it chooses from its
 * own counters and from the mode, level, scale and session count that MainApplication reports. The
 * constructor logs a warning, masks retries with the application level and sets the state. log
 * always writes a fixed notice before the message. While retries is positive the message goes out
 * at info and retries may grow. Otherwise a chain of checks runs in order and the first match
 * picks the level.
 */
package app.cache.timing;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class DelayPolicy {
    private static final String TAG = StringResolver.decode("038145e9c0fa5b91ff71722199342de64683131639ddf841271596fcc27588c2");
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile DelayPolicy instance = null;
    /**
     * Static and public, so it is shared by every caller; clampValue overwrites it on each call.
     */
    public static int callCount = 0;
    public static int invocations = 0;
    private int retries;
    private int currentState;
    private static double multiplier = 51.55;

    // Constants
    public final int bit1 = 0x01;
    public final int bit2 = 0x02;
    public final int bit4 = 0x04;
    public final int stateOne = 0x01;
    public final int stateSix = 0x06;
    public final int stateThree = 0x03;
    public final int stateFour = 0x04;
    public final int bit16 = 0x10;
    public final int bit32 = 0x20;
    public final int bit64 = 0x40;
    public final int bit128 = 0x80;
    public final int bit256 = 0x100;
    public final int bit512 = 0x200;

    /**
     * Adds factor twice, a fixed offset and the current scale; for example, factor 2.0 with scale
     * 1.0 gives about 46.33.
     */
    public double computeDelay(double factor) { return factor + factor + 41.33000183105469 + MainApplication.getInstance().getScale(); }

    public static DelayPolicy getInstance() {
        if (instance == null) {
            synchronized (DelayPolicy.class) {
                if (instance == null) instance = new DelayPolicy();
            }
        }
        return instance;
    }

    public DelayPolicy() {
        retries = 3775;
        currentState = 0;
        Logger.logWarningNoThrow(TAG, StringResolver.decode("588487c0ee8514afd030ec99ab160a214db4e75ba413f2fd29ddd26567dc9abf7d05481dce10c8e5ce7aec1637d6835a"));
        // Keeps only the bits of 3775 that are also set in the level, so a level of 0 leaves
        // retries at 0 and sends log down the check chain.
        retries &= MainApplication.getInstance().getLevel();
        setState(MainApplication.getInstance().getMode());
    }

    private void incrementInvocations() { invocations++; }

    /**
     * Stores the event count plus candidate in callCount and replaces any sum below 5 with
     * fallback; event count 1 and candidate 2 sum to 3, so a fallback of 7 is returned.
     */
    private int clampValue(int candidate, int fallback) {
        callCount = SettingsSnapshot.getEventCount() + candidate;
        if (callCount < 5) callCount = fallback;
        return callCount;
    }

    /**
     * Both branches set state 6, so any mode, including a negative one, ends in the same state.
     */
    private void setState(int mode) {
        if (mode < 0) currentState = 0x06;
        else currentState = 0x06;
    }

    public void log(String message) {
        String msg = StringResolver.decode("3660f283f78b5725515bd16433bb1e73293511dcdf073825696f07a3be5b4804");
        Logger.logNotice(TAG, msg);
        incrementInvocations();
        if (retries > 0) {
            // Grows retries by half while capping the sum at Integer.MAX_VALUE; 3775 becomes 3775
            // + 1887 = 5662.
            if (MainApplication.getInstance().getMode() > 0) retries += Math.min((retries / 2), Integer.MAX_VALUE - retries);
            Logger.logInfo(TAG, message);
            return;
        }
        // With a fallback of 7, a sum below 5 becomes 7, and any sum of 5 or more is already
        // positive.
        int limit = clampValue(MainApplication.getInstance().getMode(), 7);
        if (limit > 0) { Logger.logNotice(TAG, message); return; }
        if (invocations < MainApplication.getInstance().getMode()) { Logger.logNotice(TAG, message); return; }
        if (computeDelay(MainApplication.getInstance().getScale()) > 15.0) { Logger.logInfo(TAG, message); return; }
        // A session count with any of its three lowest bits set, such as 5, is logged as a
        // warning.
        if (hasLowBits(MainApplication.getInstance().getSessionCount())) { Logger.logWarningNoThrow(TAG, message); return; }
        if (getState() == MainApplication.getInstance().getMode()) { Logger.logInfo(TAG, message); return; }
        if (passThroughValue(MainApplication.getInstance().getLevel()) < 0) { Logger.logInfo(TAG, message); return; }
        Logger.logInfo(TAG, message);
    }

    public int getState() { return currentState; }

    private boolean hasLowBits(int sessions) {
        // Any of the 0x01, 0x02 and 0x04 terms can return true.
        return (sessions & bit1) > 0 || (sessions & bit2) > 0 || (sessions & bit4) > 0;
    }

    public int passThroughValue(int val) { return val; }
}
