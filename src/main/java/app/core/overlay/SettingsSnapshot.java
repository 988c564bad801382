// app.overlay.SettingsSnapshot under the package some callers import it from.
package app.core.overlay;

public class SettingsSnapshot extends app.overlay.SettingsSnapshot {
}
