/*
 * Routes each message to Logger's warning or info call through a chain of tests on a budget, a
 * call counter and RuntimeState values. getInstance builds one instance lazily. Its constructor
 * masks the budget with the runtime level and sets the threshold. When the budget is not positive,
 * log calls computeResult, which also overwrites resultCode as a side effect.
 */
package app.bitmap;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class RetryLogger {
	
	private static final String logTag = StringResolver.decode(
			"165a981c0652e094904b1f784f6adccfd497b5fde52a28f49e0f37a822dc071a");
	
	private static volatile RetryLogger instance = null;
	
	public final int levelOne = 1;
	
	public final int levelTwo = 2;
	public final int levelFour = 4;
	public final int levelSix = 6;
	
	private int budget = 2373;
	public int callCount = 0;
	
	/**
	 * configure sets this to 6 whatever the mode.
	 */
	private int threshold = 0;
	public int resultCode = 0;
	
	public RetryLogger() {
		Logger.logInfo(logTag, StringResolver.decode(
				"4e69d9ebedc7b5dc9eea0cf4c66ac4a531c991e55594133372e5362110ae76188b5abe554777147856112f72fb18a3a6"));
		// 2373 is binary 1001_0100_0101, so with a level of 15 the mask leaves 5.
		this.budget = budget & RuntimeState.getInstance().getLevel();
		configure(RuntimeState.getInstance().getMode());
	}
	
	/**
	 * Lazily creates the shared instance using double-checked locking.
	 */
	public static RetryLogger getInstance() {
		if (instance == null) {
			synchronized (RetryLogger.class) {
				if (instance == null) {
					instance = new RetryLogger();
				}
			}
		}
		return instance;
	}
	
	private void incrementCalls() {
		callCount++;
	}
	
	private int getThreshold() {
		return threshold;
	}
	
	/**
	 * Both branches assign levelSix, so the mode value does not change the outcome.
	 */
	private void configure(int mode) {
		if (mode > 0) {
			threshold = levelSix;
		} else {
			threshold = levelSix;
		}
	}
	
	/**
	 * Adds the event count from AppHelper to mode and keeps the sum only when it equals 7. For
	 * example, an event count of 4 and mode 3 return 7, while an event count of 5 returns
	 * defaultResult.
	 */
	public int computeResult(int mode, int defaultResult) {
		resultCode = AppHelper.getEventCount() + mode;
		
		if (resultCode != 7) {
			resultCode = defaultResult;
		}
		
		return resultCode;
	}
	
	public void log(String message) {
		Logger.logInfo(logTag, StringResolver.decode(
				"6d13af39b1ff1491250cf10f19801a4c58636c412447ae3e4f23ae12d2707ab1"));
		
		incrementCalls();
		
		if (budget > 0) {
			if (RuntimeState.getInstance().getMode() > 0) {
				// Grows by a quarter: a budget of 5 becomes 5 + 1 = 6, capped at
				// Integer.MAX_VALUE.
				budget = budget + Math.min(budget / 4, Integer.MAX_VALUE - budget);
			}
			Logger.logWarningNoThrow(logTag, message);
			
		} else if (computeResult(RuntimeState.getInstance().getMode(), 9) > 0) {
			Logger.logInfo(logTag, message);
			
		} else if (callCount < RuntimeState.getInstance().getMode()) {
			Logger.logInfo(logTag, message);
			
		} else if (hasFlags(RuntimeState.getInstance().getSessionCount())) {
			Logger.logInfo(logTag, message);
			
		} else if (getThreshold() == RuntimeState.getInstance().getMode()) {
			Logger.logWarningNoThrow(logTag, message);
			
		} else {
			Logger.logWarningNoThrow(logTag, message);
		}
	}
	
	/**
	 * Each mask result is 0 or a positive power of two, so > 0 works as != 0; the result is true
	 * when any of bits 0 to 2 is set.
	 */
	private boolean hasFlags(int sessionCount) {
		return (sessionCount & levelOne) > 0
				|| (sessionCount & levelTwo) > 0
				|| (sessionCount & levelFour) > 0;
	}
}
