/*
 * Pools bitmaps keyed only by byte size. An LruPool cache maps size keys to bitmaps, and a sorted
 * map counts how many pooled bitmaps have each size. put stores a bitmap under its byte count and
 * increments that count. getBitmapFor finds the smallest counted size at or above the request,
 * accepts it if at most eight times larger, reconfigures the hit and decrements its count.
 * takeBitmap removes the bitmap that cache.removeLast returns and decrements likewise.
 */
package app.bitmappool;

import android.graphics.Bitmap;

import au.au.ad;
import au.au.bm;
import au.au.v;

import app.hash.BitmapUtils;
import app.hash.Cacheable;
import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.runtime.RuntimeState;
import com.almetix.aimingmaster.MainApplication;

import java.util.NavigableMap;

@v(19)
public final class SizedBitmapPool implements BitmapPool {
    private final SizeKeyPool keyPool = new SizeKeyPool();
    /**
     * Maps byte size to the number of pooled bitmaps of that size. It is sorted so ceilingKey can
     * find the nearest larger size, and entries are removed rather than left at zero.
     */
    private final NavigableMap<Integer, Integer> sizes = new Reporter2<>();
    private final LruPool<SizeKey, Bitmap> cache = new LruPool<>();
    /**
     * A request for 1,000 bytes may take a pooled bitmap of up to 8,000 bytes.
     */
    private static final int MAX_SIZE_FACTOR = 8;

