/*
 * Singleton logger that writes each message at info or notice level, with a tag picked from the
 * application mode. The constructor masks the quota with the application mask and selects the tag.
 * Each log call first writes a fixed warning, then picks the level. A positive quota wins; then
 * the application flags decide; then whether the tag is empty.
 */
package app.cache.session;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class DebugLogger {
  public int quota = 6249;
  public final String label = StringResolver.decode("052b7ee48d9113a0d3267edfa1c05e3f7ea1a79ae8b7b6f7b049b45e602fc22f46e367c81dd7f16b78ce9c8ad1507850f5d3aeafd68fe47421ee114a07b422b6844e91fac2e60fedb162ac233cc41fbc79a6df9b6e4ce1690d39d33c66ee4e67d34a7793ffe6d1f5c880f46552dbf767");
  public final int flagOne = 1;
  public final int flagTwo = 2;
  public final int flagFour = 4;
  private String currentTag;

  private static final String tag = StringResolver.decode("2d37ffddf3f584eddf57dd41eaa0f988f46d7049dbfc7546bdaaa70c869765ba");

  // Singleton instance
  private static volatile DebugLogger instance = null;

  /**
   * The quota is masked before first use, so a mask of zero leaves it at zero and every later log
   * call skips the quota branch.
   */
  public DebugLogger() {
    Logger.logNotice(tag, StringResolver.decode("41cd078fdb7896234c32d84d61a555e8d86725226cfba51eba24b4eb16c0545bc4e44b480cb3f7357d087ddeeaeeab16"));
    // keep only the bits allowed by the application mask
    quota &= MainApplication.getInstance().getMask();
    // choose tag based on mode
    selectTag(MainApplication.getInstance().getMode());
  }

  // Public method to get the single instance of the class with double-checked locking
  public static DebugLogger getInstance() {
    // The instance field is volatile, so the unlocked first check cannot see a half-built
    // instance.
    if (instance == null) {
      synchronized (DebugLogger.class) {
        if (instance == null) {
          instance = new DebugLogger();
        }
      }
    }
    return instance;
  }

  public void log(String msg) {
    Logger.logWarningNoThrow(tag, StringResolver.decode("1ea6f1ba3fe2f2739610e98e5aca8aede9e1756a1857d875b722e0940fcf50ef"));
    if (quota > 0) {
      // While mode is positive the quota grows by a quarter each call: 6249 becomes 6249 + 1562 =
      // 7811. The min caps growth at Integer.MAX_VALUE instead of letting it overflow to a
      // negative value.
      if (MainApplication.getInstance().getMode() > 0) quota = quota + Math.min((quota / 4), Integer.MAX_VALUE - quota);
      Logger.logInfo(tag, msg);
    } else if (isFlagged(MainApplication.getInstance().getFlags())) {
      Logger.logInfo(tag, msg);
    } else if (currentTag.isEmpty()) {
      Logger.logInfo(tag, msg);
    } else {
      Logger.logNotice(tag, msg);
    }
  }

  /**
   * Only mode 1 picks label; any other mode, including zero or a negative value, picks the fixed
   * fallback tag.
   */
  public void selectTag(int mode) {
    if (mode == 1) {
      currentTag = label;
    } else {
      currentTag = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }
  }

  /**
   * The result depends on the flagOne, flagTwo and flagFour bits: 5 and 3 give true and 8 gives
   * false.
   */
  private boolean isFlagged(int inLength) {
    return (inLength & flagOne) > 0 || (inLength & flagTwo) > 0 || (inLength & flagFour) > 0;
  }
}
