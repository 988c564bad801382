/*
 * Routes each message to Logger's warning, notice or info call, chosen by a budget, a device
 * product check and RuntimeState values. getInstance builds one instance lazily. Its constructor
 * masks the budget with the runtime level, sets counter and mode from the runtime mode and runs
 * checkStatus once. While the budget is positive, log re-runs checkStatus and returns without
 * logging when the status is positive. Otherwise it walks an if-else chain in which the first
 * matching test picks the level.
 */
package app.bitmap;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class SessionLogger {
	
	private static final String logTag = StringResolver.decode(
			"54a2358c6b3b8d475b08b6ed9369ad321dbf16bddf5adc69ca437c8a26ccd989");
	
	private static volatile SessionLogger instance = null;
	
	public static final int levelZero = 0;
	public final int levelOne = 1;
	
	/**
	 * Names and values do not line up: levelTwo holds 7, levelFour holds 2 and levelSix holds 4,
	 * and the code uses these values.
	 */
	public final int levelTwo = 7;
	public final int levelFour = 2;
	public final int levelSix = 4;
	private int budget = 4074;
	public int counter = 0;
	public final String label =
	StringResolver.decode(
	"11d09a24bf95a35d9695e279b11098f617b000fd8db7edc5da8f38e4e5a7e8cd");
	private int status = levelZero;
	/**
	 * Static, so every instance shares it; computeResult overwrites it on each call.
	 */
	public static int lastResult = levelZero;
	private double ratio = 34.54;
	private String mode;
	
	public SessionLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode(
				"7991d60c701f9afb96a7563813f4f59919d68276efbc622e82c319b6a420c83a8e43998873b767ff52943f0f4e384593"));
		
		// 4074 is binary 1111_1110_1010, so with a level of 15 the mask leaves 10.
		budget = budget & RuntimeState.getInstance().getLevel();
		
		// setLevel puts 7 into counter whatever the mode.
		setLevel(RuntimeState.getInstance().getMode());
		setMode(RuntimeState.getInstance().getMode());
		
		// The return value is dropped here; the call only sets the status field.
		checkStatus();
	}
	
	private void setMode(int modeId) {
		if (modeId == 1) {
			this.mode = label;
		} else {
			this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}
	
	/**
	 * Lazily creates the shared instance using double-checked locking.
	 */
	public static SessionLogger getInstance() {
		if (instance == null) {
			synchronized (SessionLogger.class) {
				if (instance == null) {
					instance = new SessionLogger();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Adds the event count from AppHelper to mode, and falls back to defaultResult when the sum is
	 * below 1: an event count of 0 with mode 0 returns the default.
	 */
	private int computeResult(int mode, int defaultResult) {
		lastResult = AppHelper.getEventCount() + mode;
		
		if (lastResult < 1) {
			lastResult = defaultResult;
		}
		
		return lastResult;
	}
	
	/**
	 * Returns counter, which setLevel has set to 7.
	 */
	public int getLevel() {
		return counter;
	}
	
	/**
	 * Computes value × 6.6 / runtime scale: a value of 3 with a scale of 3 gives (3 + 16.8) / 3 ≈
	 * 6.6.
	 */
	public double scale(double value) {
		return (value + value * 5.599999904632568) / RuntimeState.getInstance().getScale();
	}
	
	public void log(String message) {
		Logger.logInfo(logTag, StringResolver.decode(
				"0f988a414f915e60839920b0cbd5e62893c1b101298460e36d18662414c4c50d"));
		
		if (budget > 0) {
			// When the device product does not match, status is 7, and the method returns before
			// growing the budget or logging.
			if (checkStatus() > 0) {
				return;
			}
			
			if (RuntimeState.getInstance().getMode() > 0) {
				budget = budget + Math.min(budget / 2, Integer.MAX_VALUE - budget);
			}
			
			Logger.logWarningNoThrow(logTag, message);
			
		} else if (computeResult(RuntimeState.getInstance().getMode(), 2) < 0) {
			Logger.logNotice(logTag, message);
			
		} else if (scale(RuntimeState.getInstance().getScale()) == 19.3) {
			Logger.logWarningNoThrow(logTag, message);
			
		} else if (getLevel() == RuntimeState.getInstance().getMode()) {
			Logger.logNotice(logTag, message);
			
		} else if (mode.isEmpty()) {
			Logger.logNotice(logTag, message);
			
		} else if (status < 0) {
			Logger.logNotice(logTag, message);
			
		} else {
			Logger.logInfo(logTag, message);
		}
	}
	
	/**
	 * Compares the device product with a decoded string; a match gives status 0 and anything else
	 * gives 7.
	 */
	public int checkStatus() {
		if (DeviceInfo.getProduct().equals(StringResolver.decode(
				"1af9c4dc6d41b67100947fbf549fb672"))) {
			status = levelZero;
		} else {
			status = levelTwo;
		}
		return status;
	}
	
	/**
	 * Both branches assign levelTwo, so the counter becomes 7 for any mode.
	 */
	public void setLevel(int mode) {
		if (mode > 0) {
			counter = levelTwo;
		} else {
			counter = levelTwo;
		}
	}
}
