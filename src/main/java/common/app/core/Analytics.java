// The Application's analytics calls: app.overlay.Analytics under the package it imports it from.
package common.app.core;

public final class Analytics extends app.overlay.Analytics {
    private Analytics() {}
}
