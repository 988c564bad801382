// Frame value of the indicator's swap animation: the coordinate of the dot moving in (count) and of the one
// moving out (value).
package app.metrics.core;

import app.cache.timing.CacheListener;

public class VersionedCounter implements CacheListener {
    private int count;
    private int value;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
