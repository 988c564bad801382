// Bitmap pool bounded in bytes; it keeps bitmaps by byte size and config and drops the least
// recently used when full.
package app.imaging.load.engine.bitmap;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.bitmappool.BitmapPool;
import app.bitmappool.BitmapPool2;

public class SizedBitmapPool implements BitmapPool2 {

    /**
     * Holds the bitmaps and picks which to return or evict; this class only counts bytes and
     * enforces maxSize.
     */
    private final BitmapPool strategy = new app.bitmappool.SizedBitmapPool();
    /**
     * Base for setSizeMultiplier, so multipliers do not compound: 10 MB at 0.5 gives 5 MB, then 2
     * gives 20 MB, not 10 MB.
     */
    private final long initialMaxSize;
    private long maxSize;
    private long currentSize;

    public SizedBitmapPool(long maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    @Override
    public synchronized long getCurrentSize() {
        return currentSize;
    }

    @Override
    public synchronized void setSizeMultiplier(float sizeMultiplier) {
        maxSize = Math.round(initialMaxSize * sizeMultiplier);
        trimToSize(maxSize);
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        // Immutable bitmaps and ones bigger than the whole limit are recycled instead of kept; the
        // caller gives up the bitmap either way.
        if (!bitmap.isMutable() || strategy.getByteSize(bitmap) > maxSize) {
            bitmap.recycle();
            return;
        }
        currentSize += strategy.getByteSize(bitmap);
        strategy.put(bitmap);
        // May evict other bitmaps, picked by strategy.takeBitmap, to get back under maxSize.
        trimToSize(maxSize);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap result = takeFromPool(width, height, config);
        // A miss creates a new bitmap; a pooled one is returned with whatever pixels it held.
        return result != null ? result : Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getExact(int width, int height, Bitmap.Config config) {
        Bitmap result = takeFromPool(width, height, config);
        if (result == null) {
            return Bitmap.createBitmap(width, height, config);
        }
        // Only a pooled bitmap is erased, since it may hold an earlier image.
        result.eraseColor(Color.TRANSPARENT);
        return result;
    }

    /**
     * The only synchronized part of a get; erasing or creating in the callers happens outside the
     * lock. hasAlpha and premultiplied are reset, as the bitmap's previous user may have changed
     * them.
     */
    private synchronized Bitmap takeFromPool(int width, int height, Bitmap.Config config) {
        Bitmap result = strategy.getBitmapFor(width, height, config);
        if (result != null) {
            currentSize -= strategy.getByteSize(result);
            result.setHasAlpha(true);
            result.setPremultiplied(true);
        }
        return result;
    }

    @Override
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // trimMemory is not synchronized as a whole, so this branch takes the lock that
            // trimToSize needs; clearMemory takes it itself.
            synchronized (this) {
                trimToSize(maxSize / 2);
            }
        }
    }

    @Override
    public synchronized void clearMemory() {
        trimToSize(0);
    }

    private void trimToSize(long size) {
        while (currentSize > size) {
            Bitmap removed = strategy.takeBitmap();
            if (removed == null) {
                // If the strategy runs out while bytes are still counted, the count is reset to 0
                // so the loop ends.
                currentSize = 0;
                return;
            }
            currentSize -= strategy.getByteSize(removed);
            removed.recycle();
        }
    }
}
