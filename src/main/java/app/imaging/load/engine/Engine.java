// Runs loads. A result still in use or in the memory cache is handed over at once; otherwise the
// model's data is fetched and decoded on a worker thread and the result delivered on the callback
// executor. Resources are counted while in use and go to the memory cache when released.
package app.imaging.load.engine;

import app.cache.pages2.CacheKey;
import app.cache.pages2.DataOptions;
import app.cache.pages2.DataSource;
import app.cache.pages2.Transformation;
import app.cache.pages2.engine.Resource;
import app.core.overlay.cache.pages2.engine.LoadException;
import app.core.overlay.imaging.cache.ResourceDecoder;
import app.data.fetch.DataFetcher;
import app.data.fetch.StreamFetcher;
import app.image.disk.DiskCache;
import app.image.disk.ImageCacheCallback;
import app.imaging.ImageContext;
import app.imaging.LoadTarget;
import app.imaging.Priority;
import app.imaging.load.engine.executor.BufferPool;
import app.io.loader.ModelLoader;
import app.memory.BitmapPool;
import app.messaging.LoadCallback;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Resources handed out by load are tracked in activeResources and returned through release;
 * fetching and decoding run on sourceExecutor, and results come back through onJobComplete on the
 * callback executor.
 */
public class Engine extends BitmapPool implements ImageCacheCallback.ImageLoadCallback {

    private final ImageCacheCallback cache;
    private final BufferPool sourceExecutor;
    /**
     * Maps a key to the resource currently shown by at least one request; only memory-cacheable
     * loads are put here. It is read and written only inside this engine's synchronized methods.
     */
    private final Map<CacheKey, EngineResource<?>> activeResources = new HashMap<>();

    public Engine(ImageCacheCallback cache, DiskCache.DiskCacheSource diskCacheFactory, BufferPool diskCacheExecutor,
                  BufferPool sourceExecutor, BufferPool sourceUnlimitedExecutor, BufferPool animationExecutor,
                  boolean isActiveResourceRetentionAllowed) {
        this.cache = cache;
        this.sourceExecutor = sourceExecutor;
        // Registers this engine so the memory cache reports the resources it drops through
        // deliver, which recycles them.
        cache.setListener(this);
    }

    // Returns the started job, or null when the result was delivered at once.
    public synchronized <R> LoadJob<R> load(ImageContext context, Object model, CacheKey signature, int width,
            int height, Class<?> resourceClass, Class<R> transcodeClass, Priority priority,
            Map<Class<?>, Transformation<?>> transformations, boolean isMemoryCacheable, DataOptions options,
            LoadCallback cb, Executor callbackExecutor) {
        // The key gets its own DataOptions instance and a new HashMap of transformations, so later
        // changes to the caller's map cannot alter the key's hash while it sits in
        // activeResources.
        DataOptions optionsCopy = new DataOptions();
        optionsCopy.putAll(options);
        EngineKey key = new EngineKey(model, signature, width, height, new HashMap<>(transformations),
                resourceClass, transcodeClass, optionsCopy);
        // When the load is not memory-cacheable, both the active map and the memory cache are
        // skipped and a new job always starts.
        if (isMemoryCacheable) {
            EngineResource<?> active = activeResources.get(key);
            if (active == null) {
                // A memory-cache hit is taken out of the cache and moved into activeResources; the
                // engine itself only ever puts EngineResources into the cache (see release), which
                // is what the cast relies on.
                active = (EngineResource<?>) cache.onRequest(key);
                if (active != null) {
                    activeResources.put(key, active);
                }
            }
            if (active != null) {
                // Each delivery counts one acquire that must be matched by one release. Here
                // cb.onReady runs on the calling thread, inside the engine's lock, not on
                // callbackExecutor.
                active.acquired++;
                cb.onReady(active, DataSource.MEMORY_CACHE, false);
                return null;
            }
        }
        LoadJob<R> job = new LoadJob<>(context, key, priority, isMemoryCacheable, cb, callbackExecutor);
        sourceExecutor.execute(job);
        return job;
    }

