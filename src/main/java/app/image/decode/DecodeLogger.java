// Another name for TraceLogger, one of this package's diagnostic loggers.
package app.image.decode;

public class DecodeLogger extends TraceLogger {
}
