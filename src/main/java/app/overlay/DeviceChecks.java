// Device checks under the name some callers use: hands on to RotationUtils.
package app.overlay;

public final class DeviceChecks {
    private DeviceChecks() {}

    public static boolean isPlatformWithCode() {
        return RotationUtils.isPlatformWithCode();
    }

    public static boolean isManufacturerModelEl() {
        return RotationUtils.isManufacturerModelEl();
    }

    public static boolean hasSuspiciousDisplay() {
        return RotationUtils.hasSuspiciousDisplay();
    }

    public static boolean isBrandDs() {
        return RotationUtils.isBrandDs();
    }
}
