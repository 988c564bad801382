/*
 * Holds a lazily created, process-wide logger that writes each message at warning level while its
 * quota is positive and at info level otherwise. The quota starts as 9233 masked by the
 * application's level, and in a positive mode it grows on each log call. A Handler on the main
 * Looper is created at the first post.
 */
package app.animation;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class EventLogger2 {
  private static final String TAG = StringResolver.decode("05bd37e0a403ab590dda428c879c5d95b8e02621d32567b5ae5fb0069a3474dd");
  
  private int quota = 9233;
  /**
   * Created lazily on the first post and bound to the main Looper, whichever thread posts.
   */
  private Handler handler = null;

  private synchronized void postToHandler(Runnable r) {
    if (this.handler == null)
      this.handler = new Handler(Looper.getMainLooper());
    this.handler.post(r);
  }

  public EventLogger2() {
    Logger.logWarningNoThrow(TAG, StringResolver.decode("249aac72a91f14ebdb8bd1c1cedb9be90f2141deaf804da54d3c54831e45cad000c68a4188ac879a141bcd6f8f60d0c2"));
    // The bitwise AND keeps the quota non-negative; it is zero, sending every call to info, when
    // the level shares no set bits with 9233.
    quota &= MainApplication.getInstance().getLevel();
  }

  private static volatile EventLogger2 instance = null;

  public static EventLogger2 getInstance() {
    // This is double-checked locking; the volatile field makes the fully built instance visible to
    // other threads.
    if (instance == null)
      synchronized (EventLogger2.class) {
        if (instance == null)
          instance = new EventLogger2();
      }
    return instance;
  }

  public void log(String msg) {
    Logger.logNotice(TAG, StringResolver.decode("41c6f2ffc48a61b7f4d1ae9aa970e656053716ac1ace2ee6"));
    if (quota > 0) {
      if (MainApplication.getInstance().getMode() > 0) {
        // The quota grows by an eighth, capped at Integer.MAX_VALUE - quota so the sum cannot
        // overflow; for example, 9233 becomes 9233 + 1154 = 10387.
        quota += Math.min(quota / 8, Integer.MAX_VALUE - quota);
        postToHandler(new Runnable() {
          @Override
          public void run() {
          }
        });
      }
      Logger.logWarningNoThrow(TAG, msg);
    } else 
      Logger.logInfo(TAG, msg);
  }
}
