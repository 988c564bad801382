package app.cache.core;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Logger whose level is chosen from a positive budget, then from ratioOf(scale), then from the
 * sign of the mask.
 */
public class ThresholdLogger {

  private static final String tag = StringResolver.decode("1152b4744a7fc94069c9b60712a5e783b3eea2a7808f278f17a8f1b348d65e29");

  // Regione: Costanti
  public final int slotOne = 16;
  public final int slotTwo = 32;
  public final int slotThree = 64;
  public final int slotFour = 128;
  public final int slotFive = 256;
  public final int slotSix = 512;

  // Regione: Variabili
  public int budget = 5983;

  private static double threshold = 56.17d;

  // Regione: Singleton
  private static volatile ThresholdLogger instance = null;

  // Regione: Costruttore

  public ThresholdLogger() {
    Logger.logInfo(
        tag,
        StringResolver.decode("18e074c69d4499446e480da3c172fc5b242107c525896cebf6d5bb47060453dd48584c1b14246facd8aa2784a5eb93cc")
    );

    // budget is positive, so masking keeps it between 0 and 5983.
    budget &= OverlayConfig.getInstance().getMask();
  }

  // Regione: Funzioni Private

  private int passThrough(int status) {
    return status;
  }

  // Regione: Funzioni Public

  public static ThresholdLogger getInstance() {
    if (instance == null) {
      synchronized (ThresholdLogger.class) {
        if (instance == null) {
          instance = new ThresholdLogger();
        }
      }
    }

    return instance;
  }

  public double ratioOf(double ratio) {
    final double divisor = 67.81999969482422d;
    // Example: ratio 2 with scale 2 gives (2 + 2 / 67.82) / 2 ≈ 1.015. Scale 0 gives Infinity, or
    // NaN when ratio is also 0, and throws nothing.
    return (ratio + ratio / divisor) / OverlayConfig.getInstance().getScale();
  }

  public void log(final String message) {
    Logger.logWarningNoThrow(
            tag,
         StringResolver.decode("5358b357af7720503eb4cb6b503cdf1d9344103967ec39ec")
    );
    if (budget > 0) {
      if (OverlayConfig.getInstance().getMode() > 0) {
        // e.g. 5983 becomes 7478 (5983 / 4 = 1495).
        budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
      }

      Logger.logNotice(
              tag,
          message
      );
      return;
    }

    if (ratioOf(OverlayConfig.getInstance().getScale()) > 19.13d) {
      Logger.logWarningNoThrow(
              tag,
          message
      );
      return;
    }

    // Negative only when the mask has its sign bit set.
    if (passThrough(OverlayConfig.getInstance().getMask()) < 0) {
      Logger.logWarningNoThrow(
              tag,
          message
      );
      return;
    }

    Logger.logNotice(
            tag,
        message
    );
  }
}
