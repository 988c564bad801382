// Hidden-string look-up under the name the Application uses: hands on to app.overlay.StringResolver.
package common.app.core;

import app.overlay.StringResolver;

public final class StringCipher {
    private StringCipher() {}

    public static String reveal(String encoded) {
        return StringResolver.decode(encoded);
    }
}
