/*
 * Singleton logger whose log call stays silent, writes at info, or goes through a chain of notice
 * and warning checks, based on AppSettings and the device product. The constructor zeroes level,
 * masks the static budget with the settings level, picks selectedText from the mode and sets level
 * from the device product. While budget is positive, log re-checks the product on each call. A
 * matching product drops the message, and any other logs it at info after growing budget on
 * positive modes. A zero budget routes through scaleValue, the session count and selectedText.
 */
package app.cache.settings;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class TagLogger {

	private static final String      logTag = StringResolver.decode("2fb5c390e29c73affc38de5aa1c47fe960adc90231b1b81c427e5c634154ea2a");

	private static volatile TagLogger    instance = null;
	private static int budget = 2677;
	public double weight = 60.52;
	public String selectedText;
	private int level;
	public final int flagOne = 1;
	public final int flagTwo = 2;
	public final int flagFour = 4;
	public final String textOne = StringResolver.decode("0e24b50a60776f85db9f7c05c0f8aec5f8bb3b5fc0e1440a3dbb310200d86d9a2b07be0f5698c641f4894878c6dd1fb6");
	public final String textTwo = StringResolver.decode("4d5e2450ab89939dedce2b308ba3ab9f675d7cd5b9d9ed376c7a646989a308530ee18e13078c2890adf3b3df013acd3e9b00bd867daff5c9eb665d18de32ecce0d18548f605980f4714c713d0f2b49cd768e4a415e108e0c");
	public final String textThree = StringResolver.decode("7ccede42edb0ba2414373977595234924b63dc488d9472db1a133ddf1a24ef72bf6d435251d28ce71983886596498846fdba019f1f1f075edb1b3f24e5b7eb2c46d7b2f8ebbaa78d67466d6968a698d1612ec0062f3fc5ae8b794d9a6afd43d3aa96c489e4149f1e");
	public final String textFour = StringResolver.decode("2a8af93a2404351b9dfb1ec38780eff2608df2e4fb671955");

	public TagLogger() {
		level = 0;
		Logger.logInfo(logTag, StringResolver.decode("23e6c20bd9b918cf3752048d9226b308fdbf6aa4b397553aea2f99e6465d1650cfa6ae9af20d0d28f3130681e8c9f021"));
		// AND with the settings level leaves the static budget between 0 and 2677.
		budget &= AppSettings.getInstance().getLevel();
		selectText(AppSettings.getInstance().getMode());
		resolveTagLevel();
	}

	/**
	 * Get a TagLogger instance
	 * @return a TagLogger instance
	 */
	public static TagLogger getInstance() {
		if (instance == null) {
			synchronized(TagLogger.class) {
	            if (instance == null) {
	                instance = new TagLogger();
	            }
			}
		}

		return instance;
	}

	private double scaleValue(double input) {
		// input / input is 1 for any nonzero finite input, so the result is about 81.45 divided by
		// scale; scale 2.0 gives about 40.72. A zero input gives NaN, which fails any equality and
		// passes !=.
		return ((input / input) * 81.44999694824219) / AppSettings.getInstance().getScale();
	}

	// 5 when the device product matches the stored value, otherwise 0
	private int resolveTagLevel() {
		if(!DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
			level = 0;
		}
		else {
			level = 5;
		}
		return level;
	}

	/**
	 * Maps ids 1, 2, 3 and 5 to the four texts and any other id to a fixed decoded text.
	 */
	public void selectText(int id) {
		if(id == 1) {
			selectedText = textOne;
		}
		else if(id == 2){
			selectedText = textTwo;
		}
		else if(id == 3) {
			selectedText = textThree;
		}
		else if(id == 5) {
			selectedText = textFour;
		}
		else {
			selectedText = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}
	
	/**
	 * Logs the message at a level picked from the current settings
	 * @param message text to log
	 */
	public void log(String message) {

		String t = TagLogger.logTag; Logger.logWarningNoThrow(t, StringResolver.decode("217a8369ff8dbb07ca2ebab574551ca98df3c8901e6351217ab3fb560b0ca0bd"));
		
		if(budget > 0) {
			if(resolveTagLevel() > 0) {
					// A matching product returns before the message is logged; only the fixed line
					// above is written.
					return;
			} else {
				// A positive mode grows 2677 by a quarter, 669, to 3346, capped at
				// Integer.MAX_VALUE.
				if (AppSettings.getInstance().getMode() > 0) { budget = budget + Math.min((budget / 4), Integer.MAX_VALUE - budget); }
				
				Logger.logInfo(t, message);
			}
		} else {
			// Only a result exactly equal to 19.14 reaches the checks below; any other logs at
			// warning.
			if(scaleValue(AppSettings.getInstance().getScale()) != 19.14) {
				Logger.logWarningNoThrow(t, message);
			}
			else {
				if(isFlagged(AppSettings.getInstance().getSessionCount())) {
					Logger.logNotice(t, message);
				} 
				else if(selectedText.isEmpty()) {
					Logger.logWarningNoThrow(t, message);
				}
				else if(level == 0) {
					Logger.logNotice(t, message);
				} else {
					Logger.logNotice(t, message);
				}
			}
		}
	}


	private boolean isFlagged(int value) {
		// True when bit 0, 1 or 2 is set, for example session counts 1 to 7, but not 0 or 8.
		return (value & flagOne) > 0 || ((value & flagTwo) > 0) || ((value & flagFour) > 0);
	}
}
