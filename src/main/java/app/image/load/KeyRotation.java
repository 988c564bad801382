package app.image.load;

import android.os.Build;

import app.overlay.ContextQuery;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.filler.FillerChecks;
import com.almetix.aimingmaster.MainApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Circulates Map-derived keys so consecutive calls rotate through different
 * entries while respecting per-key remaining counts.
 */
public final class KeyRotation {

    private final Map<ImageSpec, Integer> counts;
    private final List<ImageSpec> keys;
    private int total;
    private int index;

    /**
     * Wraps the supplied key→count map and sums up the counts.
     */
    public KeyRotation(Map<ImageSpec, Integer> counts) {
        if (FillerChecks.getValue() < FillerChecks.getLimit(2)) {
            FillerChecks.apply();
        }
        // The map is kept, not copied, so next() changes the caller's map. The key list is a
        // separate copy.
        this.counts = counts;
        this.keys = new ArrayList<>(counts.keySet());
        // A null count throws on unboxing.
        for (int c : counts.values()) total += c;
    }

    /** Returns {@code true} when the remaining total is zero. */
    public boolean isEmpty2() {
        if (FeatureFlags.getInstance().isSameSession(0L)) {
            Telemetry.dispatchReport(15);
        }
        return total == 0;
    }

    public ImageSpec next() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
        FlagLogger.getInstance().log(StringDecoder.decode("66b7a63cf8f6fe2c71d3dc25addac54ccdcafce4c64f9e70b348664fefd85fbbd55f0699c9372fb87d1373f94dbdc8414d4246dba87c30f3e20c90ad33a5631643f58391107171e9e03486b6266db33d0cd89fdb165cbf44d040b888727158d204beef579f77b414"));
        }
        // Precondition: keys remain. Calling this on an empty rotation throws
        // IndexOutOfBoundsException.
        ImageSpec key = keys.get(index);
        Integer count = counts.get(key);
        // Counts are expected to start at 1 or more. A key is removed only when its count is
        // exactly 1.
        if (count == 1) {
            counts.remove(key);
            keys.remove(index);
        } else {
            counts.put(key, count - 1);
        }
        total--;
        // The modulo keeps the index inside the shrunken list, and an empty list resets it to 0.
        index = keys.isEmpty() ? 0 : (index + 1) % keys.size();
        return key;
    }

    /** Returns the total remaining count across all keys; on API 13 a
     * warning is logged first.
     */
    public int getTotal() {
        if (Build.VERSION.SDK_INT == 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2a91a9021ab5f77243ef358c76612cb3d8df563219f1cc769baee907b472a5bc06c5b60f5efbc1e4900d046a8956a2482f0a04a259da59e743491607628618b8aead268f17aea096152327ff4da6a95d"));
        }
        return total;
    }
}
