/*
 * Routes log payloads through Logger under one tag, at a level chosen from a shared static budget,
 * the application's mode and level, the device product and the session count. The singleton
 * constructor ANDs budget with the level, picks baseUrl from the mode and sets state from the
 * product. While budget is positive, payloads go to info, and in positive modes budget grows and
 * an empty task is posted to the main thread. Otherwise the session count, baseUrl and state
 * choose between warning and notice.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.ContextQuery;
import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class NetworkLogger {

  private static final String TAG = StringResolver.decode("483c53bd8db138bdbd0e1e86704ffeefc6441dee96d8f4cdc70dc56802b0cd33");

  private static volatile NetworkLogger instance = null;

  /**
   * Public and static, so every instance shares it; the constructor's AND with the level leaves it
   * between 0 and 5671.
   */
  public static int budget = 5671;

  public String baseUrl;

  public Handler handler;

  /**
   * Holds the last updateState result; the constructor sets it, so the 0 assigned just before
   * lasts only until that call.
   */
  private int state;

  /**
   * handler starts null and is created on first use in postTask, bound to the main Looper
   * whichever thread runs it.
   */
  public NetworkLogger() {
    this.handler = null;
    this.state = 0;

    Logger.logNotice(TAG, StringResolver.decode("6bbd0f83138e7a96e65e3c00d6c0efe393619154b7d7acb35692f0f37e3e96271efec97a715db8d0e526012000958a86"));
    budget &= MainApplication.getInstance().getLevel();

    // This has to run here, since log reads baseUrl on its notice path and the field is null until
    // selectUrl assigns it.
    selectUrl(MainApplication.getInstance().getMode());
    updateState();
  }

  public final int modeOne = 0x1;
  public final int modeTwo = 0x2;
  public final int modeFour = 0x4;

  public final String urlOne = StringResolver.decode("308fca76c4b744da5a733540611a9588a2ab7b97a1d80e8b5834c8022b5dd656e390520d35d99fdf673365790be6c443c2d6923879f0cd7b9f69af4d7832d79d");
  public final String urlTwo = StringResolver.decode("6f0dec995f0ef3f5d2a959defd7b5c8676f03ae53487db3f9aeacd74fe8624523cf9af951f26aa4d4cce49047c965e215c626d71a62c80223d088849c41b3e44335efed7ea58b9ce2be23162ea0fb123ccf6f8e70d57e79ef043b4dba20c875b314c04523c475d52844a7593b33869d6");
  public final String urlFour = StringResolver.decode("6eb6428d31957c8afefdb5e0ad56f2aeb529c72fa079a173631b310a3a684049ffe54303decc80edcebb9cd6e30eb24df07aa4997ac1528646761be7717b6702ea09b4235e99fe72");

  /**
   * Only the exact modes 1, 2 and 4 map to their URL; any other value, including combined bits
   * such as 3, gets the default string.
   */
  private void selectUrl(int mode) {
    if (mode == 0x1) {
      baseUrl = urlOne;
    } else if (mode == 2) {
      baseUrl = urlTwo;
    } else if (mode == 4) {
      baseUrl = urlFour;
    } else {
      baseUrl = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }
  }

  public static NetworkLogger getInstance() {
    if (instance == null) {
      synchronized (NetworkLogger.class) {
        if (instance == null) {
          instance = new NetworkLogger();
        }
      }
    }
    return instance;
  }

  public void log(String payload) {

    Logger.logWarningNoThrow(TAG, StringResolver.decode("6c35e141a22f8e03aae31a964f37c9c875872a0d7802a5cfaa0371d37885fd4a"));

    if (budget > 0) {
      // updateState() always yields a positive state, so this path goes on to log the payload
      if (updateState() <= 0) return;

      // In a positive mode, the cap keeps budget at or under Integer.MAX_VALUE; for example 5671
      // gains 1417 to reach 7088. An empty Runnable is then queued on the main thread.
      if (MainApplication.getInstance().getMode() > 0) {
        // raise budget by 25%
        budget += Math.min((budget / 4), Integer.MAX_VALUE - budget);
        postTask(new Runnable() {
          @Override
          public void run() {
          }
        });
      }
      Logger.logInfo(TAG, payload);
    } else {

      // Bits 0x1, 0x2 and 0x4 decide. For example, session counts of 6 and 5 are flagged and 8 is
      // not.
      if (isFlagged(MainApplication.getInstance().getSessionCount()) == true) {
        Logger.logWarningNoThrow(TAG, payload);
      } else {

        // Reached only for session counts whose low three bits are all clear, such as 0 or 8; a
        // non-empty baseUrl logs the payload as a notice.
        if (!baseUrl.isEmpty()) {
          Logger.logNotice(TAG, payload);
        } else {
          if (state == 0) {
            Logger.logWarningNoThrow(TAG, payload);
          } else {
            Logger.logNotice(TAG, payload);
          }
        }
      }
    }
  }

  public int updateState() {
    // Compares the device product with a fixed string; a match gives 6 and any other product gives
    // 2.
    state = (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) ? 6 : 2;
    return state;
  }

  /**
   * Synchronized so two threads cannot each create a Handler; the one built on the main Looper is
   * reused for every later post.
   */
  private synchronized void postTask(Runnable r) {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    handler.post(r);
  }

  /**
   * Equivalent to testing s & 0x7 against zero, so any count with one of its lowest three bits set
   * is flagged, negative counts included.
   */
  private boolean isFlagged(int s) {
    return (((s & 0x1) > 0) || ((s & 0x2) > 0) || ((s & 0x4) > 0));
  }

}
