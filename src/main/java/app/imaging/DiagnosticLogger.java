// Another name for DebugLogger, one of this package's diagnostic loggers.
package app.imaging;

public class DiagnosticLogger extends DebugLogger {
}
