package app.bitmappool;

/**
 * Pool of reusable objects, looked up by size and type.
 */
public interface MemoryPool {
    /**
     * Equals 64 * 1024 = 65536.
     */
    int MAX_SIZE = 64 * 1024;

    <T> T get(int minSize, Class<T> type);

    <T> T getDirty(int minSize, Class<T> type);

    <T> void put(T obj);

    @Deprecated <T> void putLegacy(T obj, Class<T> classTag);

    void trimMemory(int level);

    void clear();
}
