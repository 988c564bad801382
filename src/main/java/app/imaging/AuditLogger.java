// Another name for ConfigStore, one of this package's diagnostic loggers.
package app.imaging;

public class AuditLogger extends ConfigStore {
}
