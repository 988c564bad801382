// Another name for PlatformConfig, one of this package's diagnostic loggers.
package app.imaging;

public class Tracer extends PlatformConfig {
}
