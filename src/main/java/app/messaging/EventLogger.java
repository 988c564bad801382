// Another name for NetworkLogger, one of this package's diagnostic loggers.
package app.messaging;

public class EventLogger extends NetworkLogger {
}
