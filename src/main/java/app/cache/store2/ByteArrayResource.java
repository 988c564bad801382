/*
 * Wraps a byte array as a Resource so it can be passed along and sized like any other resource.
 * The constructor rejects null through Checks.checkNotNull. After that, get hands back the held
 * array and getSize reports its length. Each method also runs a side check on application or
 * counter state. These checks only decide whether to log, report or advance a counter, never what
 * a method returns.
 */
package app.cache.store2;

import androidx.annotation.NonNull;

import app.cache.pages2.engine.Resource;
import app.hash.Checks;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;
import com.support.Counters;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Bit 64 of the session count decides whether a status line is logged. For example, a
        // count of 64 or 65 logs and 63 does not.
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            StatusTracker.getInstance().log(StringDecoder.decode("24fc2b540e0c1d26a0049e8a97f3805e8868b4365849bd59047894168fb811288c492d41566391cd85fef5e9efa08dc4fef539732300340a17047e4572e07d599b83e5b6c1be3b7576a0a42820fd3c57a0f4879cc3f11e02c2b7f8431197a0cf8a48f931112f85477149d9442d7b7dfb8733843b5dd71a6386840c6212b93a98"));
        }
        this.data = Checks.checkNotNull(data);
    }

    @Override
    public int getSize() {
        if (FeatureFlags.getInstance().isSameSession(3L)) {
            Telemetry.dispatchReport(2);
        }
        // Size is counted in bytes, one per array element, so an empty array reports 0.
        return data.length;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        if (MainApplication.getInstance().getMode() > 0) {
            StoreLogger.getInstance().log(StringDecoder.decode("1ff8618625c387c488bda5d319753ee84494c30b4f98bd5ff802dc76d424956c8845edd8c4f1158f44e86066b2f4df8d6d4c3936218ec93ab08290d919b3223e7845f3cba2c6a45564e9c2a892456d5db5d7acf31020468b64324546225cf72c68f4aa7594e60596935a6e007f36da3a"));
        }
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        // The counter advances only while its current value is below threshold(3); the same array
        // is returned either way.
        if (Counters.current() < Counters.threshold(3)) {
            Counters.advance();
        }
        return data;
    }

    @Override
    public void recycle() {
        // recycle frees nothing; when threshold(4) equals 7 it only writes an info line.
        if (Counters.threshold(4) == 7) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4e35aa95b2649f2d88a214b164e7b63dc8ff360d5bd403dabe8697f64a9a7660e8687984d59a58a5e7297536e0bd3baa3269446ccd4217b6"));
        }
    }
}
