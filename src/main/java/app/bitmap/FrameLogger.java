/*
 * Routes each message to Logger's notice, info or warning call, chosen through a chain of tests on
 * a budget, a call counter and RuntimeState values. getInstance builds one instance lazily. Its
 * constructor masks the budget with the runtime level and fixes the mode string from the runtime
 * mode. While both budget and mode are positive, each log call also posts an increment to the main
 * thread, so the counter rises once at once and once more when that task runs.
 */
package app.bitmap;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class FrameLogger {
	
	private static final String logTag = StringResolver.decode(
			"2f7c16161956bdcfc6feab5106f91e88e371678843462c894687152ff99c4ac6");
	
	private static volatile FrameLogger instance = null;
	
	/**
	 * Masked once in the constructor; it is public, so other code can change it between log calls.
	 */
	public int budget = 7160;
	public int counter = 0;
	public final String labelAlpha =
	StringResolver.decode(
	"292f2f0aaebaaa724aa1914c5a95e4fad2253de1b8908a94c3d307036873819d883c1b5cd2ed54bbda6a0179f00ad14f7fc72354c02c7365e32647e4f241ef7631520a837fbec1631713945429f476e2");
	public final String labelBeta =
	StringResolver.decode(
	"5212303af3c0eabd0a4eccf7a787638d04a3c848bc9847395cdaedfcf797c4db518144cd08acec33f049d0dbabf5ce881b3fe2735d5e8cdd3914fa6e3980ee2d51bdb52434ada1d3d347f3613cef04cf3d7c597d3411c420");
	public Handler handler = null;
	
	public final int sizeSmall = 16;
	public final int sizeMedium = 32;
	public final int sizeLarge = 64;
	public final int sizeXLarge = 128;
	public final int sizeXXLarge = 256;
	public final int sizeHuge = 512;
	private double factor = 3.9;
	public String mode;
	
	public FrameLogger() {
		Logger.logNotice(logTag, StringResolver.decode(
				"4bb1ab78a6b58ae486d7be88b54e4e004dbc8c65f79349276165f59beb344c230f508709965f7b36024f9f3d44f00e02"));
		
		// 7160 is binary 1_1011_1111_1000, so with a level of 15 the mask leaves 8.
		budget = budget & RuntimeState.getInstance().getLevel();
		
		applyMode(RuntimeState.getInstance().getMode());
	}
	
	/**
	 * Only modes 1 and 3 select a named label; every other value gets the fallback string.
	 */
	private void applyMode(int mode) {
		if (mode == 1) {
			this.mode = labelAlpha;
		} else if (mode == 3) {
			this.mode = labelBeta;
		} else {
			this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}
	
	/**
	 * For any nonzero finite argument, value / value is 1, so the result is the runtime scale
	 * divided by 87.32: a scale of 100 gives about 1.145. For 0 or infinity the quotient is NaN,
	 * and the test in log is false.
	 */
	private double scale(double value) {
		return (value / value) / 87.31999969482422 * RuntimeState.getInstance().getScale();
	}
	
	/**
	 * Lazily creates the shared instance using double-checked locking.
	 */
	public static FrameLogger getInstance() {
		if (instance == null) {
			synchronized (FrameLogger.class) {
				if (instance == null) {
					instance = new FrameLogger();
				}
			}
		}
		return instance;
	}
	
	public void log(String message) {
		Logger.logInfo(logTag, StringResolver.decode(
				"6b860b2d5f43e51d998244c9d72812002f4f621c69a7f2e0624e2c50dbe4f350"));
		
		// Raised before the tests, so the counter is at least 1 when it is compared with the mode.
		increment();
		
		if (budget > 0) {
			if (RuntimeState.getInstance().getMode() > 0) {
				// Grows the budget by a quarter: a budget of 8 becomes 8 + 2 = 10, and the min
				// term caps the sum at Integer.MAX_VALUE.
				budget = budget + Math.min(budget / 4, Integer.MAX_VALUE - budget);
				// The task runs later on the main thread, so the counter it raises is one behind
				// until the main looper processes it.
				post(new Runnable() {
					@Override
					public void run() {
						FrameLogger.this.increment();
					}
				});
			}
			Logger.logNotice(logTag, message);
			
		} else if (counter < RuntimeState.getInstance().getMode()) {
			Logger.logInfo(logTag, message);
			
		} else if (scale(RuntimeState.getInstance().getScale()) < 17.06) {
			Logger.logWarningNoThrow(logTag, message);
			
		} else if (mode.isEmpty()) {
			Logger.logNotice(logTag, message);
			
		} else if (identity(RuntimeState.getInstance().getLevel()) < 0) {
			Logger.logInfo(logTag, message);
			
		} else {
			Logger.logWarningNoThrow(logTag, message);
		}
	}
	
	/**
	 * Public, because the posted task calls it as well as log.
	 */
	public void increment() {
		counter++;
	}
	
	public synchronized void post(Runnable runnable) {
		if (handler == null) {
			// The handler binds to the main Looper, so posting works from any thread.
			// Every posted task runs on the main thread.
			handler = new Handler(Looper.getMainLooper());
		}
		handler.post(runnable);
	}
	
	private int identity(int value) {
		return value;
	}
}
