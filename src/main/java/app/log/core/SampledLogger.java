package app.log.core;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Logger whose level is chosen from a static seed, the event count, and the OverlayConfig scale
 * and mask.
 */
public class SampledLogger {

  private static final String tag = StringResolver.decode("69edcb3ee0bb48dd1e6d1f39ad603f6035230cb90854cad2279ed9771630f2f3");

  // Regione: Costanti
  public final int sizeMin = 16;
  public final int sizeSmall = 32;
  public final int sizeMedium = 64;
  public final int sizeLarge = 128;
  public final int sizeHuge = 256;
  public final int sizeMax = 512;
  // Regione: Variabili Private
  private Handler handler = null;

  // Regione: Variabili
  private int counter = 0;
  private double factor = 30.97d;
  private static int sampleSeed = 6324;

  // Regione: Singleton

  private static volatile SampledLogger instance = null;

  // Regione: Costruttore

  public SampledLogger() {
    Logger.logInfo(
        tag,
        StringResolver.decode("01f5a7c1afa798e2c4a7ffa091954fa631cac2e6842ca20fae4d3a0999704c0920bba567daa5c4cff36bfcc8acac7c80")
    );

    // The seed is positive, so masking keeps it between 0 and 6324. At 0, log() moves on to the
    // counter checks.
    sampleSeed &= OverlayConfig.getInstance().getMask();
  }

  // Regione: Metodi Privati
  private synchronized void postOnHandler(Runnable action) {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }

    handler.post(action);
  }

  public double scaleWith(double value) {
    // Example: value 2 with scale 1 gives 2 * 2 * 1.02 = 4.08. Value 5 gives 25.5, which passes
    // the 19.48 test in log().
    return value * value * 1.0199999809265137d * OverlayConfig.getInstance().getScale();
  }

  public int updateCounter(final int m, int original) {
    // A positive sum is replaced by original, so the result is either original or a value ≤ 0.
    // Example: 3 events and m 1 give 9 when original is 9.
    counter = SettingsSnapshot.getEventCount() + m;
    if (counter > 0) {
      counter = original;
    }

    return counter;
  }

  public int passThrough(int value) {
    return value;
  }

  // Regione: Metodi Statici

  public static SampledLogger getInstance() {
    if (instance == null) {
      synchronized (SampledLogger.class) {
        if (instance == null) {
          instance = new SampledLogger();
        }
      }
    }

    return instance;
  }

  // Regione: Metodi pubblici
  public void log(final String message) {
    Logger.logNotice(
        tag,
        StringResolver.decode("0e32d362de07c52aba3c2b0340b7ae82f92c22a1579b9d2a3308887404124953")
    );
    if (sampleSeed > 0) {
      if (OverlayConfig.getInstance().getMode() > 0) {
        // Grows by an eighth with integer division, e.g. 6324 becomes 7114 (6324 / 8 = 790).
        sampleSeed += Math.min(sampleSeed / 8, Integer.MAX_VALUE - sampleSeed);

        postOnHandler(
            new Runnable() {
              @Override
              public void run() {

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

    counter = updateCounter(OverlayConfig.getInstance().getMode(), 9);
    if (counter > 0) {
      Logger.logInfo(
              tag,
          message
      );
      return;
    }

    if (scaleWith(OverlayConfig.getInstance().getScale()) > 19.48d) {
      Logger.logWarningNoThrow(
              tag,
          message
      );
      return;
    }

    if (passThrough(OverlayConfig.getInstance().getMask()) < 0) {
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
