/*
 * Builds a disk cache from a directory supplied by a DirectoryProvider and a maximum size. The two
 * string constructors wrap either a path, or a parent path plus a child name, in a provider that
 * makes a new File on each call. All three constructors store the provider and the size. create()
 * resolves the directory only when called, makes it if needed, and returns null when no usable
 * directory results.
 */
package app.image.disk;

import android.os.Build;

import app.core.overlay.Logger;
import app.text.StringDecoder;

import com.probe.Probe;

import java.io.File;

public class DiskCacheFactory implements DiskCache.DiskCacheSource {
    private final long maxSize;
    private final DirectoryProvider directoryProvider;

    public DiskCacheFactory(final String directoryPath, long maxSize) {
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                // The path is captured and turned into a File on every getDirectory call.
                return new File(directoryPath);
            }
        }, maxSize);
    }

    public DiskCacheFactory(final String directoryPath, final String directoryName, long maxSize) {
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                return new File(directoryPath, directoryName);
            }
        }, maxSize);
    }

    public DiskCacheFactory(DirectoryProvider directoryProvider, long maxSize) {
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("42494ceace1330c01d0231bb6032a41b6742d5145c73c969884a2ad5a46965d24051c2182fa77cd5afdeeaf91e3ea3ae19846642ca0c6c8292c70f891e6d7eccd5df2e9fa9a83f3ea0b87050bff49339b33cb8a201debd3e86b38545fc671775"));
        }
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public DiskCache create() {
        if (Probe.currentLevel() < Probe.levelThreshold(1)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2c7b0c4921de4c8676f93171a2e86d54b75a8825193377bf20eea789c849cfc05d782c5161ac1e2b12b38bab0cd27713"));
            Probe.trigger();
        }
        // The directory is resolved when create() runs, not at construction. A provider can
        // therefore return a location that only becomes available later.
        File cacheDir = directoryProvider.getDirectory();
        // create() may return null, so callers must handle the absence of a cache.
        if (cacheDir == null) {
            return null;
        }

        // An existing directory is used as is. Otherwise mkdirs must succeed, so an existing plain
        // file or an uncreatable path gives null.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }
        return FileDiskCache.create(cacheDir, maxSize);
    }

    /**
     * Supplies the directory where the disk cache lives.
     */
    public interface DirectoryProvider {
        /**
         * Returns the disk cache directory, or null if none is available.
         */
        File getDirectory();
    }
}
