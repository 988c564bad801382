// Makes a ModelLoader for one model and data type.
package app.io.loader;

public interface ModelLoaderFactory<T, Y> {

    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
