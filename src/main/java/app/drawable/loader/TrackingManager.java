/*
 * A lazily created singleton that logs messages at a priority picked from a limit, an instance
 * counter and a label chosen from the application mode. The constructor masks the limit with the
 * level and sets currentLabel, which log later reads. With the limit at zero or below, log updates
 * the counter and then uses whether the label is empty to choose between notice and warning.
 */
package app.drawable.loader;

import app.overlay.SettingsSnapshot;
import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.MainApplication;

public class TrackingManager {
    private static final String logTag = StringResolver.decode("53311004084403dff1764f80f8af8d6af352c2a72ab2b9752d9cc09e93dfceaa");

    private static volatile TrackingManager instance = null;

    public int limit = 1376;
    public int counter = 0;
    public final String labelDebug = StringResolver.decode("302ea763dbdaf8e4420e01c282a7dd833da5ad96aae9a5ea3d6ee716c5067e33");
    public final String labelInfo = StringResolver.decode("783b17ab3eb0e9a8243b54492295b2bf6fa186fd67f746010df3e3c20bb4c41c46dbd4f3cfbbafe1");
    public final String labelVerbose = StringResolver.decode("19b5fb9b7b28c36ed8fb9c81b8a01aa79aa356f0f46b916581340b188e153ba65bd9cb72278c5b9c19050dea2feda4be199e441ed78e96fb7fb3087775d86e391ce5c17bb9d5e903390f39db1972cab0b6c0aa24cd07714058211cb7ccba6149");
    private String currentLabel;

    public TrackingManager() {
        Logger.logInfo(logTag, StringResolver.decode("1ae1866085b4a728fe2d3f92b51d603797e726d5445246bd35cebc1d5ef8c1ac3e8f0327fee566fa0de15c70f8d3b812"));
        // 1376 has bits 5, 6, 8 and 10 set, so e.g. level 5 shares none and gives 0, while level
        // 96 keeps 96.
        limit &= MainApplication.getInstance().getLevel();

        // Sets currentLabel so log's isEmpty call never sees null.
        setLabel(MainApplication.getInstance().getMode());
    }

    /**
     * Sums below 9 become b; e.g. mode 2 with 3 events gives 5, which becomes b, while a sum of 10
     * is kept.
     */
    private int updateCounter(int a, int b) {
        counter = a + SettingsSnapshot.getEventCount();

        if (counter < 9) {
            counter = b;
        }

        return counter;
    }

    public static TrackingManager getInstance() {
        if (instance == null) {
            synchronized (TrackingManager.class) {
                if (instance == null) {
                    instance = new TrackingManager();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        Logger.logWarningNoThrow(logTag, StringResolver.decode("4624224fdbdde08c99ad6aca8b647eadd17b8c73a94e8ea25c7e5c638db41825"));

        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Grows the limit by an eighth, floor-divided and capped against overflow; e.g.
                // 1376 becomes 1548.
                limit += Math.min(limit / 8, Integer.MAX_VALUE - limit);
            }

            Logger.logInfo(logTag, message);
        } else if (updateCounter(MainApplication.getInstance().getMode(), 0) < 0) {
            Logger.logNotice(logTag, message);
        } else if (currentLabel.isEmpty()) {
            Logger.logNotice(logTag, message);
        } else {
            Logger.logWarningNoThrow(logTag, message);
        }
    }

    /**
     * Modes 1, 2 and 5 choose the three labels; every other value takes the fixed fallback string.
     */
    public void setLabel(int level) {
        if (level == 1) {
            currentLabel = labelDebug;
        } else if (level == 2) {
            currentLabel = labelInfo;
        } else if (level == 5) {
            currentLabel = labelVerbose;
        } else {
            currentLabel = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
}
