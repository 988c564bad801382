package app.monitor;

import android.os.Handler;
import android.os.Looper;

import app.overlay.common.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

// Lazily created singleton; report() logs a message at a level picked from the app settings.
public class Scheduler
{
  private static final String tag = StringResolver.decode("7aa2e950a06f6051c611fe8080acdb27d8b6f000077ede7d2c6b825ceb93717a");

  private static volatile Scheduler instance = null;

  private Handler handler = null;

  public final int    valueOne = 1;
  public final int    valueTwo = 2;
  public final int    valueFour = 4;

  private int         limit = 9553;

  public final String labelSmall = StringResolver.decode("310f7cc032008f13f198682a9510029b9fee130f861c71b75d2f3690010ad84ab2c1ffb1058c1230927dba840287cf0fd6f7cb218f6bc2f481f113453c98e5c33a80e5b257397df8b1d64610e3f6bb136d5baeee4c20f7f39cad87a26a37a80c9d778f3b9a9936865c61ee10ddce192799907c9793613f59");
  public final String labelLarge = StringResolver.decode("36bea1586d98b26e3e264ed9ef524a1b3e4dd84bc1d69b35de05633d6e4e48a45ca55919941c471851dad91f622fa2c6d92bbf40bfa4309c43e7a6be81101d8716428810fb1b83d6c69e93b14171e178ef8fbb3373b3d8848775243618568084");
  public       String label;

  public Scheduler()
  {
    Logger.logNotice(Scheduler.tag, StringResolver.decode("349b4940e3309c98f95a7d6d2a91c26018d656a889097155b12708d2e8247dbc342e9ad5e862709f5ec21148ca8f3ccc"));
    // Keeps only the bits of limit also set in getLevel(); zero sends report() to its else branch.
    limit &= AppSettings.getInstance().getLevel();
    selectLabel(AppSettings.getInstance().getMode());
  }

  public static Scheduler getInstance()
  {
    if( Scheduler.instance == null )
    {
      synchronized(Scheduler.class)
      {
        if( Scheduler.instance == null )
          Scheduler.instance = new Scheduler();
      }
    }

    return Scheduler.instance;
  }

  /**
   * Synchronized so concurrent callers create one Handler. The Handler binds to the main Looper,
   * so posts run on the main thread whichever thread calls first.
   */
  private synchronized void postOnHandler(Runnable r)
  {
    if( handler == null )
      handler = new Handler(Looper.getMainLooper());

    handler.post(r);
  }

  public void report(final String s)
  {
    Logger.logNotice(Scheduler.tag, StringResolver.decode("62c2d83496f7a84b126aff9f974ddc7f9ac8fa8fc3bf7b9b12c26050794828d8"));

    if( limit > 0 )
    {
      if( AppSettings.getInstance().getMode() > 0 )
      {
        // Grows by a quarter, 100 becomes 125. Growth saturates at Integer.MAX_VALUE, so limit
        // stays positive.
        limit += Math.min((limit / 4), Integer.MAX_VALUE - limit);
        postOnHandler(new Runnable() {
          @Override
          public void run() {
          }
        });
      }

      Logger.logInfo(Scheduler.tag, s);
    }
    else
    {
      // The alert check runs before the label check, so an alert count logs at notice even with a
      // non-empty label.
      if( isAlert(AppSettings.getInstance().getSessionCount()) )
      { Logger.logNotice(Scheduler.tag, s); }
      else if( label.isEmpty() )
      { Logger.logInfo(Scheduler.tag, s); }
      else
      { Logger.logWarningNoThrow(Scheduler.tag, s); }
    }
  }

  /**
   * Mode 1 picks labelSmall, 3 labelLarge, anything else the decoded default; report() calls
   * isEmpty() on label, so it must not be null.
   */
  public void selectLabel(int mode)
  {
    if( mode == 1 )
      label = labelSmall;
    else if( mode == 3 )
      label = labelLarge;
    else
      label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
  }

  /**
   * Returns true exactly when bit 0, 1 or 2 is set: counts 3, 4, 5 and 6 give true, 8 gives false.
   */
  public boolean isAlert(int count)
  {
    if( (count & 1) > 0 ) return( true );
    if( (count & 2) > 0 ) return( true );
    if( (count & 4) > 0 ) return( true );

    return( false );
  }
}
