// Another name for AppLogger, one of this package's diagnostic loggers.
package app.io.loader;

public class EventLogger extends AppLogger {
}