    // Called once per delivered resource when its request no longer shows it.
    public synchronized void release(Resource<?> resource) {
        EngineResource<?> engineResource = (EngineResource<?>) resource;
        // Only the last release goes on; for example, a resource shown by two requests has
        // acquired 2, the first release leaves 1 and returns, the second reaches 0.
        if (--engineResource.acquired > 0) {
            return;
        }
        // Removes the entry only if it still maps to this exact instance: onJobComplete may have
        // replaced it with a newer resource under an equal key, and that one must stay active.
        if (activeResources.get(engineResource.key) == engineResource) {
            activeResources.remove(engineResource.key);
        }
        // Memory-cacheable resources go to the memory cache for reuse; the others have no
        // remaining holder, so they are recycled now.
        if (engineResource.isMemoryCacheable) {
            cache.onResult(engineResource.key, engineResource);
        } else {
            engineResource.recycle();
        }
    }

    // The memory cache dropped this resource.
    @Override
    public void deliver(Resource<?> resource) {
        // Not synchronized, since it touches no engine state.
        resource.recycle();
    }

    /**
     * Runs on the callback executor under the engine's lock. A job cancelled before this point has
     * its result recycled and nothing is delivered; otherwise acquired starts at 1 for the single
     * onReady that follows. Two jobs for equal keys can run at once, since load only finds
     * finished resources, so the put may replace an earlier one; release's identity check keeps
     * that safe.
     */
    private synchronized <R> EngineResource<R> onJobComplete(LoadJob<R> job, Resource<R> result) {
        if (job.cancelled) {
            result.recycle();
            return null;
        }
        EngineResource<R> engineResource = new EngineResource<>(result, job.key, job.isMemoryCacheable);
        engineResource.acquired++;
        if (job.isMemoryCacheable) {
            activeResources.put(job.key, engineResource);
        }
        return engineResource;
    }

    /**
     * cancel only sets a flag; a running fetch and decode carry on. The flag is checked after
     * fetching, and again on the callback thread before a result or error is delivered.
     */
    public final class LoadJob<R> implements Runnable {
        private final ImageContext context;
        private final EngineKey key;
        private final Priority priority;
        private final boolean isMemoryCacheable;
        private final LoadCallback cb;
        private final Executor callbackExecutor;
        /**
         * Volatile because it is set from the caller's thread and read on worker and callback
         * threads.
         */
        private volatile boolean cancelled;
        /**
         * Set on the worker thread and read on the callback thread; handing the Runnable to
         * callbackExecutor makes the write visible there, as Executor submission happens-before
         * execution.
         */
        private DataSource dataSource = DataSource.LOCAL;

