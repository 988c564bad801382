/*
 * Picks a log level per message through one shared instance and counts the call before any test. A
 * positive static budget logs at notice and may grow. At zero, selectTotal, the call count against
 * mode, the fixed level against mode and the sign of the config level choose warning or info.
 */
package app.throttle.logging;

import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class TrackingLogger {
	private static final String logTag = StringResolver.decode("3547b9b2d6081cf80c5e48198363e8dce6093d493c361578edaf94fb641b9457");
	
	private static volatile TrackingLogger instance = null;
	public int total = 0x0;
	public final int one = 0x1;
	private static int budget = 7076;
	private int calls = 0x0;
	private int level = 0x0;
	
	public final int seven = 0x7;
	public final int three = 0x3;
	public final int sixteen = 0x10;
	public final int thirtyTwo = 0x20;
	public final int sixtyFour = 0x40;
	public final int oneTwentyEight = 0x80;
	public final int twoFiftySix = 0x100;
	public final int fiveTwelve = 0x200;
	
	public TrackingLogger() {
		Logger.logNotice(logTag, StringResolver.decode("119b804c62f034dfd534ad4bc65d882dbba1edc39569722e0f25fda56db1d885547d0c005d8805538e1a6bd021cb9454"));
		// 7076 & level keeps budget between 0 and 7076; budget is static, so every instance sees
		// the same value.
		budget = budget & RuntimeConfig.getInstance().getLevel();
		setLevel(RuntimeConfig.getInstance().getMode());
	}
	
	public static TrackingLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (TrackingLogger.class) {
				if (instance == null) {
					instance = new TrackingLogger();
				}
			}
		}
		return instance;
	}
	
	/**
	 * level becomes seven (7) whatever a is.
	 */
	private void setLevel(int a) {
		if (a < 0x0) { level = seven; } // If mode value goes below zero, use max.
		else { level = seven; }
	}
	
	private int getLevel() {
		return level;
	}
	
	public void logMessage(String name) {
		Logger.logInfo(logTag, StringResolver.decode("6825d99d1c8d5a43fcc77a50d5f051c8345de16d7f3cb13b"));
		
		countCall();
		if (budget > 0) {
			
			if (RuntimeConfig.getInstance().getMode() > 0) {
				// Adds half, capped at Integer.MAX_VALUE; 7076 becomes 10614.
				budget = budget + Math.min((budget/2), Integer.MAX_VALUE - budget); 
			}
			
			Logger.logNotice(logTag, name);
		} else {
			
			int id = selectTotal(RuntimeConfig.getInstance().getMode(), 0x4);
			if (id < 0x0) {
				Logger.logWarningNoThrow(logTag, name);
			} else {
				
				int n = RuntimeConfig.getInstance().getMode();
				// countCall ran first, so the first message compares 1 with mode.
				if (calls < n) {
					Logger.logWarningNoThrow(logTag, name);
				} else {

					int level = this.getLevel();
					int mode = RuntimeConfig.getInstance().getMode();
					
					// level is 7 from setLevel, so only mode 7 goes on to the config level check;
					// this local hides the level field.
					if (level != mode) {
						Logger.logInfo(logTag, name);
					} else {

						int level2 = RuntimeConfig.getInstance().getLevel();
						int n3 = identity(level2);
						if (n3 < 0) {
							Logger.logInfo(logTag, name);
						} else {
							Logger.logWarningNoThrow(logTag, name);
						}

					}
				}
			}
		}
	}

	// Uses the fallback when the offset event count hits a fixed value.
	public int selectTotal(int a, int b) {
		total = SettingsSnapshot.getEventCount() + a;
		// Writes the public total field; event count 2 with a = 3 gives 5, which is replaced by b.
		if (total == 0x5) { total = b; }
		return total;
	}
	
	public void countCall() {
		calls = calls + 1;
	}
	
	public int identity(int value) {
		return value;
	}
	
}
