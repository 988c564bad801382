// Keeps the registered ModelLoaderFactories and builds the loaders for a model class.
package app.io.loader;

import java.util.ArrayList;
import java.util.List;

public class MultiModelLoaderFactory {

    private final List<Entry<?>> entries = new ArrayList<>();

    /**
     * Registration order is kept, and duplicates are allowed; each builds its own loader.
     */
    public synchronized <Model> void append(Class<Model> modelClass, ModelLoaderFactory<Model, ?> factory) {
        entries.add(new Entry<>(modelClass, factory));
    }

    @SuppressWarnings("unchecked")
    public synchronized <Model> List<ModelLoader<Model, ?>> build(Class<Model> modelClass) {
        List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
        for (Entry<?> entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                // Passes this so a factory can build loaders it delegates to; the lock is
                // reentrant, so such a nested build on the same thread does not block.
                loaders.add((ModelLoader<Model, ?>) entry.factory.build(this));
            }
        }
        return loaders;
    }

    private static final class Entry<Model> {
        final Class<Model> modelClass;
        final ModelLoaderFactory<Model, ?> factory;

        Entry(Class<Model> modelClass, ModelLoaderFactory<Model, ?> factory) {
            this.modelClass = modelClass;
            this.factory = factory;
        }
    }
}
