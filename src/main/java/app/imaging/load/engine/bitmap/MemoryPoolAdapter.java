// Pool of byte arrays bounded in bytes; get returns an array at least as large as asked for.
package app.imaging.load.engine.bitmap;

import android.content.ComponentCallbacks2;

import app.bitmappool.ArrayAdapter;
import app.bitmappool.ByteArrayPool;
import app.bitmappool.MemoryPool;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class MemoryPoolAdapter implements MemoryPool {
    // An array may be handed out for a request up to this many times smaller than it.
    private static final int MAX_OVER_SIZE_MULTIPLE = 8;

    private final ArrayAdapter<byte[]> adapter = new ByteArrayPool();
    /**
     * Sorted by array length, so ceilingEntry finds the smallest array at least as long as a
     * request and lastEntry the largest for eviction; each deque holds arrays of one length.
     */
    private final NavigableMap<Integer, Deque<byte[]>> arrays = new TreeMap<>();
    private final int maxSize;
    private int currentSize;

    public MemoryPoolAdapter(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public <T> T get(int minSize, Class<T> type) {
        // Same as getDirty: pooled arrays are not zeroed and may still hold earlier data.
        return getDirty(minSize, type);
    }

    @Override
    public synchronized <T> T getDirty(int minSize, Class<T> type) {
        Map.Entry<Integer, Deque<byte[]>> entry = arrays.ceilingEntry(minSize);
        // Only the smallest fitting length is checked; if it is too big, all larger ones are too.
        // For a request of 1000, a pooled 4096 array is used (4096 ≤ 8000), but a pooled 16384
        // array is not, and a new 1000-byte array is made.
        if (entry != null && entry.getKey() <= minSize * MAX_OVER_SIZE_MULTIPLE) {
            // Takes the most recently pooled array of that length; an emptied deque is removed so
            // ceilingEntry never finds an empty one.
            byte[] array = entry.getValue().pollLast();
            if (entry.getValue().isEmpty()) {
                arrays.remove(entry.getKey());
            }
            currentSize -= adapter.getElementSizeInBytes(array);
            return type.cast(array);
        }
        // A new array of exactly minSize; it does not count toward currentSize, since the pool
        // does not hold it.
        return type.cast(adapter.newArray(minSize));
    }

    @Override
    public synchronized <T> void put(T obj) {
        byte[] array = (byte[]) obj;
        int size = adapter.getElementSizeInBytes(array);
        // Arrays over half the limit are not kept: with maxSize 4 MB, a 3 MB array is dropped.
        if (size > maxSize / 2) {
            return;
        }
        Deque<byte[]> sameSize = arrays.get(array.length);
        if (sameSize == null) {
            sameSize = new ArrayDeque<>();
            arrays.put(array.length, sameSize);
        }
        sameSize.addLast(array);
        currentSize += size;
        // Evicts from the largest length down until within maxSize, which may remove the array
        // just added.
        evictToSize(maxSize);
    }

    @Deprecated
    @Override
    public <T> void putLegacy(T obj, Class<T> classTag) {
        put(obj);
    }

    @Override
    public synchronized void trimMemory(int level) {
        // TRIM_MEMORY_BACKGROUND and above empties the pool, from UI_HIDDEN up to it halves it,
        // and lower levels such as the RUNNING ones leave it alone.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clear();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            evictToSize(maxSize / 2);
        }
    }

    @Override
    public synchronized void clear() {
        evictToSize(0);
    }

    private void evictToSize(int size) {
        // Drops the largest arrays first; the empty-map test ends the loop even if currentSize is
        // still above the target.
        while (currentSize > size && !arrays.isEmpty()) {
            Map.Entry<Integer, Deque<byte[]>> largest = arrays.lastEntry();
            byte[] evicted = largest.getValue().pollLast();
            if (largest.getValue().isEmpty()) {
                arrays.remove(largest.getKey());
            }
            currentSize -= adapter.getElementSizeInBytes(evicted);
        }
    }
}
