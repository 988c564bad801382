// Short name under which modules receive the loader's ClientBuilder.
package app.imaging;

public abstract class au_2 {
}
