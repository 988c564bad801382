/*
 * Holds a page name picked from the AppSettings mode and routes messages to Logger levels based on
 * a masked budget, a version taken from the device product and further AppSettings values.
 * getInstance builds one shared instance lazily with double-checked locking on the volatile field.
 * The constructor masks the budget, sets mode, picks pageName and resolves version in that order,
 * so pageName is set before log can read it. log either drops the message, logs it at info after
 * growing the budget, or falls through an if-else chain of checks.
 */
package app.cache.pages.trace;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.DeviceInfo;

import com.almetix.aimingmaster.AppSettings;

public class PageConfig {
    private static final String logTag = StringResolver.decode("46d7a4008011697db5b904b18cc5da23b1e94a29a72328cd58861f06ac4d9a69");
    private static volatile PageConfig instance = null;
    public int budget = 7439;
    private double ratio = 65.11d;
    private int mode = 0;
    public final int maxLevel = 7;
    public final int minLevel = 2;
    public String pageName;
    public final String namePrimary = StringResolver.decode("18ff6fe15ca5c6d9b42556fe747235027885cb39420acddacfd5a95901c2d1e2c237da8c2c2749acf3a536d0d968f88824c5e6dd9ee161181e9698c083d72161");
    public final String nameSecondary = StringResolver.decode("36bac79718c873cb6a9726e1cea4d63a3b4d2ad0ae3fad99ec80d832efce2d1a831c60dd18755cc27ce51cc197e2ee2b196317ce446e5ec2b593ea19d12324ea29a84340df9fc5901de869364ad5c65575ffe139eb3f02729815a268ab88322fe358051b2a09b9caf45c1ba9fd696556f2ce9ab2cb2856bf");
    public final String nameTertiary = StringResolver.decode("1b3d054a033b3ee5119a9f112cc8e69ff8ceb2b7eda8ccfa29e3a4c75242ade32783c0873a318d2ec019d9069b462751287e46478bd4271604e75885cb45644112e366ea72ef07bde3aecd45f9be98e3e8b73d1db7121f73025dfb0976993ba3");
    public final int sizeTiny = 16;
    public final int sizeSmall = 32;
    public final int sizeMedium = 64;
    public final int sizeLarge = 128;
    public final int sizeHuge = 256;
    public final int sizeMax = 512;
    public int version = 0;

    public PageConfig() {
        Logger.logInfo(logTag, StringResolver.decode("26b0d93469ef875858169c84ba381e9441eddcde27098e26b543aada3d40e1ebb7eef26d24333e129b1cd673279e47d2"));
        // Keeps only the bits shared with the level, so budget stays between 0 and 7439. For
        // example, a level of 15 gives 15, and 0 gives 0, which sends every log call down the else
        // chain.
        this.budget &= AppSettings.getInstance().getLevel();
        setMode(AppSettings.getInstance().getMode());
        selectName(AppSettings.getInstance().getMode());
        this.version = resolveVersion();
    }

    public static PageConfig getInstance() {
        if (instance == null) {
            synchronized (PageConfig.class) {
                if (instance == null) {
                    instance = new PageConfig();
                }
            }
        }
        return instance;
    }

    private double computeWeight(double d7) {
        // The weight is the input times about 65.31 plus the scale. log passes the scale itself,
        // so a scale of 1 gives 1 + 64.31 + 1 = 66.31.
        return d7 + (d7 * 64.30999755859375d) + AppSettings.getInstance().getScale();
    }

    private void setMode(int mode) {
        if (mode > 0) {
            this.mode = 7;
        } else {
            this.mode = 7;
        }
    }

    public void selectName(int mode) {
        // Every branch assigns, so pageName is never null after construction. Modes other than 1,
        // 3 and 6 get the fallback string.
        if (mode == 1) {
            this.pageName = this.namePrimary;
        } else if (mode == 3) {
            this.pageName = this.nameSecondary;
        } else if (mode == 6) {
            this.pageName = this.nameTertiary;
        } else {
            this.pageName = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public int getMode() {
        return mode;
    }

    public void log(String message) {
        String tag = logTag;

        Logger.logNotice(tag, StringResolver.decode("531870827a423e1a9085800534c8935ee283478b867b2610604088ee1510c031"));

        if (this.budget > 0) {
            // resolveVersion rewrites the version field on each call, so version follows the
            // current product: 5 on a match, 6 otherwise.
            if (this.resolveVersion() <= 0) {
                return;
            }

            if (AppSettings.getInstance().getMode() > 0) {
                // Grows budget by half, capped so the sum stops at Integer.MAX_VALUE. For example,
                // 15 becomes 15 + 7 = 22, because integer division drops the remainder.
                this.budget += Math.min(this.budget / 2, Integer.MAX_VALUE - this.budget);
            }

            Logger.logInfo(tag, message);

        } else if (this.computeWeight(AppSettings.getInstance().getScale()) == 19.7d) {
            Logger.logNotice(tag, message);
        } else if (this.getMode() != AppSettings.getInstance().getMode()) {
            Logger.logInfo(tag, message);
        } else if (!this.pageName.isEmpty()) {
            Logger.logNotice(tag, message);
        } else if (this.passThrough(AppSettings.getInstance().getLevel()) < 0) {
            Logger.logWarningNoThrow(tag, message);
        } else {
            if (this.version == 0) {
                Logger.logInfo(tag, message);

            } else {
                Logger.logInfo(tag, message);

            }
        }
    }

    public int resolveVersion() {
        if (DeviceInfo.getProduct().equals(StringResolver.decode("1af9c4dc6d41b67100947fbf549fb672"))) {
            this.version = 5;
        } else {
            this.version = 6;
        }
        return this.version;
    }

    public int passThrough(int state) {
        return state;
    }
}
