/*
 * Holds one shared instance that routes messages to the logger, at info or warning level, from a
 * static budget and the runtime settings. The constructor masks the budget with the runtime level.
 * Each write bumps a counter, then logs at info while the budget is positive, otherwise at info
 * while the count is below the mode, else as a warning.
 */
package app.buffer;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeSettings;

public class BufferSettings {
    private static final String logTag = StringResolver.decode("01fa2d979f10266dfbce025c2ff6289270f97daa5c068e13226f115c7d94c337");
    final public int size16 = 16;
    final public int size32 = 32;
    final public int size64 = 64;
    final public int size128 = 128;
    final public int size256 = 256;
    final public int size512 = 512;

    /**
     * Volatile, so double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile BufferSettings instance = null;
    private static int budget = 8496;
    public int count = 0;

    public static BufferSettings getInstance() {
        if (instance == null) {
            synchronized (BufferSettings.class) {
                if (instance == null) {
                    instance = new BufferSettings();
                }
            }
        }

        return instance;
    }

    public BufferSettings() {
        Logger.logNotice(logTag, StringResolver.decode("616a007d3ee32bc4b624cd090115f2f1cef6d10b98de0be61c8025f89a4d93a9bd065527969bfeead3e7257d92393497"));
        // The budget is static, so every construction masks it again. Example: level 255 gives
        // 8496 & 255 = 48.
        budget = budget & RuntimeSettings.getInstance().getLevel();
    }

    public void increment() {
        count = count + 1;
    }

    public void write(String msg) {

        Logger.logNotice(logTag, StringResolver.decode("18cf6767b4a3907aff218d55303c9b64ecd82ca5733b352020f7a1d376e5db02"));

        increment();

        if (budget > 0) {

            // grow the budget by an eighth while a mode is active
            if ((RuntimeSettings.getInstance().getMode() > 0)) {
                // The min caps growth so the sum never passes Integer.MAX_VALUE. Example: 48 grows
                // to 54.
                budget = budget + Math.min((budget / 8), Integer.MAX_VALUE - budget);
            }

            Logger.logInfo(logTag, msg);

        } else {



            // The count is already incremented here, so the first write compares 1 against the
            // mode.
            if (count < RuntimeSettings.getInstance().getMode()) {
                Logger.logInfo(logTag, msg);

            } else {


                if(identity(RuntimeSettings.getInstance().getLevel()) < 0){

                    Logger.logWarningNoThrow(logTag, msg);

                }else{
                    Logger.logWarningNoThrow(logTag, msg);

                }



            }

        }

    }

    private int identity(int s) {
        return s;
    }


}
