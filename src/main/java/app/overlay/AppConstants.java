// The product ids of Constants and the store link of AppConfig under the name some callers use.
package app.overlay;

public final class AppConstants extends Constants implements AppConfig {
    private AppConstants() {}
}
