// Short name for Checks.checkNotNull.
package app.hash;

public final class y {

    private y() {
    }

    public static <T> T h(T arg) {
        return Checks.checkNotNull(arg);
    }
}
