package app.image.disk;

import android.os.Handler;
import android.os.Looper;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class SourceLogger {

    private static final String TAG = StringResolver.decode("0924363cc95980d964f2c572fbe1d2a8b225a6405301fdf461c54856862adb3b");
    private static volatile SourceLogger instance = null;
    private static int messages = 5742;
    private Handler handler = null;
    public String target;

    public final String primaryName = StringResolver.decode("7de7a6d63f5916583bea17099137a30cb8c9b9b57323e39744439dfdb8e190c5");
    public final String secondaryName = StringResolver.decode("33eaa08bb6a102d3686ed79888cd017599d7cca2ead09e33");
    public final String tertiaryName = StringResolver.decode("05c6db1523c36f30cb63bddb6ec0c930031d483772003665783ec75841c692a48be28ac18fc855e73656b155eebf63459802096cf178e3c7dc38232735c734c1797a90a578b74a34a9ff6054a293bfe71d3565209aee08f319f413195bb0c331");

    public static SourceLogger getInstance() {
        if (SourceLogger.instance == null) {
            synchronized (SourceLogger.class) {
                if (SourceLogger.instance == null) {
                    SourceLogger.instance = new SourceLogger();
                }
            }
        }
        return SourceLogger.instance;
    }

    public SourceLogger() {
        Logger.logWarningNoThrow(SourceLogger.TAG,
                StringResolver.decode("677f41a4e119e82ebc392ba0abc747412d483e0fd362c7a13c7a5de08f166a6b7c6ce8cb40cd274413a134ecb954aaa6"));
        // Keeps only the bits of messages that are also set in the config level. A result of 0
        // routes every later log() to the else branch. The field is static, so each construction
        // narrows it further.
        messages &= AppConfig.getInstance().getLevel();
        final int mode = AppConfig.getInstance().getMode();
        selectTarget(mode);
    }

    /**
     * Only mode codes 1, 3 and 6 pick a named target; any other code, including negatives, gets
     * the fallback string.
     */
    private void selectTarget(final int code) {
        if (code == 1) {
            this.target = this.primaryName;
        }
        else if (code == 3) {
            this.target = this.secondaryName;
        }
        else if (code == 6) {
            this.target = this.tertiaryName;
        }
        else {
            this.target = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(final String message) {
        Logger.logWarningNoThrow(SourceLogger.TAG,
                StringResolver.decode("56fdd124030513fe92542447be5fdc3cc8e4a5c84889016aea23f706e0dcafc8"));

        if (SourceLogger.messages > 0) {
            boolean upLevel = AppConfig.getInstance().getMode() > 0;
            if (upLevel) {
                // Grows by a quarter on each call while mode is positive, e.g. 5742 → 7177.
                SourceLogger.messages += Math.min(SourceLogger.messages / 4, Integer.MAX_VALUE - SourceLogger.messages);
                this.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            Logger.logNotice(SourceLogger.TAG, message);
        }
        else {

            if (target.isEmpty()) {
                Logger.logInfo(SourceLogger.TAG, message);
            }
            else {
                Logger.logInfo(SourceLogger.TAG, message);
            }
        }
    }

    /**
     * The Handler is built on first use, on the main Looper. The method is
     * synchronized so concurrent first posts share one handler.
     */
    public synchronized void post(Runnable runnable) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(runnable);
    }
}
