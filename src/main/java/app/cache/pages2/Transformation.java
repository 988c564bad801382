// Changes a decoded resource to the requested size, e.g. by cropping.
package app.cache.pages2;

import android.content.Context;

import app.cache.pages2.engine.Resource;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Transformation<T> {
    Charset CHARSET = CacheKey.UTF8_CHARSET;

    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
