/*
 * Chooses a log level per message through one shared instance and counts each call in a static
 * counter. A positive scale logs at info and may grow. At zero, selectCounter, the call count
 * against mode, a value squared from the config scale and the level are tested in turn to pick
 * warning or notice.
 */
package app.throttle.logging;

import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ScaledLogger {
	private static final String logTag = StringResolver.decode("518a02317a6b8475a2a03b906b7ab205f1331f1144d0a58e642a7f7b0d161d0a");
	
	public static int scale = 0x1a80; // 6784
	private static volatile ScaledLogger instance = null;
	public static int counter = 0x0;
	private static int calls = 0x0;
	
	public final int sixteen = 0x10;
	public final int thirtyTwo = 0x20;
	public final int sixtyFour = 0x40;
	public final int oneTwentyEight = 0x80;
	public final int twoFiftySix = 0x100;
	public final int fiveTwelve = 0x200;
	
	private static double ratio = 72.3;
	
	public ScaledLogger() {
		Logger.logInfo(logTag, StringResolver.decode("226e28d92c896448d45145d473dfa95ae9a07b84f7d033914817151a8df9162e88d01b2fb3a580b9f6667b3452f5a157"));
		// 6784 & level keeps scale between 0 and 6784.
		this.scale = this.scale & RuntimeConfig.getInstance().getLevel();
	}
	
	public static ScaledLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (ScaledLogger.class) {
				if (ScaledLogger.instance == null) {
					instance = new ScaledLogger();
				}
			}
		}
		return instance;
	}
	
	private void countCall() {
		calls = calls + 1;
	}
	
	// Uses the fallback when the offset event count is below a fixed value.
	private int selectCounter(int a, int b) {
		counter = SettingsSnapshot.getEventCount() + a;
		// Any sum below 6, a negative one included, becomes 3, so the result is 3 or at least 6.
		if (counter < 0x6) { counter = b; }
		return counter;
	}
	
	public void logMessage(String name) {
		
		Logger.logNotice(logTag, StringResolver.decode("28b3b30e0681ce4f1241ace417a821ed888c5043dad4acb4b36c7247683fd315"));
		countCall();
		
		if (scale > 0) {
			
			int mode = RuntimeConfig.getInstance().getMode();
			if (mode > 0) { 
				
				// Adds a quarter, capped at Integer.MAX_VALUE; 6784 becomes 8480.
				scale = (scale + Math.min((scale/4), Integer.MAX_VALUE - scale)); 
			}

			Logger.logInfo(logTag, name);
		} else {
			
			int id = selectCounter(RuntimeConfig.getInstance().getMode(), 0x3);
			
			if (id > 0x0) {
				Logger.logWarningNoThrow(logTag, name);
			} else {
				
				int n = RuntimeConfig.getInstance().getMode();
				// calls already includes this call, so with mode 2 only the first call is below
				// it.
				if (calls < n) {
					Logger.logWarningNoThrow(logTag, name);
				} else {

					double sc = RuntimeConfig.getInstance().getScale();
					double c = scaleValue(sc);
					if (c > 17.38) {
						
						Logger.logNotice(logTag, name);
					} else {
						
						if (identity(RuntimeConfig.getInstance().getLevel()) > 0) {
							Logger.logNotice(logTag, name);
						} else {
							Logger.logWarningNoThrow(logTag, name);
						}

					}
				}
			}
		}
		
	}
	
	public double scaleValue(double v) {
		// The float 69.85 is widened to double; v of 0.5 with a config scale of 0.5 gives 0.25 *
		// 69.85 + 0.5, about 17.96, which passes the 17.38 test, while 0.4 gives about 11.58.
		return (v * v * (float)69.85) + RuntimeConfig.getInstance().getScale();
	}
	
	private int identity(int a) {
		return a;
	}
	
}
