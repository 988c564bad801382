// The Application's observable settings and state store (getSettings, getStateManager): the overlay's switches,
// the line style, the purchase and trial state and the once-only report flags. Aim views listen to it;
// KEY_COUNT is put when the line width setting changes.
package app.overlay;

public class SettingsStore extends ObservableStore {
    public static class EventKey {
        public static final String KEY_COUNT = "line_width";
    }

    private static final String AIM = "aim";
    private static final String DRAW_3_LINES = "draw_3_lines";
    private static final String DRAW_EDGES = "draw_edges";
    private static final String REBOUND = "rebound";
    private static final String PREMIUM = "premium";
    private static final String PURCHASED = "purchased";
    private static final String TRIAL = "trial";
    private static final String ACTIVE = "active";
    private static final String SUPPRESSED = "suppressed";
    private static final String CONFIG_FETCHED = "config_fetched";
    private static final String UPGRADE_REQUESTS = "upgrade_requests";
    private static final String LINE_DRAW_LOGGED = "line_draw_logged";
    private static final String GUIDE_SHOWN_LOGGED = "guide_shown_logged";
    private static final String FINISH_REQUESTED = "finish_requested";
    private static final String[] SESSION_KEYS = {"locale_flag", "session_count", "total_score", "access_token"};

    private boolean flag(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    // The overlay switches: tracking (synced from AppHelper), then the three premium ones.
    public boolean isAimEnabled() {
        return flag(AIM);
    }

    public void setAimEnabled(boolean on) {
        set(AIM, on);
    }

    public boolean isNotificationsOn() {
        return flag(DRAW_3_LINES);
    }

    public void setNotificationsOn(boolean on) {
        set(DRAW_3_LINES, on);
    }

    public boolean isDraw3lines() {
        return isNotificationsOn();
    }

    public boolean isDraw3linesEnabled() {
        return isNotificationsOn();
    }

    public boolean isMusicOn() {
        return flag(DRAW_EDGES);
    }

    public void setMusicOn(boolean on) {
        set(DRAW_EDGES, on);
    }

    public boolean isDrawEdges() {
        return isMusicOn();
    }

    public boolean isDrawEdgesEnabled() {
        return isMusicOn();
    }

    public boolean isRewardsOn() {
        return flag(REBOUND);
    }

    public void setRewardsOn(boolean on) {
        set(REBOUND, on);
    }

    public boolean isReboundEnabled() {
        return isRewardsOn();
    }

    public boolean isReboundMode() {
        return isRewardsOn();
    }

    // Line style 0 or 1 (1 is premium-only); the aim views redraw on KEY_COUNT.
    public int getGuidelineStyle() {
        Object style = get(EventKey.KEY_COUNT);
        return style instanceof Integer ? (Integer) style : 0;
    }

    public void setGuidelineStyle(int style) {
        set(EventKey.KEY_COUNT, style);
    }

    public int getLineWidthMode() {
        return getGuidelineStyle();
    }

    public boolean isPremium() {
        return flag(PREMIUM);
    }

    public void setPremium(boolean premium) {
        set(PREMIUM, premium);
    }

    public void setPurchased(boolean purchased) {
        set(PURCHASED, purchased);
    }

    public boolean isTrialEnabled() {
        return flag(TRIAL);
    }

    public void setTrialActive(boolean active) {
        set(TRIAL, active);
    }

    public boolean hasFreeAccess() {
        return isTrialEnabled();
    }

    public boolean isEnabled() {
        return flag(ACTIVE);
    }

    public boolean isServiceEnabled() {
        return isEnabled();
    }

    public void setActive(boolean active) {
        set(ACTIVE, active);
    }

    public boolean isPaused() {
        return flag(SUPPRESSED);
    }

    public void setSuppressed(boolean suppressed) {
        set(SUPPRESSED, suppressed);
    }

    public void setConfigFetched(boolean fetched) {
        set(CONFIG_FETCHED, fetched);
    }

    public void onUpgradeRequested() {
        Object count = get(UPGRADE_REQUESTS);
        set(UPGRADE_REQUESTS, (count instanceof Integer ? (Integer) count : 0) + 1);
    }

    public void setLocaleFlag(int flag) {
        set(SESSION_KEYS[0], flag);
    }

    public void setSessionCount(int count) {
        set(SESSION_KEYS[1], count);
    }

    public void setTotalScore(int score) {
        set(SESSION_KEYS[2], score);
    }

    public void setAccessToken(String token) {
        set(SESSION_KEYS[3], token);
    }

    public void clearSession() {
        for (String key : SESSION_KEYS) {
            values.remove(key);
        }
    }

    public void putValue(String key, String value) {
        set(key, value);
    }

    public void putString(String key, String value) {
        set(key, value);
    }

    public String getValue(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public String getString(String key) {
        return getValue(key);
    }

    // Once-only analytics flags.
    public boolean isLineDrawLogged() {
        return flag(LINE_DRAW_LOGGED);
    }

    public void setLineDrawLogged(boolean logged) {
        set(LINE_DRAW_LOGGED, logged);
    }

    public boolean isLineDrawnReported() {
        return isLineDrawLogged();
    }

    public void setLineDrawnReported(boolean reported) {
        setLineDrawLogged(reported);
    }

    public boolean isGuideShownLogged() {
        return flag(GUIDE_SHOWN_LOGGED);
    }

    public void setGuideShownLogged(boolean logged) {
        set(GUIDE_SHOWN_LOGGED, logged);
    }

    public boolean isGuideDrawnReported() {
        return isGuideShownLogged();
    }

    public void setGuideDrawnReported(boolean reported) {
        setGuideShownLogged(reported);
    }

    // The overlay screen's request to close itself.
    public boolean isFinishRequested() {
        return flag(FINISH_REQUESTED);
    }

    public void setFinishRequested(boolean requested) {
        set(FINISH_REQUESTED, requested);
    }
}
