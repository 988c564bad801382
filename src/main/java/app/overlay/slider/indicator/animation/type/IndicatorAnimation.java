// Indicator animations the image slider offers; each is the indicator's animation kind of the same name.
package app.overlay.slider.indicator.animation.type;

public enum IndicatorAnimation {
    WORM
}
