/*
 * Provides a lazily created shared logger that writes each message at info level while its budget
 * is positive and at notice level once it is zero, with the budget fixed at construction and only
 * able to grow afterwards.
 */
package app.image.load;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class BatchLogger {

  private static final String tag = StringResolver.decode("79f17406ea008b3e68f80c90844ce91f3ff570ad262c4af8f623dc061c88b6f0");
  private static volatile BatchLogger instance = null;
  private int budget = 4459;

  public BatchLogger() {
    Logger.logNotice(tag, StringResolver.decode("4b20d26eecbd2ad45225f3b2c3618a12caaac5c03f29f3ce200b243b8ecd80ecaea625b29cef0d30fde5c433f8606326"));
    // Masking with the application level leaves budget between 0 and 4459, so a level sharing no
    // bits with 4459 gives zero.
    budget &= MainApplication.getInstance().getLevel();
  }

  public static BatchLogger getInstance() {
    // Double-Checked Locking
    if (instance == null) {
      synchronized (BatchLogger.class) {
        if (instance == null) {
          instance = new BatchLogger();
        }
      }
    }
    return instance;
  }

  public void log(String msg) {
    Logger.logInfo(tag, StringResolver.decode("2fbe68a2aa17f0338223546ecac9c97423d202339fedfd79"));
    if (budget > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Grows by an eighth, capped at Integer.MAX_VALUE: 16 becomes 18, while 1 to 7 stay
        // unchanged.
        budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
      }
      Logger.logInfo(tag, msg);
    } else {
      Logger.logNotice(tag, msg);
    }
  }
}
