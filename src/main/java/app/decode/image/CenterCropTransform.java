/*
 * Center-crops bitmaps to a requested size by delegating to CenterCrop.transformBitmap. It
 * identifies itself for caching with a fixed id string, an instanceof equality check and a
 * constant hash code. Every instance is equal to every other, so caches treat them as
 * interchangeable.
 */
package app.decode.image;

import android.graphics.Bitmap;
import android.os.Build;

import app.bitmappool.BitmapPool2;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ThresholdGuard;
import com.almetix.aimingmaster.AppState;

import java.security.MessageDigest;

import androidx.annotation.NonNull;

/**
 * A bitmap transformation that delegates to {@link CenterCrop#transformBitmap}.
 */
public class CenterCropTransform extends BitmapTransformation {
  private static final int version = 1;
  private static final String id =
          "com.almetix.aimingmaster.jologe.oppe.fonly.eury.DermoSwilleAntMint." + version;
  /**
   * The id is encoded once with CHARSET, so each disk cache key update feeds the digest the same
   * bytes.
   */
  private static final byte[] idBytes = id.getBytes(CHARSET);

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Bit 0x80 of the session count only decides whether a status line is logged. The digest input
    // never depends on it.
    int result = (AppState.getInstance().getSessionCount() & 0x80);
    if (result != 0) StatusReporter.getInstance().log(StringDecoder.decode("2603cd3c0d690803d92a9434879876b8306ab6ddc814ced5899841b034a64dce"));
    messageDigest.update(idBytes);
  }

  @Override public Bitmap transformBitmap(@NonNull BitmapPool2 pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    if(ThresholdGuard.currentValue() < ThresholdGuard.threshold(0)) ThresholdGuard.trip();
    return CenterCrop.transformBitmap(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) { if(Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR2) Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29bcfe326f0b63cdfe6a539cb4af025a"));
    // Equality depends on type alone because the class holds only static fields and no
    // per-instance settings. This matches the constant hash code below.
    return o instanceof CenterCropTransform;
  }

  @Override
  public int hashCode() {
    if(ThresholdGuard.threshold(3) == 7) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7a6463b202aa4874921a7b41c49b98b421feca488d7a3c9cc71f5e3cafc5903732a4505cc3cdf24ce30be0b053517322302dee78aabd9bcaaececfaee6562029dc5aee649bce93f4b304a464e48708236569f150fc5001c435a4de9fdfee4c0660316834064f5c47"));
    // A fixed value keeps hashCode consistent with equals, since all instances compare equal.
    return 2107741878;
  }
}
