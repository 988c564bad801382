/*
 * Implements the image cache callback without holding any cached data. onRequest always returns
 * null, and onResult passes a non-null resource to the registered load callback, then returns
 * null. Most methods first run a side check and only log, report or trigger a probe when it
 * matches; the checks use a session-count bit, the SDK level, a probe level or the device serial.
 * getDelay and getTimeout always return 0. setListener must run before onResult gets a non-null
 * resource, because onResult calls the stored listener without a null check.
 */
package app.image.disk;

import android.os.Build;

import au.au.ae;
import au.au.bm;

import app.overlay.ConfigManager;
import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.core.overlay.Telemetry;
import app.cache.pages2.CacheKey;
import app.cache.pages2.engine.Resource;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;
import com.probe.Probe;

public class DefaultImageCacheCallback implements ImageCacheCallback {
    /**
     * Assigned only by setListener and null until then.
     */
    private ImageLoadCallback listener;

    @Override
    public void flushLogs() {
        // Bit test on the session count: only counts with bit 0x20 set log. For example, 32 and 33
        // log, but 31 does not.
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            Diagnostics.getInstance().log(StringDecoder.decode("2f04b9834c9ed2c190a348b183560b9b"));
        }
    }

    @Override
    public void adjustQuality(float f) {
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5364ac2c48d1142bbe0d5db3113779cbced9ae3d5ab5648567e156333e98e8de33a7fbeba5873c96"));
        }
    }

    @Override
    @bm
    public Resource<?> onRequest(@ae CacheKey cacheKey) {
        // No resource is ever supplied here, so every lookup gets null. The only side effect is a
        // telemetry report when the session check passes.
        if (ConfigManager.getInstance().isSameSession(32L)) {
            Telemetry.dispatchReport(21);
        }
        return null;
    }

    @Override
    public void logEvent(int i) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            Tracer.getInstance().log(StringDecoder.decode("66bdc4d915e93b8268e68b2c9442712aafdb929e69d817482ae0055bf45823f7f424c39da51eece4627d8f67ba12cc30323badeb4d05a94ab615a4b269d37bf9a55e84db4d8070bfc899db44d9486c92"));
        }
    }

    @Override
    public long getDelay() {
        // Logs and triggers the probe only while the current level is below the threshold for 4.
        // The returned delay is 0 either way.
        if (Probe.currentLevel() < Probe.levelThreshold(4)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("65837b50abec72b5e98169b6a5f4806f9085e395891142a9debb946974d061b29321fa276779418a90c37c8c3c83abf46b1a2bd2e7cc7400"));
            Probe.trigger();
        }
        return 0;
    }

    @Override
    @bm
    public Resource<?> onResult(@ae CacheKey cacheKey, @bm Resource<?> resource) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Tracer.getInstance().log(StringDecoder.decode("4b8a3a9c5d5757987318d3dbd6ef3e26"));
        }
        // A null resource is not forwarded. A non-null one goes to the listener, and the caller
        // still gets null rather than the resource.
        if (resource != null) {
            this.listener.deliver(resource);
        }
        return null;
    }

    @Override
    public long getTimeout() {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            Reporter.getInstance().log(StringDecoder.decode("3a38bbbb7d4b69937746857ffc3cd0e34c7be77eeb2bf1f5"));
        }
        return 0;
    }

    @Override
    public void setListener(@ae ImageLoadCallback imageLoadCallback) {
        // This check tests bit 0x100, not the 0x20 used elsewhere. The listener is stored whether
        // or not the bit is set.
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            Reporter.getInstance().log(StringDecoder.decode("620ce12b7f1519664c4bc19ece6453f1eee72b888069334069a74afa425771f5612b5b74900cdc8bef09389a3ed28d70"));
        }
        this.listener = imageLoadCallback;
    }
}
