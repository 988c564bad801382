// Another name for BufferedLogger, one of this package's diagnostic loggers.
package app.imaging;

public class Reporter2 extends BufferedLogger {
}
