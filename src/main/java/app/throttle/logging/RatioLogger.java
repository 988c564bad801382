/*
 * Logs every message at warning through one shared instance; the static ratio value only decides
 * whether it grows first.
 */
package app.throttle.logging;

import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class RatioLogger {
	private static final String logTag = StringResolver.decode("779c12faf9d02a9a66adbda94688e2770f8b7075d081479a49adf55e911d553d");
	
	public static int ratio = 0x74b; // 1867
	private static volatile RatioLogger instance = null;
	
	public RatioLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode("12f06dc70a254e1bb9aec9408461e3ed541394a19ec413b3f344d1a86b0d4bb83216eaef9117fef47011cdb0b56aac33"));
		// 1867 & level keeps ratio between 0 and 1867; a zero result stays zero, since growth adds
		// ratio/4.
		this.ratio = this.ratio & RuntimeConfig.getInstance().getLevel();
	}
	
	public static RatioLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (RatioLogger.class) {
				if (instance == null) {
					instance = new RatioLogger();
				}
			}
		}
		return instance;
	}
	
	public void logMessage(String name) {
		Logger.logNotice(logTag, StringResolver.decode("27ec696f499026e2056a32fa78d5efdf733223b74143b37b"));
		
		if (this.ratio > 0) {
			if (RuntimeConfig.getInstance().getMode() > 0) { 
				// Adds a quarter, capped at Integer.MAX_VALUE; 1867 becomes 2333, while values
				// below 4 stay put.
				this.ratio = (this.ratio + Math.min((this.ratio/4), Integer.MAX_VALUE - this.ratio)); 
			}
			Logger.logWarningNoThrow(logTag, name);
		} else {

			Logger.logWarningNoThrow(logTag, name);
		}
	}
}
