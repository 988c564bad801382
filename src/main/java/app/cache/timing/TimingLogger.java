// Another name for WorkScheduler, one of this package's diagnostic loggers.
package app.cache.timing;

public class TimingLogger extends WorkScheduler {
}
