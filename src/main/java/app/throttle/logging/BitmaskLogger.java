/*
 * Picks a log level per message from a masked budget and RuntimeConfig readings, through one
 * shared instance. While budget is positive every message goes to logInfo and budget may grow.
 * Once it is zero, the result of selectCounter, the low bits of the session count and the config
 * level decide between notice and warning.
 */
package app.throttle.logging;

import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class BitmaskLogger { // Bitmask evaluator.
	private static final String logTag = StringResolver.decode("0f7a4411ce365d236c2438f1b44bf79ab8b44cbf63b2a1ad135e594d60ce6ff1");
	private static volatile BitmaskLogger instance = null;
	private int budget = 2147;
	/**
	 * Static, so selectCounter results are shared by every caller of the class.
	 */
	private static int counter = 0x0;
	
	public final int twoFlag = 0x1;
	public final int fourFlag = 0x2;
	public final int eightFlag = 0x4;
	public final int sixteenFlag = 0x10;
	public final int thirtyTwo = 0x20;
	public final int sixtyFour = 0x40;
	public final int oneTwentyEight = 0x80;
	public final int twoFiftySix = 0x100;
	public final int fiveTwelve = 0x200;
	
	public BitmaskLogger() {
		Logger.logNotice(logTag, StringResolver.decode("0b3017b06763ec57b785838490cd24e89a33705a4fc153f0c506240739652456c34d16fbeb21cf1a5ec01f9a4c03044f"));
		// 2147 is positive, so the AND leaves budget between 0 and 2147; a level of 4 gives 0
		// because 2147 lacks that bit.
		this.budget = this.budget & RuntimeConfig.getInstance().getLevel();
	}
	
	public static BitmaskLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (BitmaskLogger.class) {
				if (instance == null) {
					instance = new BitmaskLogger();
				}
			}
		}
		return instance;
	}
	
	// Uses the fallback when the offset event count hits a fixed value.
	public int selectCounter(int a, int b) {
		counter = SettingsSnapshot.getEventCount() + a;
		if (counter == 0x2) { counter = b; }
		return counter;
	}
	
	public void logMessage(String name) {
		Logger.logNotice(logTag, StringResolver.decode("6cbec701d36b5f2fa9c3d5621ca92082eb1c5eb65d28d68ca4936d45fe0e8c94"));
		
		if (budget > 0) {
			
			if (RuntimeConfig.getInstance().getMode() > 0) {
				// Adds a quarter, capped at Integer.MAX_VALUE; 2147 becomes 2683.
				budget = budget + Math.min((budget/4), Integer.MAX_VALUE - budget); 
			}

			Logger.logInfo(logTag, name);
		} else {
			
			// id is event count plus mode, with a sum of 2 replaced by 9, so only a negative sum
			// logs at notice.
			int id = selectCounter(RuntimeConfig.getInstance().getMode(), 0x9);
			if (id < 0x0) {
				Logger.logNotice(logTag, name);
			} else {

				if (this.hasMask(RuntimeConfig.getInstance().getSessionCount())) {
					Logger.logWarningNoThrow(logTag, name);
				} else {


					int level = RuntimeConfig.getInstance().getLevel();
					int n = identity(level);
					// Level 4 with budget 0 reaches here with n = 4 and logs at notice; a level of
					// 0 or below logs a warning.
					if (n > 0) {
						Logger.logNotice(logTag, name);
					} else {
						Logger.logWarningNoThrow(logTag, name);
					}

				}
			}
		}
	}
	
	public boolean hasMask(int value)
	{
		boolean a0 = (value & this.twoFlag) > 0x0; // Mask for first bit.
		boolean a1 = (value & this.fourFlag) > 0x0; // Mask for second bit.
		boolean b2 = (value & this.eightFlag) > 0x0; // Mask for third bit.
		return (a0 || a1 || b2);
	}
	
	public int identity(int a) {
		return a;
	}
}
