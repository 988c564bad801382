package app.cache.core;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Logger gated by a positive budget; its level comes from the product name.
 */
public class StreamLogger {

  private static final String tag = StringResolver.decode("238672d090aaba545cd2bff9b0bf6c3a5c1675ebd09425adccf1e055b1a93e33");

  // Regione: Variabili Private

  private int budget = 7550;

  // Regione: Variabili Public

  public int level = 0;

  // Regione: Singleton

  private static volatile StreamLogger instance = null;

  // Metodi Statici

  public static StreamLogger getInstance() {
    if (instance == null) {
      synchronized (StreamLogger.class) {
        if (instance == null) {
          instance = new StreamLogger();
        }
      }
    }

    return instance;
  }

  // Regione: Costruttore
  public StreamLogger() {
    Logger.logWarningNoThrow(
            tag,
        StringResolver.decode("09f5618f22ea57ac8c6d6f85fac0643b6df42a3b68957c52a0e94318cb0f2ccebad159a6521717fb07cdb7c5010cdd3a")
    );

    // budget is positive, so masking leaves it between 0 and 7550. A mask of 0 sends log() past
    // the budget branch.
    budget &= OverlayConfig.getInstance().getMask();

    resolveLevel();
  }

  // Regione: Metodi

  private int resolveLevel() {
    // Level is 8 for the matching product and 7 otherwise, so it is always positive.
    if (ContextQuery
            .getProduct()
            .equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
      level = 8;
    } else {
      level = 7;
    }

    return level;
  }

  public void log(final String message) {
    Logger.logInfo(
            tag,
        StringResolver.decode("0b3994610df6d6e91c0e77f6b7fecffb610fc6400e8c6684")
    );
    if (budget > 0) {
      if (resolveLevel() <= 0) {
        return;
      }

      if (OverlayConfig.getInstance().getMode() > 0) {
        // e.g. 7550 becomes 9437 (7550 / 4 = 1887).
        budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
      }

      Logger.logInfo(
              tag,
          message
      );
      return;
    }

    if (level < 0) {
      Logger.logNotice(
              tag,
          message
      );
      return;
    }

    Logger.logInfo(
            tag,
        message
    );
  }
}
