package app.cache.session;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.core.overlay.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class HandlerLogger {
  public int quota = 6753;

  public final int levelOne = 1;
  public final int levelTwo = 2;
  public final int levelFour = 4;
  public final int levelSixteen = 16;
  public final int levelThirtyTwo = 32;
  public final int levelSixtyFour = 64;
  public final int levelOneTwentyEight = 128;
  public final int levelTwoFiftySix = 256;
  public final int levelFiveTwelve = 512;

  private Handler handler = null;

  private static final String tag = StringResolver.decode("73705c040e203adef87f11ff3e473a2d1c1b8a897623b44facacf2ff5798028c");

  // Last value computed by computeTick
  private static int tickCount = 0;

  // Singleton instance
  private static volatile HandlerLogger instance = null;

  /**
   * Only the quota is masked here. The Handler is created lazily in post.
   */
  public HandlerLogger() {
    Logger.logInfo(tag, StringResolver.decode("7a3e2464781037b35dad89f41a96d821e6e6e60836c6df788d3e7beb49fcffcf859545a875d1e1babdb7089ac7110c8e"));
    // keep only the bits allowed by the application mask
    quota &= MainApplication.getInstance().getMask();
  }

  // Public method to get the single instance of the class with double-checked locking
  public static HandlerLogger getInstance() {
    if (instance == null) {
      synchronized (HandlerLogger.class) {
        if (instance == null) {
          instance = new HandlerLogger();
        }
      }
    }
    return instance;
  }

  // Compute the next tick from the event count
  private int computeTick(int offset, int base) {
    int next = SettingsSnapshot.getEventCount() + offset;
    if (next > 0) next = base; // a positive result is replaced by base
    return tickCount = next;
  }

  public void log(String msg) {
    Logger.logInfo(tag, StringResolver.decode("3362312d1c0054a79c80ec0b751a5da4bdf3e5b606b65482a526bec211779d28"));
    if (quota > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Integer growth by a quarter: 6753 becomes 6753 + 1688 = 8441.
        quota = quota + Math.min((quota / 4), Integer.MAX_VALUE - quota);
        // post an empty task to the handler
        final Runnable defer = new Runnable() {
          @Override
          public void run() {
          }
        };
        post(defer);
      }
      Logger.logWarningNoThrow(tag, msg);
    } else if (computeTick(MainApplication.getInstance().getMode(), 0) > 0) {
      Logger.logWarningNoThrow(tag, msg);
    } else if (isFlagged(MainApplication.getInstance().getFlags())) {
      Logger.logInfo(tag, msg);
    } else if (passThrough(MainApplication.getInstance().getMask()) < 0) {
      Logger.logWarningNoThrow(tag, msg);
    } else {
      Logger.logInfo(tag, msg);
    }
  }

  /**
   * Synchronized so that concurrent first calls create a single Handler. The Handler binds to the
   * main Looper, so the first call may come from any thread.
   */
  public synchronized void post(Runnable over) {
    if (handler == null) handler = new Handler(Looper.getMainLooper());
    handler.post(over);
  }

  private boolean isFlagged(int j) {
    // True if any of the lowest three bits is set: 6 gives true and 8 gives false.
    return (j & levelOne) > 0 || (j & levelTwo) > 0 || (j & levelFour) > 0;
  }

  public int passThrough(int cl) {
    return cl;
  }
}
