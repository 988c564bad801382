// Another name for TraceLogger, one of this package's diagnostic loggers.
package app.io.loader;

public class DebugTracer extends TraceLogger {
}
