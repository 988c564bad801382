// Another name for LogSink, one of this package's diagnostic loggers: requestPage hands each message on to its log.
package app.cache.pages3;

public class PageCache {
    private static final PageCache instance = new PageCache();

    public static PageCache getInstance() {
        return instance;
    }

    public void requestPage(String message) {
        LogSink.getInstance().log(message);
    }
}
