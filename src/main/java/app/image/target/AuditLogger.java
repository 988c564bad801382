// Another name for Reporter, one of this package's diagnostic loggers.
package app.image.target;

public class AuditLogger extends Reporter {
}
