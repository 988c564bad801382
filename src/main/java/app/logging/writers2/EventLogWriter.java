/*
 * Logs messages under one tag through a lazily created singleton and counts every log call in a
 * static callCount. The constructor masks the static limit with the config level and picks one of
 * three decoded channels, or a fallback, from the config mode. While the limit is positive, log
 * may grow it by an eighth and logs at info level. Once the limit is zero, the event count,
 * callCount and the channel choose between notice and info.
 */
package app.logging.writers2;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class EventLogWriter {
    private static final String logTag = StringResolver.decode("3c705ebb7b41666041c5123ebee52fbf899613122c4ac79526561f7559c4133a");
    private static volatile EventLogWriter instance = null;

    public int counter = 0;
    public static int limit = 4497;
    /**
     * Static, unlike counter, so it counts log calls across instances, and nothing in this class
     * resets it.
     */
    private static int callCount = 0;

    public final String primaryChannel = StringResolver.decode("5c528e0cb4a41463afd13cc4c597db1fae85e7bef011641d15aec80d64cf193e753c720b09dfbe873ff2793b097541d9160d31d774b84ec5");
    public final String secondaryChannel = StringResolver.decode("11f1f0bfad67ec5c9587d3abea41cb7092313c37db8e91c42adea8dcc549be02b5e36f4717e7eeda");
    public final String tertiaryChannel = StringResolver.decode("7b71601b1204e6e25b7345c712dc1d45715b184e1a1ecb63e5102cceee7de9a3e294f3a105e2e5f96a87aee731d87898235b8054300ec16a");
    public String channel;

    public EventLogWriter() {
        Logger.logInfo(logTag, StringResolver.decode("7e19f82ecf191d4f003326c73dcc04c3b22ba89334b95643fc76062ec79d964dac25e508613d70422aafa22b0c164c97"));
        // Masking the positive 4497 gives zero or a positive value, and zero stays zero because
        // the limit only grows while positive.
        limit = limit & RuntimeConfig.getInstance().getLevel();
        selectChannel(RuntimeConfig.getInstance().getMode());
    }

    public static EventLogWriter getInstance() {
        if (instance == null) {
            synchronized (EventLogWriter.class) {
                if (instance == null) {
                    instance = new EventLogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the event count plus param, and any sum above 9 is replaced by target. For example, a
     * count of 8 and a param of 3 give 11, which becomes target.
     */
    public int updateCounter(int param, int target) {
        counter = AppHelper.getEventCount() + param;
        if (counter > 9) {
            counter = target;
        }
        return counter;
    }

    /**
     * Modes 1, 3 and 6 pick the three channels, and any other mode takes the decoded fallback.
     */
    public void selectChannel(int mode) {
        if (mode == 1) {
            channel = primaryChannel;
        } else if (mode == 3) {
            channel = secondaryChannel;
        } else if (mode == 6) {
            channel = tertiaryChannel;
        } else {
            channel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void increment() {
        callCount++;
    }

    public void log(String message) {

        Logger.logWarningNoThrow(logTag, StringResolver.decode("160488d58fb449793dbeb90624f8409e57a5db9d2c740f4b6de6c5c40d0e1cc9"));

        increment();

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // 4497 grows to 5059 because 4497 / 8 is 562. Values 1 to 7 do not grow, and the
                // min caps the sum at Integer.MAX_VALUE.
                limit = limit + Math.min((limit / 8), Integer.MAX_VALUE - limit);
            }
            Logger.logInfo(logTag, message);
        } else {
            // Target 9 is positive, so a capped counter always logs at notice; only a sum of 0 or
            // below falls through.
            if (updateCounter(RuntimeConfig.getInstance().getMode(), 9) > 0) {
                Logger.logNotice(logTag, message);
            } else if (callCount < RuntimeConfig.getInstance().getMode()) {
                Logger.logInfo(logTag, message);
            } else if (!channel.isEmpty()) {
                Logger.logInfo(logTag, message);
            } else {
                Logger.logNotice(logTag, message);
            }
        }
    }

}
