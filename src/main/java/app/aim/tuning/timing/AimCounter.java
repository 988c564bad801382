/*
 * Logs a caller's message from tune at info, notice or warning level, and counts every call in
 * hits before any branch. A level field, masked with the settings level when the singleton is
 * built, takes the info branch while positive and grows by an eighth when the settings mode is
 * positive. When level is 0, the step derived from the event count decides next.
 */
package app.aim.tuning.timing;

import app.overlay.AppHelper;
import app.aim.overlay.Logger;
import app.aim.overlay.LookupStrings;

import com.almetix.aimingmaster.AimSettings;

/**
 * Lazily created singleton that counts calls and logs a given message at a
 * log level picked from the shared settings and its own counters.
 */
public class AimCounter {
    private static final String logTag = LookupStrings.decode("248a20884d6df34e4b882ab63a08015cd74629b01e71f3e5d944879a47ede18e");
    private static volatile AimCounter instance = null;
    public int step=0;
    public int hits=0;

    private int level=9313;
    private int mode=0;

    public AimCounter() {
        Logger.logNotice(logTag, LookupStrings.decode("6cde9f3997aa8aaa04699523f5071eaacde6775d04b98dde7c3a9a445b0c1518dee1d18f8f3481f5b74ef271e25c3f71"));
        // 9313 has no sign bit, so level ends within 0..9313 for any settings level.
        level&=AimSettings.getInstance().getLevel();
        setMode(AimSettings.getInstance().getMode());
    }

    // Event count plus the offset; replaced by the fallback unless it equals 2.
    private int nextStep(int offset, int fallback) {
        step = AppHelper.getEventCount() + offset;
        if(step != 2) { step = fallback; }
        return step;
    }
    public static AimCounter getInstance() {
        if (instance == null) {
            synchronized (AimCounter.class) {
                if (instance == null) {
                    instance = new AimCounter();
                }
            }
        }
        return instance;
    }

    public final int maskOne = 0b0001;
    public final int maskSeven = 0b0111;
    public final int maskThree = 0b0011;
    public final int maskFour = 0b0100;
    private void countHit() {
        hits++;
    }
    public void setMode(int mode){
        // Both branches store 7, so mode is 7 for any input and getMode returns 7.
        if(mode<0){
            this.mode = 7;
        } else {
            this.mode = 7;
        }
    }

    public void tune(String reason) {
        String tag = logTag;
        Logger.logNotice(tag, LookupStrings.decode("6b4b2ab9b71a0466d1fa4f85097c341cba160e7f684f9043a11c845b9b49edbd"));
        // Counted before the level check, so calls taking the first branch are included.
        countHit();
        if(level > 0) {
            if(AimSettings.getInstance().getMode() > 0) { level = level + Math.min((level / 8), Integer.MAX_VALUE - level); }
            Logger.logInfo(tag, reason);
            return;
        }
        // With fallback 4, nextStep returns 2 or 4, both positive, so a zero level always ends in
        // a warning here.
        if(nextStep(AimSettings.getInstance().getMode(), 4) > 0) {
            Logger.logWarningNoThrow(tag, reason);
            return;
        }
        if(this.hits < AimSettings.getInstance().getMode()) {
            Logger.logInfo(tag, reason);
            return;
        }
        if(getMode() != AimSettings.getInstance().getMode()) {
            Logger.logNotice(tag, reason);
            return;
        }
        Logger.logWarningNoThrow(tag, reason);
    }

    public int getMode(){
        return mode;
    }
}
