/*
 * Provides a lazily created shared logger whose log method chooses a level from a static quota and
 * a mode string. The constructor masks the quota with the application's level and sets the mode
 * from the application's mode. While the quota is positive, log writes a notice. After that, it
 * writes a notice when the mode string is non-empty and a non-throwing warning when it is empty.
 */
package app.decode.log;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class DebugLogger {
	private static final String TAG =
		LookupStrings.decode("7a33cbb31ba10a1e0403fb518ff4b56c92f7826b5b1a110c2545768680aca4da");
	private static volatile DebugLogger instance = null;
	/**
	 * Static, so every instance shares it. A bitwise AND with the level can only clear bits, so
	 * the quota stays between 0 and 2023 and becomes 0 when the level is 0.
	 */
	private static int quota = 2023;
    public final String label = LookupStrings.decode("0679e413f7266d0dad5546e2e35e94fef7e82ceda74ca68a092d8cb8fb0143de2ce5dda53ad9de62d7cfb8f054d1e7a72762168ea196d6fb20b7967b2179a9b79a502e7c313ad3cc5642644e4b81f81f9f318a4406c794680282e6a3c4f6123d");
	private String mode;
	
	/**
	 * Each construction masks the shared quota again, so building a second instance can lower it
	 * further.
	 */
	public DebugLogger() {
		Logger.logWarningNoThrow(TAG, LookupStrings.decode("0ef705757830df7a605ace2aa953f5c4858a41dd09a3ae8c5123e1027fbe7d02b703690a3aff5751341e3953ded75adf"));
		quota &= MainApplication.getInstance().getLevel();
		setMode(MainApplication.getInstance().getMode());
	}

	/**
	 * Double-checked locking. The volatile field lets the unlocked first check see a fully built
	 * instance, and the second check inside the lock stops two threads from both constructing one.
	 */
	public static DebugLogger getInstance() {
		if(instance == null){
			synchronized (DebugLogger.class){ 
				if(instance == null){ 
					instance = new DebugLogger();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Only mode 1 stores label. Any other value, including 0 or a negative one, stores the
	 * fallback string.
	 */
	public void setMode(int mode) {
		if (mode == 1){
			this.mode = label;
		}else{
			this.mode = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}
	
	public void log(String msg) {
		Logger.logInfo(TAG, LookupStrings.decode("2274e9d54e56d7ca1dc45c015e1a030c10306ad20e8642c1678328503c12efd9"));
		// The quota grows only inside this branch, so once it is 0 it stays 0 and later calls go
		// to the mode check.
		if (quota > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				// While mode is positive, each call adds a quarter, for example 2023 becomes 2528.
				// Growth saturates at Integer.MAX_VALUE.
				quota +=Math.min((quota / 4), Integer.MAX_VALUE - quota);
			}
			Logger.logNotice(TAG,msg);
		} else if (!mode.isEmpty()){
			Logger.logNotice(TAG, msg);
		} else {
			Logger.logWarningNoThrow(TAG, msg);
		}
	}
}
