// Another name for ThrottledLogger, one of this package's diagnostic loggers.
package app.io.loader;

public class TraceHub extends ThrottledLogger {
}
