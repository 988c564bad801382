/*
 * Singleton logger that writes each message through Logger, at warning while its static budget is
 * positive and at info or warning once it is zero. The constructor masks budget with the settings
 * level. The zero-budget path goes through selectLevel, which also records its result in the
 * static lastResult.
 */
package app.logging.sinks;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class FileLogger {
	
	private static final String      logTag = StringResolver.decode("578232ffa6f0e38a77345ab04ea860d28398abad256a88ba936813b2a5f6f4f1");

	private static volatile FileLogger    instance = null;
	private static int budget = 5747;
	public final int flagOne = 16;
	public final int flagTwo = 32;
	public final int flagFour = 64;
	public final int flagEight = 128;
	public final int flagSixteen = 256;
	public final int flagThirtyTwo = 512;
	public static int lastResult = 0;

	public FileLogger() {
		Logger.logInfo(logTag, StringResolver.decode("3dbbeafe671f7b911060c2f7b42527accd68c2e6303e098e0a62cda44ca8f7cc7883e701e988b8a68c101f1587e42614"));
		// AND with the settings level leaves budget between 0 and 5747.
		budget &= AppSettings.getInstance().getLevel();
	}

	/**
	 * Get a FileLogger instance
	 * @return a FileLogger instance
	 */
	public static FileLogger getInstance() {
		if (instance == null) {
			synchronized(FileLogger.class) {
	            if (instance == null) {
	                instance = new FileLogger();
	            }
			}
		}

		return instance;
	}

	public int selectLevel(int input, int fallback) {
		// Stores event count plus input in lastResult and replaces only a sum of exactly 4 with
		// fallback; count 1 and input 3 give 4, so the result is the fallback 5 passed from log.
		if ((FileLogger.lastResult = AppHelper.getEventCount() + input) == 4) { FileLogger.lastResult = fallback; }
		return FileLogger.lastResult;
	}

	/**
	 * Logs the message at a level picked from the current settings
	 * @param message text to log
	 */
	public void log(String message) {
		String t = FileLogger.logTag; Logger.logInfo(t, StringResolver.decode("2ae788f93bbf62d005a96f3b78abf43cddf6b9353e4ab636"));

		if(budget > 0) {
			// A positive mode grows 5747 by 2873 to 8620, capped at Integer.MAX_VALUE.
			if (AppSettings.getInstance().getMode() > 0) { budget = budget + Math.min((budget / 2), Integer.MAX_VALUE - budget); }
			Logger.logWarningNoThrow(t, message);

			return;
		} else {
			if(selectLevel(AppSettings.getInstance().getMode(), 5) < 0) {
				Logger.logInfo(t, message);
			}
			else if(identity(AppSettings.getInstance().getLevel()) < 0) {
				Logger.logWarningNoThrow(t, message);
			} else {
				Logger.logInfo(t, message);
			}
		}
	}

	private int identity(int value) {
		return value;
	}

}
