/*
 * Keeps one lazily created logger that counts calls and writes a warning while a static limit,
 * masked with the application level at construction, is positive. Otherwise the level from
 * updateLevel, the call count, a computed weight, low flag bits of the session count and the
 * application level are tested in turn. The first test that holds sets the log level.
 */
package app.image.load;

import app.overlay.AppHelper;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class FlagLogger {

  private static final String tag = StringResolver.decode("0effb04f005d7a1bec7961210d0dc472bb6737653c31b67c5290ae7429ca103c");
  private static volatile FlagLogger instance = null;
  private static int limit = 3143;
  private static int count = 0;
  public final int bitOne = 1;
  public final int bitTwo = 2;
  public final int bitFour = 4;
  public final int bitSixteen = 16;
  public final int bitThirtyTwo = 32;
  public final int bitSixtyFour = 64;
  public final int bitOneTwentyEight = 128;
  public final int bitTwoFiftySix = 256;
  public final int bitFiveTwelve = 512;
  private int level = 0;
  private double factor = 35.37;

  public FlagLogger() {
    Logger.logWarningNoThrow(tag, StringResolver.decode("458b5f9b572b62e9731880fffc1dddc22af22628ebe8a88431927abc1464aa0ce0ac24e352cc913b3ae4048038918657"));
    // The static limit is masked again on each constructor call, which can only clear bits, never
    // set them.
    limit &= MainApplication.getInstance().getLevel();
  }

  public static FlagLogger getInstance() {
    // Double-Checked Locking
    if (instance == null) {
      synchronized (FlagLogger.class) {
        if (instance == null) {
          instance = new FlagLogger();
        }
      }
    }
    return instance;
  }

  private void incrementCount() {
    count++;
  }

  public double computeWeight(double a) {
    // Squares a, divides by 24.53 and adds the application scale: a of 2 with scale 1 gives about
    // 1.163.
    return ((a * a) / 24.530000686645508) + MainApplication.getInstance().getScale();
  }

  public void log(String msg) {
    Logger.logInfo(tag, StringResolver.decode("3b3424d7eb569e324fb3a4349e6df7ffc85ba61d366bfa872d67672d137984d8"));
    // Counts every call before any branch, so the count compared with the mode below includes this
    // message.
    incrementCount();
    if (limit > 0){
      if(MainApplication.getInstance().getMode() > 0) {
        // Grows by an eighth, capped at Integer.MAX_VALUE: 16 becomes 18, while 1 to 7 stay put.
        limit = limit + Math.min((limit / 8), Integer.MAX_VALUE - limit);
      }
      Logger.logWarningNoThrow(tag, msg);
    } else {
      if (updateLevel(MainApplication.getInstance().getMode(), 4) < 0) {
        Logger.logInfo(tag, msg);
      } else if (FlagLogger.count < MainApplication.getInstance().getMode()) {
        Logger.logNotice(tag, msg);
      } else if (computeWeight(MainApplication.getInstance().getScale()) == 15.26) {
        Logger.logWarningNoThrow(tag, msg);
      } else if (hasFlagBits(MainApplication.getInstance().getSessionCount())) {
        Logger.logNotice(tag, msg);
      } else if (identity(MainApplication.getInstance().getLevel()) > 0) {
        Logger.logWarningNoThrow(tag, msg);
      } else {
        Logger.logInfo(tag, msg);
      }
    }
  }

  public int updateLevel(int a, int b) {
    // The level becomes the event count plus a, replaced by b when above 6: 3 events with a of 1
    // give 4, 10 events give b; only a negative sum yields below zero.
    this.level = AppHelper.getEventCount() + a;
    if (this.level > 6){
      this.level = b;
    }
    return this.level;
  }

  /**
   * True when bit value 1, 2 or 4 is set: 5 and 2 give true, 8 gives false.
   */
  public boolean hasFlagBits(int flagBits) {
    int computedBits = flagBits & bitOne;
    return computedBits > 0 || (flagBits & bitTwo) > 0 || (flagBits & bitFour) > 0;
  }

  public int identity(int a){
    return a;
  }
}
