// Another of this package's diagnostic loggers, writing through QueuePolicy's logEntry.
package app.cache.policy2;

public class SizingPolicy extends QueuePolicy {
    private static final SizingPolicy instance = new SizingPolicy();

    public static SizingPolicy getInstance() {
        return instance;
    }
}
