// Another name for LogSink, one of this package's diagnostic loggers: logMessage hands each message on to its log.
package app.cache.pages3;

public class CacheTracker {
    private static final CacheTracker instance = new CacheTracker();

    public static CacheTracker getInstance() {
        return instance;
    }

    public void logMessage(String message) {
        LogSink.getInstance().log(message);
    }
}
