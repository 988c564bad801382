// Another name for the indicator's layout logger (app.layout.measure.DebugLogger); this package has none of its own.
package app.log.core2;

public class QueuedLogger extends app.layout.measure.DebugLogger {
}
