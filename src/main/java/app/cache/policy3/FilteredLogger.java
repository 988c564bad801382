package app.cache.policy3;

import app.overlay.AppHelper;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppState;

public class FilteredLogger {

    private static final String TAG              = StringResolver.decode("698ca746e72448797c220ceeafbe0139af73fbd541a7a44561b465da92f0a07f");
    private static volatile FilteredLogger instance        = null;
    /**
     * Per instance and masked once in the constructor by the app level.
     */
    private int budget    = 3771;
    private String tag;

    public final String tagPrimary   = StringResolver.decode("5a132243d6ace885fc49912ef1f23dc57d0c8f1331c96c63e72f1ff37e3edae06707f7164ebeb51bff21c8ee349529888b5709d9a32f79b06b6d977127d3e804a6b09acd76f51b0670f1fad24cc326924c2acc5ea68971ec0dfe453528eba4c71a17a12cd5281d14faeeb9a7dadf69489b9ecd4e563eab125298443d7edef475");
    public final String tagSecondary = StringResolver.decode("4b58c02279bda65c0ec943bdae4a357b022904331c2996dcabda91e71b78bff5425325702818657254550571360e40c6");
    /**
     * Static, so every instance shares it and each computeValue call overwrites it.
     */
    public static int lastValue = 0;

    public FilteredLogger() {
        Logger.logInfo(TAG, StringResolver.decode("2d59dfea47f711937248a04a4745a8ad3f6078656e23e807056177b00d5fbfc443f82d555efacde31c9a043846ae7016"));
        int mask = AppState.getInstance().getLevel();
        budget = budget & mask;
        // tag is fixed at construction: 1 picks tagPrimary, 5 picks tagSecondary, and anything
        // else picks the default.
        setTag(AppState.getInstance().getMode());
    }

    public static FilteredLogger getInstance() {
        if (instance == null) {
            synchronized (FilteredLogger.class) {
                if (instance == null) instance = new FilteredLogger();
            }
        }
        return instance;
    }

    public void setTag(int mode) {
        if (mode == 1) {
            tag = tagPrimary;
        }else if (mode == 5){
            tag = tagSecondary;
        }else{
            tag = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Any sum below 7, including negatives, becomes threshold; e.g. count 2 with base 3 returns
     * threshold.
     */
    public int computeValue(int base, int threshold) {
        lastValue = AppHelper.getEventCount() + base;
        if (lastValue < 7) {
            lastValue = threshold;
        }
        return lastValue;
    }

    public void log(String msg) {
        Logger.logInfo(TAG, StringResolver.decode("3b7279aa536a4f679c95e596dd8100d7e5ad52ab45e6e423"));

        if (budget > 0) {
            int level = AppState.getInstance().getMode();
            if (level > 0) {
                // Grows by half, e.g. 100 to 150. Growth saturates at Integer.MAX_VALUE, so the
                // budget stays positive.
                budget += Math.min(budget / 2, Integer.MAX_VALUE - budget);
            }
            Logger.logNotice(TAG, msg);
            return;
        }

        // With threshold 1, computed is always at least 1, so the notice branch is taken and tag
        // is never checked.
        int computed = computeValue(AppState.getInstance().getMode(), 1);

        if (computed > 0) {
            Logger.logNotice(TAG, msg);
        } else if (tag.isEmpty()) {
            Logger.logWarningNoThrow(TAG, msg);
        } else {
            Logger.logInfo(TAG, msg);
        }
    }
}
