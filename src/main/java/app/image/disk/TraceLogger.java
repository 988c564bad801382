// Another name for Diagnostics, one of this package's diagnostic loggers.
package app.image.disk;

public class TraceLogger extends Diagnostics {
}
