package app.cache.core;

import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Logger gated by a positive budget, then by updateHits, then by comparing the level with the
 * mode.
 */
public class CounterGate {

  private static final String tag = StringResolver.decode("5a0d3c140dac1a479ee87164cd74d71b3d697485e1eb3c652483142aae647a06");

  // Regione: Costanti
  public final int limitA = 7;
  public final int limitB = 2;
  public final int limitC = 3;
  public final int limitD = 4;

  // Regione: Variabili Public
  public int budget = 6523;

  public int level = 0;

  /**
   * Static, shared by all instances and overwritten by every updateHits call.
   */
  public static int hits = 0;

  // Regione: Singleton
  private static volatile CounterGate instance = null;

  // Regione: Metodi Statici

  public static CounterGate getInstance() {
    if (instance == null) {
      synchronized (CounterGate.class) {
        if (instance == null) {
          instance = new CounterGate();
        }
      }
    }

    return instance;
  }

  // Regione: Costruttore
  public CounterGate() {
    Logger.logNotice(
        tag,
        StringResolver.decode("1d4b93c1119efd4012a920c80175ebc021013e4bb3d6fc6b444ec101e6a9c7ae9fedf32ba2243ff7291b8f0ae68121da")
    );

    // budget is positive, so masking keeps it between 0 and 6523. A mask of 0 sends log() to the
    // later checks.
    budget &= OverlayConfig.getInstance().getMask();


    // level must be set here because log() compares it with the current mode.
    setLevel(OverlayConfig.getInstance().getMode());
  }

  // Regione: Metodi Privati
  private int getLevel() {
    return level;
  }

  // Regione: Metodi pubblici
  public void setLevel(final int tlr) {
    if (tlr > 0) {
      level = limitA;
    } else {
      level = limitA;
    }
  }

  public void log(final String message) {
    Logger.logInfo(
        tag,
        StringResolver.decode("2af0e382a9f10ebb60858221ca62eaf0c57bccd04b2b9d4e8fa6f8ea86c68467")
    );
    if (budget > 0) {
      if (OverlayConfig.getInstance().getMode() > 0) {
        // e.g. 6523 becomes 8153 (6523 / 4 = 1630).
        budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
      }

      Logger.logWarningNoThrow(
          tag,
          message
      );
      return;
    }

    if (updateHits(OverlayConfig.getInstance().getMode(), 6) > 0) {
      Logger.logWarningNoThrow(
          tag,
          message
      );
      return;
    }

    if (getLevel() == OverlayConfig.getInstance().getMode()) {
      Logger.logInfo(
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

  public int updateHits(final int m, int original) {
    // The result is 7 when the event count plus m equals 7, otherwise original. Example: 5 events
    // and m 2 give 7.
    hits = SettingsSnapshot.getEventCount() + m;
    if (hits != 7) {
      hits = original;
    }

    return hits;
  }
}
