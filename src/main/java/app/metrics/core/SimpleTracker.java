/*
 * Keeps latency and bitrate for a session, with a check before each access that leaves the field
 * unchanged. The latency write and bitrate read only log when RuntimeGuard.threshold(1) equals a
 * fixed value. The bitrate write compares currentValue() with level 3 and calls trigger() when it
 * is lower. The latency read reports through the LogReporter singleton in a positive mode.
 */
package app.metrics.core;

import app.cache.timing.CacheListener;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.ralvonex.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

/** Simple session metrics. */
public class SimpleTracker extends SessionCounter implements CacheListener {
    private int latency;
    private int bitrate;

    public void setLatency(int latency) {
        // This is an equality test on the threshold alone, so it logs only when threshold(1) is
        // exactly 5 and never calls trigger().
        if (RuntimeGuard.threshold(1) == 5) 
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5b6cb2e53244038944a0a596feba9b11b750e9b599a8fc84ffbb3c65611198d38f82158e95ff2042d736e25e5acc8b21f5caba96f76c9f2b6b422ac3681097fb7575d3454035405c570a5e2383b5b119cbce5e833ba5367582086ead79552f836f08aab75335b4ae"));
        this.latency = latency;
    }

    public int getBitrate() {
        if (RuntimeGuard.threshold(1) == 7) 
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1805217be23d48707e8f4ef906d76d1a7bcc6383e68f1ad805c7d1d9eaf220beeca18713490a6beb"));
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        // The warning is written before trigger(), and the new bitrate is stored after the check
        // returns.
        if (RuntimeGuard.currentValue() < RuntimeGuard.threshold(3)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0eba5f2c33b7cb2fbc1bd8233a059fd729ef88f9a107827d54d3ecbceb995fe8d180027de7f838ca5b91797283e0b88de86a614994cd3d770594c52d97467ea52e925c0e88009944595e8d5fba98e1a2afbfc9637baa2f17476b6a0eadb25983"));
            RuntimeGuard.trigger();
        }
        this.bitrate = bitrate;
    }

    public int getLatency() {
        // The first positive-mode read constructs LogReporter, which masks its shared static
        // threshold at that point.
        if (MainApplication.getInstance().getModeSelection() > 0) 
            LogReporter.getInstance().log(StringDecoder.decode("10d84bd44e0564ee64c53badce7a008a34368134621ba36b140d6bc8fe1aabdb6ef56d5922c327a9a94df10ef687433229f21d926efad3f4b755e43ffc42209ff234bf5049762f88c5e457792cc3ee47be7262c64e5ac507b58e4c7b69ce9710"));
        return latency;
    }
}
