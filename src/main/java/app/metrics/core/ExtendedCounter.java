// Frame value of the indicator's thin worm animation: the worm's edges plus its height (count2).
package app.metrics.core;

public class ExtendedCounter extends BaseCounter {
    private int count2;

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }
}
