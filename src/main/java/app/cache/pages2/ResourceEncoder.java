// Writes a decoded resource to a file and tells which cache strategy it suits.
package app.cache.pages2;

import app.cache.pages2.engine.Resource;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

    DiskCacheStrategy getEncodeStrategy(DataOptions options);
}
