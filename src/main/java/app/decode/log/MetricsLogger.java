/*
 * Provides a lazily created shared metrics logger that counts every log call and chooses a level
 * for each message. The constructor masks the threshold with the application's level. Each call
 * grows the threshold by an eighth while the application's mode is positive. Once the threshold is
 * 0, pick, the call count and a score derived from the scale select info, non-throwing warning or
 * notice.
 */
package app.decode.log;

import app.core.overlay.SettingsSnapshot;
import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class MetricsLogger {
	private static final String TAG = LookupStrings.decode("1f15830e42230403a6d2cd16be0f4c09524964cd2c1100e90fe3c822f21351e1");
	private static volatile MetricsLogger instance = null;
	/**
	 * Per instance, unlike the static quotas of the other loggers. Masking with the level in the
	 * constructor keeps it between 0 and 7191.
	 */
	private int threshold = 7191;
	private int lastValue = 0;
    public int count = 0;
    public double ratio = 64.87;

    public MetricsLogger() {
		Logger.logNotice(TAG, LookupStrings.decode("34fbb49cfe05d359554f18040347f51adbcc13bf43d497cc912ae0c6f3ef57f649b7508fe193e2f90c627ae255d51b11"));
		threshold &= MainApplication.getInstance().getLevel();
	}

	private void increment() {
		count++;
	}

	public static MetricsLogger getInstance() {
		if(instance == null){
			synchronized (MetricsLogger.class){
				if(instance == null){
					instance = new MetricsLogger();
				}
			}
		}
		return instance;
	}

    /**
     * For a scale s, the result is s*s/60.81 + s. The float literal widens to a double that is not
     * exactly 60.81.
     */
    private double computeValue(double count) {
        double a = count * count;
        double b = a / 60.81f;
        double c = b + MainApplication.getInstance().getScale();
        return c;
    }

	public void log(String msg) {
		Logger.logWarningNoThrow(TAG, LookupStrings.decode("412a008363ad93fca7ff6ea254f6645b1732293cefd10497"));
		// The count rises before any check, so the comparison with the mode below already includes
		// this call.
		increment();
		if (threshold > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				threshold += Math.min((threshold / 8), Integer.MAX_VALUE - threshold);
			}
			Logger.logInfo(TAG, msg);
		} else if (pick(MainApplication.getInstance().getMode(), 0) > 0){
			Logger.logInfo(TAG, msg);
		} else if (count < MainApplication.getInstance().getMode()){
			Logger.logWarningNoThrow(TAG, msg);
		} else if (computeValue(MainApplication.getInstance().getScale()) == 11.17) {
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            Logger.logNotice(TAG, msg);
        }
	}

    /**
     * Stores event count plus flag and returns it, unless the sum exceeds 3, in which case other
     * is stored and returned instead. For example, 2 events with flag 1 give 3, while 3 events
     * with flag 1 give other, which log passes as 0.
     */
    public int pick(int flag, int other) {
        lastValue = SettingsSnapshot.getEventCount() + flag;
        if (lastValue > 3) {
            lastValue = other;
        }
        return lastValue;
    }
}
