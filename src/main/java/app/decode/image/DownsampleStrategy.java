/*
 * Defines how a source image of a given width and height is scaled toward a requested size. Each
 * strategy returns a scale factor and whether decoding should favor memory or quality. Shared
 * instances are exposed as constants, and defaultStrategy is an Option keyed by a fixed string
 * whose default is fitXy. CenterInsideStrategy builds on automatic, and AutomaticStrategy switches
 * between exact float ratios and power-of-two integer factors using a KitKat check computed once
 * at class load.
 */
package app.decode.image;

import android.os.Build;

import app.cache.pages2.Option;
import app.hash.Cacheable;

/**
 * Determines how best to fit an image source into an Android view.
 */
public abstract class DownsampleStrategy {
  public static final DownsampleStrategy centerInside = new CenterInsideStrategy();
  public static final DownsampleStrategy none = new NoneStrategy();
  public static final DownsampleStrategy fitXy = new FitXyStrategy();
  /** Alias for {@link #fitXy}. */
  public static final DownsampleStrategy fit = DownsampleStrategy.fitXy;
  public static final DownsampleStrategy memoryPow2 = new MemoryPow2Strategy();
  public static final DownsampleStrategy atMost = new AtMostStrategy();
  public static final DownsampleStrategy automatic = new AutomaticStrategy();

  @Cacheable
  public static final boolean atLeastKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

  /**
   * The default is fit, which is the same object as fitXy.
   */
  public static final Option<DownsampleStrategy> defaultStrategy = Option.create(
      "com.almetix.aimingmaster.jologe.oppe.fonly.eury.DermoBrerFlarnmessMan.DermoHyporstCalAft",
      DownsampleStrategy.fit);

  public abstract float computeScale(int sourceWidth, int sourceHeight, int targetWidth,
                                     int targetHeight);

  public abstract SampleMode sampleMode(int sourceWidth, int sourceHeight, int targetWidth,
                                        int targetHeight);

  /** Rounds the scale to a power of two and always uses memory mode. */
  public static class MemoryPow2Strategy extends DownsampleStrategy {
    @Cacheable
    public MemoryPow2Strategy(){}

    @Override
    public float computeScale(int sourceWidth, int sourceHeight, int requestedWidth,
                              int requestedHeight) {

      // Takes the larger of the two ratios, rounded up, so the scaled image fits inside the
      // target. For example, a 1000x600 source with a 300x300 request gives ratios 3.33 and 2.0,
      // so the factor is 4.
      int maxIntegerFactor =
              (int) Math.ceil(Math.max(sourceHeight / (float) requestedHeight,
                      sourceWidth / (float) requestedWidth));
      // highestOneBit rounds down to a power of two, and max(1, ...) guards against a factor of 0.
      // For example, 4 stays 4 and 5 becomes 4.
      int lesserOrEqualSampleSize = Math.max(1, Integer.highestOneBit(maxIntegerFactor));
      // Doubles to the next power of two when rounding down lost part of the factor. For example,
      // a factor of 5 gives 4 and then 8, so the scale is 1/8.
      int greaterOrEqualSampleSize =
              lesserOrEqualSampleSize < maxIntegerFactor
                      ? lesserOrEqualSampleSize << 1
                      : lesserOrEqualSampleSize;

      return 1 / (float) greaterOrEqualSampleSize;
    }

    @Override
    public SampleMode sampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                 int requestedHeight) {
      return SampleMode.MEMORY;
    }
  }

  /** Enum to switch between memory and quality modes. */
  public enum SampleMode {
    MEMORY, QUALITY
  }

  public static class AtMostStrategy extends DownsampleStrategy {
    @Cacheable
    public AtMostStrategy(){}

    @Override
    public float computeScale(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Each ratio is floored and the smaller is kept, so both sides stay at least the requested
      // size. For example, 1000x600 to 300x300 gives min(3, 2) = 2 and a scale of 1/2, which is
      // 500x300. A factor of 0 means the source is smaller than the request on some side, so no
      // scaling is done.
      final int maxIntegerFactor = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
      if (maxIntegerFactor == 0) {
        return 1f;
      } else {
        return 1f / Integer.highestOneBit(maxIntegerFactor);
      }
    }

    @Override
    public SampleMode sampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return SampleMode.QUALITY;
    }
  }

  public static class CenterInsideStrategy extends DownsampleStrategy {

    @Cacheable
      public CenterInsideStrategy(){}

    @Override
    public float computeScale(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Caps automatic's scale at 1, so images are only shrunk, never enlarged. For example,
      // 100x100 into 200x400 gives 2.0 from automatic on KitKat and later, which is reduced to 1.
      return Math.min(
          1.f, automatic.computeScale(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
    }

    @Override
    public SampleMode sampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      final float downsampleFactor =
          computeScale(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
      // An unscaled result always uses quality mode. Otherwise the mode follows automatic.
      return downsampleFactor == 1.0f
          ? SampleMode.QUALITY
          : automatic.sampleMode(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
  }

  public static class FitXyStrategy extends DownsampleStrategy {
    @Cacheable
    public FitXyStrategy(){}

    @Override
    public float computeScale(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Takes the larger ratio so both requested dimensions are covered. For example, 1000x600 to
      // 300x300 gives max(0.3, 0.5) = 0.5.
      float widthPercentage = requestedWidth / (float) sourceWidth;
      float heightPercentage = requestedHeight / (float) sourceHeight;
      return Math.max(widthPercentage, heightPercentage);
    }

    @Override
    public SampleMode sampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return SampleMode.QUALITY;
    }
  }

  public static class AutomaticStrategy extends DownsampleStrategy {
    @Cacheable
      public AutomaticStrategy(){}

    @Override
    public float computeScale(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      if (atLeastKitKat) {
        // On KitKat and later the exact smaller ratio is used, so the whole image fits. For
        // example, 1000x600 to 300x300 gives min(0.3, 0.5) = 0.3.
        float widthPercentage = requestedWidth / (float) sourceWidth;
        float heightPercentage = requestedHeight / (float) sourceHeight;
        return  Math.min(widthPercentage, heightPercentage);
      } else {
        // Earlier versions use the larger floored integer ratio, rounded down to a power of two.
        // For example, 1000x600 to 300x300 gives max(3, 2) = 3 and highestOneBit 2, so the scale
        // is 1/2.
        int maxIntegerFactor =
            Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
        if (maxIntegerFactor == 0) {
          return 1f;
        } else {
          return 1f / Integer.highestOneBit(maxIntegerFactor);
        }
      }
    }

    @Override
    public SampleMode sampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Memory mode pairs with the power-of-two path used before KitKat.
      if (atLeastKitKat) {
        return SampleMode.QUALITY;
      } else {
        return SampleMode.MEMORY;
      }
    }
  }

  public static class NoneStrategy extends DownsampleStrategy {
    @Cacheable
    public NoneStrategy(){}

    @Override
    public SampleMode sampleMode(int sourceWidth, int sourceHeight, int targetWidth,
        int targetHeight) {
      return SampleMode.QUALITY;
    }

    @Override
    public float computeScale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      // Always 1, so the source keeps its size.
      return 1.0f;
    }
  }

}
