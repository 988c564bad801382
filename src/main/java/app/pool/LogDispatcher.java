/*
 * Provides one lazily created dispatcher that writes messages through Logger under a fixed tag. It
 * picks the log level from a numeric budget and a mode set from the device product. The
 * constructor masks the budget with the application's level and sets the mode. Each log call
 * re-reads the product, may grow the budget and post an empty task to the main thread, and then
 * logs.
 */
package app.pool;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.MainApplication;

public class LogDispatcher {

	private static final String TAG = StringResolver.decode("7a7f0ffc858f53552550957830a7681ac5531802c12bac478bbd386a3463e11d");
	private static volatile LogDispatcher sInstance = null;
	// 2456 - 890 = 1566
	public int retryBudget = 2456-890;
	private Handler handler = null;
	private int mode = 0;

	public LogDispatcher() {
		Logger.logInfo(TAG, StringResolver.decode("67fa9a97518682f0d20d8d97b61a7f6b9b51610a8e6dd29374091a1af41c8fbe45b21d57a2e0d1c5d72e777357c190ce"));
		// Bitwise AND only clears bits, so the budget ends between 0 and 1566 for any level; a
		// level of 0 gives 0.
		retryBudget &= MainApplication.getInstance().getLevel();
		detectMode();
	}

	// Sets the dispatch mode from the device product
	private int detectMode() {
		String product = DeviceInfo.getProduct();
		if (product.equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))){
			mode = 4;
		} else {
			mode = 1;
		}
		return mode;
	}

	public static LogDispatcher getInstance() {
		if (sInstance == null) {
			synchronized (LogDispatcher.class) {
				if (sInstance == null) {
					sInstance = new LogDispatcher();
				}
			}
		}
		return sInstance;
	}

	/**
	 * The Handler binds to the main looper, whichever thread posts first. The synchronized
	 * modifier makes sure only one handler is ever created.
	 */
	synchronized private void postToHandler(Runnable r) {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		handler.post(r);
	}

	public void log(String logStr) {
		Logger.logNotice(TAG, StringResolver.decode("3c60c823c7a1b7144be156cca791aabeec9091a80dbcbac3e4f11656debde033"));
		// A zero budget, such as after the constructor's mask clears every bit, skips to the
		// info-level path.
		if(retryBudget > 0) {
			if (detectMode() <= 0)
				return;
			else {
				if (MainApplication.getInstance().getState() > 0) {
					int tmpTarget = retryBudget;
					// Grows the budget by a quarter, capped so the sum cannot pass
					// Integer.MAX_VALUE; 1566 becomes 1566 + 391 = 1957.
					retryBudget += Math.min(tmpTarget/4, Integer.MAX_VALUE - retryBudget);
					postToHandler(new Runnable() {
						@Override
						public void run() {
						}
					});
				}
				Logger.logNotice(TAG, logStr);
			}
		} else {
			if (mode < 0) {
				Logger.logNotice(TAG, logStr);
			} else {
				Logger.logInfo(TAG, logStr);
			}
		}
	}
}
