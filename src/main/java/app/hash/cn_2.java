// Short name for combining a value into a running hash code.
package app.hash;

public final class cn_2 {

    private cn_2() {
    }

    public static int bh(Object object, int accumulator) {
        return accumulator * 31 + (object == null ? 0 : object.hashCode());
    }
}
