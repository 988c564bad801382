package app.cache.pages2;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Keys feed their bytes into a MessageDigest and keep equals and hashCode consistent.
 */
public interface CacheKey {
    String ENCODING_NAME = "UTF-8";
    Charset UTF8_CHARSET = Charset.forName(ENCODING_NAME);

    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
