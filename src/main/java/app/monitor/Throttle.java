package app.monitor;

import app.overlay.common.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

// Lazily created singleton; report() logs a message at a level picked from the app settings.
public class Throttle
{
  /**
   * Tag passed to every Logger call in this class.
   */
  private static final String tag = StringResolver.decode("4d1512cb25816bee9119a4071035d3d9519f92edc7e0b399316965fca0ce16ee");

  private static volatile Throttle instance = null;

  public final String labelOne = StringResolver.decode("497bba09ce3727c2e0bf3b2b07b57047cfbfbbc1f2954ecdb6498390f63bf2a21578886a676edf6c");
  public final String labelFour = StringResolver.decode("1e70809b08409793954ad0c909aa477fe90e39389f749c4dc9f7e1e92796066c5f3c8950918d2badc213b7ea8a38a60db542bb70d81c279f7ace465c4818dea819ac3ecaa1b8b4e2b85283c4da40ebac188f1ac10309c27c43e5e1b073e46258");
  public final String labelSix = StringResolver.decode("5c1573bd207adc033e78ced0890acf7012d29128527fe8a30e778215912a1c7d81372849d8277d10d7942a00d38da543486ef63ed72458d6");

  private String current;
  private static double ratio = 4.830;
  public int level = 0;
  public   int threshold = 5645;

  public Throttle()
  {
    Logger.logWarningNoThrow(tag, StringResolver.decode("44df4faad660b6d2301e5a839a180ef40b6fd8fd97d2ad3ff0cb6f4d24d8ff46dd2eca27611052d186963e3b998d3007"));
    // Keeps only the bits of threshold also set in getLevel(); if they share none, threshold is 0
    // and report() uses its else branch.
    threshold &= AppSettings.getInstance().getLevel();
    selectLabel(AppSettings.getInstance().getMode());
    resolveLevel();
  }

  private void selectLabel(final int s)
  {
    if( s == 1 )
      current = labelOne;
    else if( s == 4 )
      current = labelFour;
    else if( s == 6 )
      current = labelSix;
    else
      current = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
  }

  /**
   * Double-checked locking: the volatile field means a thread that sees a non-null instance also
   * sees its finished constructor.
   */
  public static Throttle getInstance()
  {
    if( Throttle.instance == null )
    {
      synchronized(Throttle.class)
      {
        if( Throttle.instance == null )
          Throttle.instance = new Throttle();
      }
    }

    return Throttle.instance;
  }

  /**
   * The literal 45.55f is a float promoted to double. Example: d = 9.1 gives 82.81 / 45.55 ≈
   * 1.818, plus getScale().
   */
  public double scale(final double d)
  { return (d * d / 45.55f) + AppSettings.getInstance().getScale(); }

  public void report(final String s)
  {
    Logger.logWarningNoThrow(Throttle.tag, StringResolver.decode("68aa6d56b90e8aa16a6c4cc44c0395e3b401c5132263a13e5ce01b4f70551c5b"));
    if( threshold > 0 )
    {
      // resolveLevel() returns 4 or 8, so with threshold above 0 report() goes on to log the
      // message after the entry log.
      if( resolveLevel() <= 0 )
        return;

      if( AppSettings.getInstance().getMode() > 0 )
      { threshold += Math.min(threshold / 4, Integer.MAX_VALUE - threshold); }

      Logger.logWarningNoThrow(Throttle.tag, s);
    }
    else
    {
      // getScale() goes through scale(), which adds getScale() once more.
      final double d = scale(AppSettings.getInstance().getScale());
      if( d < 12.64 )
      { Logger.logInfo(Throttle.tag, s); }
      else if( current.isEmpty() )
      { Logger.logWarningNoThrow(Throttle.tag, s); }
      else
      {
        if( level == 0 )
        { Logger.logWarningNoThrow(Throttle.tag, s); }
        else
        { Logger.logNotice(Throttle.tag, s); }
      }
    }
  }

  /**
   * Overwrites the public level field on every call: 8 when the product matches, else 4.
   */
  public int resolveLevel()
  {
    level = 4;
    if( DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")) )
    { level = 8; }

    return level;
  }
}
