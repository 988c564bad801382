/*
 * Logs messages under one tag through a lazily created singleton, picking the Logger level from a
 * shared limit, an event-based counter, a mode and a channel string. The constructor masks the
 * static limit with the config level, sets mode to the primary level and picks a channel from the
 * config mode. While the limit is positive, each log call may grow it by an eighth and logs at
 * notice level. Once the limit is zero, an event-count check, a mode comparison and whether the
 * channel is empty choose between info, warning and notice.
 */
package app.logging.writers2;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class BufferedLogWriter {
    private static final String logTag = StringResolver.decode("3ee7789ecb65af279becea15c1e6c608bbf33db78269b5bb8d73fd2551988c4a");
    private static volatile BufferedLogWriter instance = null;
    /**
     * Public and static, so it is shared by every instance and other classes can change it.
     */
    public static int limit = 1786;
    private int counter = 0;

    public final int primaryLevel = 7;
    public final int secondaryLevel = 2;
    public final int tertiaryLevel = 4;

    public final String primaryChannel = StringResolver.decode("0ad359735f8da3e0cf4f54523b58174f77126a0e8d21777e3ec35fcc665313cf");
    public final String secondaryChannel = StringResolver.decode("6b6fcbfbda61a88d42565fb1d514e96ce0d847dceafde9a9923a8e8a94af13eee5baf226b4c9934fa875838b749ced85c6b581765d1303825334fbd2c420544eb236c1e8ee5799c64468529e7ac1eaf0");
    public final String tertiaryChannel = StringResolver.decode("21e0e1d6c30cd8c414499bdb3b9d822d534f68df2dedcc99e64f5920fd7740bf6a0e748ab75ff7bc114921d3d59524070d314e17fff994a2606cb3d675bef73174207e762092ecdbef63e3bc7f7b29b6871647b1e6966e09f7a1029f29fa2dc925a9b3b7ff924dad5525c80921d398c7393e19d850892067");
    public String channel;
    public int mode = 0;

    public BufferedLogWriter() {

        Logger.logWarningNoThrow(logTag, StringResolver.decode("47d5f4289f1ec6a68add4c2a0482d83bf8ca2d0e30caf867a5f0c5fa450c32d3e455623326c81d2c60fa09925a8bd32e"));

        // Masking the positive 1786 gives zero or a positive value. This class only grows the
        // limit while it is positive, so a zero result stays zero.
        limit = limit & RuntimeConfig.getInstance().getLevel();

        setMode(RuntimeConfig.getInstance().getMode());

        selectChannel(RuntimeConfig.getInstance().getMode());
    }

    public static BufferedLogWriter getInstance() {
        if (instance == null) {
            synchronized (BufferedLogWriter.class) {
                if (instance == null) {
                    instance = new BufferedLogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Both branches store primaryLevel, so mode becomes 7 for any input.
     */
    private void setMode(int mode) {
        if (mode > 0) {
            this.mode = primaryLevel;
        } else {
            this.mode = primaryLevel;
        }
    }

    /**
     * Stores the event count plus param, and a sum of exactly 3 is replaced by target. For
     * example, a count of 1 and a param of 2 give target.
     */
    private int updateCounter(int param, int target) {
        counter = AppHelper.getEventCount() + param;
        if (counter == 3) {
            counter = target;
        }
        return counter;
    }

    private int getMode() {
        return this.mode;
    }

    /**
     * Config modes 1, 4 and 5 map to the three channels, and any other mode takes the decoded
     * fallback string.
     */
    private void selectChannel(int mode) {
        if (mode == 1) {
            channel = primaryChannel;
        } else if (mode == 4) {
            channel = secondaryChannel;
        } else if (mode == 5) {
            channel = tertiaryChannel;
        } else {
            channel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {

        Logger.logNotice(logTag, StringResolver.decode("6b97934359f021d6bd834c20d421f5ac897bbd7fa88e09eac1cc3fe97a9e2718"));

        if (limit > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0) {
                // Grows by an eighth with integer division, so 1786 becomes 2009 while values 1 to
                // 7 stay put. The min caps the sum at Integer.MAX_VALUE.
                limit = limit + Math.min((limit / 8), Integer.MAX_VALUE - limit);
            }
            Logger.logNotice(logTag, message);
        } else {
            // With target 5, this is negative only when the event count plus the config mode is
            // below zero.
            if (updateCounter(RuntimeConfig.getInstance().getMode(), 5) < 0) {
                Logger.logInfo(logTag, message);
            } else if (getMode() != RuntimeConfig.getInstance().getMode()) {
                Logger.logInfo(logTag, message);
            } else if (channel.isEmpty()) {
                Logger.logWarningNoThrow(logTag, message);
            } else {
                Logger.logNotice(logTag, message);
            }
        }
    }
}
