package app.monitor;

import app.overlay.common.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

// Lazily created singleton; report() logs a message at a level picked from the app settings.
public class Counter
{
  private static final String tag = StringResolver.decode("26bfc69dd6f761de5a5b006aeb085c7acc7f98095e250dc87c657c075f3075cf");

  private static volatile Counter instance = null;

  /**
   * Static, so every Counter instance adds to the same tick count.
   */
  private static int ticks = 0;
  private static int limit = 6042;
  private int level = 0;

  public final int  valueOne = 1;
  public final int  valueSeven = 7;
  public final int  valueTwo = 2;

  public Counter()
  {
    Logger.logNotice(Counter.tag, StringResolver.decode("2b54b13d2c1a2af7dc13e41788add7cc77c3f31994da7ae5595b1d2d583a4c4243fd50584c85afe2866e5b681ba37a7e"));
    // Keeps only the bits of limit also set in getLevel(); zero sends report() to its else branch.
    limit &= AppSettings.getInstance().getLevel();
    setLevel(AppSettings.getInstance().getMode());
  }

  public static Counter getInstance()
  {
    if( Counter.instance == null )
    {
      synchronized(Counter.class)
      {
        if( Counter.instance == null )
          Counter.instance = new Counter();
      }
    }

    return Counter.instance;
  }

  public void tick()
  { Counter.ticks ++; }

  public void report(String s)
  {
    Logger.logWarningNoThrow(Counter.tag, StringResolver.decode("6c82fd924906ce1f2101d65bd89904a664d6e99c4ba227813eec57f5df6ad6f6"));

    // Ticks before branching, so the count includes this call: on the first call ticks is 1, and
    // mode 2 logs a warning.
    tick();

    if( limit > 0 )
    {
      // Grows by a quarter, 100 becomes 125; growth saturates at Integer.MAX_VALUE.
      if( AppSettings.getInstance().getMode() > 0 )
      { limit += Math.min((limit / 4), Integer.MAX_VALUE - limit); }

      Logger.logInfo(Counter.tag, s);
    }
    else
    {
      if( Counter.ticks < AppSettings.getInstance().getMode() )
      { Logger.logWarningNoThrow(Counter.tag, s); }
      else
      {
        if( getLevel() == AppSettings.getInstance().getMode() )
        { Logger.logNotice(Counter.tag, s); }
        else
        { Logger.logNotice(Counter.tag, s); }
      }
    }
  }

  public int getLevel()
  { return( level ); }

  /**
   * level becomes 7 for any argument.
   */
  public void setLevel(int l)
  {
    if( l > 0 )
      level = 7;
    else
      level = 7;
  }
}
