// Decodes source data (a stream, a file, ...) into a resource of the given size.
package app.core.overlay.imaging.cache;

import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

    boolean handles(T source, DataOptions options) throws IOException;

    Resource<Z> decode(T source, int width, int height, DataOptions options) throws IOException;
}
