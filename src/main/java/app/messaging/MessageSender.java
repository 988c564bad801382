// Another name for AnalyticsLogger, one of this package's diagnostic loggers.
package app.messaging;

public class MessageSender extends AnalyticsLogger {
}
