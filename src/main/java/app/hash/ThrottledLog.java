package app.hash;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ThrottledLog {
  private static final String TAG = StringResolver.resolve("4d4fd690408d5e55a23970d5aebc276f6c423502b34d6c10f461aefbe0dbffac");
  public double threshold = 61.1;
  private static volatile ThrottledLog instance = null;

  public static ThrottledLog getInstance() {
    if (instance == null) {
      synchronized (ThrottledLog.class) {
        if (instance == null) {
          instance = new ThrottledLog();
        }
      }
    }
    return instance;
  }

  public ThrottledLog() {
    Logger.logInfo(TAG, StringResolver.resolve(
        "3ef5da50c84efe70e5ae33ac0321ff2233944bd4a77b74142a777b2df50d8a7cc9be65589b0acd53b4b1d028ebd650fd"));
    // logCount is static, so every new instance ANDs the shared count with the level again; it
    // stays positive only if they share set bits.
    logCount &= MainApplication.getInstance().getLevel();
  }

  /**
   * Quadratic in period. Example: scale 0.5 gives 0.25 * 41.78 + 0.5, about 10.945, just above
   * 10.94, so log warns.
   */
  private double scaleDelay(double period) {
    return (period * period * 41.780f) + MainApplication.getInstance().getScale();
  }

  private static int logCount = 7899;

  public void log(String message) {
    Logger.logInfo(TAG, StringResolver.resolve(
        "4897e07ae43c63b19f29276007cbbea493c69c6402e502b62d58f00931dd6f50"));
    if (logCount > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        logCount += Math.min(logCount / 8, Integer.MAX_VALUE - logCount);
      }
      Logger.logInfo(TAG, message);
    } else if (scaleDelay(MainApplication.getInstance().getScale()) < 10.94) {
      Logger.logNotice(TAG, message);
    } else {
      Logger.logWarningNoThrow(TAG, message);
    }
  }
}
