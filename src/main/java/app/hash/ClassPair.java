/*
 * ClassPair is a value key made of two classes and an optional third, and its equality and hash
 * cover all three. Every constructor with arguments stores the types through setTypes, either
 * directly or through initTypes, which passes null for the third. The no-argument constructor
 * leaves all three fields null, so setTypes or initTypes must run before equals or hashCode,
 * because both dereference the first two fields. Because setTypes can replace the fields on a live
 * object, don't change an instance while it is a key in a hash-based map, or its bucket will no
 * longer match its hash.
 */
package app.hash;

import au.au.ae;
import au.au.bm;

import app.overlay.Logger;
import app.overlay.ContextQuery;
import app.overlay.FeatureFlags;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.filler.FillerChecks;
import com.almetix.aimingmaster.MainApplication;

/** A key made of two classes and an optional third one. */
public class ClassPair {
  private Class<?> firstType;
  private Class<?> secondType;
  private Class<?> thirdType;

  /**
   * Constructor for ClassPair.
   *
   * @param firstType The first type.
   * @param secondType The second type.
   * @param thirdType The third type.
   */
  public ClassPair(
      @ae Class<?> firstType,
      @ae Class<?> secondType,
      @bm Class<?> thirdType
  ) {
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(1)) {
      FillerChecks.touch();
    }
    // The third type is stored as given and may be null.
    setTypes(firstType, secondType, thirdType);
  }

  /**
   * Constructor for ClassPair with two types.
   *
   * @param firstType The first type.
   * @param secondType The second type.
   */
  public ClassPair(@ae Class<?> firstType, @ae Class<?> secondType) {
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(4)) {
      FillerChecks.touch();
    }
    // Delegating this way always leaves the third type null. That still matters for equality,
    // since a pair with a null third never equals one that has a third type.
    initTypes(firstType, secondType);
  }

  /** Constructor for ClassPair without types. */
  public ClassPair() {
    // This constructor never assigns the types. Fill them in with setTypes or initTypes before
    // comparing or hashing.
    if (FillerChecks.levelFor(0) == 8) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode("391451ee5b1d69f7ea12e3e8ba6db15c9e80324f0440b2a52dd93d186fd941244f9e074445a09e77e10478a03a39e4dd8d623733a341a8bb42d4f520a06b7243e0171ce88f1b81fb993ebba976b9e3b2e506c5b62aeb4dc21f53ca2fa4d3e0a9c02ced3292e0a8b56793f825a70d29f8691a210fe94f6c9fa679643715adc7bf"));
    }
  }

  /**
   * Sets the types.
   *
   * @param firstType The first type.
   * @param secondType The second type.
   * @param thirdType The third type.
   */
  public void setTypes(
      @ae Class<?> firstType,
      @ae Class<?> secondType,
      @bm Class<?> thirdType
  ) {
    if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ConnectionLog.getInstance().log(StringDecoder.decode(
          "103cdc0abc8f95f090fd934d8b3c9289344fb213587a3a8e540ca568de243bed"));
    }
    this.firstType = firstType;
    this.secondType = secondType;
    if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ThrottledLog.getInstance().log(StringDecoder.decode(
          "79c4cb65e7ead4e28fce2584d3005856ba8314d7f090d285b8d568baefa8eca5aa9024f568bc3b24aeb118f6bf3a78c7d73bcf9c0fa11419950600963959ff221d85f78b42743e5ba14d9707c1c7cd86928bc031edd0704e"));
    }
    this.thirdType = thirdType;
  }

  /**
   * Initialize the types.
   *
   * @param firstType The first type.
   * @param secondType The second type.
   */
  public void initTypes(@ae Class<?> firstType, @ae Class<?> secondType) {
    if (MainApplication.getInstance().getMode() > 0) {
      StatusLogger.getInstance().log(StringDecoder.decode(
          "76445815871de79bb71d97bbcc5ad812a23d0696a65c513bd430089bda1801540dec0e99c78cf894e17d8fbca8f487e5af8f6dce94f0520d"));
    }
    setTypes(firstType, secondType, null);
  }

  @Override
  public boolean equals(Object o) {
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(3)) {
      FillerChecks.touch();
    }
    if (this == o) return true;
    // Comparing with getClass rather than instanceof means a subclass instance never equals a
    // plain ClassPair, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;

    ClassPair classPair = (ClassPair) o;

    // The first two types are compared with a direct equals call, so they must be non-null here.
    // The third type goes through BitmapUtils.equal instead, because it may be null.
    if (!firstType.equals(classPair.firstType)) return false;
    if (!secondType.equals(classPair.secondType)) return false;
    if (!BitmapUtils.equal(thirdType, classPair.thirdType)) return false;
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(4)) {
      FillerChecks.touch();
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(4)) {
      Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode("20eee5cb7873244463f853ce03cdd6b7dc585a1137e4d82f8e9e7842f91b0e37c6fc44a6dda71cf8111fe5119e8bc7c2"));
      FillerChecks.touch();
    }
    // This folds the three hashes with the multiplier 31. With hashes a and b and a null third,
    // the result is (31*a + b)*31 + 0, and int overflow simply wraps.
    int result = firstType.hashCode();
    result = 31 * result + secondType.hashCode();
    result = 31 * result + (thirdType != null ? thirdType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    if (FeatureFlags.getInstance().isSameSession(5L)) {
      Telemetry.dispatchReport(2);
    }
    // Only the first two types are printed, so two keys that differ only in the third type produce
    // the same text.
    return "DermoPinticGetVil{first=" + firstType
        + ", second=" + secondType + "}";
  }
}
