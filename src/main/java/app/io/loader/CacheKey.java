// Request headers built once; the default set carries the system's User-Agent.
package app.io.loader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CacheKey implements HeaderProvider {

    private final Map<String, String> headers;

    private CacheKey(Map<String, String> headers) {
        // An unmodifiable view over a map only the builder ever held, so callers of getHeaders
        // cannot change it.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        /**
         * Each build reads the system property again.
         */
        public CacheKey build() {
            Map<String, String> headers = new HashMap<>();
            String userAgent = System.getProperty("http.agent");
            // When http.agent is missing or empty, no User-Agent is added and the header map is
            // empty.
            if (userAgent != null && !userAgent.isEmpty()) {
                headers.put("User-Agent", userAgent);
            }
            return new CacheKey(headers);
        }
    }
}
