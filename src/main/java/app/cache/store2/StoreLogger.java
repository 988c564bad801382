// Another name for StatusTracker, one of this package's diagnostic loggers.
package app.cache.store2;

public class StoreLogger extends StatusTracker {
}
