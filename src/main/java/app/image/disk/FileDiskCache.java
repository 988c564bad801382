// Disk cache of one file per key in a directory; past the maximum size the least recently used
// files are deleted.
package app.image.disk;

import app.cache.pages2.CacheKey;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps one file per key in a directory, named by the SHA-256 hex digest of the key, and uses
 * last-modified times to track recency. Reads touch the file, and writes go through a temporary
 * file that is renamed into place. After each successful write, the oldest files are deleted until
 * the total length fits maxSize. Every public method synchronizes on the cache object.
 */
public final class FileDiskCache implements DiskCache {

    private final File directory;
    private final long maxSize;

    private FileDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static DiskCache create(File directory, long maxSize) {
        return new FileDiskCache(directory, maxSize);
    }

    @Override
    public synchronized File getFile(CacheKey key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        // Touching the file marks it as recently used, so trimToSize deletes it later than files
        // that were not touched.
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    // Writes the entry through the filter unless it is already cached.
    @Override
    public synchronized void evictMatching(CacheKey key, EntryFilter writer) {
        File file = fileFor(key);
        // An existing entry is kept, and the writer is not called.
        if (file.exists()) {
            return;
        }
        File temp = new File(directory, file.getName() + ".tmp");
        // The entry appears under its real name only after the writer accepted it and the rename
        // succeeded; otherwise the partial temp file is removed.
        if (writer.accept(temp) && temp.renameTo(file)) {
            trimToSize();
        } else {
            temp.delete();
        }
    }

    @Override
    public synchronized void remove(CacheKey key) {
        fileFor(key).delete();
    }

    @Override
    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileFor(CacheKey key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.updateDigest(digest);
            StringBuilder name = new StringBuilder();
            // The 32 digest bytes become a 64-character lowercase hex name, so any key maps to a
            // valid file name.
            for (byte b : digest.digest()) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void trimToSize() {
        File[] files = directory.listFiles();
        // listFiles returns null when the directory is missing or cannot be read.
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // With maxSize at 10 MB and three 4 MB files, the total is 12 MB, so only the oldest file
        // is deleted, leaving 8 MB.
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
