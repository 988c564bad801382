// Another name for LogReporter, one of this package's diagnostic loggers.
package app.metrics.core;

public class ScheduledLogger extends LogReporter {
}
