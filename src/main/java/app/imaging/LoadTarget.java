// The loader's components: model loaders, decoders, transcoders and data rewinders.
package app.imaging;

import app.core.overlay.imaging.cache.ResourceDecoder;
import app.data.fetch.StreamFetcher;
import app.data.fetch.WrapperRegistry;
import app.image.decode.ResourceTranscoder;
import app.image.decode.TranscoderRegistry;
import app.io.loader.ModelLoader;
import app.io.loader.ModelLoaderFactory;
import app.io.loader.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Each registration method returns this so calls can be chained; lookups filter the stored entries
 * by class.
 */
public class LoadTarget extends s {

    private final MultiModelLoaderFactory modelLoaderFactory = new MultiModelLoaderFactory();
    /**
     * Decoders kept in registration order; getDecoders returns its matches in that same order.
     */
    private final List<DecoderEntry<?, ?>> decoders = new ArrayList<>();
    private final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();
    private final WrapperRegistry wrapperRegistry = new WrapperRegistry();

    public static final class DecoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        DecoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    public <Model> LoadTarget append(Class<Model> modelClass, ModelLoaderFactory<Model, ?> factory) {
        modelLoaderFactory.append(modelClass, factory);
        return this;
    }

    /**
     * Synchronized together with getDecoders, so a lookup never walks the list while it is being
     * changed.
     */
    public synchronized <T, R> LoadTarget append(Class<T> dataClass, Class<R> resourceClass,
                                                 ResourceDecoder<T, R> decoder) {
        decoders.add(new DecoderEntry<>(dataClass, resourceClass, decoder));
        return this;
    }

    public <R, T> LoadTarget register(Class<R> resourceClass, Class<T> transcodeClass,
                                      ResourceTranscoder<R, T> transcoder) {
        transcoderRegistry.register(resourceClass, transcodeClass, transcoder);
        return this;
    }

    public LoadTarget register(StreamFetcher.StreamFactory<?> factory) {
        wrapperRegistry.register(factory);
        return this;
    }

    // The loaders registered for the model's class that accept this model.
    @SuppressWarnings("unchecked")
    public <Model> List<ModelLoader<Model, ?>> getModelLoaders(Model model) {
        List<ModelLoader<Model, ?>> result = new ArrayList<>();
        // Looks up loaders by the model's runtime class, then keeps those whose canHandle accepts
        // it; a null model throws NullPointerException at getClass.
        for (ModelLoader<Model, ?> loader : modelLoaderFactory.build((Class<Model>) model.getClass())) {
            if (loader.canHandle(model)) {
                result.add(loader);
            }
        }
        return result;
    }

    // Decoders for the data whose result fits resourceClass and can be transcoded to transcodeClass.
    public synchronized List<DecoderEntry<?, ?>> getDecoders(Class<?> dataClass, Class<?> resourceClass,
                                                             Class<?> transcodeClass) {
        List<DecoderEntry<?, ?>> result = new ArrayList<>();
        for (DecoderEntry<?, ?> entry : decoders) {
            // An entry matches when it accepts the data class or a supertype of it, yields
            // resourceClass or a subclass, and has a transcoder to transcodeClass. Example: data
            // InputStream, resource Object, transcode BitmapDrawable keeps the
            // InputStream-to-Bitmap entry when getTranscoders finds the registered
            // Bitmap-to-BitmapDrawable transcoder.
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !transcoderRegistry.getTranscoders(entry.resourceClass, transcodeClass).isEmpty()) {
                result.add(entry);
            }
        }
        return result;
    }

    public <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass, Class<R> transcodeClass) {
        return transcoderRegistry.findTranscoder(resourceClass, transcodeClass);
    }

    /**
     * Wraps the data through the registered stream factories; ImageLoader registers one for
     * InputStream.
     */
    public <T> StreamFetcher<T> rewind(T data) {
        return wrapperRegistry.wrap(data);
    }
}
