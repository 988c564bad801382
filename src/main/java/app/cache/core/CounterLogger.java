package app.cache.core;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Logger that grows a static sample count while both the count and the mode are positive. Both
 * branches log at info level.
 */
public class CounterLogger {

  private static final String tag = StringResolver.decode("3f0ed49fa2265a49ed6aff70d2a5158fb8bb785d151e0220fd93b9b2bc6d71a6");

  // Regione: Variabili Public

  public static int sampleCount = 5861;

  // Regione: Singleton

  private static volatile CounterLogger instance = null;

  // Regione: Costruttore
  public CounterLogger() {
    Logger.logNotice(
            tag,
        StringResolver.decode("118bb4902e9f25f797ce47838d84032692bda85bf72abbce026cb6aa5cf421f9ef671c8541b0992a9994f5d369a2a893")
    );

    // Static, so every new instance masks the shared count again. It stays between 0 and its
    // previous value.
    sampleCount &= OverlayConfig.getInstance().getMask();
  }

  // Regione: Metodi pubblici
  public void log(final String message) {
    Logger.logWarningNoThrow(
            tag,
        StringResolver.decode("1f4377b475c6b10616fff8cc1eb52ba3cfb8fdc59e676efee37195c2957824fa")
    );
    if (sampleCount > 0) {
      if (OverlayConfig.getInstance().getMode() > 0) {
        // e.g. 5861 becomes 7326 (5861 / 4 = 1465).
        sampleCount += Math.min(sampleCount / 4, Integer.MAX_VALUE - sampleCount);
      }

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

  // Regione: Metodi Statici

  public static CounterLogger getInstance() {
    if (instance == null) {
      synchronized (CounterLogger.class) {
        if (instance == null) {
          instance = new CounterLogger();
        }
      }
    }

    return instance;
  }
}
