/*
 * Routes each message to Logger's notice or warning call, based on a budget and RuntimeState
 * values. getInstance builds one instance lazily. Its constructor masks the budget with the
 * runtime level. log grows that budget while both budget and runtime mode are positive, and
 * otherwise tests a scaled runtime value and the session count.
 */
package app.bitmap;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class ScoreLogger {
	
	private static final String logTag = StringResolver.decode(
			"4fb765e676c9964d60bea1502596237b61c58d98c4d61da198ae747b4469ab9d");
	
	private static volatile ScoreLogger instance = null;
	
	public final int primaryLevel = 1;
	
	/**
	 * 4956 is binary 1_0011_0101_1100, so with a level of 15 the constructor's mask leaves 12.
	 */
	public int budget = 4956;
	public final int secondaryLevel = 2;
	
	public double ratio = 15.54;
	public final int tertiaryLevel = 4;
	
	public ScoreLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode(
				"66f278b45a3a8e089e8712605ef2d04cb259e7ed4677f85ead67b37a8e2b65e13a1f36ae30d07c834b1b4867223d6af5"));
		
		budget &= RuntimeState.getInstance().getLevel();
	}
	
	/**
	 * Lazily creates the shared instance using double-checked locking.
	 */
	public static ScoreLogger getInstance() {
		if (instance == null) {
			synchronized (ScoreLogger.class) {
				if (instance == null) {
					instance = new ScoreLogger();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Squares the value, divides by 3.18 and adds the runtime scale: with a scale of 2, 4 / 3.18 +
	 * 2 ≈ 3.26.
	 */
	private double scaleValue(double value) {
		return value * value / 3.180000066757202 + RuntimeState.getInstance().getScale();
	}
	
	public void log(String message) {
		
		Logger.logNotice(logTag, StringResolver.decode(
				"1f633c813c6123bbd40ed2404a127e87bc30adeb153e88eccc5e2921db5506a5"));
		
		if (budget > 0) {
			if (RuntimeState.getInstance().getMode() > 0) {
				// Grows the budget by a quarter on each call while the mode is positive, so 4956
				// becomes 6195. Growth saturates at Integer.MAX_VALUE, so the budget stays
				// positive.
				budget = budget + Math.min(budget / 4, Integer.MAX_VALUE - budget);
			}
			
			Logger.logNotice(logTag, message);
			
		} else if (scaleValue(RuntimeState.getInstance().getScale()) < 14.85) {
			Logger.logNotice(logTag, message);
			
		} else if (hasFlags(RuntimeState.getInstance().getSessionCount())) {
			Logger.logWarningNoThrow(logTag, message);
			
		} else {
			Logger.logWarningNoThrow(logTag, message);
		}
	}
	
	/**
	 * True when any of bits 0 to 2 of sessionFlags is set: 8 gives false, 9 gives true.
	 */
	private boolean hasFlags(int sessionFlags) {
		return (sessionFlags & primaryLevel) > 0
				|| (sessionFlags & secondaryLevel) > 0
				|| (sessionFlags & tertiaryLevel) > 0;
	}
}
