// Another name for LogThrottler, one of this package's diagnostic loggers.
package app.lifecycle;

public class DiagnosticLogger extends LogThrottler {
}
