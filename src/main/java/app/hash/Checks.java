// Argument checks used across the image loader.
package app.hash;

public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
