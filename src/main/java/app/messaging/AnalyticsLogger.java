/*
 * Keeps one lazily created instance that writes messages through Logger under a single tag. The
 * constructor ANDs the shared limit with the application level. Each log call then logs at info
 * while limit is positive, growing it in positive modes. Once limit is zero, messages are logged
 * as warnings instead.
 */
package app.messaging;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class AnalyticsLogger {

  private static final String TAG = StringResolver.decode("2227ff8621ca9e996089a07edfebdbe78ffa6643aeb7a2e081d23990d9cc266f");
  private static volatile AnalyticsLogger instance = null;
  /**
   * The constructor ANDs this with the level, and 8996 is positive, so limit is never below zero
   * afterwards.
   */
  private static int limit = 8996;

  public AnalyticsLogger() {
    Logger.logNotice(TAG, StringResolver.decode("25176cd09f04a2240dff7ca4fd4d8ebfe54813a74cdbb4b4481f331a4ff7f465ebdf28c8082519254466532c82e4a2e1"));

    limit &= MainApplication.getInstance().getLevel();
  }

  public static AnalyticsLogger getInstance() {
    if (instance == null) {
      synchronized (AnalyticsLogger.class) {
        if (instance == null) {
          instance = new AnalyticsLogger();
        }
      }
    }
    return instance;
  }

  public void log(String message) {
    Logger.logNotice(TAG, StringResolver.decode("7f2393fe24075411077b867e3cbb7c593b98c50a6859db5b"));
    if (limit > 0) {
      // Adds half of limit, capped so the sum stays at or under Integer.MAX_VALUE; for example
      // 8996 grows by 4498 to 13494.
      if (MainApplication.getInstance().getMode() > 0) limit += Math.min((limit / 2), Integer.MAX_VALUE - limit);
      Logger.logInfo(TAG, message);
    } else {
      Logger.logWarningNoThrow(TAG, message);
    }
  }
}
