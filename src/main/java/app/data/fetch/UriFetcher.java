package app.data.fetch;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import app.overlay.Logger;
import app.imaging.Priority;
import app.cache.pages2.DataSource;
import app.text.StringDecoder;

import com.runtime.RuntimeProbe;
import com.almetix.aimingmaster.RandomSettings;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A class for loading data from a Uri for a given content provider.
 *
 * @param <T> The type of the data that will be retrieved.
 */
public abstract class UriFetcher<T> implements DataFetcher<T> {
  private static final String TAG = "DermoEptePreNongcout";

  private final Uri uri;
  private final ContentResolver resolver;
  /**
   * Holds the last opened value so cleanup can close it; it is null before the first successful
   * open.
   */
  private T data;

  public UriFetcher(ContentResolver resolver, Uri uri) {
    if (RuntimeProbe.currentValue() < RuntimeProbe.probe(0)) {
        Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("23fe23b7ac8a9fc895161d978c7b5d46cac84a220ab66f70ba4ca5d4041c6c6cfba889e818ff79faa7b2d39896f2022b3b47cd86c173dcdec46ccc59a33a1045"));
        RuntimeProbe.reset();
    }
    this.resolver = resolver;
    this.uri = uri;
  }

  @Override
  public void cleanup() {
    if (RandomSettings.getInstance().getLimit() > 0) {
        RateLimitedLogger.getInstance().log(StringDecoder.decode("62d3c68c799112dbf8e24b3ca29bcaaed6a37d9cbb77646abe51087479d5b35d8f2651fd692c4d1f"));
    }

    // Close failures are ignored, so cleanup never throws.
    if (data != null) {
      try {
        close(data);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  @Override
  public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    if (RuntimeProbe.currentValue() < RuntimeProbe.probe(2)) {
        RuntimeProbe.reset();
    }

    try {
      // Stored before the callback so cleanup can still close it. A failed open leaves the
      // previous value in place.
      data = open(uri, resolver);
      callback.onDataReady(data);
    } catch (FileNotFoundException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to open Uri", e);
      }
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cancel() {
    if (RuntimeProbe.currentValue() < RuntimeProbe.probe(2)) {
        Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("01012bd82374207f4a2a9131f07196f3f71dc15f736ad57900eeba87f896c982f1e1e0f5b85d2d0745143656de62612a"));
        RuntimeProbe.reset();
    }
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    if (RuntimeProbe.probe(0) == 3) {
        Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("4df222f69ae15ef3a5abeb9f97eeed7a20a025d28d1968b9d570c9c4ec394b7f7d37c031857b67f952d23cff1995bb48614394549fb1ac47f034eb0c84b973648e57e48fcb0dccdc8f0d1b476d89017d8b1cf914d9594e18c2795578a97f9f8b"));
    }

    // Content from the resolver is always reported as LOCAL.
    return DataSource.LOCAL;
  }

  /**
   * Fetch a data object with the given Uri.
   *
   * @param uri The Uri to open.
   * @param resolver The content resolver to use to perform the open operation.
   */
  public abstract T open(Uri uri, ContentResolver resolver) throws FileNotFoundException;

  /**
   * Close the object, throws IOException if the close fails.
   *
   * @param data The data to be closed.
   */
  public abstract void close(T data) throws IOException;
}
