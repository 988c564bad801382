/*
 * Singleton logger that sends each message to Logger at info or warning, picking the level from
 * AppSettings and its own counters. The constructor runs once through getInstance. It masks
 * bufferSize with the settings level and fixes level and selectedText from the settings mode.
 * While bufferSize is positive, log takes the first branch and grows bufferSize on positive modes.
 * Only a zero bufferSize reaches the later checks on fill, callCount, session count, level and
 * selectedText. callCount is static and shared across the class, and log changes it and bufferSize
 * with no locking.
 */
package app.cache.settings;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class BufferedLogger {

	private static final String      logTag = StringResolver.decode("38a030f6f7fa694508406644e8958280b19e76d5754e9caa86301805fb0dcb13");

	private static volatile BufferedLogger    instance = null;
	public int bufferSize = 9468;
	public int level = 0;
	public int fill = 0;
	public final int flagOne = 1;
	public final int flagTwo = 2;
	public final int flagFour = 4;
	public final int flagEight = 5;
	public final int flagSixteen = 3;
	public final String textOne = StringResolver.decode("43e49edd584c99332fb54321b4ce6df90b1b55a332d6d26030c9577c40ff22d5134d15f2148651da6e70662b61ac94b360577c568e94c56815fea855807423abad3d0c03d6c52724");
	public final String textTwo = StringResolver.decode("037f485cc41f45017dfa20bc21db9eeaaeb64363b0c2faecb86d2907caf4733c55c0250e6cc12e5d");
	public final String textThree = StringResolver.decode("1c7de474ebbfeabb95562e1607a8e3fc00206797de6469dc063c2009981965749f864aaef1d3857f07c5a93f000e8a7327a273dc8cb2a396fa542324f72af3e11f84aa6d07976e530ed647f8a4c1696cad57908f90fa42600a202a15a6cff739");
	/**
	 * Static, so the count is shared by every caller of the single instance; log adds one before
	 * choosing a branch.
	 */
	public static int callCount = 0;
	public String selectedText;

	public BufferedLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode("6a32c761e30a462515070206b28bda1e77a2540f86726f451ff1ae5427f65d7ec1a620084fb00e998f96a3533099eec3"));
		// AND keeps only bits set in both values, so bufferSize ends between 0 and 9468; a
		// settings level of 0 gives 0 and sends every log call past the first branch.
		bufferSize &= AppSettings.getInstance().getLevel();
		setLevel(AppSettings.getInstance().getMode());
		selectText(AppSettings.getInstance().getMode());
	}

	/**
	 * Get a buffer instance
	 * @return a buffer instance
	 */
	public static BufferedLogger getInstance() {
		// The volatile field and the second null check under the class lock make concurrent first
		// calls build a single instance.
		if (instance == null) {
			synchronized(BufferedLogger.class) {
	            if (instance == null) {
	                instance = new BufferedLogger();
	            }
			}
		}
		
		return instance;
	}

	private int selectFill(int input, int fallback) {
		// Stores event count plus input in fill and replaces any sum below 8 with fallback; for
		// example count 2 and input 3 give 5, so fill becomes the fallback.
		if ((fill = AppHelper.getEventCount() + input) < 8) { fill = fallback; }
		return fill;
	}

	private int getLevel() {
		return level;
	}

	/**
	 * Sets level to 5 whatever the input, so getLevel returns 5 after construction.
	 */
	public void setLevel(int input) {
		if (input > 0) {
			level = 5;
		}
		else {
			level = 5;
		}
	}
	public void incrementCallCount() {
		callCount = callCount + 1;
	}

	/**
	 * Logs the message at a level picked from the current settings
	 * @param message text to log
	 */
	public void log(String message) {

		String t = BufferedLogger.logTag; Logger.logWarningNoThrow(t, StringResolver.decode("43b7f0b85814b6f2163b694ae07296d1ef81bb51defa23d2d1abd20f07364070"));
		
		incrementCallCount();
		// While bufferSize is positive the message goes out at info; a positive mode first grows
		// bufferSize by half, capped at Integer.MAX_VALUE, so 9468 becomes 14202.
		if(bufferSize > 0) {
			if (AppSettings.getInstance().getMode() > 0) { bufferSize = bufferSize + Math.min((bufferSize / 2), Integer.MAX_VALUE - bufferSize); }
			Logger.logInfo(t, message);
			return;
		} else if (selectFill(AppSettings.getInstance().getMode(), 9) < 0) {
			Logger.logInfo(t, message);
		} else {
			// callCount already includes this call, so with mode 3 the first two calls that reach
			// here log at info.
			if(callCount < AppSettings.getInstance().getMode()) {
				Logger.logInfo(t, message);
			}
			else if(isFlagged(AppSettings.getInstance().getSessionCount())) {
				Logger.logInfo(t, message);
			}
			else if(getLevel() == AppSettings.getInstance().getMode()) {
				Logger.logWarningNoThrow(t, message);
			}
			else if(!selectedText.isEmpty()) {
				Logger.logInfo(t, message);
			} else {
				Logger.logWarningNoThrow(t, message);
			}
		}
	}
	/**
	 * Maps modes 1, 3 and 5 to the three texts and any other mode to a fixed decoded text.
	 */
	public void selectText(int input) {
		if(input == 1) {
			selectedText = textOne;
		}
		else if(input == 3){
			selectedText = textTwo;
		}
		else if(input == 5) {
			selectedText = textThree;
		}
		else {
			selectedText = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}
	public boolean isFlagged(int value) {
		// True when any of the three low bits is set. Only multiples of 8, negative ones included,
		// give false.
		return (value & flagOne) > 0 || ((value & flagTwo) > 0) || ((value & flagFour) > 0);
	}
}
