/*
 * Routes each message to one of Logger's levels, picking the level from a masked budget, a product
 * check against DeviceInfo and values read from AppSettings. getInstance creates one shared
 * instance lazily with double-checked locking on the volatile field. The constructor sets budget,
 * level and state before any log call can read them. log then either drops the message, logs it
 * after growing the budget, or walks an if-else chain. The static callCount is shared by all
 * instances and counts log calls.
 */
package app.cache.pages;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class PageManager {
    private static final String logTag = StringResolver.decode("653995c9ab74d9957abb825606dd3cd55ce175adf79f431a0c6ddc8e88740354");
    private static volatile PageManager instance = null;
    public static int callCount = 0;
    public int budget = 6168;
    public int level = 0;
    public final int mode = 1;
    public final int limit = 7;
    public static double ratio = 30.12d;
    public int state = 0;

    public PageManager() {
        Logger.logInfo(logTag, StringResolver.decode("6fd000a6c703b7232649228a2cc1bfb4dff01b9254c0da39c572d23c773ca32fe3a03529f12b45ae03d16a46aa7dfdbe"));
        // AND keeps only the bits set in both values, so budget ends between 0 and 6168. For
        // example, a level of 24 gives 24 and a level of 7 gives 0. At 0, log takes the else chain
        // on every call, since nothing in this class raises budget.
        this.budget &= AppSettings.getInstance().getLevel();
        setLevel(AppSettings.getInstance().getMode());
        this.state = resolveState();
    }

    private int getLevel() {
        return this.level;
    }

    public static PageManager getInstance() {
        if (instance == null) {
            synchronized (PageManager.class) {
                if (instance == null) {
                    instance = new PageManager();
                }
            }
        }
        return instance;
    }

    public int resolveState() {

        // The state field is rewritten on each call: 0 when the product matches, 4 otherwise.
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.state = 0;
        } else {
            this.state = 4;
        }

        return this.state;

    }

    public double computeScore(double d7) {
        return d7 + (d7 / 21.059999465942383d) + AppSettings.getInstance().getScale();
    }

    public void log(String message) {
        String tag = logTag;

        Logger.logNotice(tag, StringResolver.decode("520f8d29e454c3258a65201932cce93c7f673b89bdbf1bf2b8cfc6f8ad8fe9b9"));

        incrementCalls();

        if (this.budget > 0) {

            // Calling resolveState here also refreshes state. For a non-matching product it
            // returns 4, so the message is dropped and the budget does not grow.
            if (this.resolveState() > 0) {
                return;
            }

            if (AppSettings.getInstance().getMode() > 0) {
                // Grows budget by a quarter without passing Integer.MAX_VALUE. For example, 4096
                // becomes 5120; near the top, min picks MAX_VALUE - budget, so the sum stops
                // exactly at the limit.
                this.budget += Math.min(this.budget / 4, Integer.MAX_VALUE - this.budget);
            }

            Logger.logNotice(tag, message);

        } else if (callCount < AppSettings.getInstance().getMode()) {
            Logger.logNotice(tag, message);
        } else if (this.computeScore(AppSettings.getInstance().getScale()) < 12.37d) {
            Logger.logWarningNoThrow(tag, message);
        } else if (this.getLevel() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else {
            if (this.state < 0) {
                Logger.logNotice(tag, message);
            } else {
                Logger.logWarningNoThrow(tag, message);
            }
        }
    }

    public void incrementCalls() {
        callCount += 1;
    }

    public void setLevel(int state) {
        if (state > 0) {
            this.level = 7;
        } else {
            this.level = 7;
        }
    }
}
