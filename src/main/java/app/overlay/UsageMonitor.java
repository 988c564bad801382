// Monitor2 under the name some callers use, with its own instance.
package app.overlay;

public final class UsageMonitor extends Monitor2 {
    private static final UsageMonitor instance = new UsageMonitor();

    private UsageMonitor() {}

    public static UsageMonitor getInstance() {
        return instance;
    }
}
