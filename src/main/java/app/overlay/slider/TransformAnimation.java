// Page transitions the image slider offers.
package app.overlay.slider;

public enum TransformAnimation {
    SIMPLETRANSFORMATION
}
