// Small helpers of the image loader: bitmap sizes, size checks, equality, main-thread posting.
package app.hash;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

/**
 * Shared helpers for the image loader: byte sizes of bitmaps, either taken from the allocation or
 * computed from width, height and config, validity checks for requested sizes, null-tolerant
 * equality, a lazily created main-thread Handler for posting work, and small collection helpers.
 */
public final class BitmapUtils {

    /**
     * Volatile so that the double-checked creation in runOnMain hands every thread a fully built
     * Handler.
     */
    private static volatile Handler mainHandler;

    private BitmapUtils() {
    }

    public static int getByteCount(Bitmap bitmap) {
        // The allocation byte count can exceed width * height * bytes per pixel when a larger
        // bitmap's memory was reused for a smaller image.
        return bitmap.getAllocationByteCount();
    }

    public static int getByteSize(Bitmap bitmap) {
        return getByteCount(bitmap);
    }

    public static int getByteSize(int width, int height, Bitmap.Config config) {
        return getSizeInBytes(width, height, config);
    }

    public static int getSizeInBytes(int width, int height, Bitmap.Config config) {
        // For example, 100 x 50 at RGB_565 is 100 * 50 * 2 = 10,000 bytes.
        return width * height * bytesPerPixel(config);
    }

    private static int bytesPerPixel(Bitmap.Config config) {
        // A null config counts as 4 bytes per pixel, the same as the default branch.
        if (config == null) {
            return 4;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    // Each side must be positive or Integer.MIN_VALUE, which stands for the original size.
    public static boolean isValidSize(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimen) {
        return dimen > 0 || dimen == Integer.MIN_VALUE;
    }

    public static void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (BitmapUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // post queues the runnable for a later pass of the main looper, even when the caller is
        // already on the main thread.
        mainHandler.post(runnable);
    }

    public static void schedule(Runnable runnable) {
        runOnMain(runnable);
    }

    public static <T> Queue<T> createQueue(int size) {
        // The size is only the deque's initial capacity; the deque grows past it.
        return new ArrayDeque<>(size);
    }

    // A copy without null entries, safe to iterate while the source changes.
    public static <T> List<T> snapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls count as equal; otherwise a non-null a decides through its own equals.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
