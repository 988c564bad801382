/*
 * Singleton logger that writes each message through Logger at info, notice or warning, based on
 * AppSettings, the device product and its own counters. The constructor masks the static budget
 * with the settings level, sets pending and computes level from the device product. While budget
 * is positive, log re-runs resolveLevel on each call; since that returns 8 or 9, this path logs at
 * info and returns. With budget at zero, the choice falls through selectCount, scaleValue, pending
 * and level in that order.
 */
package app.cache.settings;

import android.os.Handler;
import android.os.Looper;

import app.overlay.AppHelper;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class HandlerLogger {

	private static final String      logTag = StringResolver.decode("7c947c661d40eb0df2644a683b5b9c639f4b90c34d179e22750bdfb497d43420");

	private static volatile HandlerLogger    instance = null;
	public static int budget = 8555;
	private static int              selectCount = 0;
	private double ratio = 36.34;
	private Handler handler = null;
	private int pending = 0;
	public final int flagZero = 0;
	public final int flagFive = 5;
	public int level = 0;

	public HandlerLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode("4b65a256c115cde985f0f92cc91c6e34c0d04e3bb3f65b88265479ea08cea834528fe1f01b9aac14059a3b1ba84695b4"));
		// AND with the settings level leaves budget between 0 and 8555; budget is static, so this
		// constructor sets it for the whole class.
		budget &= AppSettings.getInstance().getLevel();
		setPending(AppSettings.getInstance().getMode());
		resolveLevel();
	}

	/**
	 * Get a HandlerLogger instance
	 * @return a HandlerLogger instance
	 */
	public static HandlerLogger getInstance() {
		if (instance == null) {
			synchronized(HandlerLogger.class) {
	            if (instance == null) {
	                instance = new HandlerLogger();
	            }
			}
		}
		
		return instance;
	}

	private double scaleValue(double input) {
		// Squares input and adds a constant and the current scale; with scale 1.0 passed from log
		// the result is 1 + 79.23 + 1, about 81.23.
		return (input * input) + 79.2300033569336 + AppSettings.getInstance().getScale();
	}

	private int selectCount(int input, int fallback) {
		// Stores event count plus input in the static selectCount and keeps it only when it equals
		// 7; any other sum becomes fallback, so with fallback 2 from log the result is 7 or 2.
		if ((HandlerLogger.selectCount = AppHelper.getEventCount() + input) != 7) { HandlerLogger.selectCount = fallback; }
		return HandlerLogger.selectCount;
	}

	private int getPending() { return pending; }

    /**
     * Sets pending to 5 for any value, negative or not.
     */
    private void setPending(int value) {
    	if (value < 0) {
			pending = 5;
		}
		else {
			pending = 5;
		}
	}

	// 8 when the device product matches the stored value, otherwise 9
	public int resolveLevel() {
		if(!DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
			level = 9;
		}
		else {
			level = 8;
		}

		return level;
	}

	/**
	 * Static entry the posted Runnable uses to reach the private setPending of the given instance.
	 */
	public static void applyLevel(HandlerLogger logger, int value) {
		logger.setPending(value);
	}

	private synchronized void postOnHandler(Runnable runnable) {
		// Synchronized so that concurrent first calls create a single Handler. The Handler binds
		// to the main Looper, so all posted work runs on the main thread whichever thread calls
		// first.
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		
		handler.post(runnable);  
	}

	/**
	 * Logs the message at a level picked from the current settings
	 * @param message text to log
	 */
	public void log(String message) {

		String t = HandlerLogger.logTag; Logger.logNotice(t, StringResolver.decode("7990c6382bb5c930384fc0bc3114d134fc16c91144a9c1edc13998911ba36b83"));
		
		if(budget > 0) {
			// resolveLevel also rewrites level on each call, so the device product is checked
			// again every time.
			if(resolveLevel() > 0) {
					Logger.logInfo(t, message);
					return;
			} else {
				if (AppSettings.getInstance().getMode() > 0) {
					// budget grows by a quarter, capped at Integer.MAX_VALUE, so 8555 becomes
					// 10693; the Runnable resets pending later on the main thread.
					budget = budget + Math.min((budget / 4), Integer.MAX_VALUE - budget);
					postOnHandler(new Runnable() {
						@Override
						public void run() {
							HandlerLogger.applyLevel(HandlerLogger.this, AppSettings.getInstance().getMode());
						}
					});
				}
				Logger.logInfo(t, message);
			}
		} else {
			if(selectCount(AppSettings.getInstance().getMode(), 2) > 0) {
				Logger.logNotice(t, message);
			}
			else {
				if(scaleValue(AppSettings.getInstance().getScale()) == 10.3) {
					Logger.logWarningNoThrow(t, message);
				}
				else {
					// pending is 5, so a mode other than 5 logs at notice here; with mode 5 the
					// choice falls to level, which resolveLevel keeps at 8 or 9.
					if(getPending() != AppSettings.getInstance().getMode()) {
						Logger.logNotice(t, message);
					}
					else if(level == 0) {
						Logger.logNotice(t, message);
					} else {
						Logger.logInfo(t, message);
					}
				}
			}
		}
	}

}
