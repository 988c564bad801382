// Opens a Uri as a ParcelFileDescriptor.
package app.data.fetch;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Supplies UriFetcher with a ParcelFileDescriptor: open asks the ContentResolver for the Uri in
 * read-only mode "r", close closes the descriptor that open returned, and getDataClass reports
 * ParcelFileDescriptor.class as the type this fetcher yields.
 */
public final class ParcelFileDescriptorFetcher extends UriFetcher<ParcelFileDescriptor> {

    public ParcelFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public ParcelFileDescriptor open(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, "r");
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
