package app.cache.core;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.OverlayConfig;

/**
 * Picks a route string from the mode at construction. The log level comes from a static seed, the
 * event count and the low flag bits.
 */
public class RouteSelector {

  private static final String tag = StringResolver.decode("1fac1ce4a1bcde9eb7380bde0a458dd6eb2119715258a78270c2ba8da4b0e297");

  // Regione: Costanti
  public final int codeOne = 1;
  public final int codeTwo = 2;
  public final int codeThree = 4;
  public final String routeOne = StringResolver.decode("331e61106e00a8874d40df5014b8dc77d19f8ad707e378a8db6f22981d63106f5b5437330421420e637ddab127d0c460b498f37a3fcf5f96");
  public final String routeTwo = StringResolver.decode("1d49e86079a19c68b31c20a88a8d7249ca4070a76a5e7f9c");
  public final String routeThree = StringResolver.decode("04b48cdfe122018a0b91bda31476eb9b14bd87a17b15772ec7dc2fbb7fea5f964aa9ca018d48cbf3dc3c0e49a2b48336");


  // Regione: Variabili Public

  public Handler handler = null;

  public String route;
  public static int seed = 7969;
  public static int counter = 0;

  // Regione: Singleton

  private static volatile RouteSelector instance = null;

  // Regione: Metodi

  private synchronized void postOnHandler(Runnable action) {
    // Synchronized so only one Handler is created. It binds to the main Looper, whichever thread
    // calls first.
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }

    handler.post(action);
  }

  public static RouteSelector getInstance() {
    if (instance == null) {
      synchronized (RouteSelector.class) {
        if (instance == null) {
          instance = new RouteSelector();
        }
      }
    }

    return instance;
  }

  // Regione: Costruttore
  public RouteSelector() {
    Logger.logWarningNoThrow(
       tag,
       StringResolver.decode("28c984a7c291a6ada285ac40976b936a1e3574a10afffc2eefde7b617c011cfd431859265ccfd70c82c9e4d27480b305")
    );

    // Static seed, masked by every constructor call, so it stays between 0 and 7969. The route is
    // chosen next so log() finds it set.
    seed &= OverlayConfig.getInstance().getMask();


    selectRoute(OverlayConfig.getInstance().getMode());
  }

  // Regione: Metodi
  private void selectRoute(final int tlr) {
    if (tlr == codeOne) {
      route = routeOne;
    } else if (tlr == codeTwo) {
      route = routeTwo;
    } else if (tlr == 3) {
      route = routeThree;
    } else {
      route = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }
  }

  public void log(final String message) {
    Logger.logInfo(
        tag,
        StringResolver.decode("40323f863bc68a2a7388ce5e7410e64332dfcbf54c09a53f3ba189cbc1965162")
    );
    if (seed > 0) {
      if (OverlayConfig.getInstance().getMode() > 0) {
        // e.g. 7969 becomes 8965 (7969 / 8 = 996).
        seed += Math.min(seed / 8, Integer.MAX_VALUE - seed);

        postOnHandler(
            new Runnable() {
              @Override
              public void run() {

              }
            }
        );
      }

      Logger.logNotice(
          tag,
          message
      );
      return;
    }

    if (updateCounter(OverlayConfig.getInstance().getMode(), 3) > 0) {
      Logger.logInfo(
          tag,
          message
      );
      return;
    }

    if (hasFlag(OverlayConfig.getInstance().getFlags())) {
      Logger.logInfo(
          tag,
          message
      );
      return;
    }

    if (route.isEmpty()) {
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

  public int updateCounter(final int m, int original) {
    // Sums below 3 are replaced by original. Example: 0 events and mode 1 give 1, which becomes
    // original.
    counter = SettingsSnapshot.getEventCount() + m;
    if (counter < 3) {
      counter = original;
    }

    return counter;
  }

  private boolean hasFlag(final int flags) {
    // True when any of the low three bits is set: flags 5 give true, flags 8 give false.
    return (flags & 0x01) > 0
        || (flags & 0x02) > 0
        || (flags & 0x04) > 0;
  }
}
