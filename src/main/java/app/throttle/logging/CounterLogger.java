/*
 * Chooses a log level per message from a static budget, a static call count, the product check and
 * several RuntimeConfig readings. Each logMessage counts the call first. With budget positive, it
 * logs at info and may grow budget. Otherwise it tests, in turn, the call count against mode, a
 * ratio derived from the scale, the session-count bits, the level and status. budget and calls are
 * static, so every caller shares them.
 */
package app.throttle.logging;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class CounterLogger {
	private static final String logTag = StringResolver.decode("64a1d995e508ebf2bc40e1a979d0ac5a41e2e9c6d562a40f4e8001d0ebd5e1d3");
	
	private static volatile CounterLogger instance = null;
	/**
	 * Static, although the constructor writes it through this; 6187 & level keeps it between 0 and
	 * 6187.
	 */
	private static int budget = 6187;
	
	public static int calls = 0x0;
	public static double ratio = 4.16;
	public final int one = 0x1;
	public final int two = 0x2;
	public final int four = 0x4;
	public final int sixteen = 0x10;
	public final int thirtyTwo = 0x20;
	public final int sixtyFour = 0x40;
	public final int oneTwentyEight = 0x80;
	public final int twoFiftySix = 0x100;
	public final int fiveTwelve = 0x200;
	
	public CounterLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode("00ad459804a3357dd4cff45b0034a34488d5f7fdc0b578bc9256d5f77020d1a9f5ffe402c608bf8527c5ab065ace2104"));
		this.budget = this.budget & RuntimeConfig.getInstance().getLevel();
		this.refreshStatus();
	}
	
	public static CounterLogger getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (CounterLogger.class) {
				if (instance == null) {
					instance = new CounterLogger();
				}
			}
		}
		return instance;
	}
	
	private void countCall() {
		calls = calls + 1;
	}
	
	private double ratioValue(double r) {
		// r/r is 1 for any finite nonzero r, so the result is about 44.12 divided by the scale:
		// scale 2 gives about 22.06, while a scale of 0 makes r/r NaN and the result NaN.
		return (r/r) * (float)44.12 / RuntimeConfig.getInstance().getScale();
	}
	
	// Flags to check state using bitmask.
	// Check for bit at index 0.
	// Check for bit at index 1.
	// Check for bit at index 2.
	private boolean hasMask(int value)
	{
		boolean a0 = (value & this.one) > 0x0; // Mask for first bit.
		boolean a1 = (value & this.two) > 0x0; // Mask for second bit.
		boolean b2 = (value & this.four) > 0x0; // Mask for third bit.
		return (a0 || a1 || b2);
	}
	
	public int identity(int a) {
		return a;
	}
	
	public int status = 0x0;
	/**
	 * Sets status to 4 when the product matches the decoded string and to 7 otherwise, and returns
	 * it.
	 */
	private int refreshStatus() {
		if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
			status = 0x4;
		} else {
			status = 0x7;
		}
		return status;
	}

	public void logMessage(String name) {

        Logger.logInfo(logTag, StringResolver.decode("45780fc87ee98ea651bfed372fc62cc9fd526f38f904cbe0"));
		
		this.countCall();
		
		if (budget > 0) {
			
			// refreshStatus runs again here and overwrites status. A positive result goes on to
			// log the message.
			if (this.refreshStatus() <= 0) { 
				return; 
			}
			
			if (RuntimeConfig.getInstance().getMode() > 0) { 
				// Adds half, capped at Integer.MAX_VALUE; 6187 becomes 9280.
				budget = budget + Math.min((budget/2), Integer.MAX_VALUE - budget); 
			}

			Logger.logInfo(logTag, name);
		
        } else {

            int max = RuntimeConfig.getInstance().getMode();
            // calls was just incremented, so the first message compares 1 with mode; a mode of 3
            // sends the first two calls to a warning.
            if (calls < max) {
                Logger.logWarningNoThrow(logTag, name);
            } else {

                double gain = RuntimeConfig.getInstance().getScale();
                // This local ratio hides the static ratio field, and a NaN here fails the > test
                // and falls through.
                double ratio = ratioValue(gain);
                if (ratio > 19.8) {

                    Logger.logInfo(logTag, name);
                } else {

                    if (this.hasMask(RuntimeConfig.getInstance().getSessionCount())) {
                        Logger.logInfo(logTag, name);
                    } else {

                        int level = RuntimeConfig.getInstance().getLevel();
                        int n = this.identity(level);
                        if (n < 0) {

                            Logger.logNotice(logTag, name);
                        } else {

                            if (status < 0) {
                                Logger.logNotice(logTag, name);
                            } else {
                                Logger.logInfo(logTag, name);
                            }

                        }
                    }
                }
            }
		}
		
	}
	
}
