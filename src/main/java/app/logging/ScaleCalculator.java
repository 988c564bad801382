/*
 * Keeps a singleton whose logEvent picks a Logger level from the static sharedCounter and from
 * AppSettings. The constructor masks sharedCounter with the settings level and sets state to 6; a
 * positive sharedCounter logs a notice and grows, otherwise computeScore and the settings mode
 * decide between warning and notice.
 */
package app.logging;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class ScaleCalculator {

    private static final String logTag = StringResolver.decode("02e54603d9c95133e4b630bca4302f3f7a03a61a439e841131bc3be668cb83b4");

    // Lazy singleton instance
    private static volatile ScaleCalculator instance = null;

    private static double ratio = 92.91;
    private int state = 0;
    public static int sharedCounter = 4266;

    // Constants
    public final int slotOne = 1;
    public final int slotSix = 6;
    public final int slotTwo = 2;
    public final int slotThree = 3;
    public final int slotFour = 4;


    public ScaleCalculator() {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("57884cd4cb755a1abe2a3fc46d37329da22942db628491a3144df6da1d6335a3b898f19ec11b8310320328f440823a65"));

        // sharedCounter is static, so each construction masks the one shared value again;
        // getInstance builds only once.
        sharedCounter &= AppSettings.getInstance().getLevel();

        applyMode(AppSettings.getInstance().getMode());
    }

    private int getState() {
        return this.state;
    }

    private void applyMode(int base) {

        if (base > 0) {
            this.state = 6;
        } else {
            this.state = 6;
        }
    }

    // Double-checked locking lazy singleton
    public static ScaleCalculator getInstance() {
        if (instance == null) {
            synchronized (ScaleCalculator.class) {
                if (instance == null) {
                    instance = new ScaleCalculator();
                }
            }
        }
        return instance;
    }

    public double computeScore(double v) {
        // Squares v, adds a constant near 5.1 and divides by the scale; with the scale passed in,
        // 2 gives 9.1 / 2 = 4.55, while a scale of 0 gives positive infinity because the numerator
        // is at least 5.1.
        double h2 = v * v + 5.099999904632568;
        h2 /= AppSettings.getInstance().getScale();
        return h2;
    }

    public void logEvent(String message) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("78ce728444ec617d51f633dd4b1d078161329495ff34a4c5a34ca7dc634eacd6"));

        if ( this.sharedCounter > 0) {
            if ( 0 < AppSettings.getInstance().getMode() ) {
                this.sharedCounter += Math.min(this.sharedCounter/4, Integer.MAX_VALUE - this.sharedCounter);
            }
            Logger.logNotice(tag, message);
            return;
        }

        double total = computeScore(AppSettings.getInstance().getScale());
        if ( total > 15.1 ) {
            Logger.logWarningNoThrow(tag, message);
            return;
        }

        int state = getState();
        // state is 6 from applyMode, so only a settings mode of 6 skips this notice.
        if ( state != AppSettings.getInstance().getMode() ) {
            Logger.logNotice(tag, message);
            return;
        }

        Logger.logWarningNoThrow(tag, message);
    }

}
