// Size-bounded LRU cache. Entries it drops to stay within its size are passed to onEntryAdded.
package app.hash;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseCallbackAdapter<K, V> {

    private final Map<K, V> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;
    private long currentSize;

    public BaseCallbackAdapter(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    // Scales the maximum size to the given fraction of the initial size and evicts down to it.
    public synchronized void adjustQuality(float multiplier) {
        maxSize = Math.round(initialMaxSize * multiplier);
        trimTo(maxSize);
    }

    public int getSize(V item) {
        return 1;
    }

    // Receives each entry that the cache drops.
    public void onEntryAdded(K key, V item) {
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized long getTimeout() {
        return getMaxSize();
    }

    // The current total size of the entries.
    public synchronized long getDelay() {
        return currentSize;
    }

    public synchronized V onResult(K key, V item) {
        int itemSize = getSize(item);
        if (itemSize >= maxSize) {
            onEntryAdded(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        V old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            if (!old.equals(item)) {
                onEntryAdded(key, old);
            }
        }
        trimTo(maxSize);
        return old;
    }

    public synchronized V onRequest(K key) {
        V value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    public void flushLogs() {
        trimAll();
    }

    public void trimAll() {
        trimTo(0);
    }

    public synchronized void trimTo(long size) {
        Iterator<Map.Entry<K, V>> it = cache.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry<K, V> last = it.next();
            V toRemove = last.getValue();
            currentSize -= getSize(toRemove);
            it.remove();
            onEntryAdded(last.getKey(), toRemove);
        }
    }
}
