// Name under which request listeners receive the target (see ImageTarget).
package app.image.target;

public interface z<R> extends ImageTarget<R> {
}