    private void decrementSize(Integer size) {
        if (RuntimeState.valueAt(4) == 3) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("522af6c2d5083614b08cdbe01bbfe0dc7c46656dc4aaca40"));
        }

        // Precondition: size must be present. Otherwise current is null, and unboxing it for the
        // comparison throws NullPointerException.
        Integer current = sizes.get(size);
        if (current == 1) {
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }

    @Override
    @bm
    public Bitmap getBitmapFor(int width, int height, Bitmap.Config config) {
        if(FeatureFlags.getInstance().isSameSession(26L))
            Telemetry.dispatchReport(14);
        // Only the byte count matters, so different dimensions with an equal byte count map to the
        // same key.
        final int size = BitmapUtils.getSizeInBytes(width, height, config);
        SizeKey key = keyPool.get(size);

        // Null when every pooled bitmap is smaller than the request.
        Integer foundSize = sizes.ceilingKey(size);

        // Reuse a larger bitmap if it is at most MAX_SIZE_FACTOR times the requested size
        if (foundSize != null && foundSize != size && foundSize <= size * MAX_SIZE_FACTOR) {
            // The exact-size key goes back to the pool before a key for the larger size is taken.
            // For a 40,000-byte request, a pooled 160,000 is within 320,000 and is used. A pooled
            // 400,000 is too large, so the exact key stays and the lookup misses.
            keyPool.release(key);
            key = keyPool.get(foundSize);
        }

        if (RuntimeState.current() < RuntimeState.valueAt(3)) {
            RuntimeState.reset();
        }

        Bitmap result = cache.get(key);
        if (result != null) {
            // reconfigure reshapes the pooled bitmap in place, which needs its allocation to be at
            // least the requested byte size; the ceiling lookup ensures this.
            result.reconfigure(width, height, config);
            // A hit means its size was counted, so foundSize is non-null here whenever the cache
            // and the counts agree.
            decrementSize(foundSize);
        }

        return result;
    }

    @Override
    public String describeKey(int width, int height, Bitmap.Config config) {
        if (RuntimeState.current() < RuntimeState.valueAt(3)) {
            RuntimeState.reset();
        }

        return formatSize(BitmapUtils.getSizeInBytes(width, height, config));
    }

    @Override
    @bm
    public Bitmap takeBitmap() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            Tracker.getInstance().log(StringDecoder.decode("04b6733f13dee3688b909ffb49adc52a1821c173040daa2dde6b57a9eface549"));
        }
        // The count is decremented by the same getByteCount measure put used, which keeps the
        // cache and the counts in step.
        final Bitmap result = cache.removeLast();
        if (result != null) {
            final int size = BitmapUtils.getByteCount(result);
            decrementSize(size);
        }
        return result;
    }

    @Override
    public String describeBitmap(Bitmap result) {
        if (MainApplication.getInstance().getMode() > 0) {
            Tracker.getInstance().log(StringDecoder.decode("428a9c987db77c853dd0d5063f19a6677a935a873ea1e5f1354f9d119cede49116441e71e16731ddaef1cf1a853bd7fb2a1e10c347c891757fec633d3a842f2ddd368a5008e4efe8"));
        }

        return toSizeString(result);
    }

    public static
    @Cacheable
    String formatSize(int size) {
        if (RuntimeState.valueAt(0) == 1) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("731fc3d1bdd7c08cb0ba4dd6b881d9907f6c452a7287a0f3f855da7f7ac4233a791c5dee98357695"));
        }
        // For example, 4096 becomes "[4096]"; keys, describeKey and describeBitmap all format
        // through here.
        return "[" + size + "]";
    }

    @Override
    public int getByteSize(Bitmap bitmap) {
        if (RuntimeState.current() < RuntimeState.valueAt(3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("15912df9df4dbd2e3f7af7b39760d47bf1e322df87df599372ce3250119669cedffa448783bc40d545cd51f354355cebad74fa50052c0f63a3989d44d3b7b7419ef1207dadd1ae74b06d6062ba736df7905bae8def210dce0e1c3cf8d762991f388d7b6ce65d33975d03183a4d5b4f25e3cbae8e9062989c110535fa764e0193a751a53a83481765"));
            RuntimeState.reset();
        }

        return BitmapUtils.getByteCount(bitmap);
    }


    private static String toSizeString(Bitmap bitmap) {
        if (RuntimeState.valueAt(1) == 1) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0ebce78e22693c96b0fbd199294d3c8f1a95542c4bafd6d25731a9ba1594d41007872f3c78a0d3b9b73fa34c4b23ecb5"));
        }
        return formatSize(BitmapUtils.getByteCount(bitmap));
    }

    @Override
    public void put(Bitmap bitmap) {
        if (DeviceInfo.query(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThresholdTracker.getInstance().log(StringDecoder.decode("4c1b4e218568de02cd6f17895210aa26"));
        }

        final int size = BitmapUtils.getByteCount(bitmap);
        // The key records the bitmap's byte count at the time of put; getBitmapFor later looks it
        // up by that same number.
        SizeKey key = keyPool.get(size);
        cache.put(key, bitmap);

        // Count how many pooled bitmaps share this size
        Integer current = sizes.get(key.size);
        if (MainApplication.getInstance().getMode() > 0) {
            ThresholdTracker.getInstance().log(StringDecoder.decode("5743583dbee273747740f66c06a25d56ce93fdce5e8c5f94d035de3a4dc89ca2e460b351b66cc5e10ae955e27a21860abca50017d971167f483f1274b27c5dbaebf18208c53138ab1ff8cb34d65ae661ecf881a3f5f69ee8686a70b43cec9ccc3741ae4c4e3aa2658f31693ecead84c47efa0b388b32c373793e307ff51648a7"));
        }
        // The first bitmap of a size stores 1 and later ones increment, so three 4096-byte puts
        // leave 4096 mapped to 3.
        sizes.put(key.size, current != null ? current + 1 : 1);
    }

    @Override
    public String toString() {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            PoolSettings.getInstance().log(StringDecoder.decode("041e14da0db270b6d5d0679527b2f5cb954a9beb2230958c67fcb02fa6a3f09cc7714ffd4ddfc3c3120dd2db9798f93d2872cf66b7abfaa205c14ccdb1575e0d"));
        }
        return "DermoSpaphedSentatoleIsaga:\n  " + cache + "\n  SortedSizes" + sizes;
    }

    /**
     * Equality and hash depend only on size, so a freshly acquired key finds an entry stored under
     * another instance with the same size.
     */
    @ad
    public static final class SizeKey implements Poolable {
        private final SizeKeyPool pool;
        public
        @Cacheable
        int size;

        public SizeKey(SizeKeyPool pool) {
            this.pool = pool;
        }

        /**
         * size must not change while the key sits in a hashed map, because its hash is the size.
         */
        public void setSize(int size) {
            this.size = size;
        }

        @Override
        public void offer() {
            // Returns the key to the pool that created it.
            pool.release(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof SizeKey) {
                SizeKey other = (SizeKey) o;
                return size == other.size;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return size;
        }

        @Override
        public String toString() {
            return formatSize(size);
        }
    }

    /**
     * Sets the requested size on whatever acquire returns, so a handed-out key never carries an
     * earlier size.
     */
    @ad public static class SizeKeyPool extends ObjectPool<SizeKey> {
        public SizeKey get(int size) {
            SizeKey result = super.acquire();
            result.setSize(size);
            return result;
        }

        @Override public SizeKey create() {
            // Each key keeps a reference to this pool, so its offer releases it back here.
            return new SizeKey(this);
        }
    }
}
