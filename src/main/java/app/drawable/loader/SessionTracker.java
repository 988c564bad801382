// Another name for StatusChecker, one of this package's diagnostic loggers.
package app.drawable.loader;

public class SessionTracker extends StatusChecker {
}
