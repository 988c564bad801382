/*
 * Points the base factory at a directory inside the application's cache directory. When not given,
 * the directory name defaults to DIRECTORY_NAME and the size to 250 MB.
 */
package app.image.disk;

import android.content.Context;

import java.io.File;

/**
 * A disk cache factory that places the disk cache in the application's internal cache directory.
 */
public final class InternalDiskCacheFactory extends DiskCacheFactory {

    public InternalDiskCacheFactory(Context context) {
        this(context, DiskCache.DiskCacheSource.DIRECTORY_NAME, DiskCache.DiskCacheSource.DEFAULT_SIZE_BYTES);
    }

    public InternalDiskCacheFactory(Context context, long diskCacheSize) {
        this(context, DiskCache.DiskCacheSource.DIRECTORY_NAME, diskCacheSize);
    }

    public InternalDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize) {
        super(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                // The context is read only when create() asks for the directory. A null cache
                // directory makes create() return null. A null name uses the cache directory
                // itself rather than a subfolder.
                File cacheDir = context.getCacheDir();

                if (cacheDir == null) {
                    return null;
                } else if (diskCacheName != null) {
                    return new File(cacheDir, diskCacheName);
                }
                return cacheDir;
            }
        }, diskCacheSize);
    }
}
