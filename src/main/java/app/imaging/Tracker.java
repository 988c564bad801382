/*
 * Provides one shared tracker with fixed power-of-two size constants and a static budget that sets
 * the log level of each message. Construction masks the budget with the application level.
 * logEvent grows the budget by half when both it and the mode are positive, and logs a warning
 * while the budget is positive. Otherwise it picks notice or warning from the scaled value and the
 * sign of the level.
 */
package app.imaging;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class Tracker
{

	private static final String				tag			=
																	LookupStrings.decode( "5afceab88c5ceaa244a8b566d159a2c48e0752be5072d0eb0a3b36f9ef153604" );

	private static volatile Tracker	instance	= null;
	/**
	 * Public and static, so any code may change it; the constructor's AND with the level only
	 * clears bits.
	 */
	public static int				budget		= 6550;
	private static double			ratio		= 8.06;

	public final int	sizeXs;
	public final int	sizeS;
	public final int	sizeM;
	public final int	sizeL;
	public final int	sizeXl;
	public final int	sizeXxl;

	public Tracker()
	{

		sizeXs = 16;
		sizeS = 32;
		sizeM = 64;
		sizeL = 128;
		sizeXl = 256;
		sizeXxl = 512;

		Logger.logNotice( tag, LookupStrings.decode( "41e1461891c5c512414a02bd81c80999eae17bd87f02da3e77ca5f7abf7f51c669de9e3e7571f4a6be9bcd81329a4d72" ) );

		budget &= MainApplication.getInstance().getLevel();

	}

	public static Tracker getInstance()
	{
		if ( instance == null )
		{
			synchronized ( Tracker.class )
			{
				if ( instance == null )
					instance = new Tracker();
			}
		}
		return instance;
	}

	public double scaleValue(double value)
	{
		// Works out to value times 56.58000183105469 times the application scale.
		return (value + 55.58000183105469 * value) * MainApplication.getInstance().getScale();
	}

	public void logEvent(String message)
	{
		final String tag = Tracker.tag;

		Logger.logInfo( tag, LookupStrings.decode( "0052bd41ffe7c9c23437a4837774d834b0d1c5db792a159f69d1c3dd6de89d0f" ) );

		if ( budget > 0 )
		{
			if ( MainApplication.getInstance().getMode() > 0 )
				budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);

			Logger.logWarningNoThrow( tag, message );

		}
		else
		{
			if ( scaleValue( MainApplication.getInstance().getScale() ) == 15.67 )
			{
				Logger.logWarningNoThrow( tag, message );

			}
			else
			{

				int flag = identity( MainApplication.getInstance().getLevel() );
				// identity returns the level unchanged, so a notice is logged only for a negative
				// level.
				if ( flag < 0 )
					Logger.logNotice( tag, message );
				else
					Logger.logWarningNoThrow( tag, message );

			}

		}


	}

	public int identity(int x)
	{
		return x;
	}
}
