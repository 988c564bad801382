// Another name for LogController, one of this package's diagnostic loggers.
package app.messaging;

public class DiagnosticsLogger extends LogController {
}
