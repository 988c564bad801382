/*
 * Keeps a singleton that labels itself from the settings mode and picks a Logger level for each
 * logEvent message. The constructor masks state with the settings level, then applyMode sets label
 * and selectMode sets mode from the device product. A positive state logs at info level and grows;
 * a zero state checks computeScore, hasFlag, label and mode in order, and the first match decides
 * the level.
 */
package bi.cn.cm.dk.w.g.settings;

import app.core.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class ScoreManager {

    private static final String logTag = StringResolver.decode("6e9a24f2f192d80937a978bdc7d64472fc9396329340a32f8a292d212cbcc01a");

    // Lazy singleton instance
    private static volatile ScoreManager instance = null;

    private int state= 1792;
    public double weight= 37.28;

    // Constants
    public final int flagOne = 1;
    public final int flagTwo = 2;
    public final int flagFour = 4;

    public final String primaryName = StringResolver.decode("56d5a4779f7c40c11206e46a767f6d947db76b2905a5aa64");
    public final String extendedName = StringResolver.decode("3508f7e97c3579c516bc6c4c328248f702b1034939cdc270914a7c3e0764efba6ada5552bacacd596f23f84fbfaabd058334aa83181de53c2acd8220a78aece7afe11b1fb89c2e02434a66d7d21a1d77f8b3bb71558089d20b6ae54f151371a7");

    public String label;
    private int mode = 0;

    public ScoreManager() {
    	Logger.logNotice(logTag, StringResolver.decode("00d45a98ef17a51b67296dced27a343336f20b8b4f71dc6207c3c3ded316f73847dbb9d3f6e11486a64c3d547bbae928"));

        state &= AppSettings.getInstance().getLevel();


        applyMode(AppSettings.getInstance().getMode());

        selectMode();
    }

    // Picks the label for the given mode
    private void applyMode(int base) {

        // A mode of 1 selects primaryName, 2 selects extendedName, and any other value, including
        // 0 and negatives, falls back to a third resolved string.
        if (base == 1) {
            this.label = this.primaryName;
        } else {
            if (base == 2) {
                this.label = this.extendedName;
            } else {
                this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    // Double-checked locking lazy singleton
    public static ScoreManager getInstance() {
        if (instance == null) {
            synchronized (ScoreManager.class) {
                if (instance == null) {
                    instance = new ScoreManager();
                }
            }
        }
        return instance;
    }

    public double computeScore(double v) {
        // Computes v * v times a constant near 66.89, divided by the scale; logEvent passes the
        // scale, so the result is about 66.89 times a nonzero scale, and a scale of 0 gives 0 / 0,
        // which is NaN and never equals 17.470.
        double h2 = v * v * 66.88999938964844;
        h2 /= AppSettings.getInstance().getScale();
        return h2;
    }

    public void logEvent(String message) {
    	String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("41557a9f44a69c7e2a73ab7dc2b6703fec4712b95ac7142a"));

        if (this.state > 0) {
        	// Both outcomes of selectMode are positive, and a positive result goes on to log the
        	// message.
        	if ( selectMode() <= 0 ) {
        		return;
        	}
        	if ( AppSettings.getInstance().getMode() > 0 ) {
        		// Grows state by a quarter, stopping at Integer.MAX_VALUE; a state of 1792 becomes
        		// 2240.
        		this.state += Math.min(this.state/4, Integer.MAX_VALUE - this.state);
        	}
        	Logger.logInfo(tag, message);
        } else {
        	double threat = computeScore(AppSettings.getInstance().getScale());
        	if ( 17.470 == threat ) {
        		Logger.logWarningNoThrow(tag, message);
        		return;
        	}
        	// True when the session count has any of its three low bits set, for example 5; a
        	// count of 8 falls through to the label check.
        	if ( hasFlag(AppSettings.getInstance().getSessionCount()) ) {
        		Logger.logNotice(tag, message);
        		return;
        	}
        	if ( this.label.isEmpty() ) {
        		Logger.logNotice(tag, message);
        		return;
        	}
        	// mode holds 2 or 8 from selectMode in the constructor, so this test is false and the
        	// message goes to logInfo.
        	if ( 0 == this.mode ) {
        		Logger.logWarningNoThrow(tag, message);
        		return;
        	}
        	Logger.logInfo(tag, message);
        	return;
        }

    }

    // Picks the mode from the device product
    public int selectMode() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            mode = 2;
        } else {
            mode = 8;
        }
        return mode;
    }

    // Flag checker
    public boolean hasFlag(int value) {
    	boolean h1 = (value & flagOne) > 0;
        boolean h2 = (value & flagTwo) > 0;
        boolean h3 = (value & flagFour) > 0;
        return ( h1 || h2 || h3 );
    }
}
