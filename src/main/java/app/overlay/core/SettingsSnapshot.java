// app.overlay.SettingsSnapshot under the package some callers import it from.
package app.overlay.core;

public class SettingsSnapshot extends app.overlay.SettingsSnapshot {
}
