// Another name for Logger, one of this package's diagnostic loggers.
package app.image.target;

public class DebugLogger extends Logger {
}
