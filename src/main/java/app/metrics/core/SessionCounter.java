// Frame value of the indicator's color animation: the color of the dot being selected (count) and of the one
// being left (value). The scale and fill values extend it and read the same two colors under their own names.
package app.metrics.core;

import app.cache.timing.CacheListener;

public class SessionCounter implements CacheListener {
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

    public int getColor() {
        return count;
    }

    public int getAltColor() {
        return value;
    }

    public int getPrimaryColor() {
        return count;
    }

    public int getSecondaryColor() {
        return value;
    }
}
