/*
 * Converts a Bitmap resource into a BitmapDrawable resource bound to a Resources object. Every
 * constructor ends in the one taking Resources, which rejects null through Checks.checkNotNull.
 * The Context form uses that context's Resources, and the deprecated form ignores its pool
 * argument. transcode hands the wrapping to BitmapResources.obtain, and its annotation allows a
 * null result.
 */
package app.image.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bitmappool.BitmapPool2;
import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;
import app.decode.image.BitmapResources;
import app.hash.Checks;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool2 bitmapPool) {
        this(resources);
    }

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // Bit 64 of the session count only decides whether a trace line is written before the
        // Resources check.
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("6ad091c36be40362a373436901c132a9fab8a866d8ec02bb6ad3f73b07c5ad6ff566fa59b67b88d4925177082fe48a3504dd7aa06e2576501381dd9278d594725daff6c23079d2eb3154b90dd580b3e2"));
        }
        this.resources = Checks.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull DataOptions options) {
        // An SDK level of 10 or lower only adds a notice; the conversion is the same on every
        // version.
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("59061e4b0547aa57994c2950d94e2412c1693feea5469c4cfe3befe6f43d8faa0fa0fffe04d1d4962f62a46a91070c0350e620a79218beff4b5eae5d59d4904840c07a75b815593a859daa57c7257f7d013859250126ef2b97b85f1b2288a017b142106e7dc027f7c7f1265edd23d416"));
        }
        // The result, including any null, comes from BitmapResources.obtain; options take no part
        // in it.
        return BitmapResources.obtain(resources, toTranscode);
    }
}
