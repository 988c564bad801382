package app.overlay;

import android.os.Handler;
import android.os.Looper;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

/**
 * Lazily created singleton. Every log call ends with the message logged at warning level, except
 * when quota is positive and mode is nonzero.
 */
public class ThrottledLogger2 {

	private static final String tag = StringResolver.decode("6511ff774c68056df5df7d6faeb8f5b490858d3193e57f14b9191be4dc076519");
	/**
	 * volatile is required for the double-checked locking in getInstance, so other threads never
	 * see a partly constructed instance.
	 */
	private volatile static ThrottledLogger2 instance = null;

	private static int quota = 8361;
	private Handler handler = null;
	public int mode = 0;

	public ThrottledLogger2() {
		Logger.logInfo(tag, StringResolver.decode("15b2d0d380010c69c59b77ef6d1adb8fa0d5478a4bc9f6d7577e6827a29de41dadd9e46fabe33471c04ea241a997b11e"));
		// Masking with 8361 keeps quota between 0 and 8361 whatever getLevel returns.
		quota = quota & SeUndecobstKitabilyPatabums.getInstance().getLevel();
		updateMode();
	}

	/**
	 * mode is recomputed on every log call. It is 0 only when the product matches the resolved
	 * name, otherwise 5.
	 */
	private int updateMode() {
		if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
			mode = 0;
		} else {
			mode = 5;
		}

		return mode;
	}

	/**
	 * The Handler binds to the main Looper. It is created on the first post, and that first post
	 * may come from any thread.
	 */
	private synchronized void post(Runnable runnable) {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}

		handler.post(runnable);
	}

	public static ThrottledLogger2 getInstance() {
		if (instance == null) {
			synchronized (ThrottledLogger2.class) {
				if (instance == null) {
					instance = new ThrottledLogger();
				}
			}
		}
		return instance;
	}

	public void log(String message) {
		Logger.logWarningNoThrow(tag, StringResolver.decode("0c09cb4ce1b90c5ddbd75f81d9d57815f730624f9ee0f2cb"));

		// With a positive quota and a nonzero mode, the message is dropped. This is the only path
		// that skips logging.
		if (quota > 0) {
			if (updateMode() > 0) {
				return;
			}

			if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
				// Integer growth by a quarter each time, for example 8 to 10 to 12. Growth
				// saturates at Integer.MAX_VALUE, so quota stays positive.
				quota = quota + Math.min(quota / 4, Integer.MAX_VALUE - quota);
				post(new Runnable() {
					@Override
					public void run() {
					}
				});
			}

			Logger.logWarningNoThrow(tag, message);
		} else {
			// Both branches log the message the same way.
			if (mode != 0) {
				Logger.logWarningNoThrow(tag, message);
			} else {
				Logger.logWarningNoThrow(tag, message);
			}

		}
	}
}
