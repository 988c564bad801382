// Frame value of the indicator's slide animation: the moving dot's coordinate.
package app.metrics.core;

import app.cache.timing.CacheListener;

public class LimitedCounter implements CacheListener {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
