/*
 * Stores four integer session metrics behind getters and setters, and each accessor runs one side
 * check before it reads or writes its field. Some checks compare RuntimeGuard.currentValue() with
 * a RuntimeGuard.threshold level and call RuntimeGuard.trigger() when the value is lower. Others
 * test one bit of the application's check flags, a FeatureFlags session match, or an empty
 * ContextQuery result, then dispatch a report or write a line through a logger singleton. None of
 * the checks touch the fields, so once a check returns, the getter yields whatever the matching
 * setter last stored.
 */
package app.metrics.core;

import app.cache.timing.CacheListener;
import app.overlay.ContextQuery;
import app.overlay.EventDispatcher;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.ralvonex.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

/** Extended session metrics. */
public class ExtendedTracker extends SessionCounter implements CacheListener {
    /**
     * All four fields start at zero, so a getter called before its setter returns 0.
     */
    private int latency;
    private int jitter;
    private int bitrate;
    private int bufferSize;

    public int getLatency() {
        if (FeatureFlags.getInstance().isSameSession(0L))
            EventDispatcher.dispatchReport(10);
        return latency;
    }

    public int getJitter() {
        if (FeatureFlags.getInstance().isSameSession(22L))
            EventDispatcher.dispatchReport(18);
        return jitter;
    }

    public int getBitrate() {
        // The notice is logged before trigger() is called, so the message is written even if
        // trigger() does not return normally.
        if (RuntimeGuard.currentValue() < RuntimeGuard.threshold(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2343753172e2d27cf5603a1c82ab835c6d553f0cfa480e424d04fbc571c0b78eb8df65bf63f1e95d486123845e5e02862932163a998e343b"));
            RuntimeGuard.trigger();
        }
        return bitrate;
    }

    public int getBufferSize() {
        // Only bit 0x80 of the check flags is tested; the AND ignores every other bit, so any
        // flags value with that bit set, such as 0x81, logs.
        if ((MainApplication.getInstance().getCheckFlags() & 0x80) != 0) 
            ScheduledLogger.getInstance().log(StringDecoder.decode("615e75d841a61d27781a013cc6a26cf6c588c449e54ab1fce2eed245fd1d32dce2a06d27ba8f590a704628b8b04322b790e5c25c5f0a1f0dc865e9a17f766c37c620a854b8c20ea09a820f325b58e6a876aa7ade02d41e53"));
        return bufferSize;
    }

    public void setLatency(int latency) {
        if (RuntimeGuard.currentValue() < RuntimeGuard.threshold(2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29aecfb00e440a10e88209575d0bc22a700626b11278f2545d2f85a4191f07902c8626fd61371f4a0c6efd409ab26ada9864ae0d179ac41aa5e7253b55ebce7569be8f9947243618b35f7cac931d75a9bcdf9d200327c4680f5a4d9a861a1f601a5cb48953b4691f7962b37486cea8d0"));
            RuntimeGuard.trigger();
        }
        this.latency = latency;
    }

    public void setJitter(int jitter) {
        // Jitter writes are checked against threshold level 3, while latency writes use level 2,
        // so the two setters can trigger under different conditions.
        if (RuntimeGuard.currentValue() < RuntimeGuard.threshold(3)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4b2c30841146a2570afc289855dd2abfa7ea378e51fb3e6b2152e4cdd3d3bc15213ee73cab0c3dbc439a5a956629fda88e6c19d1455d75a986708ccc86db2370a220e31269ee9f108ba9d0ded617b9464c6e6ebf8e88ac0b58545cf02c13495b4061bdebd7bed0e7"));
            RuntimeGuard.trigger();
        }
        this.jitter = jitter;
    }

    public void setBitrate(int bitrate) {
        if ((MainApplication.getInstance().getCheckFlags() & 0x40) != 0) 
            TimedLogger.getInstance().log(StringDecoder.decode("42e9c111c8d0b87272f0cae4b239c7b10f72f7558bf178131df830374fc662b3"));
        this.bitrate = bitrate;
    }

    public void setBufferSize(int bufferSize) {
        // The log line is written only when the lookup for the application context comes back
        // empty; the new size is stored either way.
        if (ContextQuery.lookup(MainApplication.getInstance().getApplicationContext()).isEmpty()) 
            ThrottledLogger.getInstance().log(StringDecoder.decode("5afcacdfd0d461277ff1483d972709ee24a49d2cc3971aa82a8c64ac2a049dc10fa2cf135a5eb8362c60ac3a8415c33f20e9ffa4acdb175b1669bac3a7818d8deb07b9a4d6ed5258cc12a07d3148ae72"));
        this.bufferSize = bufferSize;
    }
}
