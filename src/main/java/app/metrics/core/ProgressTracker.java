/*
 * Holds score, rank and depth, with a check before each field access that never alters the field.
 * Score accesses compare RuntimeGuard.currentValue() with a threshold level and call trigger()
 * when it is lower. Rank and depth reads dispatch reports on a FeatureFlags session match. Their
 * writes log through the ThrottledLogger or MessageLogger singletons depending on the mode or
 * check flags.
 */
package app.metrics.core;

import app.cache.timing.CacheListener;
import app.overlay.EventDispatcher;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.ralvonex.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

/** Tracks basic session metrics. */
public class ProgressTracker implements CacheListener {
    private int score;
    private int rank;
    private int depth;

    public int getScore() {
        // Reads are checked at threshold level 1 with no log line, while setScore uses level 2 and
        // logs a notice first.
        if (RuntimeGuard.currentValue() < RuntimeGuard.threshold(1))
            RuntimeGuard.trigger();
        return score;
    }

    public int getDepth() {
        if (FeatureFlags.getInstance().isSameSession(10L))
            EventDispatcher.dispatchReport(6);
        return depth;
    }

    public int getRank() {
        if (FeatureFlags.getInstance().isSameSession(35L))
            EventDispatcher.dispatchReport(19);
        return rank;
    }

    public void setScore(int score) {
        if (RuntimeGuard.currentValue() < RuntimeGuard.threshold(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7fb04b9fabeef7f05b534ad1118a55ee19f99b00ef745d31f1c48c94646d3818d5984a2ad857fc56a0569fd3ea024452dbcfe96a3448e7a57f3541eb83b6d9c2b8034278db7c2cde"));
            RuntimeGuard.trigger();
        }
        this.score = score;
    }

    public void setRank(int rank) {
        // Any positive mode selection logs on each rank write; zero and negative modes do not.
        if (MainApplication.getInstance().getModeSelection() > 0) 
            ThrottledLogger.getInstance().log(StringDecoder.decode("0a3c5c958ffa9e911690ba43649c1e46b067d00e4188f723802dbdbcf5729626a8cb9049ea19ef87e71944fd30d49c68b5ec1db14405cb89e84d350eede6a745a6d4f20fc1edd3dd08cb0771ef7239e4"));
        this.rank = rank;
    }

    public void setDepth(int depth) {
        // Only bit 0x100 of the check flags is tested. The first call that logs constructs
        // MessageLogger, which reads the bitmask and mode at that moment.
        if ((MainApplication.getInstance().getCheckFlags() & 0x100) != 0) 
            MessageLogger.getInstance().log(StringDecoder.decode("5fa62bc1902955e60e3a789261c42042eacb8aef2d744910b2b676af483179a5330dc9830b0b41a995e1f9cab22ad39bb269c06370b121f9040e044659d9724480bfd58fa52962d85979e686dbfde43daed99cf306cf010371114bccd67e4285"));
        this.depth = depth;
    }
}
