// The Application's stored values: counters and channel come from app.overlay.SettingsSnapshot, the rest sit in
// the same EncryptedPrefs store under their own keys.
package common.app.core;

import android.content.Context;

import app.overlay.EncryptedPrefs;
import app.overlay.SettingsSnapshot;

public final class Prefs {
    /**
     * Keys into the EncryptedPrefs store. Lookups use these exact strings, so renaming one makes
     * existing installs read the fallback default instead of their stored value.
     */
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String LAST_DATE = "last_date";
    private static final String PREMIUM_STATE = "premium_state";
    private static final String LAST_SYNC_TIME = "last_sync_time";
    private static final String LAST_OPEN_TIME = "last_open_time";
    private static final String USAGE_TIME = "usage_time";
    private static final String USER_TYPE = "user_type";

    private Prefs() {}

    public static boolean isFirstLaunch() {
        // The fallback is true, so a store without this key reports a first launch until
        // setFirstLaunch(false) is stored.
        return EncryptedPrefs.readBoolean(FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(boolean value) {
        EncryptedPrefs.storeBoolean(FIRST_LAUNCH, value);
    }

    // Counters start again from zero.
    public static void resetDefaults() {
        SettingsSnapshot.resetStartCount();
        SettingsSnapshot.resetOpenCount();
        SettingsSnapshot.resetSessionCount();
    }

    // Records the install time and the installed version code.
    public static void initDefaults(Context context) {
        SettingsSnapshot.saveCurrentTime();
        // The Context is needed only for the version code; the time is saved without it.
        SettingsSnapshot.saveAppVersionCode(context);
    }

    public static long installInfo() {
        return SettingsSnapshot.getFirstLaunchTime();
    }

    public static int launchCount() {
        return SettingsSnapshot.getLaunchCount();
    }

    public static int sessionCount() {
        return SettingsSnapshot.getSessionCount();
    }

    public static String channel() {
        // The channel has no key of its own in this class; it is SettingsSnapshot's locale value.
        return SettingsSnapshot.getLocaleValue();
    }

    public static long usageTime() {
        // usageTime, lastOpenTime and userType have no setter here; each reads its fallback of 0
        // while its key is absent.
        return EncryptedPrefs.readLong(USAGE_TIME, 0L);
    }

    public static long lastOpenTime() {
        return EncryptedPrefs.readLong(LAST_OPEN_TIME, 0L);
    }

    public static int userType() {
        return EncryptedPrefs.readInt(USER_TYPE, 0);
    }

    public static String lastDate() {
        // Empty string until setLastDate stores a value, so "" stands for no recorded date.
        return EncryptedPrefs.readString(LAST_DATE, "");
    }

    public static void setLastDate(String date) {
        EncryptedPrefs.storeString(LAST_DATE, date);
    }

    // 1 once a purchase is confirmed; anything else is unpaid.
    public static int premiumState() {
        // The fallback is 0, so a store that never got this key reads as unpaid.
        return EncryptedPrefs.readInt(PREMIUM_STATE, 0);
    }

    public static void setPremiumState(int state) {
        EncryptedPrefs.storeInt(PREMIUM_STATE, state);
    }

    public static long lastSyncTime() {
        // Reads 0 until setLastSyncTime runs; the value is kept in whatever unit the caller
        // passed, with no conversion here.
        return EncryptedPrefs.readLong(LAST_SYNC_TIME, 0L);
    }

    public static void setLastSyncTime(long time) {
        EncryptedPrefs.storeLong(LAST_SYNC_TIME, time);
    }
}
