/*
 * Declares the hooks an image cache invokes: lookup and result handling that return a nullable
 * resource, delay and timeout values, logging and quality hooks, and registration of the callback
 * that receives delivered resources.
 */
package app.image.disk;

import au.au.ae;
import au.au.bm;

import app.cache.pages2.CacheKey;
import app.cache.pages2.engine.Resource;

public interface ImageCacheCallback {
    interface ImageLoadCallback {
        void deliver(@ae Resource<?> resource);
    }

    void flushLogs();

    void adjustQuality(float f);

    @bm
    Resource<?> onRequest(@ae CacheKey cacheKey);

    void logEvent(int i);

    long getDelay();

    @bm
    Resource<?> onResult(@ae CacheKey cacheKey, @bm Resource<?> resource);

    long getTimeout();

    void setListener(@ae ImageLoadCallback imageLoadCallback);
}
