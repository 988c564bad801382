/*
 * Unlike the static aliases, this hands out one instance. Each of its getters fetches
 * SeUndecobstKitabilyPatabums.getInstance() on every call and returns that object's context,
 * package manager, flags, level or service-running state, so this class stores no state of its
 * own.
 */
package com.almetix.aimingmaster;

import android.content.Context;
import android.content.pm.PackageManager;

/** Another name of the Application singleton: hands on to SeUndecobstKitabilyPatabums. */
public final class OverlayServiceControl {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final OverlayServiceControl INSTANCE = new OverlayServiceControl();

    private OverlayServiceControl() {}

    public static OverlayServiceControl getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return SeUndecobstKitabilyPatabums.getInstance().getApplicationContext();
    }

    public PackageManager getPackageManager() {
        return SeUndecobstKitabilyPatabums.getInstance().getPackageManager();
    }

    public int getFlags() {
        return SeUndecobstKitabilyPatabums.getInstance().getFlags();
    }

    public int getLevel() {
        return SeUndecobstKitabilyPatabums.getInstance().getLevel();
    }

    // True while the overlay service runs.
    public boolean isOverlayActive() {
        return SeUndecobstKitabilyPatabums.getInstance().isServiceRunning();
    }
}
