/*
 * Synchronous source contract: a StreamFactory wraps raw data in a fetcher, load returns the data,
 * and cleanup ends its use.
 */
package app.data.fetch;

import au.au.ae;

import java.io.IOException;

public interface StreamFetcher<T> {

    public void cleanup();

    @ae
    T load() throws IOException;

    public interface StreamFactory<T> {

        @ae
        StreamFetcher<T> build(@ae T data);

        @ae
        Class<T> getDataClass();
    }
}
