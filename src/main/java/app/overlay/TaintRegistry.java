// Install age and event count under the name some callers use: hands on to AppHelper.
package app.overlay;

public final class TaintRegistry {
    private TaintRegistry() {}

    public static int getDaysSinceInstall() {
        return AppHelper.getDaysSinceInstall();
    }

    public static int getEventCount() {
        return AppHelper.getEventCount();
    }
}
