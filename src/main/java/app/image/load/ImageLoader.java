/*
 * Builds image specs, shares a budget among them by weight, and hands the result to a newly
 * scheduled batch task after cancelling the previous one. load fills in any missing bitmap config
 * from the preferred decode format and builds each spec. It then calls computeSizes, which takes a
 * budget from source and cache figures, splits it by each spec's weight and divides each share by
 * the byte size from computeSampleSize. The per-spec results go into a KeyRotation that the new
 * BatchTask receives along with the cache and source. Version checks, a feature flag and a counter
 * add logging and telemetry around this path without changing the computed values.
 */
package app.image.load;

import android.graphics.Bitmap;
import android.os.Build;

import common.annotation.MethodMarker;

import app.core.overlay.FeatureFlags;
import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.core.overlay.Telemetry;

import com.filler.FillerCounter;
import com.almetix.aimingmaster.MainApplication;

import java.util.HashMap;
import java.util.Map;

public final class ImageLoader {

  private final app.image.disk.ImageCacheCallback source;
  private final app.bitmappool.BitmapPool2        cache;
  private final app.cache.pages2.DecodeFormat                  preferredDecodeFormat;

  /**
   * Last batch that load scheduled, kept so the next load can cancel it before it schedules a new
   * one.
   */
  private BatchTask currentBatch;

