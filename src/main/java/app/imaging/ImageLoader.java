// The image loader: one instance per app, made by ClientBuilder on first use. with(...) gives the
// RequestManager that starts loads.
package app.imaging;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.bitmappool.BitmapPool2;
import app.bitmappool.MemoryPool;
import app.config.loader.BaseModule;
import app.config.loader.ModuleCallback;
import app.config.loader.ModuleLoader;
import app.core.overlay.imaging.cache.ImageHeaderParser;
import app.core.overlay.imaging.cache.ResourceDecoder;
import app.data.fetch.MarkedStreamFetcher;
import app.decode.image.Downsampler;
import app.decode.image.StreamBitmapDecoder;
import app.image.decode.BitmapDrawableTranscoder;
import app.image.disk.ImageCacheCallback;
import app.image.target.ViewTargetFactory;
import app.imaging.lifecycle.LifecycleRegistry;
import app.imaging.lifecycle.RequestDispatcher;
import app.imaging.load.engine.Engine;
import app.io.loader.AssetUriLoader;
import app.io.loader.ByteArrayLoader;
import app.io.loader.UriLoader;
import app.messaging.RequestOptions;
import app.messaging.ResultCallback;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the shared bitmap pool, the lifecycle registry that hands out RequestManagers, and an
 * ImageContext that carries the rest of the configuration to requests.
 */
public class ImageLoader extends al {

    /**
     * volatile for the double-checked locking in get, so other threads see the instance only once
     * it is fully built.
     */
    private static volatile ImageLoader imageLoader;

    private final BitmapPool2 bitmapPool;
    private final LifecycleRegistry lifecycleRegistry;
    private final ImageContext imageContext;

    public interface OptionsProvider {
        RequestOptions create();

        default RequestOptions build() {
            return create();
        }
    }

    public ImageLoader(final Context context, Engine engine, ImageCacheCallback memoryCache,
                       final BitmapPool2 bitmapPool, final MemoryPool arrayPool, LifecycleRegistry lifecycleRegistry,
                       RequestDispatcher requestDispatcher, int logLevel, OptionsProvider defaultRequestOptionsFactory,
                       Map<Class<?>, BaseRequestBuilder<?, ?>> defaultTransitionOptions,
                       List<ResultCallback<Object>> defaultRequestListeners, final List<ModuleCallback> manifestModules,
                       final BaseModule annotationGeneratedModule, final ComponentRegistry experiments) {
        this.bitmapPool = bitmapPool;
        this.lifecycleRegistry = lifecycleRegistry;
        // The registry is not built here: each get on this supplier calls createRegistry, so when
        // and how often it runs depends on how ImageContext uses it.
        Helpers.Lazy<LoadTarget> registry = new Helpers.Lazy<LoadTarget>() {
            @Override
            public LoadTarget get() {
                return createRegistry(context, bitmapPool, arrayPool, experiments, manifestModules,
                        annotationGeneratedModule);
            }
        };
        imageContext = new ImageContext(context, arrayPool, registry, new ViewTargetFactory(),
                defaultRequestOptionsFactory, defaultTransitionOptions, defaultRequestListeners, engine, experiments,
                logLevel);
    }

    public static ImageLoader get(Context context) {
        if (imageLoader == null) {
            synchronized (ImageLoader.class) {
                if (imageLoader == null) {
                    // Uses the application context, whose lifetime matches the singleton's.
                    Context appContext = context.getApplicationContext();
                    // Every module found by ModuleLoader gets onRegister with the builder before
                    // build, so its settings are in place when the loader is made. The same list
                    // goes to build for later initialization in createRegistry.
                    List<ModuleCallback> modules = new ModuleLoader(appContext).loadModules();
                    ClientBuilder builder = new ClientBuilder();
                    for (ModuleCallback module : modules) {
                        module.onRegister(appContext, builder);
                    }
                    imageLoader = builder.build(appContext, modules, null);
                }
            }
        }
        return imageLoader;
    }

    public static RequestManager with(Context context) {
        // Calls get first, so the first with call builds the singleton.
        return get(context).lifecycleRegistry.get(context);
    }

    public static RequestManager with(View view) {
        // Uses the view's context, so the RequestManager is whatever the lifecycle registry
        // returns for that context.
        return with(view.getContext());
    }

    public BitmapPool2 getBitmapPool() {
        return bitmapPool;
    }

    ImageContext getImageContext() {
        return imageContext;
    }

    private LoadTarget createRegistry(Context context, BitmapPool2 bitmapPool, MemoryPool arrayPool,
                                      ComponentRegistry experiments, List<ModuleCallback> manifestModules,
                                      BaseModule annotationGeneratedModule) {
        ResourceDecoder<InputStream, Bitmap> streamDecoder;
        // StreamBitmapDecoder is chosen only when DefaultStrategy is registered and the device
        // runs Android P or later. Otherwise Downsampler is used, with an empty header-parser
        // list, the bitmap pool and the array pool.
        if (experiments.hasComponent(ClientBuilder.DefaultStrategy.class)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            streamDecoder = new StreamBitmapDecoder();
        } else {
            streamDecoder = new Downsampler(new ArrayList<ImageHeaderParser>(), bitmapPool, arrayPool);
        }
        ContentResolver resolver = context.getContentResolver();
        // Registers in this order: the InputStream rewinder factory, the InputStream-to-Bitmap
        // decoder, the Bitmap-to-BitmapDrawable transcoder, then model loaders for byte arrays and
        // for Uris (assets first, then the content resolver).
        LoadTarget registry = new LoadTarget()
                .register(new MarkedStreamFetcher.InputStreamFactory(arrayPool))
                .append(InputStream.class, Bitmap.class, streamDecoder)
                .register(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(context))
                .append(byte[].class, new ByteArrayLoader.StreamFactory())
                .append(Uri.class, new AssetUriLoader.AssetStreamFactory(context.getAssets()))
                .append(Uri.class, new UriLoader.UriStreamFactory(resolver));
        // Manifest modules run first, then the annotation-generated module, which runs only when
        // non-null. Either may add to the registry after the built-in entries.
        for (ModuleCallback module : manifestModules) {
            module.onInitialize(context, this, registry);
        }
        if (annotationGeneratedModule != null) {
            annotationGeneratedModule.onInitialize(context, this, registry);
        }
        return registry;
    }
}
