/*
 * Provides a lazily created shared status logger that picks a level from an instance limit, the
 * session count, a mode string and a level derived from the device's product name. The constructor
 * masks the limit with the application's level, sets the mode, then resolves the level, so level
 * is 3 or 6 before log first runs. While the limit is positive, log re-resolves the level, grows
 * the limit by a quarter when the mode is positive and logs at info. Once the limit is 0, the
 * later checks choose a warning, notice or info.
 */
package app.decode.log;

import app.core.overlay.Logger;
import app.core.overlay.LookupStrings;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.MainApplication;

public class StatusLogger {
	private static final String TAG = LookupStrings.decode("62c927545e8c24164df33b0e27bc18dcf9c2ddc6504ccb27e1c01ade39faaa29");
	private static volatile StatusLogger instance = null;
	/**
	 * Public and per instance. The constructor's AND with the level keeps it between 0 and 8476.
	 */
	public int limit = 8476;
    public final int flagRead = 1;
    public final int flagWrite = 2;
    public final int flagExec = 4;
	public final String label = LookupStrings.decode("0038a12916b3c01976c146f20e39c4a0");
    public final int sizeSmall = 16;
    public final int sizeMedium = 32;
    public final int sizeLarge = 64;
    public final int sizeXL = 128;
    public final int sizeXXL = 256;
    public final int sizeHuge = 512;
	private String mode;
    /**
     * resolveLevel only assigns 3 or 6, but the field is public, so other code can change what the
     * level < 0 branch in log sees.
     */
    public int level = 0;
	
	public StatusLogger() {
		Logger.logNotice(TAG, LookupStrings.decode("5ad151e6aa761ccea34cf7430441ecdb5fca010cfdbb3e534d9aafb8c32014c6e8918a04669c5e21a86ce21983e255c3"));
		limit &= MainApplication.getInstance().getLevel();
		setMode(MainApplication.getInstance().getMode());
		resolveLevel();
	}

	/**
	 * Only mode 1 stores label. Any other mode stores the fallback string, which log's isEmpty
	 * check later inspects.
	 */
	private void setMode(int mode) {
		if (mode == 1){
			this.mode = label;
		}else{
			this.mode = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
		}
	}

    private int resolveLevel() {
        // Reads the product name on every call, so log queries the device again on each
        // positive-limit call. A matching product gives 6 and anything else gives 3.
        if (DeviceInfo.getProduct().equals(LookupStrings.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            level = 6;
        } else {
            level = 3;
        }
        return level;
    }

	public static StatusLogger getInstance() {
		if(instance == null){
			synchronized (StatusLogger.class){ 
				if(instance == null){
					instance = new StatusLogger();
				}
			}
		}
		return instance;
	}
	
	public void log(String msg) {
		Logger.logInfo(TAG, LookupStrings.decode("2dfc85f52652e9926af65fb50ade388f51a70f8413383e45"));
		if (limit > 0) {
			// resolveLevel always returns 3 or 6, so while limit is positive the call goes on to
			// log the message and limit can be increased.
			if (resolveLevel() <= 0){
				return;
			}
			if (MainApplication.getInstance().getMode() > 0) {
				// Adds a quarter, so 8476 becomes 10595. The cap keeps the sum at or below
				// Integer.MAX_VALUE.
				limit += Math.min((limit / 4), Integer.MAX_VALUE - limit);
			}
			Logger.logInfo(TAG,msg);
		} else if (isFlagSet(MainApplication.getInstance().getSessionCount())){
            Logger.logWarningNoThrow(TAG, msg);
        } else if (mode.isEmpty()){
            Logger.logWarningNoThrow(TAG, msg);
        } else if (identity(MainApplication.getInstance().getLevel()) < 0) {
            Logger.logNotice(TAG, msg);
        } else if (level < 0) {
            Logger.logInfo(TAG, msg);
        } else {
            Logger.logNotice(TAG, msg);
        }
	}

    private int identity(int name) {
        return name;
    }

    /**
     * Same test as ErrorLogger.isMaskSet. It is true when any of the low three bits is set, as in
     * 6, and false for 0 or 8.
     */
    public boolean isFlagSet(int flats) {
        return (flats & flagRead) > 0
                || (flats & flagWrite) > 0
                || (flats & flagExec) > 0;
    }
}
