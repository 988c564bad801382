/*
 * Logs caller messages under one tag through a lazily built shared instance. The constructor masks
 * an instance counter with the application's level and picks a text by mode. Each log call logs at
 * notice level while the counter is positive, growing it when the mode is positive. Once the
 * counter is 0, it logs at notice level if the chosen text is empty and at warning level
 * otherwise. Construction reads MainApplication, which must exist before the first getInstance
 * call.
 */
package app.cache.pages3;

import app.core.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

/**
 * Singleton that writes messages to the log at notice or warning level,
 * depending on a counter and the text selected for the application's mode.
 */
public class LogSink {

    private static final String logTag =
            StringResolver.decode("56b432bd254564d5ae99a9daeb63e05bde83fa60523abee78967b6c584250c97");

    private static volatile LogSink instance = null;

    /**
     * An instance field, unlike the static budgets of the other loggers; after masking it lies
     * between 0 and 7496.
     */
    public int counter = 7496;
    public final int sizeSmall  = 0x10;
    public final int sizeMedium = 0x20;
    public final int sizeLarge  = 0x40;
    public final int sizeXl     = 0x80;
    public final int sizeXxl    = 0x100;
    public final int sizeMax    = 0x200;

    public final String textOne = StringResolver.decode(
            "0944c7380db7040e5bdcba26625aa27786b39dfeaa3e42067d78d59493c5ee7e0c"
                    + "5f2ea5ddc6dd31ce1530980a8664dee4b8e2adefde86d2b05205946f2d65f3cc"
                    + "43ad7fb84c2e098d321e69f720c284373043057886c40fd3d8386e6b1fe5de9f"
                    + "c246b94dcbf8301bc07992e8614822"
    );

    public final String textTwo = StringResolver.decode(
            "33f9b1c8e16c7b498aea42a42d3e4711c84a9ddde8f9b6b154d735da0519d0fd"
                    + "d90551d234191e13a0fce51ec00a706a8feff1dd31189770ceed4645b59f7695"
                    + "3fb151127f7a6690c505c93aa28405b0fb98cafa44a095b3"
    );

    public final String textThree = StringResolver.decode(
            "0149c706429ae47ad2a2fc858809f51cf5d5bde774c1cb36df1ffbc3e06c392b"
                    + "443f4014c13a34bd9a0c010621e622c8e161af2baebf50795bb138fbbe270b77"
                    + "daeea8ecbd6459fe3a67ff048166c375cc4f5c2f2dd77bde"
    );

    public String currentText;

    public LogSink() {
        Logger.logInfo(
                logTag,
                StringResolver.decode(
                        "4f9dc2a8bd0e7e5933508c0f34a1427999190901fca0fb36a241e4d67e8e99efd8f3c2b47c12594323560e90b01be729"
                )
        );

        // A level of 0 clears the counter, and log never raises a zero counter, so every call then
        // takes the text-based branch.
        counter &= MainApplication.getInstance().getLevel();
        selectText(MainApplication.getInstance().getMode());
    }

    /**
     * Double-checked locking; the volatile instance field lets the unlocked first check see a
     * fully constructed object.
     */
    public static LogSink getInstance() {
        if (instance == null) {
            synchronized (LogSink.class) {
                if (instance == null) {
                    instance = new LogSink();
                }
            }
        }
        return instance;
    }

    /**
     * Modes 1, 4 and 6 each select their own text; every other mode gets the default decoded text.
     */
    private void selectText(int index) {
        if (index == 1) {
            currentText = textOne;
        } else if (index == 4) {
            currentText = textTwo;
        } else if (index == 6) {
            currentText = textThree;
        } else {
            currentText = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String s) {
        Logger.logNotice(logTag,
                StringResolver.decode("26b5928ddeae090bd746723a17fdd6769928e0edca51f433")
        );

        if (counter > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the counter by a quarter, capped so it cannot pass Integer.MAX_VALUE: 7496
                // becomes 7496 + 1874 = 9370.
                counter += Math.min(counter / 4, Integer.MAX_VALUE - counter);
            }
            Logger.logNotice(logTag, s);
        } else {
            // With a zero counter, an empty text keeps the notice level; any other text moves the
            // message to warning level.
            if (currentText.isEmpty()) {
                Logger.logNotice(logTag, s);
            } else if (identity(MainApplication.getInstance().getLevel()) < 0) {
                Logger.logWarningNoThrow(logTag, s);
            } else {
                Logger.logWarningNoThrow(logTag, s);
            }
        }
    }

    public int identity(int value) {
        return value;
    }
}
