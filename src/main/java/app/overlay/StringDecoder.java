// app.text.StringDecoder under the package some callers import it from.
package app.overlay;

public final class StringDecoder extends app.text.StringDecoder {
    private StringDecoder() {
        super(null);
    }
}
