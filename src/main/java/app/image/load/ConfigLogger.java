/*
 * Keeps one lazily created logger whose limit, masked with the application level at construction,
 * picks the path for each message. While the limit is positive a message goes out as a warning and
 * the limit may grow. Otherwise checks on an event counter, a scaled score and the stored level
 * pick notice, info or warning.
 */
package app.image.load;

import app.overlay.AppHelper;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class ConfigLogger {

  private static final String tag = StringResolver.decode("12d70d890aa6cb92a45844215e2f6ccdac77496fac270bc841c89a24fbb525d4");
  public static int limit = 7775;
  public static double weight = 77.09;
  private static volatile ConfigLogger instance = null;
  private static int counter = 0;
  public final int minLevel = 0;
  public final int maxLevel = 5;
  private int level = 0;

  public ConfigLogger() {
    Logger.logWarningNoThrow(tag, StringResolver.decode("5fae0557299e1ce82289e0ee810d9d139cdddb5c89f43b456b68cca56628e7ca36082ad725dcd898bc61dd7ab2ce36c7"));
    // Runs on every constructor call, so a second instance narrows the shared static limit
    // further.
    limit &= MainApplication.getInstance().getLevel();
    setLevel(MainApplication.getInstance().getMode());
  }

  private int refreshCounter(int a, int b) {
    // The result is the event count plus a, or b when that sum is below 6; with b of 1 as log
    // passes it, the value is at least 1.
    counter = AppHelper.getEventCount() + a;
    if (counter < 6) {
      counter = b;
    }
    return counter;
  }

  public static ConfigLogger getInstance() {
    // Double-Checked Locking
    if (instance == null) {
      synchronized (ConfigLogger.class) {
        if (instance == null) {
          instance = new ConfigLogger();
        }
      }
    }
    return instance;
  }

  private double computeScore(double a) {
    // Squares a, divides by 24.03 and multiplies by the application scale: a of 2 with scale 1
    // gives about 0.166.
    return (a * a / 24.030000686645508) * MainApplication.getInstance().getScale();
  }

  private int currentLevel() {
    return level;
  }

  public void log(String msg) {
    Logger.logInfo(tag, StringResolver.decode("2216fea7f1020fa15b5ff711cf92f258aa89f4aa0e8e97889a94577fc4e01f10"));
    if (limit > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // Grows by half, capped at Integer.MAX_VALUE: 6 becomes 9.
        limit = limit + Math.min((limit / 2), Integer.MAX_VALUE - limit);
      }
      Logger.logWarningNoThrow(tag, msg);
    } else {
      if (refreshCounter(MainApplication.getInstance().getMode(), 1) > 0) {
        Logger.logNotice(tag, msg);
      } else if (computeScore(MainApplication.getInstance().getScale()) < 16.39) {
        Logger.logNotice(tag, msg);
      } else if (currentLevel() == MainApplication.getInstance().getMode()) {
        Logger.logInfo(tag, msg);
      } else {
        Logger.logWarningNoThrow(tag, msg);
      }
    }
  }

  public void setLevel(int a) {
    if (a < 0) {
      this.level = maxLevel;
    } else {
      this.level = maxLevel;
    }
  }
}
