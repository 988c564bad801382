/*
 * A lazily created singleton that logs messages using a shared budget, a shared tick counter and a
 * mode string picked from the application mode. Each log call first ticks. While the budget is
 * positive, it grows the budget by a quarter when the mode is positive and logs info. Otherwise
 * adjustLevel, the tick count and the mode string decide between notice and a warning. budget and
 * ticks are public and static, so all instances and outside code share them.
 */
package app.cache2;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class RateLimiter {

    private static final String TAG = StringResolver.decode("4692df97b3d5fb52d8252da942985fb6d6ef4c40183f41d1750163f0ec09b493");
    private static volatile RateLimiter instance = null;

    public static int budget = 5040;
    private String mode;
    public static int ticks = 0x00000000;
    /**
     * Overwritten by each call to adjustLevel, so it holds the last computed value.
     */
    public int code = 0x0;

    public final String modeOne = StringResolver.decode("627844e7af72d194503f76cdcabfadecb5d90fd663e8e4382681bc4b95f301243d7e60437498084210d3cf8fade80802d7f24db77efce6b11d21b08bf5ee35b028b31b35ad89384a20271381ab72993996d0ad7540163479c055c313059f9fcacf985f11625d80dd2d9f596dcc50191e");
    public final String modeTwo = StringResolver.decode("75936c6da32d28e6144ed6056752ffcddccf9319048be5a31e6a416be00eb6db343ac422f2e9a910965755692b7da33309ac61e5f1d2bf124e54c120eb10878e");
    public final String modeThree = StringResolver.decode("1b3c12341a038d8815476e64c7e1f142c970b9fa68e52b27e3c4a1378e0ceea8b981fb2dcb0ad6868c1e2325385f7aeffd429a4207e54f03ad4e68cca942fcb71a5fb25677eb6ba350733298a4cb993b9bba0119ed9b528daa3590b738a7e18f3b3904080c42bc035ba6cbcd11435482");
    public final String modeFive = StringResolver.decode("1434bc7c7c6312e0abd554dadd551637a3be81d52bda47e7");
    public final String modeSix = StringResolver.decode("09991ffec9f47b8d3bcc5f7344d58f476f83c939e4a8d858211e3288ee061813");

    public RateLimiter() {
        Logger.logNotice(TAG, StringResolver.decode("65341c6ac609802a1b9f7f6b8501935117e40bf53dfd52a5c3dacd7abbd684bb6dce0838df17be4bc55ec9a9f3a070ad"));
        // Masks the shared static on every construction.
        budget &= (MainApplication.getInstance().getMask());
        selectMode(MainApplication.getInstance().getMode());
    }

    private void selectMode(int m) {
        // Only 1, 2, 3, 5 and 6 select a named mode. Any other value, including 4, 0 and
        // negatives, gets the fallback string.
        if (m == 0x01)        this.mode = modeOne;
        else if (m == 0x02)   this.mode = modeTwo;
        else if (m == 0x03)   this.mode = modeThree;
        else if (m == 0x05)   this.mode = modeFive;
        else if (m == 0x06)   this.mode = modeSix;
        else this.mode = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public static RateLimiter getInstance() {
        if (instance == null) {
            synchronized (RateLimiter.class) {
                if (instance == null) {
                    instance = new RateLimiter();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logNotice(TAG, StringResolver.decode("604211cb6672d1bd6f98b4d35c1e7766f8e0f515e720fcf0871a532c59dd9035"));

        // Ticks before the checks, so the comparison with the mode includes the current call.
        tick();
        if (RateLimiter.budget > 0) {
            if (MainApplication.getInstance().getMode() > 0)
                RateLimiter.budget += Math.min((RateLimiter.budget / 4), Integer.MAX_VALUE - RateLimiter.budget);

            Logger.logInfo(TAG, message);
        } else if ((this.adjustLevel(MainApplication.getInstance().getMode(), 5)) > 0)
            Logger.logNotice(TAG, message);
        else if (RateLimiter.ticks < MainApplication.getInstance().getMode())
            Logger.logWarningNoThrow(TAG, message);
        else if (this.mode.isEmpty())
            Logger.logWarningNoThrow(TAG, message);
        else
            Logger.logNotice(TAG, message);
    }

    private int adjustLevel(int a, int b) {
        // Example: an event count of 3 plus mode 2 gives 5, which is then replaced by b. log
        // passes 5 as b, so the value stays 5. An event count of 0 with mode -1 gives -1, which is
        // not positive.
        this.code = (SettingsSnapshot.getEventCount() + a);

        if (this.code == 5) {
            this.code = b;
        }

        return this.code;
    }

    public void tick() {
        RateLimiter.ticks++;
    }

}
