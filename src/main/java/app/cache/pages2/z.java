// Short-named cache key: au writes the key's bytes, and updateDigest hands on to it.
package app.cache.pages2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface z extends CacheKey {
    Charset au = UTF8_CHARSET;

    void au(MessageDigest messageDigest);

    @Override
    default void updateDigest(MessageDigest messageDigest) {
        au(messageDigest);
    }
}
