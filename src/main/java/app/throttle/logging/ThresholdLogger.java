/*
 * Picks a log level per message through one shared instance. It logs at info while budget is
 * positive. Otherwise it logs at info when any of the low three session-count bits is set, then
 * warning or notice by the sign of the config level.
 */
package app.throttle.logging;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ThresholdLogger {
	private static final String logTag = StringResolver.decode("53c23ce7e7147ed81edfb3f47c9b2ed7f6a0b8838660847920e95258074e3979");
	
	private static volatile ThresholdLogger instance = null;
	public int budget = 0x6b7;
	
	public final int lowFlag = 0x1;
	public final int midFlag = 0x2;
	public final int highFlag = 0x4;
	public final int topFlag = 0x10;
	public final int thirtyTwo = 0x20;
	public final int sixtyFour = 0x40;
	public final int oneTwentyEight = 0x80;
	public final int twoFiftySix = 0x100;
	public final int fiveTwelve = 0x200;
	
	public ThresholdLogger() {
		Logger.logInfo(logTag, StringResolver.decode("1afd4131200b8b6bb228f3f19090141e3e6f6a00f6b897a89566743817e62988829f18857efea98edf13fc984dae67a9"));
		// 1719 & level keeps budget between 0 and 1719; a level of 8 gives 0 because 1719 lacks
		// that bit.
		this.budget = this.budget & RuntimeConfig.getInstance().getLevel();
	}
	
	public static ThresholdLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (ThresholdLogger.class) {
				if (instance == null) {
					instance = new ThresholdLogger();
				}
			}
		}
		return instance;
	}
	
	public void logMessage(String name) {
		Logger.logInfo(logTag, StringResolver.decode("4b8a36c7424380d2176182b2b667f16fe6bc974a4cec0ec29107e7bd1514aa1c"));
		
		if (budget > 0) {
			
			if (RuntimeConfig.getInstance().getMode() > 0) {
				// Adds half, capped at Integer.MAX_VALUE; 1719 becomes 2578, while a budget of 1
				// stays 1.
				budget = budget + Math.min((budget/2), Integer.MAX_VALUE - budget); 
			}
			
			Logger.logInfo(logTag, name);

		} else {
			
			if (this.hasMask(RuntimeConfig.getInstance().getSessionCount())) {
				Logger.logInfo(logTag, name);
			} else {

				
				// With level 8, budget 0 and session count 8, a message reaches here and logs a
				// warning; a level of 0 or below logs at notice.
				if (this.identity(RuntimeConfig.getInstance().getLevel()) > 0) {
					Logger.logWarningNoThrow(logTag, name);
				} else {
					Logger.logNotice(logTag, name);
				}

			}
		}
	}

	// Check for bit at index 0.
	// Check for bit at index 1.
	// Check for bit at index 2.
	private boolean hasMask(int value)
	{
		boolean a0 = (value & this.lowFlag) > 0x0; // Mask for first bit.
		boolean a1 = (value & this.midFlag) > 0x0; // Mask for second bit.
		boolean b2 = (value & this.highFlag) > 0x0; // Mask for third bit.
		return (a0 || a1 || b2);
	}
	
	public int identity(int a) {
		return a;
	}
	
}
