// Another name for ThrottledLogger, one of this package's diagnostic loggers.
package app.image.target;

public class StatusLogger extends ThrottledLogger {
}
