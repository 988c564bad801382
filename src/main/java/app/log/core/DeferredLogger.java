package app.log.core;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Logger whose level depends on a shared static ticket. While ticket and mode are positive, it
 * also reapplies the mode through a Handler.
 */
public class DeferredLogger {

  private static final String tag = StringResolver.decode("31034bb46cca083aae29f1bbe04a4739f424fdaaefba02da26b3a412875315c5");

  // Regione: Costanti
  public final int limit = 6;

  // Regione: Variabili Private
  private Handler handler = null;

  /**
   * Static, and masked again by every constructor call, so creating a second instance changes it
   * for all.
   */
  public static int ticket = 2074;

  // Regione: Variabili Public
  public int mode = 0;
  public int state = 0;

  // Regione: Singleton

  private static volatile DeferredLogger instance = null;

  // Regione: Costruttore

  public DeferredLogger() {
    Logger.logInfo(
            tag,
       StringResolver.decode("7cb19e05a9e330cacfaf22c1d76b9340531c769c893968cbdc5534368603da6234c2e6e29952c6882d54d1dc9805e343")
    );

    ticket &= OverlayConfig.getInstance().getMask();

    setMode(OverlayConfig.getInstance().getMode());
    refreshState();
  }

  // Metodi Statici

  public static DeferredLogger getInstance() {
    if (instance == null) {
      synchronized (DeferredLogger.class) {
        if (instance == null) {
          instance = new DeferredLogger();
        }
      }
    }

    return instance;
  }

  /**
   * Synchronized so only one Handler is created. The Handler is bound to the main Looper,
   * whichever thread calls first.
   */
  private synchronized void postOnHandler(Runnable action) {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }

    handler.post(action);
  }

  // Regione: Metodi pubblici
  public int getMode() {
    return mode;
  }

  public void log(final String message) {
    Logger.logWarningNoThrow(
            tag,
        StringResolver.decode("0452c18203688a01ae6d2ae61982fbf8faf58de8754420b1adfaef7db314f5f4")
    );
    if (ticket > 0 ) {
      if (refreshState() <= 0) {
        return;
      }

      if (OverlayConfig.getInstance().getMode() > 0) {
        // e.g. 2074 becomes 3111 (2074 / 2 = 1037). Growth saturates at Integer.MAX_VALUE.
        ticket += Math.min(ticket / 2, Integer.MAX_VALUE - ticket);

        postOnHandler(
            new Runnable() {
              @Override
              public void run() {
                // Runs later on the handler's thread, so the mode may change after this log call
                // has returned.
                setMode(OverlayConfig.getInstance().getMode());
              }
            }
        );
      }

      Logger.logWarningNoThrow(
              tag,
          message
      );
      return;
    }

    if (getMode() != OverlayConfig.getInstance().getMode()) {
      Logger.logNotice(
              tag,
          message
      );
      return;
    }

    if (state < 0) {
      Logger.logInfo(
              tag,
          message
      );
      return;
    }

    Logger.logWarningNoThrow(
        tag,
        message
    );
  }

  public void setMode(final int m) {
    if (m < 0) {
      mode = limit;
    } else {
      mode = limit;
    }
  }

  public int refreshState() {
    if (ContextQuery
            .getProduct()
            .equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
      state = 4;
    } else {
      state = 4;
    }

    return state;
  }
}
