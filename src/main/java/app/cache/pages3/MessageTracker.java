// Another name for LogSink, one of this package's diagnostic loggers: track hands each message on to its log.
package app.cache.pages3;

public class MessageTracker {
    private static final MessageTracker instance = new MessageTracker();

    public static MessageTracker getInstance() {
        return instance;
    }

    public void track(String message) {
        LogSink.getInstance().log(message);
    }
}
