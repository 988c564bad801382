// Hidden-string look-up under the name the Application uses: hands on to app.overlay.StringResolver.
package common.util;

import app.overlay.StringResolver;

public final class TextCipher {
    private TextCipher() {}

    public static String reveal(String encoded) {
        return StringResolver.decode(encoded);
    }
}
