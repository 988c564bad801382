package app.io.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import app.cache.pages2.DataOptions;
import app.data.fetch.AssetFdFetcher;
import app.data.fetch.AssetStreamFetcher;
import app.data.fetch.DataFetcher;
import app.overlay.Logger;
import app.scheduling.ObjectKey;
import app.text.StringDecoder;

import com.runtimeguard.RuntimeGuard;

import java.io.InputStream;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    private static final String ASSET_PATH_SEGMENT = "android_asset";
    private static final String ASSET_PREFIX = ContentResolver.SCHEME_FILE + ":///" + ASSET_PATH_SEGMENT + '/';
    private static final int PREFIX_LENGTH = ASSET_PREFIX.length();

    private final AssetManager assetManager;
    private final AssetFetcherFactory<Data> fetcherFactory;

    // Lets one loader class produce different data types: the loader only supplies the
    // AssetManager and the stripped path.
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String assetPath);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("32a0b0c03d0013f67b7e725a8ec7a37fc8623670bd4377c0a522bbd0ba03e8a9f7c3ec68da4da6505c74ab5a4c6d981813e69388b8135c082808aa729db52bfb4f40444bdab00ea6f673d95c25fbedc672c97475a1e7d3a84f8c857e71ef4bffd9ae68052f5b49acd82824f1417fe01986fbe9f0d960964d82edf29cc40334f32514674455f605eb"));
        }
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
                                        @NonNull DataOptions options) {
        // Advances RuntimeGuard on this call only while its counter is still below limit(3).
        if (RuntimeGuard.counter() < RuntimeGuard.limit(3)) {
            RuntimeGuard.step();
        }
        String assetPath = model.toString().substring(PREFIX_LENGTH);
        return new LoadData<>(new ObjectKey(model), fetcherFactory.buildFetcher(assetManager, assetPath));
    }

    @Override
    public boolean canHandle(@NonNull Uri model) {
        if (RuntimeGuard.counter() < RuntimeGuard.limit(4)) {
            RuntimeGuard.step();
        }
        // The emptiness check runs before get(0), so a file Uri with no path segments returns
        // false instead of throwing.
        return ContentResolver.SCHEME_FILE.equals(model.getScheme())
                && !model.getPathSegments().isEmpty() && ASSET_PATH_SEGMENT.equals(model.getPathSegments().get(0));
    }

    /**
     * Factory for loading {@link InputStream}s from Uris pointing to assets.
     */
    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            AssetFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Passing this as the fetcher factory ties the loader to AssetStreamFetcher.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris pointing to assets.
     */
    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            AssetFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passing this as the fetcher factory ties the loader to AssetFdFetcher.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            return new AssetFdFetcher(assetManager, path);
        }
    }
}
