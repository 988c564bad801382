// Opens a content, file or resource Uri as an InputStream.
package app.io.loader;

import android.content.ContentResolver;
import android.net.Uri;

import app.data.fetch.UriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Supplies the InputStream-specific open and close for a Uri.
 */
public class StreamFetcher extends UriFetcher<InputStream> {

    public StreamFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public InputStream open(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        // Throws FileNotFoundException when the resolver cannot open the Uri.
        return resolver.openInputStream(uri);
    }

    @Override
    public void close(InputStream data) throws IOException {
        // Closes the stream opened by open; an IOException from close is passed to the caller.
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
