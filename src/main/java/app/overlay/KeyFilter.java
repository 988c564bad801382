// A calibration marker view: accept(rotation) redraws it and says whether its window layout must be updated.
package app.overlay;

public interface KeyFilter {
    boolean accept(int rotation);
}
