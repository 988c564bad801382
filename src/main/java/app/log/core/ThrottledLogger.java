package app.log.core;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Singleton-style logger. It picks a log level per message from a positive budget, a shared call
 * count and values read from OverlayConfig.
 */
public class ThrottledLogger {

  private static final String TAG = StringResolver.decode("297d8ca4a5b27a254bd99546e0ff79d2df13c0a770f78d8059a1b15c3039d620");

  // Regione: Costanti
  public final String defaultTitle = StringResolver.decode("7d8cd2faad76c91d8a3fd9de9a6c47f6e4ba45d367c5db4756d6df552aa2510886615f0991093958e7322aaf78f58174");

  // Regione: Variabili Private
  private int budget = 1980;

  /**
   * Static, so every instance shares this count, not only the one getInstance returns.
   */
  private static int callCount = 0;

  // Regione: Variabili

  public double ratio = 96.66;

  public String title;

  private int level = 0;

  // Regione: Singleton

  private static volatile ThrottledLogger instance = null;

  // Regione: Costruttore

  public ThrottledLogger() {
    Logger.logWarningNoThrow(
        TAG,
        StringResolver.decode("14ecc0dbd28b320e9f99de1de689bf9fa8966756381afa94375355b73473deade9ea65c9e4e22df8502fc0130c80908b")
    );

    // budget starts positive, so the AND leaves it between 0 and 1980. A mask of 0 leaves it at 0,
    // and log() then skips the budget branch.
    budget &= OverlayConfig.getInstance().getMask();

    // title must be set here because log() calls title.isEmpty().
    setTitle(OverlayConfig.getInstance().getMode());
    resolveLevel();
  }

  // Regione: Algoritmi

  private int resolveLevel() {
    if (ContextQuery
            .getProduct()
            .equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
      level = 4;
    } else {
      level = 8;
    }

    return level;
  }


  // Regione: Metodi Statici

  public static ThrottledLogger getInstance() {
    // Double-checked locking, which relies on instance being volatile. The constructor is public,
    // so other instances can still be created.
    if (instance == null) {
      synchronized (ThrottledLogger.class) {
        if (instance == null) {
          instance = new ThrottledLogger();
        }
      }
    }

    return instance;
  }

  private void incrementCalls() {
    ++callCount;
  }

  private double computeScore(double inputFactor) {
    final double smoothingFactor = 93.05999755859375d;

    // Example: input 3 with scale 1 gives 9 / 93.06 + 1 ≈ 1.097.
    return inputFactor * inputFactor / smoothingFactor + OverlayConfig.getInstance().getScale();
  }

  // Regione: Metodi pubblici

  public void log(final String message) {
    Logger.logInfo(
            TAG,
            StringResolver.decode("36056d162be4db1ddfcdc3dd100060e7e3c70d08f8c665104bed69efbb009e6c")
    );

    // Counted before the checks, so the comparison with getMode() below includes this call.
    incrementCalls();

    if (budget > 0) {
      if (resolveLevel() <= 0) {
        return;
      }

      if (OverlayConfig.getInstance().getMode() > 0) {
        // Grows by half, e.g. 1980 becomes 2970. Growth saturates at Integer.MAX_VALUE, so budget
        // stays positive.
        budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
      }

      Logger.logWarningNoThrow(TAG, message);
      return;
    }

    if (callCount < OverlayConfig.getInstance().getMode()) {
      Logger.logWarningNoThrow(TAG, message);
      return;
    }

    if (computeScore(OverlayConfig.getInstance().getScale()) != 17.2d) {
      Logger.logWarningNoThrow(TAG, message);
      return;
    }

    if (title.isEmpty()) {
      Logger.logNotice(
          TAG,
          message
      );
      return;
    }

    if (level == 0) {
      Logger.logNotice(
          TAG,
          message
      );
      return;
    }

    Logger.logInfo(
        TAG,
        message
    );
  }

  public void setTitle(final int version) {
    if (version == 1) {
      title = defaultTitle;
    } else {
      title = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }
  }
}
