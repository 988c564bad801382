/*
 * Chooses a log level for each message through one shared instance. The constructor masks budget
 * with the config level, fixes counter and sets status. While budget is positive, logMessage logs
 * at notice unless the product check stops it. At zero, it tests the event count plus mode, then
 * the session-count bits, then counter against mode, then status, and picks notice, info or
 * warning.
 */
package app.throttle.logging;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

// An adaptive logger selects the logging routine based on the
// system condition.
public class AdaptiveLogger {
	private static final String logTag = StringResolver.decode("641ddc73052008429a2644f98e8599ff49fe32f6fe441342ab16ee06130a4a31");
	
	public int state = 0;
	public int budget = 6179;
	public final int lowFlag = 0x1;
	public final int midFlag = 0x2;
	public final int highFlag = 0x4;
	
	private static volatile AdaptiveLogger instance = null;
	
	private int status = 0;
	
	public AdaptiveLogger() {
		Logger.logNotice(logTag, StringResolver.decode("051b947e88ce9aee6b3ee2f317a792cd2b64da34f1dfeb44fb3b62a31213a7fe477c04c00e8977a6165a9b075dc9e0f9"));
		// 6179 has a clear sign bit, so the AND keeps budget between 0 and 6179; a level of 0
		// gives 0 and sends every message down the else branch.
		this.budget = this.budget & RuntimeConfig.getInstance().getLevel();
		this.setCounter(RuntimeConfig.getInstance().getMode());
		this.refreshStatus();
	}

	private boolean hasMask(int value)
	{
		boolean a0 = (value & 0x1) > 0x0; // Mask for first bit.
		boolean a1 = (value & 0x2) > 0x0; // Mask for second bit.
		boolean b2 = (value & 0x4) > 0x0; // Mask for third bit.
		return (a0 || a1 || b2);
	}

	// Uses the fallback when the offset event count hits a fixed value.
	private int selectState(int a, int b) {
		// Overwrites the public state field on each call; event count 1 with a = 1 sums to 2, so b
		// is returned.
		state = SettingsSnapshot.getEventCount() + a;
		if (2 == state) state = b;
		return state;
	}
	
	private int getCounter() {
		return this.counter;
	}
	
	public static AdaptiveLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (AdaptiveLogger.class) {
				// Checked again under the lock because another thread may have built the instance
				// while this one waited.
				if (instance == null) {
					instance = new AdaptiveLogger();
				}
			}
		}
		return instance;
	}
	
	public void logMessage(String name) {
		Logger.logNotice(logTag, StringResolver.decode("583dddc51d4a9a931f7cc78ac0918361cdb31e0bd9ae1bd843720cf9ee27e799"));
		if (budget > 0) {
			// refreshStatus gives 4 or 0, so a product match returns here without logging and
			// before budget can grow.
			if (this.refreshStatus() > 0) { 
				return; 
			}
			if (RuntimeConfig.getInstance().getMode() > 0) { 
				// Adds an eighth, capped so it stops at Integer.MAX_VALUE; 6179 becomes 6951, and
				// budgets below 8 do not grow.
				budget = budget + Math.min((budget/8), Integer.MAX_VALUE - budget); 
			}
			Logger.logNotice(logTag, name);
		} else {

			int eventCount = this.selectState(RuntimeConfig.getInstance().getMode(), 0x9);
			if (eventCount > 0) {
				Logger.logNotice(logTag, name);
			} else {

				if (this.hasMask(RuntimeConfig.getInstance().getSessionCount())) {
					Logger.logInfo(logTag, name);
				} else {

					// counter holds maxFlag (7) from setCounter whatever the mode, so only a mode
					// of 7 reaches the status test.
					if (this.getCounter() != RuntimeConfig.getInstance().getMode()) {
						Logger.logNotice(logTag, name);
					} else {

						if (this.status < 0) {
							Logger.logWarningNoThrow(logTag, name);
						} else {
							Logger.logInfo(logTag, name);
						}

					}
				}
			}
		}
	}
	
	public int refreshStatus() {
		if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
			status = 0x4;
		} else {
			status = 0x0;
		}
		return status;
	}
	
	public int counter = 0x0;
	public final int maxFlag = 0x7;
	public void setCounter(int a) {
		if (a < 0x0) { this.counter = maxFlag; } // If mode value goes below zero, use max.
		else { this.counter = maxFlag; }
	}
	
	public final int extraFlag = 0x4;
	
}
