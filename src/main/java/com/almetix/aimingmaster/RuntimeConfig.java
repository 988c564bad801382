package com.almetix.aimingmaster;

/** Another name of the Application singleton: hands on to SeUndecobstKitabilyPatabums. */
public final class RuntimeConfig {
    private RuntimeConfig() {}

    public static SeUndecobstKitabilyPatabums getInstance() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }
}
