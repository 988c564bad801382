// The stored settings under the name most callers use: SettingsSnapshot holds them.
package app.overlay;

/**
 * Static forwarding methods only. Each passes its call to the SettingsSnapshot method of the same
 * name, except getLastUpdateTime and isPermissionPromptDone.
 */
public final class AppHelper {
    /**
     * There are no instances; callers use the static methods.
     */
    private AppHelper() {}

    public static void addToScore(int points) {
        SettingsSnapshot.addToScore(points);
    }

    public static void addToTally(int value) {
        SettingsSnapshot.addToTally(value);
    }

    /**
     * Returns the int that SettingsSnapshot.bumpStartCount returns, unchanged.
     */
    public static int bumpStartCount() {
        return SettingsSnapshot.bumpStartCount();
    }

    /**
     * Reads the same stored value as getLastUpdateTime.
     */
    public static String getAccessToken() {
        return SettingsSnapshot.getAccessToken();
    }

    public static int getDaysSinceInstall() {
        return SettingsSnapshot.getDaysSinceInstall();
    }

    public static int getEventCount() {
        return SettingsSnapshot.getEventCount();
    }

    public static int getInstallCount() {
        return SettingsSnapshot.getInstallCount();
    }

    // The price text stored with setAccessToken, shown again on the buy button.
    public static String getLastUpdateTime() {
        return SettingsSnapshot.getAccessToken();
    }

    public static int getLaunchCount() {
        return SettingsSnapshot.getLaunchCount();
    }

    public static String getLocaleValue() {
        return SettingsSnapshot.getLocaleValue();
    }

    public static int getRatingPromptCount() {
        return SettingsSnapshot.getRatingPromptCount();
    }

    public static int getSessionCount() {
        return SettingsSnapshot.getSessionCount();
    }

    /**
     * Forwards the start-count read; bumpStartCount and resetStartCount change the same counter
     * through SettingsSnapshot.
     */
    public static int getStartCount() {
        return SettingsSnapshot.getStartCount();
    }

    public static int getTotalScore() {
        return SettingsSnapshot.getTotalScore();
    }

    public static String getUserId() {
        return SettingsSnapshot.getUserId();
    }

    public static int getVisitCount() {
        return SettingsSnapshot.getVisitCount();
    }

    public static void incrementEventCount() {
        SettingsSnapshot.incrementEventCount();
    }

    public static void incrementLaunchCount() {
        SettingsSnapshot.incrementLaunchCount();
    }

    /**
     * Forwards to SettingsSnapshot.incrementOpenCount; this class has no getter for the open
     * count, only resetOpenCount.
     */
    public static void incrementOpenCount() {
        SettingsSnapshot.incrementOpenCount();
    }

    public static void incrementSessionCount() {
        SettingsSnapshot.incrementSessionCount();
    }

    public static void incrementVisitCount() {
        SettingsSnapshot.incrementVisitCount();
    }

    public static boolean isActive() {
        return SettingsSnapshot.isActive();
    }

    public static boolean isDebugEnabled() {
        return SettingsSnapshot.isDebugEnabled();
    }

    public static boolean isDismissed() {
        return SettingsSnapshot.isDismissed();
    }

    public static boolean isLicensed() {
        return SettingsSnapshot.isLicensed();
    }

    public static boolean isNotificationsEnabled() {
        return SettingsSnapshot.isNotificationsEnabled();
    }

    public static boolean isOnboardingDone() {
        return SettingsSnapshot.isOnboardingDone();
    }

    /**
     * Reads SettingsSnapshot.isRatingDone, not a method of its own name.
     */
    public static boolean isPermissionPromptDone() {
        return SettingsSnapshot.isRatingDone();
    }

    public static boolean isPurchased() {
        return SettingsSnapshot.isPurchased();
    }

    public static boolean isSubscribed() {
        return SettingsSnapshot.isSubscribed();
    }

    public static boolean isTrialActive() {
        return SettingsSnapshot.isTrialActive();
    }

    /**
     * This and the two reset methods below each forward to the SettingsSnapshot reset of the same
     * name.
     */
    public static void resetOpenCount() {
        SettingsSnapshot.resetOpenCount();
    }

    public static void resetSessionCount() {
        SettingsSnapshot.resetSessionCount();
    }

    public static void resetStartCount() {
        SettingsSnapshot.resetStartCount();
    }

    /**
     * The token written here is what getAccessToken and getLastUpdateTime both read back.
     */
    public static void setAccessToken(String token) {
        SettingsSnapshot.setAccessToken(token);
    }

    public static void setAdsEnabled(boolean enabled) {
        SettingsSnapshot.setAdsEnabled(enabled);
    }

    public static void setDebugEnabled(boolean enabled) {
        SettingsSnapshot.setDebugEnabled(enabled);
    }

    public static void setFirstRunDone(boolean done) {
        SettingsSnapshot.setFirstRunDone(done);
    }

    public static void setLocale(String value) {
        SettingsSnapshot.setLocale(value);
    }

    public static void setMusicEnabled(boolean value) {
        SettingsSnapshot.setMusicEnabled(value);
    }

    public static void setNotificationsEnabled(boolean enabled) {
        SettingsSnapshot.setNotificationsEnabled(enabled);
    }

    public static void setOnboardingDone(boolean done) {
        SettingsSnapshot.setOnboardingDone(done);
    }

    public static void setPurchased(boolean purchased) {
        SettingsSnapshot.setPurchased(purchased);
    }

    /**
     * Forwards the count that getRatingPromptCount reads back through SettingsSnapshot.
     */
    public static void setRatingPromptCount(int count) {
        SettingsSnapshot.setRatingPromptCount(count);
    }

    public static void setRewardsEnabled(boolean value) {
        SettingsSnapshot.setRewardsEnabled(value);
    }

    public static void setSoundEnabled(boolean value) {
        SettingsSnapshot.setSoundEnabled(value);
    }

    public static void setTrackingEnabled(boolean value) {
        SettingsSnapshot.setTrackingEnabled(value);
    }

    /**
     * Forwards to SettingsSnapshot.setUserId, the setter paired with getUserId.
     */
    public static void setUserId(String value) {
        SettingsSnapshot.setUserId(value);
    }
}
