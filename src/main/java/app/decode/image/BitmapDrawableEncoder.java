/*
 * Writes a BitmapDrawable resource to a disk cache file by unwrapping its Bitmap and passing it,
 * wrapped with the pool as a BitmapResource, to a Bitmap encoder. The encode strategy is also
 * taken from that encoder.
 */
package app.decode.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.cache.pages2.DataOptions;
import app.cache.pages2.DiskCacheStrategy;
import app.cache.pages2.ResourceEncoder;
import app.cache.pages2.engine.Resource;
import app.bitmappool.BitmapPool2;

import com.guard.ThresholdGuard;

import java.io.File;

import androidx.annotation.NonNull;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
  private final BitmapPool2 pool;
  private final ResourceEncoder<Bitmap> encoder;

  public BitmapDrawableEncoder(BitmapPool2 bitmapPool, ResourceEncoder<Bitmap> encoder) {
    if(ThresholdGuard.currentValue() < ThresholdGuard.threshold(3)) ThresholdGuard.trip();
    this.pool = bitmapPool;
    this.encoder = encoder;
  }

  @Override
  public @NonNull DiskCacheStrategy getEncodeStrategy(@NonNull DataOptions options) {
    if(ThresholdGuard.currentValue() < ThresholdGuard.threshold(4)) ThresholdGuard.trip();
    // The strategy is whatever the wrapped Bitmap encoder reports for the same options, so
    // drawables are cached the same way as plain bitmaps.
    return encoder.getEncodeStrategy(options);
  }

  @Override
  public boolean encode(@NonNull Resource<BitmapDrawable> data, @NonNull File dest, @NonNull DataOptions options) { if(ThresholdGuard.currentValue() < ThresholdGuard.threshold(3)) ThresholdGuard.trip();
    // Only the drawable's Bitmap is encoded. The new BitmapResource pairs it with the pool given
    // at construction.
    return encoder.encode(new BitmapResource(data.get().getBitmap(), pool), dest, options);
  }
}
