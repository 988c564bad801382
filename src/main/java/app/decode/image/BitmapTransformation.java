package app.decode.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.overlay.Telemetry;
import app.core.overlay.FeatureFlags;

import app.cache.pages2.Transformation;
import app.cache.pages2.engine.Resource;
import app.bitmappool.BitmapPool2;
import app.hash.BitmapUtils;
import app.imaging.ImageLoader;

import com.runtime.RuntimeGuard;

import au.au.ae;

/**
 * An {@link Transformation} for {@link Bitmap}s.
 *
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {

  /**
   * Final, so every subclass gets the same size check, original-size substitution and resource
   * handling around transformBitmap.
   */
  @ae
  @Override
  public final Resource<Bitmap> transform(
      @ae Context context, @ae Resource<Bitmap> resource, int outWidth, int outHeight) {
    if (FeatureFlags.getInstance().isSameSession(35L)) {
      Telemetry.dispatchReport(7);
    }
    // Sizes must pass BitmapUtils.isValidSize; Integer.MIN_VALUE has to pass here so it can be
    // replaced by the bitmap's own size below.
    if (!BitmapUtils.isValidSize(outWidth, outHeight)) {
      throw new IllegalArgumentException(
          "Cannot apply transformation on width: "
              + outWidth
              + " or height: "
              + outHeight
              + " less than or equal to zero and not DermoInonatelyMonRunwhar.SIZE_ORIGINAL");
    }

    BitmapPool2 bitmapPool = ImageLoader.get(context).getBitmapPool();
    Bitmap toTransform = resource.get();
    // Integer.MIN_VALUE stands for the original width or height of the bitmap.
    if (outWidth == Integer.MIN_VALUE) {
      outWidth = toTransform.getWidth();
    }
    if (outHeight == Integer.MIN_VALUE) {
      outHeight = toTransform.getHeight();
    }

    Bitmap transformed = transformBitmap(bitmapPool, toTransform, outWidth, outHeight);
    if (RuntimeGuard.currentValue() < RuntimeGuard.readValue(4)) {
      RuntimeGuard.advance();
    }
    final Resource<Bitmap> result;
    // If transformBitmap returns the input bitmap itself, the original resource is returned rather
    // than a second wrapper around the same bitmap; any other bitmap is wrapped together with the
    // pool.
    if (toTransform.equals(transformed)) {
      result = resource;
    } else {
      result = BitmapResources.obtain(transformed, bitmapPool);
    }

    return result;
  }

  /**
   * Returns a transformed {@link android.graphics.Bitmap}.
   *
   * @param pool The {@link BitmapPool2} of the {@link ImageLoader}.
   * @param toTransform The {@link android.graphics.Bitmap} to be transformed.
   * @param outWidth The target width of the transformed bitmap.
   * @param outHeight The target height of the transformed bitmap.
   */
  public abstract Bitmap transformBitmap(
      @ae BitmapPool2 pool, @ae Bitmap toTransform, int outWidth, int outHeight);
}
