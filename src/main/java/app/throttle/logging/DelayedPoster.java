package app.throttle.logging;

import android.os.Handler;
import android.os.Looper;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.overlay.core.SettingsSnapshot;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class DelayedPoster {
	private static final String logTag = StringResolver.decode("24c482e2a8895dbaf7abf9d1ed354f3ad8a92399bab8567c961aa340a6cd0df2");
	
	private static volatile DelayedPoster instance = null;
	public Handler handler = null;
	public static int budget = 0x14d5;
	private int status = 0;
	private static int counter = 0x0;
	private static double weight = 29.94;
	
	/*
	The handler in Android is a mechanism that allows you to schedule a Runnable to execute after a specific time or immediately. 
	*/
	
	public DelayedPoster() {
		Logger.logInfo(logTag, StringResolver.decode("03b2178615861207ec741667f98aa87c1e0f175b8dc4c16bb98fe53a48623d9f41070954d0a33b37a087d3cccdf1a0f5"));
		// budget is static and shared. It keeps only the bits it shares with the level.
		this.budget = this.budget & RuntimeConfig.getInstance().getLevel();
		this.refreshStatus();
	}
	
	public static DelayedPoster getInstance() {
		if (instance == null) {
			// synchronized is used to prevent multiple threads from creating multiple instances.
			synchronized (DelayedPoster.class) {
				if (instance == null) {
					instance = new DelayedPoster();
				}
			}
		}
		return instance;
	}
	
	private double weighValue(double v) {
		// With v equal to the configured scale, the result is about 91.21 times the scale. A scale
		// of 1 gives about 91.21.
		return v + ((float)89.21 * v) + RuntimeConfig.getInstance().getScale();
	}
	
	// Uses the fallback when the offset event count hits a fixed value.
	private int selectCounter(int a, int b) {
		counter = SettingsSnapshot.getEventCount() + a;
		// A sum of exactly 6 is replaced by b. For example, event count 4 and mode 2 give 6, so 5
		// is returned. counter is static.
		if (counter == 0x6) { counter = b; }
		return counter;
	}
	
	public int refreshStatus() {
		// status is 7 for the matching product and 5 otherwise.
		if (ContextQuery.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
			status = 0x7;
		} else {
			status = 0x5;
		}
		return status;
	}
	
	public void logMessage(String name) {
		Logger.logNotice(logTag, StringResolver.decode("54bec30c30f9d46dc2db9eee5be21a07b959bd4c549551eb41b82d3954194758"));
		
		if (budget > 0) {
			
			// A positive status goes on to post and log the message.
			if (this.refreshStatus() <= 0) { 
				return; 
			}
			
			if (RuntimeConfig.getInstance().getMode() > 0) { 
				budget = budget + Math.min((budget/2), Integer.MAX_VALUE - budget); 
				// Posts an empty Runnable on each growth step. The call also creates the handler
				// the first time.
				postDelayed(new Runnable() {
					@Override
					public void run() {
					}
				});
			}

			Logger.logNotice(logTag, name);
		} else {
			
			int id = selectCounter(RuntimeConfig.getInstance().getMode(), 0x5);
			if (id < 0x0) {
				Logger.logInfo(logTag, name);
			} else {

				
				double sc = RuntimeConfig.getInstance().getScale();
				double c = weighValue(sc);
				if (c == 15.15) {

					Logger.logNotice(logTag, name);
				} else {

					// status holds the value from the last refreshStatus call.
					if (this.status != 0x0) { 
						Logger.logInfo(logTag, name); 
					} else {
						Logger.logNotice(logTag, name);
					}

				}
			}
			
		}
	}
	
	// Posts the task to a lazily created Handler without delay.
	public synchronized void postDelayed(Runnable r) { 
		if (handler == null) { 
			// Created on first use while the instance is locked, so only one Handler exists. It
			// binds to the main Looper, whichever thread calls first.
			handler = new Handler(Looper.getMainLooper()); 
		}
		handler.post(r); 
	}
	
}
