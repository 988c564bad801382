package app.cache.core;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Logger that picks its level from scale, counter and label once its static seed is 0.
 */
public class SettingsStore {

  private static final String tag = StringResolver.decode("620190fe7d1abbdd1f72c4c71e106d97a58902b10f729f4b6a9aa79d59465fb1");

  // Regione: Costanti

  public final int minLevel = 7;
  public final int midLevel = 2;
  public final int maxLevel = 4;
  public final String defaultLabel = StringResolver.decode("578472e316fc08651a761e4547c845fa4010f493aa7ebf29a7b391225e805d32a240adfcd30c1983f8d05d8e939c16fb6f8bedfa1e6af0a3be11a0b1fe27f103763565939ac899b2a381e3b34d321557cd16a0237b02cc9b233eeab44f571bda87b74e10a99d45b39064b9ad932ad0500d7a6cce97929476ad15c45e7fd8c4ed60c55feb5431f8f56583544099c58150");

  // Regione: Variabili Private

  private static int seed = 7426;
  private static double factor = 26.99d;

  // Regione: Variabili Public

  public String label;

  public int counter = 0;

  // Regione: Singleton

  private static volatile SettingsStore instance = null;

  // Regione: Metodi privati

  private void chooseLabel(final int m) {
    // Only mode 1 selects defaultLabel.
    if (m == 1) {
      label = defaultLabel;
    } else {
      label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }
  }

  private double scale(final double delay) {
    // Example: delay 1 with scale 0.5 gives (1 + 24.28) * 0.5 = 12.64, below 16.73. With scale 1
    // the result is at least 24.28.
    return (delay * delay + 24.280000686645508d) * OverlayConfig.getInstance().getScale();
  }

  private int getCounter() {
    return counter;
  }

  // Regione: Metodi statici

  public static SettingsStore getInstance() {
    if (instance == null) {
      synchronized (SettingsStore.class) {
        if (instance == null) {
          instance = new SettingsStore();
        }
      }
    }

    return instance;
  }

  // Regione: Costruttore

  public SettingsStore() {
    Logger.logInfo(
        tag,
        StringResolver.decode("627c34b7529af3658651c317f8eefd4ea261ff52f86306beb96a02fa286ab2d3f0d89f6e80a3a4dd8fc3c46b28e81f77")
    );

    // Static seed, masked by every constructor call, so it stays between 0 and 7426.
    seed &= OverlayConfig.getInstance().getMask();

    // counter and label are set here because log() reads both; label.isEmpty() needs a non-null
    // label.
    resetCounter(OverlayConfig.getInstance().getMode());
    chooseLabel(OverlayConfig.getInstance().getMode());
  }

  // Regione: Funzioni Pubbliche

  public void log(final String message) {
    Logger.logInfo(
            tag,
      StringResolver.decode("7df967ef94bc8bda896cf13824da3ef9006cf4f94eadf4f8ca8be2f8cb6b1838")
    );
    if (seed > 0) {
      if (OverlayConfig.getInstance().getMode() > 0) {
        // e.g. 7426 becomes 8354 (7426 / 8 = 928).
        seed += Math.min(seed / 8, Integer.MAX_VALUE - seed);
      }

      Logger.logWarningNoThrow(
              tag,
          message
      );
      return;
    }

    if (scale(OverlayConfig.getInstance().getScale()) < 16.73d) {
      Logger.logNotice(
              tag,
          message
      );
      return;
    }

    // resetCounter sets counter to minLevel (7), so this warns unless the mode is 7.
    if (getCounter() != OverlayConfig.getInstance().getMode()) {
      Logger.logWarningNoThrow(
              tag,
          message
      );
      return;
    }

    if (label.isEmpty()) {
      Logger.logWarningNoThrow(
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

  public void resetCounter(final int tlr) {
    if (tlr < 0) {
      counter = minLevel;
    } else {
      counter = minLevel;
    }
  }
}
