// What the Application knows of the current session.
package common.app.core;

public final class Session {
    private int launchCount;
    private int sessionCount;
    private long usageTime;
    private long lastOpenTime;
    private int channelFlag;
    private int userType;
    private boolean openLogged;

    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public void setChannelFlag(int channelFlag) {
        this.channelFlag = channelFlag;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isOpenLogged() {
        return openLogged;
    }

    public void markOpenLogged() {
        openLogged = true;
    }
}
