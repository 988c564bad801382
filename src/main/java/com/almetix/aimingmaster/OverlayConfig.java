package com.almetix.aimingmaster;

/** Another name of the Application singleton: hands on to SeUndecobstKitabilyPatabums. */
public final class OverlayConfig {
    private OverlayConfig() {}

    public static SeUndecobstKitabilyPatabums getInstance() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }
}
