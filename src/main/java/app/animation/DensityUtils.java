package app.animation;

import android.content.Context;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.support.ValueSource;

/**
 * Helper class to deal with pixels and display density.
 */
public class DensityUtils {
  /**
   * 0 means not yet read. The first call caches the display density for all later calls, whichever
   * context they pass.
   */
  private static float density = 0;

  /**
   * Converts a number of dp into pixels
   */
  public static int dpToPx(float dp, Context context) {
    if (ValueSource.valueAt(1) == 6)
      Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder
          .decode("22a4b49fab5bbc8599c43a6068be99ad3fb7a5080757f316d572526e3ca18c01a32decee97013059a5d22dd894c42d63acd6e77af2cab2c8cadeaa5b738ac924b2099b115efed48468173b0e9c5262c80bbedeafef5d5774e2b971c0d72a2c0c0e6606de16431186"));
    if (density == 0) 
      density = context.getResources().getDisplayMetrics().density;
    // Truncates toward zero: 5dp at density 1.5 gives 7 px, not 8.
    return (int)(dp * density);
  }
}
