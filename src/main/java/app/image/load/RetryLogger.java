/*
 * Provides a shared RetryLogger that forwards each message to the app Logger at info or notice
 * level. The constructor masks count with the application level, fixes counter at primaryCode and
 * picks a selected string from the application mode. log writes at info while count is positive,
 * growing it by an eighth when the mode is positive. After count reaches zero, log writes at
 * notice unless the application mode equals counter.
 */
package app.image.load;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class RetryLogger {
    private static final String tag = LookupStrings.decode("6e9c5b842301fa6c1ec1397d5ce4a229addac616a85dc09c98158ddc754d770c");
    private static volatile RetryLogger instance = null;

    public final int primaryCode = 7;
    public final int secondaryCode = 2;
    public final int tertiaryCode = 3;
    public final int quaternaryCode = 4;

    public final String primaryValue = LookupStrings.decode("0d5ef667ce466ce64faa54cff27f819b0fdb90ca88ebadcaee2223e7adce5afa448f177f42c1a8ecd8e3c26ce43938868679866f1c3f5ed5b6bfc526a39b906d60fc63a7aa3cebf92c77629692060618e2d984991f02bdb7");
    public final String secondaryValue = LookupStrings.decode("7ee678c98bbee1b821c14a6bbccc808967fb3722fc9aee9953903f6620f58050739a0948729f38a7116e2c71a37174b1");
    public final String tertiaryValue = LookupStrings.decode("16c976ffce0b6d37696bef8a75e7fb6c92d6645cd00f8f5ff22ea4433187ca25df7c021e7850edaae47a7f14fedc8bf27392178522bf8e6ae30c1301f067aa26fbcf66500c8961b7a0f4302526fc63eb5f94be750eaeec58");
    /**
     * Public and mutable; the constructor sets it to 7, and this class does not change it after
     * that.
     */
    public int counter = 0;
    private String selected;

    /**
     * 7664 has its low four bits clear, so a level of 15 gives a count of 0, while a level of 16
     * gives 16.
     */
    private int count = 7664;

    public RetryLogger() {
        Logger.logInfo(tag, LookupStrings.decode("1247578d76bc76b481ebdb59581f7670d5dcb2d6171bd38851895cfa5e2a515c6adef9fb4fd493182aed63b47f83a716"));
        count &= MainApplication.getInstance().getLevel();
        // Runs before selectValue; each call reads the application mode on its own.
        resetCounter(MainApplication.getInstance().getMode());
        selectValue(MainApplication.getInstance().getMode());
    }

    public static RetryLogger getInstance() {
        if (instance == null) {
            synchronized (RetryLogger.class) {
                if (instance == null) {
                    instance = new RetryLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 1 picks primaryValue and 2 picks secondaryValue; 4, which is quaternaryCode, picks
     * tertiaryValue; any other code, including 3, takes the shared default string.
     */
    private void selectValue(int code) {
        if (code == 1) {
            selected = primaryValue;
        } else {
            if (code == 2) {
                selected = secondaryValue;
            } else {
                if (code == quaternaryCode) {
                    selected = tertiaryValue;
                } else {
                    selected = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
                }
            }
        }
    }

    private int getCounter() {
        return counter;
    }

    /**
     * Whatever value is passed, counter becomes primaryCode, which is 7.
     */
    private void resetCounter(int value) {
        if (value < 0) {
            counter = primaryCode;
        } else {
            counter = primaryCode;
        }
    }

    public void log(String s) {
        Logger.logNotice(tag, LookupStrings.decode("2e1e916b0d09cddd506492ed701f7ad85d8ea5ea7e16d0751bc66bd2b0c2e6ed"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows by an eighth with saturation. Because of integer division, values below 8
                // never grow, while 16 becomes 18.
                count += Math.min((count / 8), Integer.MAX_VALUE - count);
            }
            Logger.logInfo(tag, s);
        } else {
            // With counter fixed at 7, this writes at notice unless the application mode is 7;
            // with mode 7, both inner branches log at info.
            if (getCounter() != MainApplication.getInstance().getMode()) {
                Logger.logNotice(tag, s);
            } else {
                if (!selected.isEmpty()) {
                    Logger.logInfo(tag, s);
                } else {
                    Logger.logInfo(tag, s);
                }
            }
        }

    }
}
