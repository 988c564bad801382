package app.hash;

import au.au.ae;
import au.au.bm;

import app.imaging.SizeTarget;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.filler.FillerChecks;

/** A class for a pair of sizes. */
public class SizePair<T> implements SizeTarget<T> {
  private final int[] sizes;

  /**
   * Constructor for SizePair.
   *
   * @param width The width of the size pair.
   * @param height The height of the size pair.
   */
  public SizePair(final int width, final int height)  {
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(0)) {
      Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode("40f25effe0cd2d6bf75c00df1abac54b"));
      FillerChecks.touch();
    }
    // There is no range check, so zero or negative sizes are stored as given.
    sizes = new int[] { width, height };
  }

  @Override
  @bm
  public int[] getSize(
      @ae final T object,
      final int sw, final int sh
  ) {
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(3)) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode(
          "5f06f4accf8f113304f18044a3fe80ac63fd82e1721a1c1068a83448ec52cf6254cff2be1016b7f4f45ab6e06d9457e947e81a3b77544fa26dd35235c6938d2a9eb06741657ebc896f1e03f2061ec45a8b4b5d931993316651954bec6bd3a0cea11def4514fb5b34f373af54e08bba8e"));
      FillerChecks.touch();
    }
    // Ignores object, sw and sh and returns the same array on every call. A caller that writes
    // into it changes the size for all later calls.
    return sizes;
  }
}
