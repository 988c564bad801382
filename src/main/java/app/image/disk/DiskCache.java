/*
 * Declares a key-addressed file cache: a lookup that returns a file or null, removal by key or by
 * a filter over files, and clearing. It also defines the source interface that builds such a
 * cache.
 */
package app.image.disk;

import au.au.ae;
import au.au.bm;

import app.cache.pages2.CacheKey;

import java.io.File;

public interface DiskCache {
    public interface EntryFilter {
        boolean accept(@ae File file);
    }

    public interface DiskCacheSource {
        /**
         * 250 * 1024 * 1024 = 262,144,000 bytes, which still fits in an int.
         */
        int DEFAULT_SIZE_BYTES = 250 * 1024 * 1024; // 250 MB of cache.
        String DIRECTORY_NAME = "image_manager_disk_cache";

        /**
         * Returns a new disk cache.
         */
        @bm
        DiskCache create();
    }

    @bm
    File getFile(CacheKey key);

    void evictMatching(CacheKey key, EntryFilter filter);

    void remove(CacheKey key);

    void clear();
}
