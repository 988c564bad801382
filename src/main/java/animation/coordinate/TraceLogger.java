// Another name for Logger, one of this package's diagnostic loggers.
package animation.coordinate;

public class TraceLogger extends Logger {
}
