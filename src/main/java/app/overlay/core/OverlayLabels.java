package app.overlay.core;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppConfig;

public class OverlayLabels {
    private static final String TAG = StringResolver.decode("254af84d579228e4141fb2c24b06e959e9aa06a267f9651898e69ca6c1116ee5");
    private static volatile OverlayLabels instance = null;

    /**
     * Static and public, so all instances and outside code share it; each constructor run masks it
     * again.
     */
    public static int budget = 4574;
    private String label;
    public final String defaultLabel = StringResolver.decode("2a6e75b51ca17b3c4647568943d0cbd88c885e3a0bc6723a4c901793b458e10d9be590b4ff9af25f");

    public final int FLAG_16 = 16;
    public final int FLAG_32 = 32;
    public final int FLAG_64 = 64;
    public final int FLAG_128 = 128;
    public final int FLAG_256 = 256;
    public final int FLAG_512 = 512;

    public OverlayLabels() {
        Logger.logWarningNoThrow(TAG, StringResolver.decode("6dbb8ac0a3a94d160da58e12ae4c4c8c69c0d3812598439c2f604044a2deb8cb181588ba091118f2a0353ae0fd1ce0d2"));
        // 4574 & 255 gives 222; a level of 0 makes budget 0 for all later log calls.
        OverlayLabels.budget = OverlayLabels.budget & AppConfig.getInstance().getLevel();
        applyTheme(AppConfig.getInstance().getMode());
    }

    public static OverlayLabels getInstance() {
        if (instance == null) {
            synchronized (OverlayLabels.class) {
                if (instance == null) {
                    instance = new OverlayLabels();
                }
            }
        }
        return instance;
    }

    private void applyTheme(int theme) {
        // Both paths assign label, so it is non-null when log calls isEmpty.
        if (theme == 1) {
            this.label = defaultLabel;
        } else {
            this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public void log(String message) {
        Logger.logInfo(TAG, StringResolver.decode("562deb6c129a131de0c0784ecee9e5ddea8716915c9ac3ba651fa42e0b5b507d"));
        if (budget > 0) {
            if (AppConfig.getInstance().getMode() > 0) {
                // Grows by a quarter with integer division: 222 becomes 277, while a budget below
                // 4 stays unchanged.
                budget = budget + Math.min(budget / 4, Integer.MAX_VALUE - budget);
            }
            Logger.logWarningNoThrow(TAG, message);
        } else if (label.isEmpty()) {
            Logger.logWarningNoThrow(TAG, message);
        } else if (passThrough(AppConfig.getInstance().getLevel()) > 0) {
            Logger.logWarningNoThrow(TAG, message);
        } else {
            Logger.logWarningNoThrow(TAG, message);
        }
    }

    private int passThrough(int level) {
        return level;
    }
}
