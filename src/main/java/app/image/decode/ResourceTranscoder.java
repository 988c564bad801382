/*
 * Converts a resource of type Z into one of type R under the given options, and may return null,
 * as DrawableBytesTranscoder does for unsupported drawables.
 */
package app.image.decode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode(
            @NonNull Resource<Z> toTranscode, @NonNull DataOptions options);
}
