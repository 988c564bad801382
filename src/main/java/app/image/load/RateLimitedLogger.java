/*
 * Provides a lazily created shared logger that counts every call and writes each message at notice
 * level while a static limit, masked with the application level at construction, is positive, and
 * at info level otherwise.
 */
package app.image.load;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class RateLimitedLogger {

  private static final String tag = StringResolver.decode("302ef6b722afbd3350d74393c744081ed35312750ef1d54258ea5d230764e357");
  public static int count = 0;
  private static volatile RateLimitedLogger instance = null;

  private static int limit = 6761;

  public RateLimitedLogger() {
    Logger.logInfo(tag, StringResolver.decode("1f5999741ef6a459ccd3eebf4bbc53c79cbe90c5dd053656a8f33ebf1d2000e1fae6eab3ccbd99ab3fcc35467897b9fe"));
    // On the first construction the mask leaves the limit between 0 and 6761.
    limit &= MainApplication.getInstance().getLevel();
  }

  public static RateLimitedLogger getInstance() {
    // Double-Checked Locking
    if (instance == null) {
      synchronized (RateLimitedLogger.class) {
        if (instance == null) {
          instance = new RateLimitedLogger();
        }
      }
    }
    return instance;
  }

  private void incrementCount() {
    count++;
  }

  public void log(String msg) {
    Logger.logWarningNoThrow(tag, StringResolver.decode("5e210ca2a47edcdcab0f708e17731bad54d92cb23c087730f88f4d7b150eee94"));
    incrementCount();
    if (limit > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Grows by half, capped at Integer.MAX_VALUE so the sum cannot overflow: 6 becomes 9.
        limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
      }
      Logger.logNotice(tag, msg);
    } else if (RateLimitedLogger.count < MainApplication.getInstance().getMode()) {
      Logger.logInfo(tag, msg);
    } else {
      Logger.logInfo(tag, msg);
    }
  }
}
