package app.bitmappool;

/**
 * offer() hands the object back to its ObjectPool for reuse.
 */
public interface Poolable {
    /**
     * Release this object back to {@link ObjectPool}.
     */
    void offer();
}
