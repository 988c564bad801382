package com.almetix.aimingmaster;

import android.app.Application;

/** Another name of the Application singleton, which extends it: hands on to SeUndecobstKitabilyPatabums. */
public abstract class AimingApplication extends Application {
    public static SeUndecobstKitabilyPatabums getInstance() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }

    public static SeUndecobstKitabilyPatabums get() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }

    public abstract int getMode();
}
