// app.overlay.SettingsSnapshot under the package some callers import it from.
package app.base.overlay;

public class SettingsSnapshot extends app.overlay.SettingsSnapshot {
}
