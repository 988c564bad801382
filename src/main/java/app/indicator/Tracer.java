// Another name for TraceLogger, one of this package's diagnostic loggers.
package app.indicator;

public class Tracer extends TraceLogger {
}
