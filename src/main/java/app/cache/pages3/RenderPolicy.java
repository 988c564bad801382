// Another name for LogSink, one of this package's diagnostic loggers: logMessage hands each message on to its log.
package app.cache.pages3;

public class RenderPolicy {
    private static final RenderPolicy instance = new RenderPolicy();

    public static RenderPolicy getInstance() {
        return instance;
    }

    public void logMessage(String message) {
        LogSink.getInstance().log(message);
    }
}
