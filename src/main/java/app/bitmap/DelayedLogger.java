/*
 * Routes each message to Logger's warning, notice or info call, picking the level from a budget,
 * the runtime session count and a mode string. getInstance builds one instance lazily. Its
 * constructor masks the budget with the runtime level and fixes the mode string from the runtime
 * mode at that moment. While both budget and mode are positive, log grows the budget and posts a
 * task to the main thread through post, which creates its Handler on first use.
 */
package app.bitmap;

import android.os.Handler;
import android.os.Looper;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class DelayedLogger {
	
	private static final String logTag = StringResolver.decode(
			"0b0de0df1a4bcee9f3151bee191d8ea00a128bc8adf8b4a924bc168518fe95d2");
	
	private static volatile DelayedLogger instance = null;
	
	private String mode;
	/**
	 * Instance field, masked once in the constructor; when the mask gives 0, log never takes its
	 * first branch.
	 */
	private int budget = 5896;
	public final int levelOne = 1;
	
	public final int levelTwo = 2;
	public final int levelFour = 4;
	public final String modeOne =
	StringResolver.decode(
	"77dfc456d8bc75f34569b4d858dea3d3de2083d614ef0dc071c926c13f4fadd5f385c76c63496ee9debd277414f30134c9f6e1ba2cc5ffa7de4f2028a2872c78887c3bf4fe42e89b1ab6bb9e8f4c101e41c3391d16cf228f6f4dc246d8ecd4d9");
	
	public final String modeTwo =
	StringResolver.decode(
	"4440e21d4fc52e5621adae7f25c58db8d34eeb50f9eee56c612da90233f80a2f97d03c58466eccbb5eab98083bac40ba48a24b7e0dc55bbfe94e101d7d7345a3");
	public final String modeThree =
	StringResolver.decode(
	"77bb686cb18e9ec6d56ea8f08d8bf345b995fb7a6671f6a4306bd75d328545c51dd359787c81db88b600a0b3fb19799abf1129fb316130a0fcded42468b7565125a21aeabe9cc114acfdaff75a7c4f9f22a423b4d3763ed0bd30423ac381019b2669dd5e193ef1c88a1bc41958289052dac611393ba07cec");
	/**
	 * Stays null until the first post call creates it.
	 */
	private Handler handler = null;
	
	public DelayedLogger() {
		Logger.logInfo(logTag, StringResolver.decode(
				"7e5f43ce63d69d2e313583d7ba3fcf2d2bb072eb7988d6b746e02dded11b7a3127d64f7f8821c61b8aa7afea246bca07"));
		
		// 5896 is binary 1_0111_0000_1000, so with a level of 15 the mask leaves 8.
		budget = budget & RuntimeState.getInstance().getLevel();
		
		setMode(RuntimeState.getInstance().getMode());
	}
	
	/**
	 * Lazily creates the shared instance using double-checked locking.
	 */
	public static DelayedLogger getInstance() {
		if (instance == null) {
			synchronized (DelayedLogger.class) {
				if (instance == null) {
					instance = new DelayedLogger();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Only ids 1, 5 and 6 select a named string. Every other id, including 2 to 4 and 0, gets the
	 * fallback.
	 */
	private void setMode(int modeId) {
		if (modeId == 1) {
			this.mode = modeOne;
		} else if (modeId == 5) {
			this.mode = modeTwo;
		} else if (modeId == 6) {
			this.mode = modeThree;
		} else {
			this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}
	
	public void log(String message) {
		Logger.logNotice(logTag, StringResolver.decode(
				"01efdcc7654cb895f624dc6309ce60a392de838e3f1fbbee29773f28c5e687b7"));
		
		if (budget > 0) {
			if (RuntimeState.getInstance().getMode() > 0) {
				// Grows by an eighth while the mode is positive: 5896 becomes 5896 + 737 = 6633.
				// Growth saturates at Integer.MAX_VALUE.
				budget = budget + Math.min(budget / 8, Integer.MAX_VALUE - budget);
				
				// posts a task that does nothing
				post(new Runnable() {
					@Override
					public void run() {
					}
				});
			}
			Logger.logWarningNoThrow(logTag, message);
			
		} else if (hasFlags(RuntimeState.getInstance().getSessionCount())) {
			Logger.logWarningNoThrow(logTag, message);
			
		} else if (!mode.isEmpty()) {
			Logger.logNotice(logTag, message);
			
		} else {
			Logger.logInfo(logTag, message);
		}
	}
	
	/**
	 * Synchronized on the instance, so concurrent first calls create one handler between them.
	 */
	public synchronized void post(Runnable runnable) {
		if (handler == null) {
			// The handler binds to the main Looper, so posting works from any thread.
			// Every posted task runs on the main thread.
			handler = new Handler(Looper.getMainLooper());
		}
		handler.post(runnable);
	}
	
	/**
	 * The masks 1, 2 and 4 cover bits 0 to 2, so this is true exactly when sessionFlags & 7 is
	 * nonzero: 12 (binary 1100) gives true, and 8 gives false.
	 */
	private boolean hasFlags(int sessionFlags) {
		return (sessionFlags & levelOne) != 0
				|| (sessionFlags & levelTwo) != 0
				|| (sessionFlags & levelFour) != 0;
	}
}
