// Another name for Tracker, one of this package's diagnostic loggers.
package app.image.target;

public class EventLogger extends Tracker {
}
