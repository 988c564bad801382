/*
 * HashCache extends au.bk.cm_2 with a memoised hashCode. Each override (al, cc, clear, cq and put)
 * sets cachedHashCode to zero before delegating to the superclass, and hashCode recomputes from
 * super only while the cache reads zero. The extra logging and reporting in these methods depend
 * on the serial, mode, session or API level and do not affect the returned values.
 */
package app.hash;

import android.os.Build;

import app.overlay.Logger;
import app.overlay.Telemetry;
import app.overlay.FeatureFlags;
import app.overlay.ContextQuery;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

public class HashCache<K, V>  extends au.bk.cm_2<K, V>{
  // Cached hash code, reset on every change.
  private int cachedHashCode;

  @Override
  public V al(int index) {
    if (ContextQuery.getSerial(MainApplication.getInstance()
        .getApplicationContext()).isEmpty()) {
      ThrottledLog.getInstance().log(StringDecoder.decode(
          "5b00fe8fc1cfea75001c8a081e0d00113facd352d0f62737fa04b7b4596bb0a56e86751e534b98c6a857c73805034673bb702668c0032a67469541fae66a0688"));
    }
    // The cache is reset before the super call, so it is already invalid if the superclass throws
    // partway through.
    cachedHashCode = 0;
    return super.al(index);
  }

  @Override
  public V cc(int index, V value) {
    if (FeatureFlags.getInstance().isSameSession(25L)) {
      Telemetry.dispatchReport(15);
    }
    cachedHashCode = 0;
    return super.cc(index, value);
  }

  @Override
  public void clear() {
    if (MainApplication.getInstance().getMode() > 0) {
      ThrottledLog.getInstance().log(StringDecoder.decode(
          "65e0d9e72dec0d26b90b3e5d562bafea42503bf8e4b772b8f4c0cb7a5d1a55ecac097530a7bf4ee26fbc94d0b8bd2b89ae39682dcc4e28813151e9a215a5beed6199d03b15c2ef248cd1be95562e2e1ee38aae0e2cb5e7ba00e064dfdca995aeb65feb8058934606ce7f7d3f5c2935c58329d3336f32d54028b223cd15e9fcab"));
    }
    // The cache is cleared first here too, so a hash taken before clear is never returned
    // afterwards.
    cachedHashCode = 0;
    super.clear();
  }

  @Override
  public void cq(au.bk.s<? extends K, ? extends V> map) {
    if (ContextQuery.getSerial(MainApplication.getInstance()
        .getApplicationContext()).isEmpty()) {
      StatusLogger.getInstance().log(StringDecoder.decode(
          "5e4fb375bbcf90ae1b1e4b0299be6b33c899fe2de6916959bd75839675ee10211f4f8f641e36291d01be2b6c099fb93f456b78f07e904c0354ab42f4b1753c7f"));
    }
    cachedHashCode = 0;
    super.cq(map);
  }

  @Override
  public int hashCode() {
    if (Build.VERSION.SDK_INT == 12) {
      Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode(
          "1bc069fdfb5572ccb256075f0b69a20e612af20fafb77fb667b3e1dd923decea15c0f8fdf95f2b054f3f91716e558110890b2e5d918e94cb44ce7308a228ae63e42a475df0971098404317e56bb5aeee307528a944c4530253bb5c2bf5b48d51"));
    }
    // Zero also serves as the "not computed" marker, so a map whose real hash is 0 is recomputed
    // on every call. The result stays correct; only the saving is lost.
    if (cachedHashCode == 0) {
      cachedHashCode = super.hashCode();
    }
    return cachedHashCode;
  }

  @Override
  public V put(K k, V v) {
    if (Build.VERSION.SDK_INT <= 13) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode(
          "046c559777379ac9c66d1cc1932d06f911bbb60f0779c178508e64cdb48bababbdf7b0869263b5dd263f2fd7df64dcfa"));
    }
    // put resets the cache just like the other overrides; leaving this out would return a stale
    // hash after an insert.
    cachedHashCode = 0;
    return super.put(k, v);
  }
}
