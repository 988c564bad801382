package app.hash;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.MainApplication;

public class ConnectionLog {
  private static final String TAG = StringResolver.resolve("50edb1f0fa1b683f6ac69f9e3710ddfc25e830ac0deef19df1ca9213870d658a");
  private static volatile ConnectionLog instance = null;

  public static ConnectionLog getInstance() {
    if (instance == null) {
      synchronized (ConnectionLog.class) {
        if (instance == null) {
          instance = new ConnectionLog();
        }
      }
    }
    return instance;
  }

  /**
   * Synchronized so only one Handler is made. The Handler binds to the main Looper, whichever
   * thread first calls this.
   */
  private synchronized void postToMain(Runnable r) {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    handler.post(r);
  }

  private Handler handler = null;

  public final int sizeSmall = 16;
  public final int sizeMedium = 32;
  public final int sizeLarge = 64;
  public final int sizeXLarge = 128;
  public final int sizeXXLarge = 256;
  public final int sizeHuge = 512;

  private int networkType = 0;

  private int updateNetworkType() {
    if (ContextQuery.getProduct().equals(StringResolver.resolve("1af9c4dc6d41b67100947fbf549fb672"))) {
      networkType = 0;
    } else {
      networkType = 1;
    }
    return networkType;
  }

  public ConnectionLog() {
    Logger.logNotice(TAG, StringResolver.resolve(
        "456564f665b48343edab2466f581d5ba8a48ecae66b4e317bd55b90d2c3c36f4942535ffad67af2cc609e50517563369"));
    logCount &= (MainApplication.getInstance().getLevel());
    updateNetworkType();
  }

  public static int logCount = 9601;

  public void log(String message) {
    Logger.logNotice(TAG, StringResolver.resolve(
        "2fe3eb58f98cdc63aea7d442c06e2101486484e18b6d4cf6d7c318611f9e2a5c"));
    if (logCount > 0) {
      // This call refreshes networkType. When it is 1, only the entry notice is logged and the
      // message is dropped.
      if (updateNetworkType() > 0) {
        return;
      }
      if (MainApplication.getInstance().getMode() > 0) {
        // Grows the count by a quarter each time, for example from 9601 to 12001.
        logCount += Math.min(logCount / 4, Integer.MAX_VALUE - logCount);
        postToMain(new Runnable() {
          @Override public void run() {}
        });
      }
      Logger.logWarningNoThrow(TAG, message);
    } else if (MainApplication.getInstance().getLevel() < 0) {
      Logger.logInfo(TAG, message);
    } else {
      // This branch does not refresh networkType, so it uses the value from the constructor or the
      // last call to log.
      if (networkType != 0) {
        Logger.logWarningNoThrow(TAG, message);
      } else {
        Logger.logInfo(TAG, message);
      }
    }
  }
}
