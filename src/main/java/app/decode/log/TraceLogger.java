/*
 * Provides a lazily created shared trace logger with a static quota. The constructor masks the
 * quota with the application's level, and each log call grows it while the application's mode is
 * positive. Messages log at notice while the quota is positive or the scale-based score exceeds
 * 19.11. Otherwise they log at info when the session count has bit 1, 2 or 4 set, and at notice
 * when it does not.
 */
package app.decode.log;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class TraceLogger {
    public double threshold = 24.26;
	private static final String TAG = LookupStrings.decode("439e61a360c85684ad0c3af29b89dc5cad2a2274c21278fbc5642a0a7f25a431");
	private static volatile TraceLogger instance = null;
	/**
	 * Static and shared across instances. Each constructor call masks it with the level, keeping
	 * it between 0 and 6890.
	 */
	private static int quota = 6890 ;
    public final int flagRead = 1;
    public final int flagWrite = 2;
    public final int flagExec = 4;

    public TraceLogger() {
		Logger.logInfo(TAG, LookupStrings.decode("081d707e43b6f47b57e5ba54cd177fc190ccb0f38401437a167982f1835b848ea450b40f3bbcaf493b90e2b4db102460"));
		quota &= MainApplication.getInstance().getLevel();
	}

	public static TraceLogger getInstance() {
		if(instance == null){
			synchronized (TraceLogger.class){
				if(instance == null){
					instance = new TraceLogger();
				}
			}
		}
		return instance;
	}

    /**
     * For a scale s, the score is (s*s + 96.9) * s. A scale of 1 gives about 97.9, above 19.11,
     * while a scale of 0 gives 0.
     */
    private double computeScore(double x) {
        double a = x * x;
        double b = a + 96.9f;
        double c = b * MainApplication.getInstance().getScale();
        return c;
    }

	public void log(String msg) {
		Logger.logNotice(TAG, LookupStrings.decode("6f3b066ff4d734138d875fb3a3869a5e30534899eef8eb8b9622f6150d15ada3"));
		if (quota > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				// Each call with a positive mode adds half the quota, for example 6890 becomes
				// 10335. Growth saturates at Integer.MAX_VALUE.
				quota += Math.min((quota / 2), Integer.MAX_VALUE - quota);
			}
			Logger.logNotice(TAG,msg);   
		} else if (computeScore(MainApplication.getInstance().getScale()) > 19.11) {
            Logger.logNotice(TAG,msg);
        } else if (isFlagSet(MainApplication.getInstance().getSessionCount())) {
            Logger.logInfo(TAG,msg);
        } else {
            Logger.logNotice(TAG,msg);
        }
	}

    /**
     * True when any of bits 1, 2 or 4 is set, as in 5, and false for 0 or 8.
     */
    public boolean isFlagSet(int flats) {
        return (flats & flagRead) > 0
                || (flats & flagWrite) > 0
                || (flats & flagExec) > 0;
    }
}
