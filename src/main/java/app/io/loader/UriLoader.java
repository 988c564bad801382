/*
 * Turns Android Uris into load requests, accepting only the file, android.resource and content
 * schemes. Each nested factory implements both the loader-factory and fetcher-factory interfaces
 * and passes itself to the loader it builds. The loader's buildLoadData then calls back into that
 * factory for a fetcher bound to the factory's ContentResolver and the Uri. The three factories
 * differ only in the data type they produce: ParcelFileDescriptor, InputStream or
 * AssetFileDescriptor.
 */
package app.io.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import au.au.ae;

import app.cache.pages2.DataOptions;
import app.data.fetch.AssetFileDescriptorFetcher;
import app.data.fetch.DataFetcher;
import app.data.fetch.ParcelFileDescriptorFetcher;
import app.overlay.Logger;
import app.scheduling.ObjectKey;
import app.text.StringDecoder;

import com.almetix.aimingmaster.RuntimeConfig;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A ModelLoader that handles Uris with supported schemes and maps them to data.
 *
 * @param <Data> The type of data that a loader that extends this class will produce from its
 * {@link app.data.fetch.DataFetcher}.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {

  /**
   * Static and unmodifiable, so every loader checks the same three schemes. Any other scheme, such
   * as http, makes canHandle return false.
   */
  private static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(
              ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
              ContentResolver.SCHEME_CONTENT)));

  private final UriFetcherFactory<Data> fetcherFactory;

  public UriLoader(UriFetcherFactory<Data> factory) {
    // Logs a notice only on API level 10 exactly, and on every other version construction just
    // stores the factory.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode("69cdc95b6c1ae70b6e11494d5f698099d5a848cb916343e53736c971ea305dcf1dd1e693e8370cf0"));
    }
    this.fetcherFactory = factory;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(
      @ae Uri model, int width, int height, @ae DataOptions aOptions) {
    if (RuntimeConfig.getInstance().getMode() > 0) TraceHub.getInstance().log(StringDecoder.decode("590426e6472039b93e5c160bdcc3c9982642755ae7bca7aea77bac78bc206dd0"));
    // The cache key is built from the Uri alone, so width, height and options change neither the
    // key nor the fetcher. Each shown factory builds a new fetcher per call.
    return new ModelLoader.LoadData<Data>(new ObjectKey(model), fetcherFactory.buildFetcher(model));
  }

  @Override
  public boolean canHandle(@ae Uri model) {
    if (RuntimeConfig.getInstance().getMode() > 0) TraceHub.getInstance().log(StringDecoder.decode("236034509b159e7a54a574c69cd8ffe2f9975a2adff1e44a4dd8b63bc8d6f046c94f3b38e0c6e75a436dc9a69024aadb499393698b1ce7a9386f250624659792b2a2edf50b2c216b239b26046c3f6a0149621c1f6a8442baf8b136b2ebd5f2ada6f174d8e3b0c7c8bc72272c239eb228"));
    // A Uri without a scheme returns null from getScheme, and the lookup then returns false
    // because the set holds no null.
    return SCHEMES.contains(model.getScheme());
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Uris.
   */
  public static class UriParcelFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
    private final ContentResolver resolver;

    public UriParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    @ae
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // Passes itself as the fetcher factory, so the built loader asks this object, with its
      // resolver, for every fetcher.
      return new UriLoader<ParcelFileDescriptor>(this);
    }

    /**
     * The factory holds only the resolver reference, so there is nothing to release.
     */
    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new ParcelFileDescriptorFetcher(resolver, uri);
    }
  }

  /**
   * Factory for loading {@link InputStream}s from Uris.
   */
  public static class UriStreamFactory
      implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    private final ContentResolver resolver;

    public UriStreamFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    @ae
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Same wiring as the descriptor factory, with StreamFetcher supplying InputStreams.
      return new UriLoader<InputStream>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      return new StreamFetcher(resolver, uri);
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Uris.
   */
  public static final class UriAssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
          UriFetcherFactory<AssetFileDescriptor> {
    private final ContentResolver resolver;

    public UriAssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    /**
     * The class is final, unlike the other two factories, so this wiring cannot be changed by
     * subclassing.
     */
    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<AssetFileDescriptor>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorFetcher(resolver, uri);
    }
  }

  /**
   * Used to create the appropriate {@link DataFetcher} for a given {@link Uri}.
   */
  public interface UriFetcherFactory<Data> {
    /**
     * Called once for each buildLoadData call with the model Uri, and the result becomes the
     * fetcher in the returned LoadData.
     */
    DataFetcher<Data> buildFetcher(Uri uri);
  }
}
