// String look-up under the name some callers use: hands on to app.overlay.StringResolver.
package app.text;

public final class TextDecoder extends app.overlay.LookupStrings {
    private TextDecoder() {}
}
