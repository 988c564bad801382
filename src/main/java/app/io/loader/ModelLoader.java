/*
 * Defines how a model is turned into a load: canHandle filters models, and buildLoadData returns a
 * LoadData holding the cache key, any alternate keys and the fetcher that reads the data.
 */
package app.io.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.pages2.CacheKey;
import app.cache.pages2.DataOptions;
import app.data.fetch.DataFetcher;
import app.hash.Checks;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    /**
     * Immutable bundle: sourceKey identifies the data, alternateKeys list extra keys for the same
     * data, and fetcher performs the read.
     */
    class LoadData<Data> {
        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;

        @SuppressWarnings("WeakerAccess")
        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // Delegates with an empty alternate-key list.
            this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
        }

        @SuppressWarnings("WeakerAccess")
        public LoadData(@NonNull CacheKey sourceKey, @NonNull List<CacheKey> alternateKeys,
                        @NonNull DataFetcher<Data> fetcher) {
            // Each argument passes through Checks.checkNotNull before it is stored.
            this.sourceKey = Checks.checkNotNull(sourceKey);
            this.alternateKeys = Checks.checkNotNull(alternateKeys);
            this.fetcher = Checks.checkNotNull(fetcher);
        }
    }

    /**
     * May return null, so callers must check the result before using its fetcher.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull DataOptions options);

    boolean canHandle(@NonNull Model model);
}
