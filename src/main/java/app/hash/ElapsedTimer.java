/*
 * ElapsedTimer offers static helpers that read a monotonic clock and turn a difference into
 * milliseconds; its private constructor only logs. now() returns nanoseconds on API 17 and later
 * and uptime milliseconds before that, and nanoScale is fixed once in the static block to match.
 * For that reason, elapsedSince must be given a value taken from now() in the same process.
 */
package app.hash;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.filler.FillerChecks;
import com.almetix.aimingmaster.MainApplication;

public final class ElapsedTimer {
  private static final double nanoScale;

  static {
    if (Build.VERSION.SDK_INT >= 17) {
      // The factor 1e-6 turns nanoseconds into milliseconds, so a gap of 2,500,000 ns yields 2.5.
      // On older APIs the clock is already in milliseconds, so the scale is 1.
      nanoScale = 1 / Math.pow(10, 6);
    } else {
      nanoScale = 1;
    }
  }

  private ElapsedTimer() {
    if (MainApplication.getInstance().getMode() > 0) {
      ThrottledLog.getInstance().log(StringDecoder.decode(
          "4e9e31f4e35deb47bcca4868d545ee91abb4a98262c36ca6f937368f8abc976f"));
    }
  }

  @TargetApi(17) public static long now() {
    if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
      ConnectionLog.getInstance().log(StringDecoder.decode(
          "246a996988b37661e40ba23ccda0d039035255f5d3dcbf4d28fb91d8b73f22a937e0c1ba77da8363e71ce0f6f6d16abab9c71861cd336e20943b0ffec9bd02e9a85714fe49697a6af4df9b4f494709fae6d995d6503b6140"));
    }
    if (Build.VERSION.SDK_INT >= 17) {
      // elapsedRealtimeNanos keeps counting through deep sleep, while uptimeMillis below does not,
      // so the two paths differ across sleep.
      return SystemClock.elapsedRealtimeNanos();
    } else {
      return SystemClock.uptimeMillis();
    }
  }

  public static double elapsedSince(long since) {
    if (FillerChecks.currentLevel() < FillerChecks.levelFor(0)) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode(
          "6f9c29e077e694f36d3a44064672e84190e864b5a7bfd3003d0b634b56c4a7da3abf0035bbd93528da294cf0e7a2acd1e2b34a937bcab91036f75122ea6ee7d4088f02e991dfa5938f0271a3739f5fea15ac4877b381e1eebee4417007cf99bd"));
      FillerChecks.touch();
    }
    // The result is in milliseconds as a double, whichever clock path was taken.
    return (now() - since) * nanoScale;
  }
}
