// Short-named resource decoder: cm decodes and au tells whether the source is handled.
package app.cache.pages2;

import app.cache.pages2.engine.Resource;
import app.core.overlay.imaging.cache.ResourceDecoder;

import bi.cn.cm.dk.w.ai.z;

import java.io.IOException;

/**
 * Bridges the ResourceDecoder contract to the two short-named methods. Implementers supply cm and
 * au, and decode and handles call them.
 */
public interface n_2<T, Z> extends ResourceDecoder<T, Z> {

    z<Z> cm(T source, int width, int height, cf options) throws IOException;

    boolean au(T source, cf options) throws IOException;

    @Override
    default Resource<Z> decode(T source, int width, int height, DataOptions options) throws IOException {
        return cm(source, width, height, options);
    }

    @Override
    default boolean handles(T source, DataOptions options) throws IOException {
        return au(source, options);
    }
}
