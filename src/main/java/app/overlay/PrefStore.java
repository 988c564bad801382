// EncryptedPrefs under the name some callers use.
package app.overlay;

public final class PrefStore extends EncryptedPrefs {
    private PrefStore() {}
}
