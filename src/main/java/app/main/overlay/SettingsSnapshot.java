// app.overlay.SettingsSnapshot under the package some callers import it from.
package app.main.overlay;

public class SettingsSnapshot extends app.overlay.SettingsSnapshot {
}
