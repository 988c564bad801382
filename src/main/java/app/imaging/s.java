// Short name under which modules receive the loader's component registry (see LoadTarget).
package app.imaging;

public abstract class s {
}
