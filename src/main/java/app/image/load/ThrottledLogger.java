/*
 * Provides a lazily created shared logger that writes each message as a warning while its budget
 * is positive and at notice level once it is zero; the budget is masked with the application level
 * at construction and afterwards only grows.
 */
package app.image.load;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ThrottledLogger {

  private static final String tag = StringResolver.decode("03682583cfe0e2d32d73db0d15a5c9b7ca4598deb9d1d9c7ca0a8bdc4f8023b6");
  private static volatile ThrottledLogger instance = null;
  private int budget = 5570;

  public ThrottledLogger() {
    Logger.logNotice(tag, StringResolver.decode("030291af97a2b6335e5eac4a68a61d79b006fdd1241faed7cc6485253c984513e83410d0b1bebf7cd25a8050d33cf1d7"));
    // Leaves budget between 0 and 5570; zero routes all later messages to notice.
    budget &= MainApplication.getInstance().getLevel();
  }

  public static ThrottledLogger getInstance() {
    // Double-Checked Locking
    if (instance == null) {
      synchronized (ThrottledLogger.class) {
        if (instance == null) {
          instance = new ThrottledLogger();
        }
      }
    }
    return instance;
  }

  public void log(String msg) {
    Logger.logWarningNoThrow(tag, StringResolver.decode("2a735c33a54f3c4299d6b826303c2e89982a958828febc238b20ec3c8bfe847a"));
    if (budget > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Capped growth by an eighth: 16 becomes 18.
        budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
      }
      Logger.logWarningNoThrow(tag, msg);
    } else {
      Logger.logNotice(tag, msg);
    }
  }
}
