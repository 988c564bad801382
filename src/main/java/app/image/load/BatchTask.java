// Allocates the planned bitmaps on the main thread in short slices: each goes to the memory cache
// while it has room, else to the bitmap pool.
package app.image.load;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.bitmappool.BitmapPool2;
import app.cache.pages2.CacheKey;
import app.decode.image.BitmapResources;
import app.hash.BitmapUtils;
import app.image.disk.ImageCacheCallback;

import java.security.MessageDigest;

/**
 * Each run spends at most MAX_DURATION_MS allocating from toPrefill. If work remains and cancel
 * was not called, it reschedules itself through BitmapUtils.schedule, so the queue is drained over
 * several runs.
 */
public final class BatchTask implements Runnable {
    /**
     * Time budget for one run, in milliseconds. It is checked before each allocation, so a run can
     * go past it by the cost of one createBitmap.
     */
    private static final long MAX_DURATION_MS = 32;

    private final BitmapPool2 bitmapPool;
    private final ImageCacheCallback memoryCache;
    private final KeyRotation toPrefill;
    /**
     * volatile so that a cancel from another thread is seen by the loop in run. Once set, the task
     * neither allocates further nor reschedules.
     */
    private volatile boolean isCancelled;

    public BatchTask(BitmapPool2 bitmapPool, ImageCacheCallback memoryCache, KeyRotation toPrefill) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.toPrefill = toPrefill;
    }

    public void cancel() {
        isCancelled = true;
    }

    @Override
    public void run() {
        long start = SystemClock.uptimeMillis();
        while (!isCancelled && !toPrefill.isEmpty2() && SystemClock.uptimeMillis() - start < MAX_DURATION_MS) {
            ImageSpec spec = toPrefill.next();
            Bitmap bitmap = Bitmap.createBitmap(spec.getWidth(), spec.getHeight(), spec.getConfig());
            // Free cache room is getTimeout minus getDelay, and the bitmap goes to the cache only
            // if its byte count fits. Example: room 5,000,000 and a byte count of 4,000,000 fits;
            // room 3,000,000 sends it to the pool.
            if (memoryCache.getTimeout() - memoryCache.getDelay() >= BitmapUtils.getByteCount(bitmap)) {
                // Each cached bitmap gets its own anonymous key. Its updateDigest throws
                // UnsupportedOperationException, so this key cannot be written into a digest.
                memoryCache.onResult(new CacheKey() {
                    @Override
                    public void updateDigest(MessageDigest messageDigest) {
                        throw new UnsupportedOperationException();
                    }
                }, BitmapResources.obtain(bitmap, bitmapPool));
            } else {
                bitmapPool.put(bitmap);
            }
        }
        // Reached with work left only when the time budget ended the loop, so the remainder goes
        // to a later run.
        if (!isCancelled && !toPrefill.isEmpty2()) {
            BitmapUtils.schedule(this);
        }
    }
}
