// Another name for DebugLogger, one of this package's diagnostic loggers.
package app.cache.lookup;

public class LookupLogger extends DebugLogger {
}
