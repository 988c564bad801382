/*
 * Collects optional image-loading components through chained setters and assembles them into an
 * ImageLoader in build. Each setter stores its argument in a field and returns this. Build then
 * fills every field still null with a default. The memory cache, memory pool and cache-size
 * provider defaults are all sized from diskCacheFactory, so that factory is resolved before them.
 * Toggle setters add or remove marker components in componentBuilder, which build turns into one
 * ComponentRegistry shared by the LifecycleRegistry and the ImageLoader. Most setters also run a
 * condition-gated logging or diagnostics call around the store.
 */
package app.imaging;

import android.content.Context;
import android.os.Build;

import app.imaging.lifecycle.DefaultRequestDispatcher;
import app.imaging.lifecycle.LifecycleRegistry;
import app.imaging.lifecycle.RequestDispatcher;
import app.imaging.load.engine.Engine;
import app.bitmappool.BitmapPool2;
import app.bitmappool.BitmapPoolAdapter;
import app.bitmappool.MemoryPool;
import app.imaging.load.engine.bitmap.MemoryPoolAdapter;
import app.imaging.load.engine.bitmap.SizedBitmapPool;
import app.image.disk.DiskCache;
import app.imaging.load.engine.cache.DiskCacheBuilder;
import app.image.disk.ImageCacheCallback;
import app.image.disk.InternalDiskCacheFactory;
import app.image.disk.ResultAdapter;
import app.imaging.load.engine.executor.BufferPool;
import app.messaging.RequestOptions;
import app.messaging.ResultCallback;
import app.config.loader.BaseModule;
import app.config.loader.ModuleCallback;
import app.hash.Checks;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import lib.collection.CompactMap;

