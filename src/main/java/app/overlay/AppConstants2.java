// The product ids of Constants and the store link of AppConfig under the name some callers use.
package app.overlay;

public final class AppConstants2 extends Constants implements AppConfig {
    private AppConstants2() {}
}
