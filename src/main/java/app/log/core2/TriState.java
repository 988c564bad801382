// On, off or automatic, in the order of the animatedVisibility attribute's values.
package app.log.core2;

public enum TriState {
    On, Off, Auto
}