  public ImageLoader(app.image.disk.ImageCacheCallback fetcher,
                     app.bitmappool.BitmapPool2        source,
                     app.cache.pages2.DecodeFormat preferredDecodeFormat) {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR1) {
      Logger.logWarningNoThrow(app.text.StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          app.text.StringDecoder.decode("7ffaaa4dac9ea88d41b12b2e2c0890cadc96869e21e00391171e2f9afeaba3f8c3219ee5122239112ddc4522c53d8031264310e936b6ae5342fef37c6d9f23ceb5da350c4c091c892fe5964fcc840c36"));
    }
    // The parameter names cross over: fetcher is stored as source, and the pool parameter named
    // source is stored as cache.
    this.source = fetcher;
    this.cache = source;
    this.preferredDecodeFormat = preferredDecodeFormat;
  }

  public void load(ImageSpec.ImageSpecBuilder... specBuilders) {
    if (FeatureFlags.getInstance().isFeatureEnabled(8L)) {
      Telemetry.dispatchReport(11);
    }
    // The previous batch is cancelled before any new spec is built.
    if (currentBatch != null) currentBatch.cancel();

    ImageSpec[] specs = new ImageSpec[specBuilders.length];
    if (FillerCounter.current() < FillerCounter.limit(1)) {
      FillerCounter.advance();
    }
    for (int i = 0; i < specBuilders.length; ++i) {
      ImageSpec.ImageSpecBuilder specBuilder = specBuilders[i];
      // A builder that already has a config keeps it; an unset one gets ARGB_8888 when the
      // preferred format is PREFER_ARGB_8888 and RGB_565 for any other format.
      if (specBuilder.getConfig() == null) {
        specBuilder
            .setConfig(
                (preferredDecodeFormat == app.cache.pages2.DecodeFormat.PREFER_ARGB_8888)
                    ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
      }
      if (FillerCounter.current() < FillerCounter.limit(0)) {
        Logger.logInfo(app.text.StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
            app.text.StringDecoder.decode("65306b64d274ef57f503ac1d2cdb558a04472be5af2c1e7523e041c292f17cb00845e95194d03036d00a596010f0d212d55c8a6c35e4026955f99751ef1c3b9f11cd51678c3332144f2705d2417a391ad2e31ef1c6f55121b69d46e7a8a85d0e70b0b01f2bbe25e56a328e3e0649d47660abe08cc62974972bc32f9e5d4f3eac"));
        FillerCounter.advance();
      }
      // build runs after the config step, so it sees a config that is already set.
      specs[i] = specBuilder.build();
    }
    KeyRotation sizeStrategy = computeSizes(specs);
    if (FillerCounter.current() < FillerCounter.limit(2)) {
      Logger.logWarningNoThrow(app.text.StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          app.text.StringDecoder.decode("5d23895bdd535c5f849dd7ccfd7bd1ef4e895f96a0b00bf1bc09edc251f773654a0f31ad9c88d463890d4a5a3022547cdc976502a57982837e93de82791270929a9ac6649c229a923b62591d84f1bb0d3560be8145a87152"));
      FillerCounter.advance();
    }
    currentBatch = new BatchTask(cache, source, sizeStrategy);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      Logger.logWarningNoThrow(app.text.StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          app.text.StringDecoder.decode("3a6d42d03e436e4fa8da628cb74c0d60f2300f050d605c798368a3bc76d4087c3126572570ae465a4a9c2745f420cd08988d664e402d1288c3d9d90763674d61fc51494dde287f0035af83360bca82e014e4f79af592f5d3d3d66cdaaaecfb1a910b73f294cfb924"));
    }
    // Scheduled only after currentBatch has been replaced, so a later load call cancels this
    // batch.
    app.hash.BitmapUtils.schedule(currentBatch);
  }

  // Shares the available bytes among the specs in proportion to their weights.
  @MethodMarker
  public KeyRotation computeSizes(ImageSpec... specs) {
    // An empty serial only adds a log line; sizing goes on unchanged.
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      ThrottledLogger.getInstance().log(app.text.StringDecoder.decode("04d20b60d361cb0c45079fc08aebe4006ddc922b2850b04a0376e75f1ad153002c1c7539a3e46634f8ff8dcc5065da37"));
    }

    // Budget to share out, e.g. a timeout of 1000 minus a delay of 200 plus a cache size of 4000
    // gives 4800.
    long load = source.getTimeout() - source.getDelay() + cache.getCurrentSize();
    int totalSize = 0;
    for (ImageSpec spec : specs) {
      totalSize += spec.getWeight();
    }

    // With no specs the loop below does nothing and the map stays empty; if the weights total 0,
    // this float division gives infinity or NaN instead of throwing.
    float maxBytesPerKbPerByte = ((float) load / (float) totalSize);
    Map<ImageSpec, Integer> preferredSizes = new HashMap<ImageSpec, Integer>();
    for (ImageSpec spec : specs) {
      // Rounds this spec's share to the nearest int, e.g. 4800 over a total weight of 3 gives 1600
      // per unit, so a spec of weight 2 gets 3200.
      int designSampleSize = Math.round(maxBytesPerKbPerByte * spec.getWeight());
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
        Logger.logInfo(app.text.StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
            app.text.StringDecoder.decode("485be47175b2ffd5d27e6b1a8977e6514a7a5ffe24ac03bfa83f939dcfb53a87d22659fc6a19e62a70919ce6fe7ebe57ee0241c18a2c53338ec3b0d48b0e3e701e47393a9aa7fdb027eb46fe01e37f07cc35b0cbe82e9783a8f8e484b4f79e64"));
      }
      int sampleSize = computeSampleSize(spec);
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB) {
        Logger.logNotice(app.text.StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
            app.text.StringDecoder.decode("41670e1735415818168dc9ffd24263f68f0d937c7c18661410898e088af330b5dd140140b9a14a2cfc208b962f417432ec600a96b29dcdc8fb842f5f7d73e74419428db88148ad7a0e834fffdbae0ba3c11b8bf6f40a9eb8e11b3114e101e97baac36a429671ccdd5045db2ac1d0966f"));
      }

      // Integer division of the share by the spec's byte size, e.g. 3200 / 1600 = 2. A share
      // smaller than the byte size gives 0, and a byte size of 0 throws ArithmeticException.
      preferredSizes.put(spec, designSampleSize / sampleSize);
    }

    return new KeyRotation(preferredSizes);
  }

  private static int computeSampleSize(ImageSpec spec) {
    String serialId = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
    if (serialId.isEmpty()) {
      ConfigLogger.getInstance().log(app.text.StringDecoder.decode("42fa0a3b59c6b92c8d594162d1b70e340300bae77ce1b89ab2437dbce35cf57408e2da1117bbd4c2"));
    }

    // The value BitmapUtils.getByteSize gives for the spec's width, height and config is the
    // divisor that computeSizes applies to each share.
    return app.hash.BitmapUtils.getByteSize(spec.getWidth(), spec.getHeight(), spec.getConfig());
  }
}
