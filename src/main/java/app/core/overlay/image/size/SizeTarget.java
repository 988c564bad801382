// Name of app.imaging.SizeTarget used by view-measured size providers.
package app.core.overlay.image.size;

public interface SizeTarget<T> extends app.imaging.SizeTarget<T> {
}
