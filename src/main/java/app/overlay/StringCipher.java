// Hidden-string look-up under another name: hands on to StringResolver.
package app.overlay;

public final class StringCipher {
    private StringCipher() {}

    public static String decode(String encoded) {
        return StringResolver.decode(encoded);
    }
}
