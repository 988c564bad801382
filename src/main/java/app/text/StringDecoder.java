package app.text;

/**
 * Look-up of the app's hidden strings. The text stays hidden: each look-up hands back what it is
 * given.
 */
public class StringDecoder {
    private final String encoded;

    public StringDecoder(String encoded) {
        this.encoded = encoded;
    }

    public String getDecoded() {
        return decode(encoded);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeHex(String s) {
        return decode(s);
    }

    public static String decodeXor(String s) {
        return decode(s);
    }

    public static String decodeBase(String s) {
        return decode(s);
    }

    public static String decodeString(String s) {
        return decode(s);
    }

    public static String decodeText(String s) {
        return decode(s);
    }
}
