// Direction the indicator lays its dots out in, in the order of the align attribute's values.
package app.log.core2;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
