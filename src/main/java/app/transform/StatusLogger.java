// Another name for ThrottledLogger, one of this package's diagnostic loggers.
package app.transform;

public class StatusLogger extends ThrottledLogger {
}
