/*
 * Logs each message at warning while the static growth value is positive, and at notice once it is
 * zero, through one shared instance.
 */
package app.throttle.logging;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class GrowthLogger {
	private static final String logTag = StringResolver.decode("017b87a50027aca2db1ff234f4193778cb07282c10dc9cfb95092314b56d8dca");
	
	private static volatile GrowthLogger instance = null;
	public static int growth = 0x11be;
	
	public GrowthLogger() {
		Logger.logNotice(logTag, StringResolver.decode("0950ad96726e0f47fdef40e2b3e5cb6610da6acca9edcf8d0325eac3c1466e54d5e8bc867568eb3ee0d80cf989702e80"));
		// 4542 has a clear sign bit, so the AND leaves growth between 0 and 4542, and a zero value
		// never grows back.
		this.growth = this.growth & RuntimeConfig.getInstance().getLevel();
	}
	
	public static GrowthLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (GrowthLogger.class) {
				if (instance == null) {
					instance = new GrowthLogger();
				}
			}
		}
		return instance;
	}
	
	public void logMessage(String name) {
		Logger.logWarningNoThrow(logTag, StringResolver.decode("40ce38013a103e6c9e47180eb4fd50247f2161085b16f9c235ebda71f1ae2ec5"));
		
		if (this.growth > 0) {
			int mode = RuntimeConfig.getInstance().getMode();
			if (mode > 0) { 
				// Adds an eighth, capped at Integer.MAX_VALUE; 4542 becomes 5109, while values
				// below 8 stay put.
				this.growth = (this.growth + Math.min((this.growth/8), Integer.MAX_VALUE - this.growth)); 
			}
			Logger.logWarningNoThrow(logTag, name);
		} else {
			Logger.logNotice(logTag, name);
		}
	}
	
}
