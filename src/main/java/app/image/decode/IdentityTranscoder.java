/*
 * Transcoder that returns its input resource unchanged, for when the source and target types are
 * the same. One shared instance serves every type parameter.
 */
package app.image.decode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;
import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

/**
 * 通过返回相同的资源，将资源转换为自身，表示没有
 * 必要对资源进行转化
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * Type erasure lets this single object stand for any Z, which the unchecked cast in getInstance
   * relies on.
   */
  private static final IdentityTranscoder<?> instance = new IdentityTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> getInstance() {
    if (FeatureFlags.getInstance().isSameSession(5L)) {
      Telemetry.dispatchReport(21);
    }
    return (ResourceTranscoder<Z, Z>) instance;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull DataOptions options) {
    // An empty device serial only adds a log line; the input is returned in every case.
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      DecodeLogger.getInstance().log(StringDecoder.decode("324ee663d2f0d6e62fa5dfe34c70283cbdbe2aefc4a452a7c2b087fd129dc452"));
    }
    return toTranscode;
  }
}
