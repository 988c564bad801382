/*
 * Turns a Drawable resource into bytes by sending it to one of two injected transcoders, chosen by
 * the drawable's runtime type. For a BitmapDrawable, its bitmap is wrapped with the pool as a
 * Bitmap resource and passed to the bitmap transcoder. A drawable that is also a ByteBufferHolder
 * is retyped and passed to the holder transcoder. Any other drawable yields null, so callers must
 * handle a missing result.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.bitmappool.BitmapPool2;
import app.cache.ByteBufferHolder;
import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;
import app.decode.image.BitmapResourceWrapper;
import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almetix.aimingmaster.MainApplication;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool2 bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<ByteBufferHolder, byte[]> resourceTranscoder;

    public DrawableBytesTranscoder(
            @NonNull  BitmapPool2 bitmapPool,
            @NonNull  ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull  ResourceTranscoder<ByteBufferHolder, byte[]> resourceTranscoder) {

        // This logs only when DeviceInfo reports an empty serial; the three fields are stored in
        // every case.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {HandlerLogger.getInstance().log(StringDecoder.decode("6928fbe6a12b9bc20de38dc959e3c67485047acb9e441779a82c68167e68224f727b611d9d35f1278d1461717c39ab4c68b5bcfbd9b5b9e93844be6f9265c615a3d4abc998723f5d9c81914ca30e662164ba988c8c341a1e4e2ef8d93e1b9e76b23c74176975a4fa4772ea4f6c907cff485e6df63326cb10a62a4ec52974ccf8"));}
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.resourceTranscoder = resourceTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull DataOptions options) {
        if (MainApplication.getInstance().getMode() > 0) {HandlerLogger.getInstance().log(StringDecoder.decode("1202191056717de0c230bdccfe2119c83aeb4aa3bad0bc9c996035ccb1379cab0b987fc05d1636c96cff82a43473909a6d0ec98320020cdc25687c5d654b24b3f0a373a530ca997ded152d6b10c85aa841ad984daae52709438bd39dec56f7a106c30d6bd7062d72e370b364b577fff2"));}
        Drawable drawable = toTranscode.get();
        // BitmapDrawable is tested first, so a drawable that is both a BitmapDrawable and a
        // ByteBufferHolder goes to the bitmap transcoder.
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped as a new resource together with bitmapPool. This method does
            // not recycle the original toTranscode on this path.
            Resource<Bitmap> bitmapResource =
                    BitmapResourceWrapper.wrap(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof ByteBufferHolder) {

            @SuppressWarnings("PMD.UnnecessaryCast")
			Resource<ByteBufferHolder> wrapped = castResource(toTranscode);
            return resourceTranscoder.transcode(wrapped, options);
        }
        // This is reached for any drawable that is neither type, for example a ColorDrawable.
        return null;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private static Resource<ByteBufferHolder> castResource(@NonNull Resource<Drawable> toTranscode) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {TraceLogger.getInstance().log(StringDecoder.decode("6c58cbd676d082d1d4f72fff43de0812b4318176cbe5ed2a498debcabfab6522195d4202456f2d32fb7be250eed60508b40d78df390504996c6a145b4da734da"));}
        // Going through Resource<?> is needed because Java rejects a direct cast between the two
        // parameterized types. No runtime check happens here, so correctness rests on the
        // instanceof test in transcode.
        return (Resource<ByteBufferHolder>) (Resource<?>) toTranscode;
    }
}
