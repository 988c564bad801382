package com.almetix.aimingmaster;

/** Another name of the Application singleton: hands on to SeUndecobstKitabilyPatabums. */
public final class AimingApplication {
    private AimingApplication() {}

    public static SeUndecobstKitabilyPatabums getInstance() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }

    public static SeUndecobstKitabilyPatabums get() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }
}
