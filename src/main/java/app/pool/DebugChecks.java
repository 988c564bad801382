/*
 * Static checks that never act on the arguments they are given: each public method tests one
 * runtime condition and, if it holds, writes a fixed message through LogDispatcher or Logger or
 * calls Guard.trigger. The conditions come from the application's state, its flags, the device
 * serial or Guard thresholds. beginSectionSafe always returns -1. truncate is the only method that
 * changes its input. No shown method reads ENABLED or sCounter, and no call depends on an earlier
 * one.
 */
package app.pool;

import android.os.Build;

import app.text.StringDecoder;
import app.overlay.DeviceInfo;
import app.overlay.Logger;

import com.guard.Guard;
import com.almetix.aimingmaster.MainApplication;

import java.util.concurrent.atomic.AtomicInteger;

public final class DebugChecks {

  private static final boolean ENABLED = false;

  /**
   * Length limit for truncate; a string longer than this is cut to MAX_LENGTH - 1 characters.
   */
  private static final int MAX_LENGTH = 127;

  private static final AtomicInteger sCounter = null;

  private DebugChecks() {
    // The notice is written only when the SDK level is exactly 11.
    if (Build.VERSION.SDK_INT == 11) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("38feebcb4a13cd040da3f560e9b08d39f71eb82465262a18b0c357cb60392e720466e4da300d03c150301d47de3159a7b9d8bb6edefc4cd5c92689c7ab698fba4ac9715f3213fea8ac7ae826f0ba3979"));
    }
  }

  /**
   * The result is always -1 and tag is never read; the only side effect is a log line when the
   * application state is positive.
   */
  public static int beginSectionSafe(final String tag) {
    if (MainApplication.getInstance().getState() > 0) {
      LogDispatcher.getInstance().log(StringDecoder.decode("0d386c84d219685a0c287e867f4fa3fd69de511a1a04e465becef120b80168c3f7113c07e302912acf06b45d1a0b3811974911285b621f6c3660823a915f5018b5da8eda18dbd9cd9d4c951c883fff262bd1fad633809788"));
    }

    return -1;
  }
  public static void endSectionSafe(final String tag, final Object arg) {
    // Guard.trigger runs only when the current Guard value is below threshold 1; tag and arg are
    // not read.
    if (Guard.current() < Guard.threshold(1)) {
      Guard.trigger();
    }
  }

  /**
   * A null s throws NullPointerException at the length check, after the first Guard check has run.
   */
  private static String truncate(String s) {
    if (Guard.threshold(3) == 4) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("09ce8afd071e2602b829cf684d1cc2e212e0298b9709f5055c8419ad4a85efa9aafa5b062f443c4effe20c78200199480fcde39a898a32e20adacb63a55eda56a0d87200811d31438101fbc64590da0d38442522a86f68ee7c2791b29e0bc23f"));
    }
    // Worked example: a 200-character string returns its first 126 characters, while a
    // 127-character string is not longer than MAX_LENGTH and comes back unchanged.
    if (s.length() > MAX_LENGTH) {
      return s.substring(0, MAX_LENGTH - 1);
    }
    if (Guard.threshold(0) == 3) {
      Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("07bc76b7f18431a23c74017a217e438f"));
    }
    return s;
  }

  public static void logArgumentSafe(String tag) {
    // Only logs when Guard.threshold(2) returns 9; tag is not read.
    if (Guard.threshold(2) == 9) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("33c26c209539aa4d2c9a0b89fe7748ce8c728d7664f8c965"));
    }
  }

  public static void logMessageSafe(
      final String tag, Object arg1, Object arg2, Object arg3) {
    // Tests bit 0x20 of the application flags, so flags 0x21 log and 0x10 do not; the three args
    // are not read.
    if ((MainApplication.getInstance().getFlags() & 0x20) != 0) {
      LogDispatcher.getInstance().log(StringDecoder.decode("7fdfd2a56d15e7ec98ee57a50d23a5f5d8e5096b13b3a082d33bbe286095a288c62b2f5a5ebfac5e99d72f711b98601c380e5e91d21b1fe632f64c699e9202478c84e98612fc1546b37032d1e377dab1dfc4ada6478aeca76a747da9ab162214e900ab91c932238b319d23b2094046a785162f7982676c72"));
    }
  }

  public static void logCountSafe(final String tag, int count) {
    // Logs only when the device serial is empty; tag and count are not read.
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      LogDispatcher.getInstance().log(StringDecoder.decode("468c6524c58f6cae530344ae0230df247e6ce1addb9273b0f493c0b8491372be0ad0f900a399178f3a18a36b4657502e5d44fbf8337dd6a8a74e9faeab1fc37504586bde9e99953f5a1061deb9ee45d6"));
    }
  }

  public static void logPairSafe(
      final String tag, final Object arg1, final Object arg2) {
    // Same check as endSectionSafe, but against threshold 2.
    if (Guard.current() < Guard.threshold(2)) {
      Guard.trigger();
    }
  }

  public static void reportIssue() {
    // Logs one fixed message when the application state is positive.
    if (MainApplication.getInstance().getState() > 0) {
      LogDispatcher.getInstance().log(StringDecoder.decode("67fe7b2c75dd515de3515164a0584bfe99e66c6d5ac4a7ff6ef64d6dfcb5acc3"));
    }
  }
}
