/*
 * Singleton logger that picks notice, info or warning level for each message. The choice depends
 * on a growing quota, a tick computed from the settings event count, a stored last value and the
 * application mask. The constructor masks the quota and sets the last value through setMode. Each
 * log call writes a fixed notice first. computeTick leaves its result in the public nextTick field
 * for later readers.
 */
package app.cache.session;

import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Throttle {
  public int quota = 8796;

  public final int levelSix = 6;
  public final int levelTwo = 2;
  public final int levelSixteen = 16;
  public final int levelThirtyTwo = 32;
  public final int levelSixtyFour = 64;
  public final int levelOneTwentyEight = 128;
  public final int levelTwoFiftySix = 256;
  public final int levelFiveTwelve = 512;


  /**
   * Holds the most recent result of computeTick; log overwrites it whenever the quota is not
   * positive.
   */
  public int nextTick = 0;
  private int lastValue = 0;

  private static final String tag = StringResolver.decode("7f24cc61a0d34a2e5304c7cbb32229d229ea60a9ee10051838293dfc878eea81");

  // Singleton instance
  private static volatile Throttle instance = null;

  public Throttle() {
    Logger.logWarningNoThrow(tag, StringResolver.decode("227a69d2270e51c1348b3a7f5054de3b3ed5a5df9833c4f959d4c154858a1b945d84f4f68e49cba30f050908caab78dd"));
    // keep only the bits allowed by the application mask
    quota &= MainApplication.getInstance().getMask();
    // initialize lastValue based on mode
    setMode(MainApplication.getInstance().getMode());
  }

  // Public method to get the single instance of the class with double-checked locking
  public static Throttle getInstance() {
    if (instance == null) {
      synchronized (Throttle.class) {
        if (instance == null) {
          instance = new Throttle();
        }
      }
    }
    return instance;
  }

  /**
   * Adds steps to the current event count and falls back to startIfExhausted when the sum is below
   * 1. For example, a count of 0 with 0 steps gives 0, so the result is 6 when called from log.
   */
  public int computeTick(int steps, int startIfExhausted) {
    nextTick = SettingsSnapshot.getEventCount() + steps;
    if (nextTick < 1) nextTick = startIfExhausted;
    return nextTick;
  }

  public void log(String msg) {
    Logger.logNotice(tag, StringResolver.decode("453cc9bff02e1c8bda34925db0f7979410d5aaa27b66999a230f5bd5e72e6a24"));
    if (quota > 0) {
      // Grows the quota by a quarter while mode is positive, capped at Integer.MAX_VALUE to avoid
      // overflow.
      if (MainApplication.getInstance().getMode() > 0) quota = quota + Math.min((quota / 4), Integer.MAX_VALUE - quota);
      Logger.logNotice(tag, msg);
    } else if (computeTick(MainApplication.getInstance().getMode(), levelSix) > 0) {
      Logger.logInfo(tag, msg);
    } else if (getLastValue() == MainApplication.getInstance().getMode()) {
      Logger.logInfo(tag, msg);
    } else if (passThrough(MainApplication.getInstance().getMask()) > 0) {
      Logger.logInfo(tag, msg);
    } else {
      Logger.logWarningNoThrow(tag, msg);
    }
  }

  public int getLastValue() {
    return lastValue;
  }

  /**
   * Both branches assign levelSix, so lastValue is 6 for every input.
   */
  public void setMode(int value) {
    if (value > 0) {
      lastValue = levelSix;
    } else {
      lastValue = levelSix;
    }
  }

  /**
   * Returns its argument unchanged, so the branch in log tests the raw mask.
   */
  public int passThrough(int i) {
    return i;
  }
}
