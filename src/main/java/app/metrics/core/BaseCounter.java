// Frame value of the indicator's worm animation: the start (value) and end (count) edge of the stretched dot.
package app.metrics.core;

import app.cache.timing.CacheListener;

public class BaseCounter implements CacheListener {
    private int value;
    private int count;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
