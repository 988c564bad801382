// Another name for StatusLogger, one of this package's diagnostic loggers.
package app.messaging;

public class MessageLogger extends StatusLogger {
}
