// Another name for LogSink, one of this package's diagnostic loggers: record hands each message on to its log.
package app.cache.pages3;

public class EventLog {
    private static final EventLog instance = new EventLog();

    public static EventLog getInstance() {
        return instance;
    }

    public void record(String message) {
        LogSink.getInstance().log(message);
    }
}
