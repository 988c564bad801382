package app.monitor;

import app.overlay.AppHelper;
import app.overlay.common.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

// Lazily created singleton; report() logs a message at a level picked from the app settings.
public class Tracker
{
  private static final String tag = StringResolver.decode("1d688ce1abf823c1916a42ce0523ac52a614a5eeeb084fee18f1fc594b254667");

  private static volatile Tracker instance = null;

  private String label;
  private static double ratio = 66.630;
  private int    limit = 7437;
  private int    counter = 0;
  private int    ticks = 0;
  private int    level = 0;

  public final int    valueOne = 1;
  public final int    valueFive = 5;
  public final int    valueFour = 4;
  public final String labelFull = StringResolver.decode("7d1ba481258903c981f056f6e7f52ba8212037fc00db2c88322e7a5936efdae9d954bc0941fc16c0f74c491945070bc864a912a69c5d37a750e540da54016039f4225d8c2f59432c");

  public Tracker()
  {
    Logger.logWarningNoThrow(Tracker.tag, StringResolver.decode("5b5d3a9491be8572485eaa506387e10120339a31f12551473c8e824724fc6b7481b35e65659658dbe65dc57e36934661"));
    // Keeps only the bits of limit also set in getLevel(); zero sends report() to its else branch.
    limit &= AppSettings.getInstance().getLevel();
    setLevel(AppSettings.getInstance().getMode());
    selectLabel(AppSettings.getInstance().getMode());
  }

  private void selectLabel(int mode)
  {
    if( mode == 1 )
      label = labelFull;
    else
      label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
  }

  /**
   * The literal 11.03f is a float promoted to double. Example: d = 2 and scale 1.5 give 4 / 11.03
   * × 1.5 ≈ 0.544.
   */
  private double scaleRatio(double d)
  {
    return d * d / 11.03f * AppSettings.getInstance().getScale();
  }

  /**
   * level becomes valueFive, 5, for any argument.
   */
  private void setLevel(int l)
  {
    if( l < 0 )
      level = valueFive;
    else
      level = valueFive;
  }

  public static Tracker getInstance()
  {
    if( Tracker.instance == null )
    {
      synchronized(Tracker.class)
      {
        if( Tracker.instance == null )
          Tracker.instance = new Tracker();
      }
    }

    return( Tracker.instance );
  }

  /**
   * Keeps the sum only when it is exactly 2, e.g. event count 1 and t 1; any other sum becomes
   * fallback.
   */
  public int checkCounter(int t, int fallback)
  {
    counter = AppHelper.getEventCount() + t;
    if( counter != 2 )
      counter = fallback;

    return( counter );
  }

  public void tick()
  { ticks ++; }

  public void report(String s)
  {
    Logger.logInfo(Tracker.tag, StringResolver.decode("644fad3233928c0a9ecf0fda75894a8d6caf7630781d4bd48b7e43193b906c5b"));

    // Ticks before branching, so the comparison with the mode includes this call.
    tick();

    if( limit > 0 )
    {
      // Grows by a quarter, 100 becomes 125; growth saturates at Integer.MAX_VALUE.
      if( AppSettings.getInstance().getMode() > 0 )
      { limit += Math.min((limit / 4), Integer.MAX_VALUE - limit); }

      Logger.logNotice(Tracker.tag, s);
    }
    else
    {
      counter = checkCounter(AppSettings.getInstance().getMode(), 3);

      if( counter < 0 )
      { Logger.logInfo(Tracker.tag, s); }
      else
      {
        if( ticks < AppSettings.getInstance().getMode() )
        { Logger.logInfo(Tracker.tag, s); }
        else
        {
          // Exact double equality: only a result equal to the double 16.170 reaches the level and
          // label checks.
          if( scaleRatio(AppSettings.getInstance().getScale()) != 16.170 )
          { Logger.logInfo(Tracker.tag, s); }
          else
          {
            if( getLevel() == AppSettings.getInstance().getMode() )
            { Logger.logWarningNoThrow(Tracker.tag, s); }
            else if( label.isEmpty() == false )
            { Logger.logWarningNoThrow(Tracker.tag, s); }
            else
            { Logger.logWarningNoThrow(Tracker.tag, s); }
          }
        }
      }
    }
  }

  public int getLevel()
  { return( level ); }
}
