/*
 * Compresses a Bitmap resource into a byte array, using a format and quality fixed at
 * construction, and then releases the source resource. The no-argument constructor picks JPEG at
 * quality 100. transcode writes into an in-memory stream, recycles the input and wraps the bytes
 * in a ByteArrayResource.
 */
package app.image.decode;

import android.graphics.Bitmap;

import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;
import app.cache.store2.ByteArrayResource;
import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almetix.aimingmaster.MainApplication;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapBytesTranscoder() {
        // JPEG at 100 is the default, and 100 is the top of the 0 to 100 quality range that
        // Bitmap.compress accepts.
        this(Bitmap.CompressFormat.JPEG, 100);
    }
    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        // This logs only when the application mode is above zero; the fields are set either way.
        if (MainApplication.getInstance().getMode() > 0) {LogBuffer.getInstance().log(StringDecoder.decode("0628a9d49e4df542714076d47cc78529b8429b271a9119c57df8065c588a379c"));}
        this.compressFormat = compressFormat;

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {LogBuffer.getInstance().log(StringDecoder.decode("0ed6b9eed3fc655ca47c3d6273606224093339ea881e6014896a94388c43fe64bcc42a20b2656d6e5de979eb0603eb2581ce0fe019def9bda7508c3b53baccf3b1a3c2dba6b4361a11c4f5468c2f46c55ee2af0baf8c29ca49760ed3a39063e0e48ddd66d55ef08d456a7f8f103ffd74"));}
        this.quality = quality;
    }

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull DataOptions options) {
        if (MainApplication.getInstance().getMode() > 0) {HandlerLogger.getInstance().log(StringDecoder.decode("6a428f34aa2999bae8c57089045bfd6c4cac5e88e843aa3cbf42ae1b0090c01cc27a3807862c0f867189a3b0336e2b8f9327ddb68f7301db"));}

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(compressFormat, quality, os);
        // The input is recycled once compression is done, so callers must not use toTranscode
        // after this call. toByteArray hands back its own array, so the result doesn't depend on
        // the bitmap.
        toTranscode.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
