// The indicator's animation kinds, in the order of the animationType attribute's values.
package animation.coordinate;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
