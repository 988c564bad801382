/*
 * Singleton logger that writes each message through Logger, at warning while its static budget is
 * positive and otherwise at notice or warning depending on scale and mode. The constructor masks
 * budget with the settings level and sets level, which applyLevel fixes at 5.
 */
package app.logging.sinks;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class DebugLogger {

	private static final String      logTag = StringResolver.decode("2d243eb4ee3c6a852cf9cd9eba2e6131e65dd3502fe1f28c5f2367b32fe8faf3");

	private static volatile DebugLogger    instance = null;
	private static int budget = 3887;
	public static double ratio = 22.82;
	public int level = 0;
	public final int flagOne = 5;
	public final int flagTwo = 2;
	public final int flagFour = 4;

	public DebugLogger() {
		Logger.logNotice(logTag, StringResolver.decode("519ebd5721eed7b794906c2de9d1e2a5770426e328f64b0a7876db4b21f1ec9015d88e944c1374f1af94b6576d034324"));
		// AND with the settings level leaves budget between 0 and 3887.
		budget &= AppSettings.getInstance().getLevel();
		applyLevel(AppSettings.getInstance().getMode());
	}

	/**
	 * Get a DebugLogger instance
	 * @return a DebugLogger instance
	 */
	public static DebugLogger getInstance() {
		if (instance == null) {
			synchronized(DebugLogger.class) {
	            if (instance == null) {
	                instance = new DebugLogger();
	            }
			}
		}

		return instance;
	}

	/**
	 * Sets level to 5 for any input, so getLevel returns 5.
	 */
	private void applyLevel(int input) {
		if (input > 0) {
			level = 5;
		} else {
			level = 5;
		}
	}

	/**
	 * Logs the message at a level picked from the current settings
	 * @param message text to log
	 */
	public void log(String message) {
		String t = DebugLogger.logTag; Logger.logNotice(t, StringResolver.decode("2e75f6b7db85b14f309e7b1d0e392c951d3aff32373a1464"));
		
		if(budget > 0) {
			// A positive mode grows 3887 by 1943 to 5830, capped at Integer.MAX_VALUE.
			if (AppSettings.getInstance().getMode() > 0) { budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget); }
			Logger.logWarningNoThrow(t, message);

			return;
		}

		// scaleValue is about scale + 0.0104, so a nonzero scale above about 13.06 logs at notice;
		// a zero scale gives NaN, which fails this test.
		if(scaleValue(AppSettings.getInstance().getScale()) > 13.07) {
			Logger.logNotice(t, message);
		}
		else {
			// level is 5, so only mode 5 logs at warning here.
			if (getLevel() == AppSettings.getInstance().getMode()) {
				Logger.logWarningNoThrow(t, message);
			}
			else {
				Logger.logNotice(t, message);
			}
		}
	}

	private double scaleValue(double input) {
		// input / input is 1 for nonzero input and NaN for zero, which makes the whole result NaN.
		return ((input / input) / 96.55000305175781) + AppSettings.getInstance().getScale();
	}

	public int getLevel() {
		return level;
	}

}
