package app.logging.throttle;

import app.main.overlay.SettingsSnapshot;
import app.main.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

/**
 * Logs messages at a level chosen from counters and the mode name.
 *
 * <p>Combines a computed count with mode-based name selection
 * and emits messages at various log levels.
 */
public class StringLogger {
    /** log tag. */
    private static final String logTag =
            StringResolver.decode("673d2e564714183cd68e8da120e73aa5fc624ff2d7ff50f8e6f17488b3deee67");

    /** singleton instance. */
    private static volatile StringLogger instance = null;

    /** call count. */
    public int callCount = 0;

    /** counter. */
    public static int counter = 7375;
    /** flag bit. */
    public final int flagA = 0x0010;
    /** flag bit. */
    public final int flagB = 0x0020;
    /** flag bit. */
    public final int flagC = 0x0040;
    /** flag bit. */
    public final int flagD = 0x0080;
    /** flag bit. */
    public final int flagE = 0x0100;
    /** flag bit. */
    public final int flagF = 0x0200;
    /** mode name. */
    public String modeName;
    /** name for mode one. */
    public final String defaultName =
            StringResolver.decode("4d1e29a331b7a2817d6284fb807ce28991dd8ff6f577fac0ba910d11bf7ec27f68cb6e1b299fbc0d8ba5b9c74c947eb6f87eadfae5dcf63a43a02853b0f8e81a1e1d120a15e734ee3e4e4789d4ab720c06e72e105d01b4a702f3eb641cc5858f");
    
    /**
     * Creates the logger and sets its mode name.
     */
    public StringLogger() {
        Logger.logInfo(logTag, StringResolver.decode("21920248c234253a302f91f98f53beca142a20087a2aa8bc618f499e3fc16d5346126a7ea7e2fe33743a897965f79513"));
        // Masks the shared static counter with the app level on each construction; a level of 0
        // makes it 0.
        counter &= AppState.getInstance().getLevel();
        setModeName(AppState.getInstance().getMode());
    }
    
    /**
     * Overwrites callCount with event count plus pIncrement. Sums below 2 become pDefault, so with
     * a default of 2 or more the result is never below 2.
     */
    private int computeCallCount(final int pIncrement, final int pDefault) {
        callCount = SettingsSnapshot.getEventCount() + pIncrement;
        if (callCount < 2) {
            callCount = pDefault;
        }
        return callCount;
    }
    
    /**
     * Returns singleton instance.
     *
     * @return instance
     */
    public static StringLogger getInstance() {
        if (instance == null) {
            synchronized (StringLogger.class) {
                if (instance == null) {
                    instance = new StringLogger();
                }
            }
        }
        return instance;
    }
    
    /**
     * Logs a message with string-based filtering.
     *
     * @param pMessage message
     */
    public void logString(final String pMessage) {
        Logger.logNotice(logTag, StringResolver.decode("43f90217b7040c7804dec1fe84d0c7ec1dd96066bae2dc53"));
        // No level check returns early here, so a positive counter always logs the message at
        // info.
        if (counter > 0) {
            if (AppState.getInstance().getMode() > 0) {
                // Integer division: 64 becomes 72, while values under 8 stay unchanged.
                counter = counter + Math.min(counter / 8, Integer.MAX_VALUE - counter);
            }
            Logger.logInfo(logTag, pMessage);
        }
        else if (computeCallCount(AppState.getInstance().getMode(), 3) < 0) {
            Logger.logInfo(logTag, pMessage);
        }
        else if (modeName.isEmpty()) {
            Logger.logInfo(logTag, pMessage);
        }
        else if ((identity(AppState.getInstance().getLevel())) < 0) {
            Logger.logWarningNoThrow(logTag, pMessage);
        }
        else {
            Logger.logInfo(logTag, pMessage);
        }
    }
    
    /**
     * Sets name.
     *
     * @param pMode mode
     */
    public void setModeName(final int pMode) {
        // Only mode 1 selects defaultName; every other value, 0 and negatives included, gets the
        // other resolved string. The method is public, so the name can change after construction.
        if (pMode == 1) {
            modeName = defaultName;
        }
        else {
            modeName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Returns identity.
     *
     * @param pVal value to return
     * @return identity
     */
    private int identity(final int pVal) {
        return pVal;
    }
}
