// Monitor2 under the name some callers use.
package app.overlay;

public final class UsageMonitor extends Monitor2 {
    private UsageMonitor() {}
}
