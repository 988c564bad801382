/*
 * Provides a lazily created shared error logger whose log method picks a level through a chain of
 * checks. The constructor masks a public static quota with the application's level. While the
 * quota is positive, each call logs at info and grows the quota by half if the application's mode
 * is positive. Once the quota is 0, the session count's low three bits, then the mode string, then
 * the sign of the level choose between info, non-throwing warning and notice.
 */
package app.decode.log;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;

import com.almetix.aimingmaster.MainApplication;

public class ErrorLogger {
    /**
     * Public and static, so any code can change it. Staying positive keeps log on its first
     * branch.
     */
    public static int quota = 3538;
	private static final String TAG = LookupStrings.decode("51396f10febe9d7fcfc51289fdfafd52219b8200b40cf76eb7c0d6bf42981046");
	private static volatile ErrorLogger instance = null;
    public String mode;
    /**
     * These three constants are the bit values 1, 2 and 4 that isMaskSet tests.
     */
    public final int modeNone = 1;
    public final int modeOne = 2;
    public final int modeTwo = 4;
    public final String valueA = LookupStrings.decode("2646799f82c73a18f7b9e76adce33374eb57f95d6bb25118e051b8e6b27a644298b1578df9e2baaf9041e1ebd6b44cadb298bc95f5ade4398575cf6a2c35c9fc757af45e1095aca5f4bf31499d60860ef4beb4034ae12db16c4c74b19ded020512939babaad1926c");
    public final String valueB = LookupStrings.decode("395b53edb325ec5965e077057dec07e11c39491725d4c134b405558e96f63510bbfb16ae1326a0fab7c27d8b9d50dcf7");
    public final String valueC = LookupStrings.decode("694d6e0a54525193a050b6fde0893a207cd688d49d1b77c95376a48d195a5b72fdc99b4c2c6e5d87fab8bd47e52107a6");
    public final int flagA = 16;
    public final int flagB = 32;
    public final int flagC = 64;
    public final int flagD = 128;
    public final int flagE = 256;
    public final int flagF = 512;

    public ErrorLogger() {
		Logger.logInfo(TAG, LookupStrings.decode("297a9e07862834d35d0d6cc598453797ae5ff0ca749c0e6d073729f58fa9cc4103880f021faafd33a861942778658e41"));
		quota &= MainApplication.getInstance().getLevel();
        setMode(MainApplication.getInstance().getMode());
	}

	public static ErrorLogger getInstance() {
		if(instance == null){
			synchronized (ErrorLogger.class){
				if(instance == null){
					instance = new ErrorLogger();
				}
			}
		}
		return instance;
	}

    /**
     * Modes 1, 2 and 6 map to valueA, valueB and valueC. Any other mode, such as 3 or 0, gets the
     * fallback string. Mode 6 is compared as a whole value, not as bits.
     */
    private void setMode(int mode) {
        if (mode == 1){
            this.mode = valueA;
        } else if (mode == 2){
            this.mode = valueB;
        } else if (mode == 6){
            this.mode = valueC;
        } else {
            this.mode = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

	public void log(String msg) {
		Logger.logInfo(TAG, LookupStrings.decode("1a37fd8e79acc3db41a77f6bf4f56f18909d6a5f30511deeca5347b02c226845"));
		if (quota > 0) {
			if (MainApplication.getInstance().getMode() > 0) {
				// Adds half the quota, so 3538 becomes 5307. Math.min caps the increment at the
				// room left below Integer.MAX_VALUE, so the sum cannot overflow.
				quota += Math.min((quota / 2), Integer.MAX_VALUE - quota);
			}
			Logger.logInfo(TAG,msg);
		} else if (isMaskSet(MainApplication.getInstance().getSessionCount())){
			Logger.logInfo(TAG, msg);
		} else if (!mode.isEmpty()){
			Logger.logWarningNoThrow(TAG, msg);
		} else if (identity(MainApplication.getInstance().getLevel()) < 0){
			Logger.logWarningNoThrow(TAG, msg);
		} else {
            Logger.logNotice(TAG, msg);
        }
	}

    /**
     * Holds whenever bit value 1, 2 or 4 of bits is set, for example 1, 2, 3 or 6.
     */
    private boolean isMaskSet(int bits) {
        return (bits & modeNone) > 0
                || (bits & modeOne) > 0
                || (bits & modeTwo) > 0;
    }

    private int identity(int i) {
        return i;
    }
}
