// String look-up under the name some callers use: hands on to app.overlay.StringResolver.
package app.overlay;

public final class KeyDecoder extends LookupStrings {
    private KeyDecoder() {}
}
