package app.io.loader;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import au.au.ae;

import app.cache.pages2.DataOptions;
import app.cache.pages2.DataSource;
import app.data.fetch.DataFetcher;
import app.imaging.Priority;
import app.overlay.Logger;
import app.scheduling.ObjectKey;
import app.text.StringDecoder;

import com.almetix.aimingmaster.RuntimeConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A generic class for loading data from files.
 *
 * @param <Data> The type of data that can be obtained for a {@link File}.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {
  /**
   * Used for the debug-level check and log in FileFetcher.
   */
  private static final String TAG = "DermoNubcultyImenaRecitz";
  private final FileOpener<Data> opener;

  public FileLoader(FileOpener<Data> opener) {
    if (RuntimeConfig.getInstance().getMode() > 0) TraceLogger.getInstance().log(StringDecoder.decode("3cdaa7a8bb31c788e173635531eaa8891040515eab06e9237d65ab25e3fe8c10de8cee0f5ca67bc024cf28d32b3b6f240410514a261007231f2e71afe6d3fb7c"));
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @ae File model, int width, int height, @ae DataOptions aOptions) {
    if (RuntimeConfig.getInstance().getMode() > 0) DebugTracer.getInstance().log(StringDecoder.decode("793af4d8a7113a5683f8258d37cc09e3c9fb67964c21b7aa659ecb991cf512e176b8529529d09be6a3254d3b133818a4ad8a965dce1377ebd951cafd95474df921c76e2562dd122faffd21afe805f46874682d09eaa93342a100ee13409ba092ae710e11e2b1ab99af0b3ff0ff55b677"));
    // The key is the File alone. Width, height and options are ignored, so one file at different
    // sizes shares a key.
    return new LoadData<Data>(new ObjectKey(model), new FileFetcher<Data>(model, opener));
  }

  @Override
  public boolean canHandle(@ae File model) {
    // Logs only below API level 10.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
      Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode("08537c5f36178e463fa176a2531506ef1849fa25ba10663c3184000f7538382b2d0d96147ea906caaaa8dd7d9f8609810ae08882fe0ae17fbf5bc54accbad9da925079cc14f4278cfd01b7ad0e120b85"));
    }
    // Every File is accepted; whether it exists or can be read shows up only when the fetcher
    // opens it.
    return true;
  }

  /**
   * Opens and closes a resource for a file.
   *
   * @param <Data> The type of data that will be opened (such as an {@link InputStream} or {@link
   * java.io.FileDescriptor}).
   */
  public interface FileOpener<Data> {
    /**
     * Opens the resource and returns the opened data (e.g. an {@link InputStream}.
     *
     * @param file The file to open.
     */
    Data open(File file) throws FileNotFoundException;

    /** Closes the resource that is read. */
    void close(Data data) throws IOException;

    Class<Data> getDataClass();
  }

  /**
   * Loads data from a file.
   *
   * @param <Data> The type of data that will be loaded.
   */
  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    private final File file;
    private final FileOpener<Data> opener;
    private Data data;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    @SuppressWarnings("PMD.CloseResource")
    public void loadData(@ae Priority priority, @ae DataCallback<? super Data> callback) {
      try {
        // Kept in a field so cleanup can close it later. Only FileNotFoundException is caught
        // here; other exceptions from open or from the callback propagate.
        data = opener.open(file);
        callback.onDataReady(data);
      } catch (FileNotFoundException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to open file", e);
        }
        // A missing or unreadable file is reported through the callback, not thrown.
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      // data is null if open failed or loadData never ran. Close errors are swallowed, so cleanup
      // never throws.
      if (data != null) {
        try {
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * Opening happens synchronously inside loadData, so there is nothing in flight to stop.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @ae
    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @ae
    @Override
    public DataSource getDataSource() {
      // Files are always reported as local data.
      return DataSource.LOCAL;
    }
  }

  public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
    private final FileOpener<Data> opener;

    public FileLoaderFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    @ae
    @Override
    public final ModelLoader<File, Data> build(@ae MultiModelLoaderFactory multiFactory) {
      // Each build returns a new loader sharing the same opener.
      return new FileLoader<Data>(opener);
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for producing {@link InputStream}s from {@link File}s.
   */
  public static class FileStreamFactory extends FileLoaderFactory<InputStream> {

    public FileStreamFactory() {
      super(new FileOpener<InputStream>() {
        @Override
        public InputStream open(File file) throws FileNotFoundException {
          // Throws FileNotFoundException when the path is missing, is a directory or cannot be
          // read.
          return new FileInputStream(file);
        }

        @Override
        public void close(InputStream stream) throws IOException {
          stream.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }
      });
    }
  }

  /**
   * Factory for producing {@link ParcelFileDescriptor}s from {@link File}s.
   */
  public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {

    public FileDescriptorFactory() {
      super(new FileOpener<ParcelFileDescriptor>() {
        @Override
        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
          // Opened read-only; any write through the descriptor fails.
          return ParcelFileDescriptor.open(file,
              ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public void close(ParcelFileDescriptor descriptor) throws IOException {
          descriptor.close();
        }

        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }
      });
    }
  }
}
