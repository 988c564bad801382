package com.almetix.aimingmaster;

/** Another name of the Application singleton: hands on to SeUndecobstKitabilyPatabums. */
public final class AimingApp {
    private AimingApp() {}

    public static SeUndecobstKitabilyPatabums getInstance() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }
}
