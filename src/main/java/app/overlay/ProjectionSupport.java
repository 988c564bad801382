// PermissionHelper3 under the name some callers use.
package app.overlay;

public final class ProjectionSupport extends PermissionHelper3 {
    private ProjectionSupport() {}
}
