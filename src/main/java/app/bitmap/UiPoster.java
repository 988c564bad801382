/*
 * Keeps one shared poster that tags each message with a fixed tag and picks its log level from a
 * static budget, the application mode and the application level. The constructor masks the budget
 * with the level and sets the mode string. logEvent either grows the budget, posts a task to the
 * main thread and logs a notice, or, once the budget is zero or below, logs a warning or info.
 * getInstance builds the single instance lazily with double-checked locking on the class.
 */
package app.bitmap;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class UiPoster
{

	public String mode;

	private Handler handler = null;

	public final String modeSingle = LookupStrings.decode("22cad103317f3a92cd7e9c7e386abde608c6efa82a3f965f66cb7f03efd8a96bfd4685ae40548908ceb21a848cd61f66dd5d94d0a0179d28a42dc8c4ef184c177c3818180d87b17d2af0d5df2226a32f55ec995c9c5a1e062f32b86e2b7c6dad121b8415f19786ad" );
	public final String modeMulti = LookupStrings.decode("634bfb6064f167e3eeeaef4458f61e0374f95e7eab31d52e17a027a49f48d3f98dcf90a153da813f789fa147b120d03220c87cafbd8593ca19698ea6938829081cab06ecdb05ad7127bda2f5af08710f1f28548fd4d5e3ee52b8ed7f50f7143a7dd325863b46adee" );

	private static final String tag = LookupStrings.decode("77094e8da7651e2ece334560fd1dcc92fe8aecc0603f054085ebf1785694e55c" );

	/**
	 * Volatile so that the unlocked read in getInstance sees a fully built instance.
	 */
	private static volatile UiPoster instance = null;

	/**
	 * Static, so it is shared by every instance; the constructor's bitwise AND can only clear
	 * bits, so a level of 0 drops it to 0 and logEvent then never grows it.
	 */
	private static int budget = 2874;

	private double ratio = 47.55;

	public UiPoster()
	{
		Logger.logNotice(tag, LookupStrings.decode("4bdd95629a8f9f80f6237d6a9b2a9bc278c36c1afd0f5046ab63b98521192514be160880310efe41dbdc688a907cb44b" ));

		budget &= MainApplication.getInstance().getLevel();

		int m = MainApplication.getInstance().getMode();
		updateMode( m );
	}

	// the handler is created lazily on first post
	private synchronized void postToMain(Runnable di)
	{
		// Runs under the method's lock, so at most one Handler is created. The Handler binds to the
		// main Looper, so posts run on the main thread whichever thread calls first.
		if (handler == null)
		{

			handler = new Handler(Looper.getMainLooper());

		}

		handler.post(di);

	}

	public static UiPoster getInstance()
	{
		if ( instance == null )
		{
			synchronized ( UiPoster.class )
			{
				if ( instance == null )
				{
					instance = new UiPoster();
				}
			}
		}

		return instance;
	}

	private void updateMode(int m)
	{
		// Modes 1 and 3 map to the two preset strings; any other value, such as 0 or 2, gets a
		// separately decoded string.
		if ( m == 1 )
			mode = modeSingle;
		else if ( m == 3 )
			mode = modeMulti;
		else
			mode = LookupStrings.decode( "27a5ddc005b9eb10fd7266896db82975" );

	}

	private double scale(double x)
	{
		// For any finite nonzero x, x / x is 1, so the result is 37.970001220703125 times the
		// application scale; an x of 0 gives NaN.
		double n = x / x * 37.970001220703125 * MainApplication.getInstance().getScale();
		return n;
	}

	public void logEvent(String message)
	{
		final String tag = UiPoster.tag;

		Logger.logInfo(tag, LookupStrings.decode("64f2575207d248f3525346b5e77bbd697407c37ad599052fcf43b25ce3f4f9a7" ));

		if (budget > 0)
		{
			if ( MainApplication.getInstance().getMode() > 0 )
			{
				// Adds an eighth, capped so the sum stays at most Integer.MAX_VALUE: 2874 becomes
				// 2874 + 359 = 3233.
				budget += Math.min(budget / 8, Integer.MAX_VALUE - budget);

				// posts a task that does nothing
				Runnable di = new Runnable() {

					@Override
					public void run()
					{
					}
				};

				postToMain( di );

			}

			Logger.logNotice(tag, message);
		}
		else if ( scale(MainApplication.getInstance().getScale()) != 17.17)
		{
			Logger.logWarningNoThrow(tag, message);
		}
		else
		{
			if ( !mode.isEmpty() )
			{
				Logger.logInfo(tag, message );
			}
			else
			{
				Logger.logInfo(tag, message);
			}
		}


	}
}
