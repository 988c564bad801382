/*
 * Logs messages under a fixed tag through one lazily created instance. The constructor masks a
 * static budget by the configured level, sets sink from the configured mode, and sets level from
 * the device product. While budget is positive, each call writes a notice, grows the budget when
 * the mode is positive and posts an empty runnable to the main thread. Once budget is 0, sink and
 * level decide between warning and notice.
 */
package app.log.throttle3;

import android.os.Handler;
import android.os.Looper;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class HandlerLogger {
    private static final String logTag = StringResolver.decode("2efeb31cee75af64e8ad1cd04b7608742e30e20d00cca5523e07bee877b96a52");
    private static volatile HandlerLogger instance = null;
    private static int budget = 7776;
    private Handler handler = null;
    public final String primaryText = StringResolver.decode("7ab25efcb1ffa5860c665ef71852fe28729ed7ddcc2794e10908aae5c53af1a835802c15eb41ab37fcc024d66f9b4f121c3bf5cc2fe5407569349d4886577254769a74d5451035cc24392cf07ddd92a7dd7382854cfd5286983725b16a4419223711036273834c1348b3727959909ad1");
    public final String secondaryText = StringResolver.decode("0ae6df6c9ab4b4240c0f261a4621dbc239a16f413b6592f10fc8304af450d4614b0a4cfd8a64acc3289eb455c35e24541590bed58c71cedef3627c58b600e09cf319b55d7ed30b9b70d43d35a524f8fd05d59ec290b324d824a6922775c155a7");
    private String sink;
    public int level = 0;

    public HandlerLogger() {
        Logger.logNotice(logTag, StringResolver.decode("7ee68d3febc4a08340cee4a7a445a519f024fb029470c48116affb1a2365f21fba387c872fdfd5c4646aa2a9dee6e2d4"));
        // Static budget: every construction masks the shared value again, and a level of 0 leaves
        // it at 0 for all instances.
        budget &= RuntimeConfig.getInstance().getLevel();
        // Must run before any zero-budget log call, which reads sink.isEmpty().
        chooseSink(RuntimeConfig.getInstance().getMode());
        selectLevel();
    }

    private int selectLevel() {
        // Stores and returns 4 when the product equals the decoded name, otherwise 9.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672")))
            return level = 4;
        else
            return level = 9;
    }

    private void chooseSink(int mode) {
        // Modes 1 and 5 pick the two fixed texts; any other mode gets a separate decoded value.
        if (mode == 1)
            sink = primaryText;
        else if (mode == 5)
            sink = secondaryText;
        else
            sink = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public static HandlerLogger getInstance() {
        if (instance == null) {
            synchronized (HandlerLogger.class) {
                if (instance == null)
                    instance = new HandlerLogger();
            }
        }
        return instance;
    }

    // Lazily creates the handler on first use.
    public synchronized void post(Runnable runnable) {
        // synchronized keeps this to a single Handler. The Handler binds to the main looper,
        // whichever thread makes the first call, and every runnable runs on the main thread.
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logNotice(tag, StringResolver.decode("78e10c6ade7ebc3850b92482c9f60ba04c3c656468933fe2"));
        if (budget > 0) {
            // selectLevel refreshes level and is never zero, so the call continues on to log msg.
            if (selectLevel() <= 0)
                return;
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by one eighth, rounded down, capped at Integer.MAX_VALUE; e.g. 7776
                // becomes 8748.
                budget += Math.min(budget/8, Integer.MAX_VALUE - budget);
                post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            Logger.logNotice(tag, msg);
        } else {
            // level only holds 4 or 9 once the constructor has run, so a non-empty sink always
            // logs a notice and the info branch is not taken.
            if (sink.isEmpty())
                Logger.logWarningNoThrow(tag, msg);
            else  if (level == 0)
                Logger.logInfo(tag, msg);
            else
                Logger.logNotice(tag, msg);
        }
    }
}