import com.guard.FlowGuard;
import com.almetix.aimingmaster.MainApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ClientBuilder extends au_2 {

    /**
     * Per-class request builders filled by registerConverter and handed to the ImageLoader by
     * build.
     */
    private final Map<Class<?>, BaseRequestBuilder<?, ?>> converters = new CompactMap<>();
    /**
     * Default of 4; setLogLevel only accepts values from 2 to 6 inclusive.
     */
    private int logLevel = 4;
    private final ComponentRegistry.Builder componentBuilder = new ComponentRegistry.Builder();
    /**
     * The default provider returns a new RequestOptions on every create call, so callers never
     * share one options object.
     */
    private ImageLoader.OptionsProvider converterFactory = new ImageLoader.OptionsProvider() {
        @NonNull
        @Override
        public RequestOptions create() {
            return new RequestOptions();
        }
    };
    /**
     * Each component field below stays null until a setter assigns it, and build replaces any null
     * with a default. Several are written by setters whose names differ from the field, so check
     * the setter body before changing one.
     */
    private BitmapPool2 memoryCache;
    private boolean debugEnabled;
    @Nullable
    private LifecycleRegistry.Module listener;
    /**
     * Null until the first addInterceptor call; build swaps it for an empty list or an
     * unmodifiable view.
     */
    @Nullable
    private List<ResultCallback<Object>> interceptors;
    /**
     * Written by setRequestDispatcher; when non-null, build skips constructing its own Engine.
     */
    private Engine bitmapPool;
    /**
     * Written by setDownloader and setDownloaderDeprecated.
     */
    private BufferPool executor;
    /**
     * Written by setFetcher.
     */
    private BufferPool decoder;
    /**
     * Written by setExecutorService.
     */
    private BufferPool fetcher;
    private MemoryPool encoder;
    /**
     * Written by setBitmapPoolFactory.
     */
    private DiskCache.DiskCacheSource cacheFactory;
    /**
     * Written by setMemoryCacheSize; used both by the default Engine and by the ImageLoader.
     */
    private ImageCacheCallback cacheSizeProvider;
    private DiskCacheBuilder diskCacheFactory;
    /**
     * Written by setCacheSizeProvider.
     */
    private RequestDispatcher requestDispatcher;

    @NonNull
    public ClientBuilder setDownloader(@Nullable BufferPool downloader) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiLogger.getInstance().log(StringDecoder.decode("62b23408d4b4536ad0173f3e5f8f59dd7e1bc050177a7376058c8f90a2c65eede269ba68dbfeccc0ef947a4b0097137aaf19d08ea472b63b5f0691f6410c9edc9bc15e1d53327c9c3fcbc1f651928454da9e1bc3639bf93fa4f9a462de9c9196c398fd32dff371c0f28aeb1e299578dd"));
        }
        this.executor = downloader;
        return this;
    }

    /**
     * DefaultStrategy is kept only when enabled is true and the SDK level is at least 29. On older
     * devices a call with true still removes it, for example SDK 28 with enabled true gives false.
     */
    public ClientBuilder setHardwareEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT < 0xd) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7650043d4605e78cfd46b271e11a87ef9fc248bdfc8ff673"));
        }
        componentBuilder.addOrRemove(new DefaultStrategy(), enabled && (Build.VERSION.SDK_INT >= 0x1d));
        return this;
    }

    // Anything not configured beforehand falls back to a default instance.
    @NonNull
    public ImageLoader build(@NonNull Context context, List<ModuleCallback> tasks, BaseModule logTask) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Tracker.getInstance().logEvent(StringDecoder.decode("417e847c8aeaae6d181b9190690cb1e3f06618e533cc9ac60480ec28cb44940b454101316ba259352c00fc86217b99adf26c5514636e4a7ddeca97865f6aad73e75ff1beb3ac5d4e"));
        }
        // Must be resolved before the default Engine is built below, since the Engine receives
        // this pool.
        if (executor == null) {
            executor = BufferPool.forExecutor();
        }
        if (FlowGuard.getCounter() < FlowGuard.getThreshold(4)) {
            FlowGuard.onThresholdMissed();
        }
        if (decoder == null) {
            decoder = BufferPool.forDecoder();
        }
        if (fetcher == null) {
            fetcher = BufferPool.forFetcher();
        }
        // Has to come before the memory cache, memory pool and cache-size defaults, because all
        // three read their sizes from this factory.
        if (diskCacheFactory == null) {
            diskCacheFactory = new DiskCacheBuilder.Builder(context).build();
        }
        if (requestDispatcher == null) {
            requestDispatcher = new DefaultRequestDispatcher();
        }
        if (ConfigManager.getInstance().isSameSession(0xe)) {
            DeviceDiagnostics.dispatchReport(0xf);
        }
        if (memoryCache == null) {
            // A positive size selects SizedBitmapPool. Zero or a negative size selects
            // BitmapPoolAdapter, so a factory reporting 0 gets the adapter.
            final int size = diskCacheFactory.getPoolSize();
            if (size > 0) {
                memoryCache = new SizedBitmapPool(size);
            } else {
                memoryCache = new BitmapPoolAdapter();
            }
        }
        if (encoder == null) {
            encoder = new MemoryPoolAdapter(diskCacheFactory.getMemoryPoolSize());
        }
        if (cacheSizeProvider == null) {
            cacheSizeProvider = new ResultAdapter(diskCacheFactory.getCacheSize());
        }
        if (MainApplication.getInstance().getMode() > 0) {
            Tracker.getInstance().logEvent(StringDecoder.decode("6048d624eaa81bfc3fee6f809cfcf91bd1c3b29ebd610b71eb1c4206a6db47837cce8fe5c770030c"));
        }
        if (cacheFactory == null) {
            cacheFactory = new InternalDiskCacheFactory(context);
        }
        // Only a freshly built Engine receives the pools, cache factory and debugEnabled. An
        // Engine supplied through setRequestDispatcher is used as given, and those fields then
        // reach it only if it was built from them.
        if (bitmapPool == null) {
            bitmapPool = new Engine(cacheSizeProvider, cacheFactory, decoder, executor, BufferPool.forEngine(), fetcher, debugEnabled);
        }
        if (interceptors == null) {
            // Once build has run, interceptors is an empty or unmodifiable list. Any
            // addInterceptor call after build would then throw UnsupportedOperationException, so
            // all interceptors must be added first.
            interceptors = Collections.emptyList();
        } else {
            interceptors = Collections.unmodifiableList(interceptors);
        }
        // The same registry instance goes to both the LifecycleRegistry and the ImageLoader, so
        // both see the same toggles.
        ComponentRegistry registry = componentBuilder.build();
        if (FlowGuard.getCounter() < FlowGuard.getThreshold(1)) {
            FlowGuard.onThresholdMissed();
        }
        // The listener may be null here if setListener was never called.
        LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(listener, registry);
        // Fields keep their filled defaults after this call, so a second build reuses the same
        // components.
        return new ImageLoader(context, bitmapPool, cacheSizeProvider, memoryCache, encoder, lifecycleRegistry, requestDispatcher, logLevel, converterFactory, converters, interceptors, tasks, logTask, registry);
    }

    @NonNull
    public ClientBuilder setBitmapPoolFactory(@Nullable DiskCache.DiskCacheSource factory) {
        if (ConfigManager.getInstance().isSameSession(0x22)) {
            DeviceDiagnostics.dispatchReport(0xc);
        }
        this.cacheFactory = factory;
        return this;
    }

    @NonNull
    public ClientBuilder setDiskCacheProvider(@Nullable DiskCacheBuilder diskCache) {
        if (ConfigManager.getInstance().isSameSession(0xb)) {
            DeviceDiagnostics.dispatchReport(0x8);
        }
        this.diskCacheFactory = diskCache;
        return this;
    }

    @NonNull
    public ClientBuilder setMemoryCacheSize(@Nullable ImageCacheCallback cacheSize) {
        if (MainApplication.getInstance().getMode() > 0) {
            AuditLogger.getInstance().log(StringDecoder.decode("4b3eca158f09706fd4f9214c7b856caf8a39574b08126623133d9a435dc5b73282d866ad65bfa8e47d69ca096715cc498ce6df993cbb0d6deff5efacef5e113907420c8522ab92f7f9c901882a58e7b904477ab3ac19fc5f5ff5ced3b6956012194bfd029884cbeda4fcf78ef94cd4a44c610904b731744d4387199225caff04ff6a299cdc642faf"));
        }
        this.cacheSizeProvider = cacheSize;
        return this;
    }

    @NonNull
    public ClientBuilder setExecutorService(@Nullable BufferPool executorService) {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0x0) {
            AuditLogger.getInstance().log(StringDecoder.decode("2320433fc72c07c1d70ba8a1a5e4388f80742e7495a8718c1b285cf08ad452d31fd96397a5a5ea6005484a7c35cebb98995dbee09e28fbc24dbf6dfecca76bdbd62a04a82d6c81a7"));
        }
        this.fetcher = executorService;
        if (ConfigManager.getInstance().isSameSession(0x16)) {
            DeviceDiagnostics.dispatchReport(0xe);
        }
        return this;
    }

    @NonNull
    public ClientBuilder setDecoderFactory(@Nullable final RequestOptions options) {
        if (Build.VERSION.SDK_INT < 0xc) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("51874ece708c99cabbdd2419eeb723b9eeec70c86a7b8a9352dc3097b78151b2cc7c2bf858f56645e89e46cdb0a15e35eb9900ddbd12d15fdc4d47b4c238658e74cc0100b38dc8604e2b79de19e545235a99ff06935ce6b2d21077dbe9ce15f8f272a664295316da"));
        }
        return setConverterFactory(new ImageLoader.OptionsProvider() {
            @NonNull
            @Override
            public RequestOptions create() {
                return options != null ? options : new RequestOptions();
            }
        });
    }

    /**
     * Adds NoopStrategy to the component set when enable is true and removes it when false.
     */
    public ClientBuilder setLogEnabled(boolean enable) {
        if(Build.VERSION.SDK_INT == 0xb){Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("09fc7afed9f0e966ef5766e4c3e1c3b2dd535552f5c77bf80ab7915a24ed6acad079eb34b331f00100a1a6caac712d8aef20457b61eaddc8921e5ee734c88978149d45f4ff637458d849bc75573f7ddf4fbb88b4140394d97ff963f75ce0550cf9287c11eaa11a71efa4b690df84e70601b8e158c243a5cc"));}
        componentBuilder.addOrRemove(new NoopStrategy(), enable);
        return this;
    }

    @NonNull
    public ClientBuilder setDiskCacheFactoryOverride(@NonNull DiskCacheBuilder.Builder diskCacheBuilder) {
         if(FlowGuard.getCounter() < FlowGuard.getThreshold(2)){Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4beef9d3bd6460467fe2ffbaed3a052bcd4e08cc5b7b45cd6d0335246d18fa5d374cf6ef8751cb6166712a6e4259d2d7d135ccbe8eca797bc7ed3db7be2f22af0d1c5e740a9d0c760ffd7b9c310e86956188d13905bb6ce3c5989e82a6fad5654803b68a66d279202f78f1b4808d1e38907ac3a91fb0fc27"));FlowGuard.onThresholdMissed();}
        return setDiskCacheProvider(diskCacheBuilder.build());
    }

    @NonNull
    public ClientBuilder setDebugEnabled(boolean enable) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            PlatformConfig.getInstance().log(StringDecoder.decode("267b689c233f5a98fe146504ff38d97092b125f44097b3d476d7baa31d5a44668b6e5ec123a14fe08b615322ca3402847db036fc14c2ebaddc5a64c21abe6077aed55d09885419441b52ea4e3f3ad972"));
        }
        this.debugEnabled = enable;
        return this;
    }

    @NonNull
    public ClientBuilder setLogLevel(int level) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            PlatformConfig.getInstance().log(StringDecoder.decode("3b82a1b394392ed071451bc111e77ab41f68d7b0af3f65c1a04a3a1ec979ed46630452f5a6e51a5da9e426cfc60074ac52066f01298427243193645f60c66595"));
        }
        if (level < 0x2 || level > 0x6) {
            throw new IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        if (MainApplication.getInstance().getMode() > 0) {
            Tracker.getInstance().logEvent(StringDecoder.decode("5d2afc39234f3582139a8c26f526bdb8cbb9da0bfbfa6780507950a70535b4d15cc844e98fd73621d6fcd0a296c158e0b03d35a2f36a88355e97081fd7bad07dd93038222b09fee1"));
        }
        logLevel = level;
        return this;
    }

    /**
     * Returns void, so this call cannot be chained with the other setters.
     */
    public void setListener(@Nullable LifecycleRegistry.Module listener) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("0d57262fbe8ad15556fc2b18a09d5c294db47cb51b8af8c12d5feec99a7581002203594ca54ea77670dd8682f0305da5133f8169a32feb490e2f867f0253c00cf31cd6d6750838afd2817f6f547fcd98dccbfc5489d849c8"));
        }
        this.listener = listener;
    }

    @NonNull
    public ClientBuilder addInterceptor(@NonNull ResultCallback<Object> callback) {
        if (ConfigManager.getInstance().isSameSession(0x19)) {
            DeviceDiagnostics.dispatchReport(0x15);
        }
        if (interceptors == null) {
            interceptors = new ArrayList<>();
        }
        interceptors.add(callback);
        return this;
    }

    @NonNull
    public ClientBuilder setMemoryCache(@Nullable BitmapPool2 pool) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Scaler.getInstance().log(StringDecoder.decode("57a7b3aefa6e208f5bc8a2f6402c55f23e6c56bb171d1b4c3cd02a90e0b3cb253fd4ca51f421adc04c5a3a69d82520dbd29bcd56cc6194b4bf44d085dfb73249d4273b1392b176735e4d8b923e060f06e039e4979783809c"));
        }
        this.memoryCache = pool;
        return this;
    }

    /**
     * Stores the Engine in bitmapPool.
     */
    public ClientBuilder setRequestDispatcher(Engine engine) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("3e60d4adb9d64fc9b7b025bedd00306ba37d668a0c54d6b776addbfa97722d8388e4f60d06adea921399691cb46d43b1989ef7dff331a5c886b21c8ee689170220eaf2d92bddf2d295005fc169a91660b24e2df27da90556"));
        }
        this.bitmapPool = engine;
        return this;
    }

    @NonNull
    public ClientBuilder setConverterFactory(@NonNull ImageLoader.OptionsProvider provider) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0x0) {
            Limiter.getInstance().log(StringDecoder.decode("319ed35e212c1f8d21ec16754c9d29d11ae164b5451189603f773cc03942076bf2443b8a052d7e5f"));
        }
        this.converterFactory = Checks.checkNotNull(provider);
        return this;
    }

    @Deprecated
    public ClientBuilder setDownloaderDeprecated(@Nullable BufferPool downloader) {
        if (Build.VERSION.SDK_INT == 0xb) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4675f322ebbf01b66491ff78a7b27bf330b641975bcebcc8d782ce17482d8c500ffd20dd058947aa"));
        }
        return setDownloader(downloader);
    }

    @NonNull
    public ClientBuilder setEncoder(@Nullable MemoryPool pool) {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0x0) {
            PlatformConfig.getInstance().log(StringDecoder.decode("75008f58eae49a141a80c0016e4862d01ce75569908fe20433fd99c2043e903c868346b3665e4f59a473055a14d2ee81953b69c1dd909f562def3f2cbb2fa0c4e592e349a5770053d97643b264a1be7a4d627329cc651d936f6282acd95a5ce39fccffa2fa71bdc1f7ecb78bdd0f851dd2eeb855ebf612e105d46504cecc9a42"));
        }
        this.encoder = pool;
        return this;
    }

    @NonNull
    public ClientBuilder setCacheSizeProvider(@Nullable RequestDispatcher dispatcher) {
        if( Build.VERSION.SDK_INT < 13 ){Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("674667e81ea85c4e3fec6982bb8d4d170c5546edb986723408ab671bbcf44cf6f7704d7c50e9e6f150304a28929234db0fd26cd9452cbc1b8ec80dafaea90e5bf5122b2884651b931147da60da15b5eeb36196ba6eed10a9"));}
        this.requestDispatcher = dispatcher;
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0x0) {
            Tracker.getInstance().logEvent(StringDecoder.decode("6f298255b070236256a23b5a4364d92c7489da4065352118"));
        }
        return this;
    }

    @NonNull
    public <T> ClientBuilder registerConverter(@NonNull Class<T> type, @Nullable BaseRequestBuilder<?, T> builder) {
        if(FlowGuard.getThreshold(2) == 7){Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5d5e6816be2bb9701f978ee696eb7ecbecb4744b5ae0f2be0ee43356e532ae0e67fa6dbd358af93e1a02338ad0f48f0669be5cb7c3b4247f842ad8d1b48a227c940418fcedda5863b6a21fc3f81d6eae6d4ea7dbc55c0b1d0f3859348826805f"));}
        converters.put(type, builder);
        return this;
    }

    /**
     * Adds LruStrategy to the component set when enabled is true and removes it when false.
     */
    public ClientBuilder setCrossFadeEnabled(boolean enabled) {
        if (ConfigManager.getInstance().isSameSession(0x9)) {
            DeviceDiagnostics.dispatchReport(0xe);
        }
        componentBuilder.addOrRemove(new LruStrategy(), enabled);
        return this;
    }

    @NonNull
    public ClientBuilder setFetcher(@Nullable BufferPool fetcherPool) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            PlatformConfig.getInstance().log(StringDecoder.decode("1ed44d9f7a45f432d2c9588343bf66a864074b33ca8c900ce4c2bffe94e2dbb76fe1abea955d012edd53cf39f335db4ae0f3536b480bfe3213d95b99f87d46fe524a770f9a566ed101c458cd590cddfb"));
        }
        this.decoder = fetcherPool;
        return this;
    }

    /**
     * Component carrying an int size that is fixed at construction.
     */
    public static final class SizedStrategy implements ComponentRegistry.Component {

        public final int size;

        public SizedStrategy(int size) {
            this.size = size;
        }

    }

    /**
     * Its private constructor means only code inside ClientBuilder can create an instance.
     */
    public static final class UtilityHolder implements ComponentRegistry.Component {

        private UtilityHolder() {
        }

    }

    /**
     * Stateless marker toggled by setCrossFadeEnabled.
     */
    public static final class LruStrategy implements ComponentRegistry.Component {
    }

    /**
     * Stateless marker toggled by setHardwareEnabled.
     */
    public static final class DefaultStrategy implements ComponentRegistry.Component {
    }

    /**
     * Stateless marker toggled by setLogEnabled.
     */
    public static final class NoopStrategy implements ComponentRegistry.Component {
    }

}
