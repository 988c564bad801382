/*
 * Holds a lazily created, process-wide logger that picks a log level for each message from a
 * budget, a call counter and values read from MainApplication. The constructor masks the budget
 * with the application's level and sets level from the mode. Each log call counts itself first,
 * then walks a chain of checks that ends in either a notice entry or an info entry.
 */
package app.animation;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class SessionLogger {
	private int budget = 5454;
	private static final String logTag = StringResolver
			.decode("28805104b88559de770425144f2fb9560b5096169361eac4d0f765bc7b26047f");

	public SessionLogger() {
		Logger.logNotice(
				logTag,
				StringResolver
						.decode("71f717b490cbd84241f0613fc37eae3657a7de8aa6c842beb43e6087e1ad049e0744d7551399485d79e9d893cc5b0e8e"));
		// Masking 5454 with the level leaves the budget zero whenever they share no set bits,
		// which sends every call to the later branches.
		budget &= MainApplication.getInstance().getLevel();
		int mode = MainApplication.getInstance().getMode();
		setLevel(mode);
	}

	private static volatile SessionLogger instance = null;

	public static SessionLogger getInstance() {
		if (instance == null) {
			synchronized (SessionLogger.class) {
				if (instance == null)
					instance = new SessionLogger();
			}
		}
		return instance;
	}

	private double computeScore(double scale) {
		// With the app scale s passed in, the score is (2s + 0.27) * s; s = 2 gives 8.54, below
		// 10.86, while s = 3 gives 18.81.
		return (scale + scale + 0.27000001072883606) * MainApplication.getInstance().getScale();
	}

	public static double threshold = 69.19;

	public final int maxCount = 5;
	public final int minCount = 2;
	public final int stepCount = 4;

	private int callCount = 0;
	public int level = 0;

	public void log(String message) {
		Logger.logWarningNoThrow(
				logTag,
				StringResolver
						.decode("4af354ecae5e6b0c065f4fa589b4961de6dbdf24da337f8f62e7028d349d5dd2"));
		// The call is counted before the checks, so the first call already sees callCount 1.
		increment();
		if (budget > 0) {
			int mode = MainApplication.getInstance().getMode();
			if (mode > 0) {
				// The budget grows by a quarter, capped against overflow; for example, 5454
				// becomes 5454 + 1363 = 6817.
				budget += Math.min(budget / 4, Integer.MAX_VALUE - budget);
			}
			Logger.logNotice(logTag, message);
		} else if (callCount < MainApplication.getInstance()
				.getMode()) {
			Logger.logInfo(logTag, message);
		} else {
			// This branch is reached only when the budget is not positive and callCount has
			// reached the mode.
			double scale = MainApplication.getInstance().getScale();
			double score = computeScore(scale);
			if (score < 10.86) {
				Logger.logNotice(logTag, message);
			} else {
				// level is 5 unless it is changed through its public field, so info is chosen here
				// only when the mode is 5.
				if (getLevel() != MainApplication.getInstance()
						.getMode()) {
					Logger.logNotice(logTag, message);
				} else {
					Logger.logInfo(logTag, message);
				}
			}
		}
	}

	public void setLevel(int value) {
		// Both branches set 5, because maxCount is 5.
		if (value > 0)
			level = 5;
		else
			level = maxCount;
	}

	private int getLevel() {
		return level;
	}

	public void increment() {
		callCount++;
	}

}
