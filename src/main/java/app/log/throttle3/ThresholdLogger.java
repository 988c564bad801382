/*
 * Logs messages under a fixed tag through one lazily created instance. The constructor masks a
 * static budget by the configured level and picks sink from the configured mode: one of six
 * decoded labels for modes 1 to 6, and a separate decoded value otherwise. While budget is
 * positive, messages go out at info, and the budget grows when the mode is positive. Once it is 0,
 * a scale test and sink decide between notice and warning.
 */
package app.log.throttle3;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class ThresholdLogger {
    private static final String logTag = StringResolver.decode("57e8e25869974ddf54adf16e4c65c2e6e4d0245fe41b2a1237b106347d1dcf6d");
    private static volatile ThresholdLogger instance = null;
    private static int budget = 4446;
    private String sink;
    private double ratio = 85.93;
    public final String primaryLabel = StringResolver.decode("0adb24f6ff10940fe546ffe28c12a0fef4ce9a1b29905261e33f551bb6e574930592ee8dabdc0c80d7b1a3fc6066e02f8e9b3403282f272eb2a31a1da36f259c");
    public final String secondaryLabel = StringResolver.decode("1fc2ba1b01ebea0ad436dc0028b26fd6bf0172c3002c34b5dc80242094d680e5b0af625f14495de398c7272ae6d39849");
    public final String tertiaryLabel = StringResolver.decode("1f9945ae7e9255ebf1f8573d37453c539d496fca79e16dc1");
    public final String quaternaryLabel = StringResolver.decode("62e15fa60a8fe2dd32841a775de1d4d1f03edeebc94b1d19e311b9415a672485e7ca9697717d0781c3b30f6208e1d0670d827f19ba81884380152c8f4356fe1e");
    public final String quinaryLabel = StringResolver.decode("03e592259ac11f8ce3b4b98b0e60f72fbad95eac2d2614c2b546c3bd7cce9b2c0e6e93beba7782e01a01d67fd7bbbf114f49e86338a9481e933dd79cf9b259b5ef2d487e357a824e");
    public final String senaryLabel = StringResolver.decode("48784d70a1846e1408a221baca9f974cc382666ddab5b40dce24bb3bcf6fed0aea5090af19c5332f2f662ca6af63080fd6303cc4cf20b5866894ed7b54cd34406fd2e683aebfd7f2");

    public ThresholdLogger() {
        Logger.logInfo(logTag, StringResolver.decode("39a1ada1951e89a49c860f9c521163f9ccbc2da574a32850e4251fad3581d515ad79a1706dd87a1102b058868da78cf6"));
        // The mask applies to the shared static budget; a level of 0 keeps every later call on the
        // else-if branches.
        budget &= RuntimeConfig.getInstance().getLevel();
        // sink must be set here because the zero-budget path calls sink.isEmpty().
        selectSink(RuntimeConfig.getInstance().getMode());
    }

    public static ThresholdLogger getInstance() {
        if (instance == null) {
            synchronized (ThresholdLogger.class) {
                if (instance == null)
                    instance = new ThresholdLogger();
            }
        }
        return instance;
    }

    private void selectSink(int mode) {
        if (mode == 1)
            sink = primaryLabel;
        else if (mode == 2)
            sink = secondaryLabel;
        else if (mode == 3)
            sink = tertiaryLabel;
        else if (mode == 4)
            sink = quaternaryLabel;
        else if (mode == 5)
            sink = quinaryLabel;
        else if (mode == 6)
            sink = senaryLabel;
        else
            sink = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    public void log(final String msg) {
        final String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("496beec1e703decc64592614e78283abcc6e987103bb7469bfec2067f11f470e"));
        if (budget > 0) {
            if (RuntimeConfig.getInstance().getMode() > 0)
                budget += Math.min(budget/8, Integer.MAX_VALUE - budget);
            Logger.logInfo(tag, msg);
        } else if (scale(RuntimeConfig.getInstance().getScale()) == 12.2) {
            if (sink.isEmpty())
                Logger.logNotice(tag, msg);
            else
                Logger.logWarningNoThrow(tag, msg);
        } else {
            Logger.logWarningNoThrow(tag, msg);
        }
    }

    public double scale(double baseline) {
        // For a finite nonzero baseline this is the configured scale divided by roughly 95.84. A
        // baseline of 0 gives NaN, which never equals 12.2.
        return baseline / baseline / 95.83999633789062 * RuntimeConfig.getInstance().getScale();
    }
}
