// Works out the byte sizes of the bitmap pool, the array pool and the memory cache from the app's
// memory class and the screen size.
package app.imaging.load.engine.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

public final class DiskCacheBuilder {
    private static final int BYTES_PER_ARGB_8888_PIXEL = 4;

    private final int poolSize;
    private final int memoryPoolSize;
    private final int cacheSize;

    private DiskCacheBuilder(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowMemory = activityManager.isLowRamDevice();
        // Memory class is in megabytes; at 256 on a normal device the budget is 256 × 1048576 ×
        // 0.4 ≈ 107,374,182 bytes.
        int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024 * (lowMemory ? 0.33f : 0.4f));
        // A fixed 4 MB (2 MB on low-RAM devices) is set aside for the array pool before the rest
        // is split.
        memoryPoolSize = (lowMemory ? 2 : 4) * 1024 * 1024;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Bytes for one full-screen ARGB_8888 image: 1080 × 1920 × 4 = 8,294,400.
        int screenSize = metrics.widthPixels * metrics.heightPixels * BYTES_PER_ARGB_8888_PIXEL;
        int targetPoolSize = screenSize;
        int targetCacheSize = screenSize * 2;
        int available = maxSize - memoryPoolSize;
        // The targets are two screens for the cache and one for the pool; with the numbers above,
        // 24,883,200 fits into 107,374,182 − 4,194,304 = 103,179,878, so they are used as is.
        if (targetCacheSize + targetPoolSize <= available) {
            cacheSize = targetCacheSize;
            poolSize = targetPoolSize;
        } else {
            // Otherwise the available bytes are split 2:1, e.g. 30 MB gives a 20 MB cache and a 10
            // MB pool; a negative amount is clamped so both become 0.
            float part = Math.max(0, available) / 3f;
            cacheSize = Math.round(part * 2);
            poolSize = Math.round(part);
        }
    }

    public int getPoolSize() {
        return poolSize;
    }

    public int getMemoryPoolSize() {
        return memoryPoolSize;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    /**
     * The only way to construct the sizes; they are computed once, when build runs.
     */
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public DiskCacheBuilder build() {
            return new DiskCacheBuilder(context);
        }
    }
}
