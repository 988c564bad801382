/*
 * Singleton logger that writes each message through Logger, mostly at warning, choosing the level
 * from AppSettings. The constructor masks the static budget with the settings level and picks
 * selectedText from the mode. While budget is positive, each message logs at warning and positive
 * modes grow budget by an eighth. A zero budget checks scaleValue and the session count, logging
 * at info only for flagged counts.
 */
package app.logging.sinks;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class NetworkLogger {
	
	private static final String      logTag = StringResolver.decode("31255b2f67e0090cd7229fc593bbcc42e06fe86352caaefe88c9f2bfdbb66248");

	private static volatile NetworkLogger    instance = null;
	private static int budget = 4020;
	public static double ratio = 24.99;
	public String selectedText;
	public final int flagOne = 1;
	public final int flagTwo = 2;
	public final int flagFour = 4;
	public final String firstText = StringResolver.decode("316ac6671d21e84a6f8a8da25a9e648b4ea119a90c363ef2c74ef9101e6861389bf7e88fde3a093a951dda39ad60db423fdbc1769a41efac756e96a7c25aef8762a02c529eba86f1ad202a13185a9b2337cd26d25e29abe6c1bfd810b22b2d9e5885d026e0beb59108749e17051a5c2333eaf3c17e768cd3840e00cf4f0119fa");
	public final String secondText = StringResolver.decode("3af92af565d72e8c84ae35d0542ece1895fec35ca813295e0ecd36df1c76468a5c7b9442ea43f3beebdc7ba6e108e5cfa360bea05b575e4d4d027864649fad1b7a507e161cf6ef6c");

	public NetworkLogger() {
		Logger.logWarningNoThrow(logTag, StringResolver.decode("433821dcd8eab7660e3c803b7f49b0da2ef501a63028d649fbfe810d5245a2f1434cc52441c1cda844c106f1464ed482"));
		// AND with the settings level leaves budget between 0 and 4020.
		budget &= AppSettings.getInstance().getLevel();
		selectText(AppSettings.getInstance().getMode());
	}

	/**
	 * Get a NetworkLogger instance
	 * @return a NetworkLogger instance
	 */
	public static NetworkLogger getInstance() {
		if (instance == null) {
			synchronized(NetworkLogger.class) {
	            if (instance == null) {
	                instance = new NetworkLogger();
	            }
			}
		}
		
		return instance;
	}

	private double scaleValue(double input) {
		// Adds input / 82.27 to input and multiplies by scale; with scale 2.0 passed from log the
		// result is about (2 + 0.0243) * 2, or 4.05.
		return ((input + (input / 82.2699966430664)) * AppSettings.getInstance().getScale());
	}


	/**
	 * Logs the message at a level picked from the current settings
	 * @param message text to log
	 */
	public void log(String message) {

		String t = NetworkLogger.logTag; Logger.logNotice(t, StringResolver.decode("5495611209bd786fc66cadd0f31cacda82680a7362b9e904142c56aebd52f1b1"));
		
		if(budget > 0) {
			// A positive mode grows 4020 by an eighth, 502, to 4522, capped at Integer.MAX_VALUE.
			if (AppSettings.getInstance().getMode() > 0) { budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget); }
			Logger.logWarningNoThrow(t, message);
						
			return;
		} else {

			if(scaleValue(AppSettings.getInstance().getScale()) == 16.87) {
				Logger.logWarningNoThrow(t, message);
			}
			else if(isFlagged(AppSettings.getInstance().getSessionCount())) {
				Logger.logInfo(t, message);
			}
			else if(!selectedText.isEmpty()) {
				Logger.logWarningNoThrow(t, message);
			} else {
				Logger.logWarningNoThrow(t, message);
			}
		}
	}
	/**
	 * Ids 1 and 3 pick firstText and secondText; any other id gets a fixed decoded text.
	 */
	public void selectText(int id) {
		if (id == 1) {
			selectedText = firstText;
		} else if (id == 3) {
			selectedText = secondText;
		} else {
			selectedText = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}

	public boolean isFlagged(int value) {
		// True for any value with bit value 1, 2 or 4 set, negative ones included, since -1 & 1 is
		// 1. Such a session count therefore logs at info.
		return (value & flagOne) > 0 || ((value & flagTwo) > 0) || ((value & flagFour) > 0);
	}

}
