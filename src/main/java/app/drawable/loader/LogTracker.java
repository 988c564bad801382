// Another name for TrackingManager, one of this package's diagnostic loggers.
package app.drawable.loader;

public class LogTracker extends TrackingManager {
}
