/*
 * Provides one shared BufferPolicy that routes messages to the app Logger at notice, info or
 * warning level. The constructor masks count with the application's level and picks a mode string
 * from the application's mode. log then uses count, mode and the level to choose the severity, and
 * grows count while it stays positive.
 */
package app.image.load;

import app.overlay.Logger;
import app.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class BufferPolicy {
    /**
     * Tag passed with every Logger call from this class.
     */
    private static final String tag = LookupStrings.decode("1f18869a61bcdfbe665c63588d110d405946c6d1fa6f79621cbaea8c4a2e573d");
    /**
     * volatile so that the double-checked getInstance hands other threads a fully built object.
     */
    private static volatile BufferPolicy instance = null;

    public final String fallbackMode = LookupStrings.decode("3efbcc5a5ee5bebe22e66ee559c769e5e9e1ca14c83f313d0a326eff197e8d6668903ba8a07817a18ffcdf2a6d4cc6fbae2ba467379b3a5f42830b7f47d9b29056a811f8969b69ce9a8306d7c0797f723309cf2c1de073aad5a14d08bfb4f66013b0045601873898baf6f962401d8fe9");
    private String mode;
    public final int sizeSmall = 16;
	public final int sizeMedium = 32;
	public final int sizeLarge = 64;
	public final int sizeXLarge = 128;
	public final int sizeXXLarge = 256;
    public final int sizeHuge = 512;

    /**
     * After the constructor's AND this lies in 0 through 2038, because 2038 has no sign bit.
     */
    public int count = 2038;

    public BufferPolicy() {
        Logger.logNotice(tag, LookupStrings.decode("7c9757a9ab68517f982dfb3e73475a8798dc0abed09f75947c1a2ce1d960d81ede78333fd943aa0c25acb2883612b92e"));
        // Keeps only the bits set in both values. A level of 15 gives 2038 & 15 = 6, and a level
        // of 0 gives 0, which sends every log call to the else branch.
        count &= MainApplication.getInstance().getLevel();
        selectMode(MainApplication.getInstance().getMode());
    }

    private void selectMode(int mode) {
        // Mode 1 picks fallbackMode; any other value picks a default string that the other classes
        // in this package also use.
        if (mode == 1) {
            this.mode = fallbackMode;
        } else {
            this.mode = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * The unlocked test keeps later calls free of locking. The second test inside the lock stops
     * two racing first calls from each building an instance.
     */
    public static BufferPolicy getInstance() {
        if (instance == null) {
            synchronized (BufferPolicy.class) {
                if (instance == null) {
                    instance = new BufferPolicy();
                }
            }
        }
        return instance;
    }

    public void log(String s) {
        Logger.logWarningNoThrow(tag, LookupStrings.decode("4c24c5840797f552efaf4351cc78d7f113fec564b7df22a34224631f206ddc44"));
        if (count > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Adds an eighth, capped so the sum can't pass Integer.MAX_VALUE. Because of
                // integer division, count 6 stays 6, while 2038 grows to 2292.
                count += Math.min((count / 8), Integer.MAX_VALUE - count);
            }
            Logger.logNotice(tag, s);
        } else {
            if (!mode.isEmpty()) {
                Logger.logInfo(tag, s);
            } else {
                // passThrough returns its argument unchanged, so this tests the application level
                // directly.
                if (passThrough(MainApplication.getInstance().getLevel()) > 0) {
                    Logger.logNotice(tag, s);
                } else {
                    Logger.logWarningNoThrow(tag, s);
                }
            }
        }

    }

    public int passThrough(int number) {
        return number;
    }
}
