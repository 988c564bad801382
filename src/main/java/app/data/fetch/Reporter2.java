// Another name for TierLogger, one of this package's diagnostic loggers.
package app.data.fetch;

public class Reporter2 extends TierLogger {
}
