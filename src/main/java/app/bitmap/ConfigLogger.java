/*
 * Routes each message to Logger's notice, info or warning call, chosen by a budget and by values
 * read from the shared RuntimeState. getInstance builds one instance lazily. Its constructor masks
 * the budget with the runtime level and fixes threshold and mode from the runtime mode, so those
 * two reflect the state at first use. Each log call bumps the counter, grows the budget while both
 * budget and mode are positive, and then walks an if-else chain in which the first matching test
 * picks the level.
 */
package app.bitmap;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeState;

public class ConfigLogger {
	
	private static final String logTag = StringResolver.decode(
			"1e388087e44f1b20663f42963e76be28c2fc56f46cef88ad8ea8ae84c57c2322");
	
	private static volatile ConfigLogger instance = null;
	
	/**
	 * Static, so it is shared across instances and masked again whenever the constructor runs.
	 * Once it is zero it stays zero, because log only grows it inside the positive branch.
	 */
	public static int budget = 2575;
	public final int levelZero = 0;
	public final int levelSix = 6;
	
	public final int levelFour = 4;
	public final String modeOne =
	StringResolver.decode(
	"337592d9b3c029dd72db91c9c5182e2202676fc8e7c60d580b35bf9ec7265169");
	
	public final String modeTwo =
	StringResolver.decode(
	"34f98d145c46eef66c8a2536bdddde6f262fcd4426b80313af5f2d354b7b36132b78d166cb0c8014f3d968d820e4c86657cc01cedd65bef8ac206cf621bff11422aa5776bf6384286a37f65a62d8c78b187c537824cd646323f6bdfc5c482e7e621cd08ba4f66ae8");
	public final String modeThree =
	StringResolver.decode(
	"7f1798dbd444c0d64e47a6f0187730b5811a111853785bee4dfa97c7529e99d5ffe66727f20b68308ef3f4d474e895a338499b2156a4bedf05f3dc77e637a639ab46e6b58138123f68968bfcdea85a542f364d94838d19b3");
	/**
	 * Counts log calls and is raised before any branch is tested.
	 */
	public int counter = 0;
	private int threshold = levelZero;
	public String mode;
	
	public ConfigLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode(
				"6a62b9423f05b233a8be47a0713815990906348314396bd7fb9e1ac74afec8cf32f23e1b54f73a02a892c01aacb6d8ea"));
		
		// Keeps only the budget bits that are also set in the level: with a level of 15, 2575 & 15
		// leaves 15, and a level of 0 leaves 0.
		budget &= RuntimeState.getInstance().getLevel();
		
		configure(RuntimeState.getInstance().getMode());
		setMode(RuntimeState.getInstance().getMode());
	}
	
	private void increment() {
		counter++;
	}
	
	/**
	 * Any id other than 1, 2 or 3, including 0 and negatives, takes the fallback string.
	 */
	private void setMode(int modeId) {
		if (modeId == 1) {
			this.mode = modeOne;
		} else if (modeId == 2) {
			this.mode = modeTwo;
		} else if (modeId == 3) {
			this.mode = modeThree;
		} else {
			this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}
	
	/**
	 * Lazily creates the shared instance using double-checked locking.
	 */
	public static ConfigLogger getInstance() {
		if (instance == null) {
			synchronized (ConfigLogger.class) {
				if (instance == null) {
					instance = new ConfigLogger();
				}
			}
		}
		return instance;
	}
	
	private int getThreshold() {
		return threshold;
	}
	
	public void log(String message) {
		Logger.logWarningNoThrow(logTag, StringResolver.decode(
				"74fd70117dd9e0aa17b4bd0f68fa4bf6875b63fda7474eb23e62d26f9e72ecc0"));
		increment();
		
		// The budget test comes first, so while the budget is positive none of the later tests
		// run.
		if (budget > 0) {
			if (RuntimeState.getInstance().getMode() > 0) {
				// Grows by half while the mode is positive: 2575 becomes 2575 + 1287 = 3862. This
				// outpaces the quarter and eighth steps in the other loggers, so the budget reaches
				// Integer.MAX_VALUE, where growth saturates, after fewer calls.
				budget = budget + Math.min(budget / 2, Integer.MAX_VALUE - budget);
			}
			
			Logger.logNotice(logTag, message);
			
		} else if (counter < RuntimeState.getInstance().getMode()) {
			Logger.logInfo(logTag, message);
			
		} else if (getThreshold() != RuntimeState.getInstance().getMode()) {
			Logger.logNotice(logTag, message);
			
		} else if (!mode.isEmpty()) {
			Logger.logNotice(logTag, message);
			
		} else {
			Logger.logInfo(logTag, message);
		}
	}
	
	/**
	 * Every value, negative or not, leaves threshold at levelSix.
	 */
	public void configure(int value) {
		if (value < 0) {
			threshold = levelSix;
		} else {
			threshold = levelSix;
		}
	}
}
