package app.monitor;

import app.overlay.AppHelper;
import app.overlay.common.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

// Lazily created singleton; report() logs a message at a level picked from the app settings.
public class Limiter
{
  private static final String tag = StringResolver.decode("4c646173a8377ac8a854a24eecc7912e43afd3004fa7e75ac839d07e85044d5d");

  private static volatile Limiter instance = null;

  private int counter = 0;
  private static int limit = 5309;
  public int mode = 0;

  public Limiter()
  {
    Logger.logInfo(Limiter.tag, StringResolver.decode("365f5c388e16d9ff17561f56912abb4d4b034182efc6ef32524958f2d65b4f7ddd8f82ee7a4d0dee9f6bf136066a3ba9"));
    // Keeps only the bits of limit also set in getLevel(); zero sends report() to its else branch.
    limit &= AppSettings.getInstance().getLevel();
    resolveMode();
  }

  public static Limiter getInstance()
  {
    if( Limiter.instance == null )
    {
      synchronized(Limiter.class)
      {
        if( Limiter.instance == null )
          Limiter.instance = new Limiter();
      }
    }

    return Limiter.instance;
  }

  /**
   * Sets mode to 3 on every product, so report() goes on to log whenever limit is above 0.
   */
  public int resolveMode()
  {
    mode = 3;
    if( DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")) )
    { mode = 3; }

    return mode;
  }

  public void report(String s)
  {
    Logger.logWarningNoThrow(Limiter.tag, StringResolver.decode("12dd7893785faecc9df1c91866c45ae72dd27090e33f74ad7aec6d9940a8bf01"));

    if( limit > 0 )
    {
      if( resolveMode() <= 0 )
        return;

      if( AppSettings.getInstance().getMode() > 0 )
      { limit += Math.min(limit / 8, Integer.MAX_VALUE - limit); }

      Logger.logInfo(Limiter.tag, s);
    }
    else
    {
      // Example: event count 0 and mode 1 give 1, which is kept; count 5 and mode 1 give 6,
      // replaced by 7.
      counter = clampCounter(AppSettings.getInstance().getMode(), 7);
      if( counter < 0 )
      { Logger.logWarningNoThrow(Limiter.tag, s); }
      else
      {
        if( mode != 0 )
        { Logger.logNotice(Limiter.tag, s); }
        else
        { Logger.logInfo(Limiter.tag, s); }
      }
    }
  }

  /**
   * Also stores the result in the counter field; only sums of 1 or less survive, anything above
   * becomes fallback.
   */
  public int clampCounter(final int t, final int fallback)
  {
    counter = AppHelper.getEventCount() + t;
    if( counter > 1 )
      counter = fallback;

    return counter;
  }
}
