package app.tracker;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class Reporter {
    private static final String TAG = StringResolver.decode("144f652580da8287bd5a328ba3db70e23fa3885df81d1c9c2620146deb95aa36");
    public static int quota = 4431;
    private static volatile Reporter instance = null;
    public double ratio = 67.19;

    public Reporter() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("264df0fbcd88f8fd9dd0b382280baeb3bd565820da2f96fcaa49cf6aec474c4379f29a7d295509781929a437156404d7"));
        // Masks the shared static quota with the current level. Every construction narrows it
        // again, including a direct new Reporter(). A level of 0 leaves quota at 0, and report()
        // then always takes the else branch.
        quota &= AppState.getInstance().getLevel();
    }

    public static Reporter getInstance() {
        if (instance == null) {
            synchronized (Reporter.class) {
                if (instance == null) {
                    instance = new Reporter();
                }
            }
        }
        return instance;
    }

    public void report(String message) {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("627e0698af9133e1429b395b5080045e02e7b3d140712ed1e023e7cb032a2b43"));
        if (quota > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division: 8 becomes 10, but 3 stays 3. Growth
                // saturates at Integer.MAX_VALUE.
                quota += Math.min(quota / 4, Integer.MAX_VALUE - quota);
            }
            Logger.logNotice(TAG, message);
        } else {
            if (adjustedRatio(AppState.getInstance().getScale()) > 14.72) {
                Logger.logInfo(TAG, message);
            } else {
                Logger.logNotice(TAG, message);
            }
        }
    }

    private double adjustedRatio(double d) {
        // With d equal to the scale, this is about 9.57 × scale. For example, scale 1.5 gives 1.5
        // + 11.355 + 1.5 = 14.355, which is not above 14.72.
        return d + d * 7.57f + AppState.getInstance().getScale();
    }
}