        LoadJob(ImageContext context, EngineKey key, Priority priority, boolean isMemoryCacheable,
                LoadCallback cb, Executor callbackExecutor) {
            this.context = context;
            this.key = key;
            this.priority = priority;
            this.isMemoryCacheable = isMemoryCacheable;
            this.cb = cb;
            this.callbackExecutor = callbackExecutor;
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            try {
                // decodeFromSource either returns a non-null result or throws, so onJobComplete
                // always gets a resource.
                final Resource<R> result = decodeFromSource();
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        EngineResource<R> engineResource = onJobComplete(LoadJob.this, result);
                        if (engineResource != null) {
                            cb.onReady(engineResource, dataSource, false);
                        }
                    }
                });
            } catch (final LoadException e) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the callback thread, so a cancel made any time before this
                        // runs suppresses the error.
                        if (!cancelled) {
                            cb.onDone(e);
                        }
                    }
                });
            }
        }

        // Tries each model loader that handles the model until one yields a decoded result.
        private Resource<R> decodeFromSource() throws LoadException {
            // Loaders are tried in the order the registry returns them and the first non-null
            // result wins. A loader that builds no LoadData is skipped without a cause; every
            // failure from the others is collected, so the final exception lists them all, and
            // with no loaders it carries an empty list.
            LoadTarget registry = context.getCache();
            List<Throwable> causes = new ArrayList<>();
            for (ModelLoader<Object, ?> loader : registry.getModelLoaders(key.model)) {
                ModelLoader.LoadData<?> loadData = loader.buildLoadData(key.model, key.width, key.height, key.options);
                if (loadData != null) {
                    Resource<R> result = loadFrom(registry, loadData, causes);
                    if (result != null) {
                        return result;
                    }
                }
            }
            throw new LoadException("Failed to load resource for " + key.model, causes);
        }

        @SuppressWarnings("unchecked")
        private <Data> Resource<R> loadFrom(LoadTarget registry, ModelLoader.LoadData<Data> loadData,
                                            List<Throwable> causes) {
            DataFetcher<Data> fetcher = loadData.fetcher;
            // One-element arrays let the anonymous callback hand values back, and the latch makes
            // this worker thread wait, so a fetcher that calls back on another thread is still
            // used synchronously here.
            final Object[] data = new Object[1];
            final Exception[] error = new Exception[1];
            final CountDownLatch done = new CountDownLatch(1);
            try {
                fetcher.loadData(priority, new DataFetcher.DataCallback<Data>() {
                    @Override
                    public void onDataReady(Data result) {
                        data[0] = result;
                        done.countDown();
                    }

                    @Override
                    public void onLoadFailed(Exception e) {
                        error[0] = e;
                        done.countDown();
                    }
                });
                // Waits with no timeout until the fetcher calls one of the two callbacks.
                done.await();
                if (error[0] != null) {
                    causes.add(error[0]);
                    return null;
                }
                // Null data counts as no result with no cause added; a job cancelled while
                // fetching skips decoding this data.
                if (data[0] == null || cancelled) {
                    return null;
                }
                // Records the source of the fetcher whose data is being decoded; if decoding fails
                // and a later loader succeeds, that loader's source overwrites it.
                dataSource = fetcher.getDataSource();
                return decode(registry, data[0], causes);
            } catch (InterruptedException e) {
                // An interrupted wait counts as this loader failing, and its exception joins the
                // causes.
                causes.add(e);
                return null;
            } finally {
                // Runs on every path and only after decode returns, so the fetcher's data stays
                // available for the whole decode.
                fetcher.cleanup();
            }
        }

        // Tries each decoder for the data until one decodes it; the data is rewound between tries.
        private Resource<R> decode(LoadTarget registry, Object data, List<Throwable> causes) {
            // Decoders are matched by the data's runtime class and the requested resource and
            // transcode classes; each decoder reads through this rewinder, which is cleaned up
            // only after all tries.
            StreamFetcher<Object> rewinder = registry.rewind(data);
            try {
                for (LoadTarget.DecoderEntry<?, ?> entry
                        : registry.getDecoders(data.getClass(), key.resourceClass, key.transcodeClass)) {
                    Resource<R> result = decodeWith(registry, entry, rewinder, causes);
                    if (result != null) {
                        return result;
                    }
                }
                return null;
            } finally {
                rewinder.cleanup();
            }
        }

        @SuppressWarnings("unchecked")
        private <Z> Resource<R> decodeWith(LoadTarget registry, LoadTarget.DecoderEntry<?, Z> entry,
                                           StreamFetcher<Object> rewinder, List<Throwable> causes) {
            // The cast relies on the registry having chosen decoders for this data's class.
            ResourceDecoder<Object, Z> decoder = (ResourceDecoder<Object, Z>) entry.decoder;
            try {
                // handles and decode each take the data from rewinder.load() rather than sharing
                // one read. A false handles, a null decode or an IOException or RuntimeException
                // each make the next decoder be tried, the exception being kept as a cause.
                if (!decoder.handles(rewinder.load(), key.options)) {
                    return null;
                }
                Resource<Z> decoded = decoder.decode(rewinder.load(), key.width, key.height, key.options);
                if (decoded == null) {
                    return null;
                }
                Resource<Z> transformed = decoded;
                // The transformation is looked up by the decoded resource's class, not the
                // requested one; with no match the resource passes through unchanged.
                Transformation<Z> transformation = (Transformation<Z>) key.transformations.get(decoded.getResourceClass());
                if (transformation != null) {
                    transformed = transformation.transform(context, decoded, key.width, key.height);
                    // A transformation may return the same resource; only when it returns a new
                    // one is the original recycled, since recycling the same object would free
                    // what is returned.
                    if (!decoded.equals(transformed)) {
                        decoded.recycle();
                    }
                }
                // Transcodes from the decoder entry's resource class to the request's transcode
                // class; this is the resource the job delivers.
                return registry.getTranscoder(entry.resourceClass, (Class<R>) key.transcodeClass)
                        .transcode(transformed, key.options);
            } catch (IOException | RuntimeException e) {
                causes.add(e);
                return null;
            }
        }
    }

    // A resource handed out by the engine, counted while requests show it.
    private static final class EngineResource<Z> implements Resource<Z> {
        private final Resource<Z> resource;
        private final EngineKey key;
        private final boolean isMemoryCacheable;
        private int acquired;

        EngineResource(Resource<Z> resource, EngineKey key, boolean isMemoryCacheable) {
            this.resource = resource;
            this.key = key;
            this.isMemoryCacheable = isMemoryCacheable;
        }

        @Override
        public Class<Z> getResourceClass() {
            return resource.getResourceClass();
        }

        @Override
        public Z get() {
            return resource.get();
        }

        @Override
        public int getSize() {
            return resource.getSize();
        }

        @Override
        public void recycle() {
            // The engine calls this when the last release finds the resource not memory-cacheable,
            // or when the memory cache drops it through deliver.
            resource.recycle();
        }
    }

    // Identifies a load for the in-memory caches; it is never written to disk.
    private static final class EngineKey implements CacheKey {
        private final Object model;
        private final CacheKey signature;
        private final int width;
        private final int height;
        private final Map<Class<?>, Transformation<?>> transformations;
        private final Class<?> resourceClass;
        private final Class<?> transcodeClass;
        private final DataOptions options;

        EngineKey(Object model, CacheKey signature, int width, int height,
                  Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                  Class<?> transcodeClass, DataOptions options) {
            this.model = model;
            this.signature = signature;
            this.width = width;
            this.height = height;
            this.transformations = transformations;
            this.resourceClass = resourceClass;
            this.transcodeClass = transcodeClass;
            this.options = options;
        }

        @Override
        public void updateDigest(MessageDigest messageDigest) {
            // Throws because the key is only used as a map key in memory.
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof EngineKey)) {
                return false;
            }
            EngineKey other = (EngineKey) o;
            // Every object field must be non-null, since equals and hashCode call methods on each
            // of them.
            return model.equals(other.model) && signature.equals(other.signature) && width == other.width
                    && height == other.height && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass) && transcodeClass.equals(other.transcodeClass)
                    && options.equals(other.options);
        }

        @Override
        public int hashCode() {
            // Combines the same fields as equals with the multiplier 31, so equal keys get equal
            // hashes; int overflow simply wraps.
            int hashCode = model.hashCode();
            hashCode = 31 * hashCode + signature.hashCode();
            hashCode = 31 * hashCode + width;
            hashCode = 31 * hashCode + height;
            hashCode = 31 * hashCode + transformations.hashCode();
            hashCode = 31 * hashCode + resourceClass.hashCode();
            hashCode = 31 * hashCode + transcodeClass.hashCode();
            return 31 * hashCode + options.hashCode();
        }
    }
}
