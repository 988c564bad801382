// Opens a Uri as an AssetFileDescriptor.
package app.data.fetch;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Supplies UriFetcher with an AssetFileDescriptor: open asks the ContentResolver for the Uri in
 * read-only mode "r", close closes the descriptor that open returned, and getDataClass reports
 * AssetFileDescriptor.class as the type this fetcher yields.
 */
public final class AssetFileDescriptorFetcher extends UriFetcher<AssetFileDescriptor> {

    public AssetFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public AssetFileDescriptor open(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        return resolver.openAssetFileDescriptor(uri, "r");
    }

    @Override
    public void close(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
