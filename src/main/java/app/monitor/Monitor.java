package app.monitor;

import app.overlay.common.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

// Lazily created singleton; report() logs a message at a level picked from the app settings.
public class Monitor
{
  private static final String tag = StringResolver.decode("6a194c2c4507afbc8241c710e541a2fd987ddc012fabd15b37d400f6ab4578e7");

  private static volatile Monitor instance = null;

  private int limit = 2551;
  private double ratio = 69.90;

  public Monitor()
  {
    Logger.logInfo(Monitor.tag, StringResolver.decode("44d915f7434c2c44a25b4e8b4b79e514412239dc18a5bc8a2abc44a2e7754acc8975b26dc3bfe86fbf865f9168a19da0"));
    // Keeps only the bits of limit also set in getLevel(); zero sends report() to its else branch.
    limit &= AppSettings.getInstance().getLevel();
  }

  public static Monitor getInstance()
  {
    if( Monitor.instance == null )
    {
      synchronized(Monitor.class)
      {
        if( Monitor.instance == null )
          Monitor.instance = new Monitor();
      }
    }

    return Monitor.instance;
  }

  /**
   * d / d is 1 for any nonzero finite d, so the result is about 96.59 × getScale(); scale 0.2
   * gives 19.318. d = 0 gives NaN.
   */
  public double scale(final double d)
  { return( (d / d + 95.59f) * AppSettings.getInstance().getScale() ); }

  public void report(String s)
  {
    Logger.logNotice(Monitor.tag, StringResolver.decode("7a16eaa9d81c2bfd275c51f982a1a8e4ee771b4d2d6ebcedf32ffcd588f2e577"));

    if( limit > 0 )
    {
      // Grows by an eighth, 800 becomes 900; growth saturates at Integer.MAX_VALUE.
      if( AppSettings.getInstance().getMode() > 0 )
      { limit += Math.min((limit / 8), Integer.MAX_VALUE - limit); }

      Logger.logNotice(Monitor.tag, s);
    }
    else
    {
      final double d = scale(AppSettings.getInstance().getScale());
      // NaN fails this comparison, so a zero scale logs a warning.
      if( d > 16.75 )
      { Logger.logInfo(Monitor.tag, s); }
      else
      { Logger.logWarningNoThrow(Monitor.tag, s); }
    }
  }
}
