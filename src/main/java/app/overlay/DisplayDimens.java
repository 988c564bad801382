// DensityUtil under the name some callers use.
package app.overlay;

public final class DisplayDimens extends DensityUtil {
    private DisplayDimens() {}
}
