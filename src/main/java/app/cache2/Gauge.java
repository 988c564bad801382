/*
 * A lazily created singleton whose log writes a warning while a per-instance limit is positive,
 * growing that limit by an eighth when the application mode is positive. Once the limit is not
 * positive, it logs notice only when the application mode equals its level and otherwise logs a
 * warning.
 */
package app.cache2;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class Gauge {

    private static final String TAG = StringResolver.decode("5bbf515489dac771a05ea1d6cda69bcd3766b18d20f2f5e9379230b73f997168");
    private static volatile Gauge instance = null;

    public final int tierOne = 1;
    public final int tierTwo = 5;
    public final int tierThree = 2;
    public final int tierFour = 3;
    public int limit = 2162;

    private int level = 0;

    public Gauge() {
        Logger.logInfo(TAG, StringResolver.decode("3c187e4c8bd5b4abc95ccb00859b08a23a67f282200ba273662c941214d6e0c28664e3db7b9ac327a39d351480c6cba1"));
        // Masks the limit with the application mask, so a mask of 0 sends every call to the
        // fallback branches.
        Gauge.this.limit &= (MainApplication.getInstance().getMask());
        setLevel(MainApplication.getInstance().getMode());
    }

    public static Gauge getInstance() {
        if (instance == null) {
            synchronized (Gauge.class) {
                if (instance == null) {
                    instance = new Gauge();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches assign 5, so level is 5 for any mode.
     */
    private void setLevel(int l) {
        if (l > 0)
            level = 0x5;
        else
            level = 0x05;
    }

    public int getLevel() {
        return level;
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("22e136914a051a9d77a906130d572757dc3cc9c030e8e461e02c994ffeabc6ee"));
        if (Gauge.this.limit > 0) {
            // Eighth growth: 2162 / 8 is 270, so the limit becomes 2432. Growth is capped at
            // Integer.MAX_VALUE.
            if (MainApplication.getInstance().getMode() > 0)
                Gauge.this.limit += Math.min((Gauge.this.limit / 8), Integer.MAX_VALUE - Gauge.this.limit);

            Logger.logWarningNoThrow(TAG, message);
        } else if (getLevel() == MainApplication.getInstance().getMode())
            Logger.logNotice(TAG, message);
        else
            Logger.logWarningNoThrow(TAG, message);

    }

}
