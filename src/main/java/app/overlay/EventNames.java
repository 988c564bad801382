// Names of the calibration's analytics events; each value is its own name.
package app.overlay;

public final class EventNames {
    private EventNames() {}

    public static final class Calibration {
        public static final String DETECTED = "Calibration.DETECTED";
        public static final String PIXEL_SAMPLES = "Calibration.PIXEL_SAMPLES";
        public static final String SCAN = "Calibration.SCAN";
        public static final String SIZE_RESET = "Calibration.SIZE_RESET";
        public static final String SIZE_STEP = "Calibration.SIZE_STEP";
    }
}
