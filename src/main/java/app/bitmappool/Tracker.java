// Another name for RecycleTracker, one of this package's diagnostic loggers.
package app.bitmappool;

public class Tracker extends RecycleTracker {
}
