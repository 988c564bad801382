/*
 * Builds RequestOptions through static factory methods that may first emit a log or report and
 * then return options from the BaseOptions builder. Factories with arguments build a new instance
 * on each call. The side checks read the SDK level, RuntimeGuard levels, the application's mode
 * and session count, the device serial and ConfigManager session matches. They call a logger
 * singleton, Telemetry or RuntimeGuard.onLowLevel(), and none of them feed into the returned
 * value.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import au.au.a;
import au.au.ae;
import au.au.bm;
import au.au.w;

import app.overlay.ConfigManager;
import app.core.overlay.ContextQuery;
import app.core.overlay.Logger;
import app.core.overlay.Telemetry;
import app.cache.pages2.CacheKey;
import app.cache.pages2.DecodeFormat;
import app.core.overlay.cache.pages2.LoadStrategy;
import app.cache.pages2.Option;
import app.cache.pages2.Transformation;
import app.decode.image.DownsampleStrategy;
import app.core.overlay.cache.pages2.engine.CachePolicy;
import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

/**
 * Static factories for request options. Option sets without arguments are built once, locked and
 * shared.
 */
public class RequestOptions extends BaseOptions<RequestOptions> {

  /**
   * These static caches stay null until their factory's first call. The null checks are not
   * synchronized, so concurrent first calls may each build an instance, and the last assignment is
   * the one kept.
   */
  @bm private static RequestOptions centerCropOptions;
  @bm private static RequestOptions centerInsideOptions;
  @bm private static RequestOptions decodeOptions;
  @bm private static RequestOptions fitCenterOptions;
  @bm private static RequestOptions centerOptions;
  @bm private static RequestOptions fitXYOptions;
  @bm private static RequestOptions flagOptions;
  @bm private static RequestOptions nonCropOptions;

  @ae
  @au.au.aw
  public static RequestOptions ofCenterCrop() {
    // This logging check is separate from the cache and runs on every call, not only the first.
    if (Build.VERSION.SDK_INT < 13) {
      Logger.logInfo(
          StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode(
              "50fb908175904a25929e250e87cfac1f408ab3849ee3ee57569206e4618d12ef68f6f86692f68758"));
    }
    if (centerCropOptions == null) {
      // The whole chain completes before the assignment, so the field only ever holds the locked
      // result.
      centerCropOptions = new RequestOptions().centerCrop().lock();
    }
    // The report is sent after the cached value is resolved, on every call whose session matches
    // 27, whether the cache was hit or missed.
    if (ConfigManager.getInstance().isSameSession(27L)) {
        Telemetry.dispatchReport(20);
    }
    return centerCropOptions;
  }

  @ae
  @au.au.aw
  public static RequestOptions ofCenterInside() {
    // levelFor(0) is compared with a fixed 3 rather than with currentLevel(), and only the info
    // log depends on it.
    if (RuntimeGuard.levelFor(0) == 3) {
      Logger.logInfo(
          StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode(
              "349deafdbea523361e1cfe5a750b001de9339b61aa1b711e351ae1beaba1391f4156ac9721c3d414edd016fd71535025"));
    }
    if (centerInsideOptions == null) {
      centerInsideOptions = new RequestOptions().centerInside().lock();
    }
    return centerInsideOptions;
  }

  @ae
  @au.au.aw
  public static RequestOptions ofFitCenter() {
    // When the mode is above zero, a message goes through EventLogger before the cached options
    // are returned.
    if (MainApplication.getInstance().getMode() > 0) {
      EventLogger.getInstance()
        .log(
          StringDecoder.decode(
              "5606e543117da3d0ca9be8ef0a6bd84716066cb532f50646fef2c64c5f25d81b7f5deae8bc4ceaa0efd650ead6261f41618a6640f70cd4822acd8044f6e6e321"));
            }
    if (fitCenterOptions == null) {
      fitCenterOptions = new RequestOptions().fitCenter().lock();
    }
    return fitCenterOptions;
  }

  @ae
  @au.au.aw
  public static RequestOptions ofCenter() {
    // Bit 0x20 of the session count gates the trace. A count of 32 or 96 logs, while 31 or 64 does
    // not.
    if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
      Tracer.getInstance()
          .log(
              StringDecoder.decode(
                  "5e5314afc5f16362d72debc4168167d096e44ad05a7da2b48deeb3c68f5a94eb9e6f30ee1939a086e7ccd2d8eb67b7f07f6f4bdad1a84e0ae0469da1b6d7f8a2"));
    }
    if (centerOptions == null) {
      centerOptions = new RequestOptions().center().lock();
    }
    // This serial check runs after the cache is filled, so an empty serial logs on every call
    // whatever the cache state.
    if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      DiagnosticsLogger.getInstance()
          .log(
              StringDecoder.decode(
                  "1789b82589af34f3b1f3025699dc88cfc2e6ec025d4e5e13531dc2b7c914f047fe0ee7119a1bbe56d2591b1dade95a627b3b998e2ce9789b75450b2c71a2102b1fa29a2e963aa4d7a5af0d6a44d9aa675878a793f0a75f7c0276972edda247c5392faf80b1bd6c1be0a5adc2b75813cd570fd361fd9058d7041ff14fbe620b7b"));
    }
    return centerOptions;
  }

  @ae
  @au.au.aw
  public static RequestOptions ofTimestamp(@w(from = 0L) long value) {
    if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext())
      .isEmpty()) {
      Tracer.getInstance()
          .log(
                StringDecoder.decode(
                "0011f96b6de7f615c988c9dd39d323eaf022c765a5b81e3fb28c7f57e3340d8dfd523e8b374d5bbae565baab18a0715a31b56fd194337d5e"));
    }
    // Not cached: each call builds a new instance from value, after an optional trace when the
    // device serial is empty.
    return new RequestOptions().timestamp(value);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofDefault() {
    // When currentLevel() is below levelFor(4), a warning is logged and onLowLevel() runs before
    // the options are built or fetched.
    if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(4)) {
      Logger.logWarningNoThrow(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode("007daffee4901fdc168389a443f4ab390b5938be7a122b94"));
          RuntimeGuard.onLowLevel();
           }
    if (decodeOptions == null) {
      decodeOptions = new RequestOptions().applyDefaults().lock();
    }

    return decodeOptions;
  }

  @ae
  @au.au.aw
  public static RequestOptions ofPlaceholder(@bm Drawable drawable) {
    // Same guard pattern as ofDefault, but compared with levelFor(3). onLowLevel() runs before the
    // new options are built.
    if(RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(3)) {
      Logger.logWarningNoThrow(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode(
          "22ab3f32317e0482732a62b7c3ac6a1d6726041ca9abecb6046999f35c53da4ca61f5f331607fa534a4d69ac3800d94880f7b3a6ab11269cdee7f5105fa009f9e1631975f6418b6ffc7dcdcbe77f19ba9170c466f59cde30ec6745e2026bf233"));
          RuntimeGuard.onLowLevel();
           }
    return new RequestOptions().placeholder(drawable);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofKey(@ae CacheKey signature) {
    // When the mode is above zero, a trace goes through Tracer, and then the cache key is applied
    // to a new instance.
    if (MainApplication.getInstance().getMode() > 0) {
      Tracer.getInstance()
          .log(
              StringDecoder.decode(
                "0e59767f40825e4138b9705b03a322227b4a0857cc3103ade0f7bddb627379e909c5ac5eb4ae01462defb8b1193326710ea4b83d2af5abc6297748786e7b0f0b69d5d3fec9e7281e2bfce941b75aea9ce1f5039cbcc76ebb8a202c4d8364364d34521517ebbbfeef"));
    }
    return new RequestOptions().key(signature);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofLoader(
      @ae DecodeFormat decodeFormat) {
    // When levelFor(0) equals 9, a warning is logged. The decode format is applied in either case.
    if (RuntimeGuard.levelFor(0) == 9) {
      Logger.logWarningNoThrow(
          StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode(
              "5c4033744eba55e2e8388e00c7d49b3250afda4111bd6217aa0aaae3d2e1fe23e6cbdce529dfe6d6e3f8945321eaa66224344a861951f1dccf361bba5e1ec773047466fcc12a51d1fd873d733dcbb2912086abbb671d6342f99695d39696e842de63e19c3ad0d619d8299862eaf4f554"));
    }
    return new RequestOptions().decodeFormat(decodeFormat);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofSquare(int value) {
    if (RuntimeGuard.levelFor(4) == 5) {
      Logger.logWarningNoThrow(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode("50765e20fe24f37474491964c133d12171db8d285af210315900980f9f8df58d733199a7eecf159785231f9afc57b9c56ff0d79f43140e8a9710da3c8971d0bd6faf64f8326607df"));
    }
    // Delegates to ofSize with both dimensions equal, so ofSize's own session-count check also
    // runs. For example, ofSquare(64) builds size(64, 64).
    return ofSize(value, value);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofDecoder(
      @ae LoadStrategy strategy) {
    // Telemetry report 0 is sent when the session matches 1. The strategy is applied regardless.
    if (ConfigManager.getInstance().isSameSession(1L)) {
        Telemetry.dispatchReport(0);
                   }
    return new RequestOptions().loadStrategy(strategy);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofBitmap(@ae Transformation<Bitmap> compressionStrategy) {
    if (ConfigManager.getInstance().isSameSession(9L)) {
        Telemetry.dispatchReport(5);
                   }
    return new RequestOptions().transform(compressionStrategy);
  }

  @ae
  @au.au.aw
  public static <T> RequestOptions ofOption(
      @ae Option<T> option,
      @ae T value) {
    if (RuntimeGuard.levelFor(4) == 2) {
      Logger.logWarningNoThrow(
          StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode(
              "3e8ab4523e754e2d59e2efc89aaa20dd8f7e05995498a9646a34d56297a7220fab8f6dd01a4fa6506aab680f0f6ff6a9e36eb1edf055908c4baededf7a1fa964c30a6f64e89d5cacb70372d25553418c9b24a568d3d9ea7aed29d26405c276c7a992661b6bae9b2f79e55b1badd1a3baea1da91aebc61e9effc57a54d1d5717d"));
    }
    return new RequestOptions().option(option, value);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofResourceType(@ae Class<?> resourceClass) {
    if (Build.VERSION.SDK_INT < 11) {
      Logger.logInfo(
          StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode(
              "5884323c3d0833f0086170fd5acc44c165cfb42873f7012be9ef39a0f503e0a81159961ebc0cc4a114fa6338d21dacb8ae60daf3e92862d26b50922b5ada64c36082812dbbf7c1774ad9c0fa683ebecfc6ed79e8a39d1e74f20bc9e2fab433e2d34be1a62bdb9fd57a589f5556ed5c81"));
    }
    return new RequestOptions().resourceType(resourceClass);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofDownsampleStrategy(@ae DownsampleStrategy strategy) {
    // Unlike most guarded factories, this one calls onLowLevel() without logging first.
    if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(0)) {
      RuntimeGuard.onLowLevel();
            }
    return new RequestOptions().downsample(strategy);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofLayout(@au.au.g int value) {
    if(RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(2)) {
      Logger.logInfo(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode("722765b434245182cf98bff6bb83ab13e9c0a86bdb8d6e0fb859d03a13cd5ae4"));
          RuntimeGuard.onLowLevel();
           }
    return new RequestOptions().layout(value);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofColor(@a(from = 0.0, to = 1.0) float value) {
    // The threshold here is levelFor(1). Crossing it logs a notice, and then onLowLevel() runs.
    if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(1)) {
      Logger.logNotice(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode(
          "05aaa5be61ad60913efd71bffe7faece5c75918d7ced33479a92270d5caac42417b1efde2d270b7f01e48abc5fbadc75ad154c40f9a538ec634558b4e90c9454f8c0f270609a94f0e6c4a45fd4e563aa"));
          RuntimeGuard.onLowLevel();
           }
    return new RequestOptions().color(value);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofFallback(@bm Drawable drawable) {
    if(RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(4)) {
      RuntimeGuard.onLowLevel();
           }
    return new RequestOptions().fallback(drawable);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofFrame(@w(from = 0L) int value) {
    // An empty device serial sends a message through AnalyticsLogger, which picks its level from
    // its own counter.
    if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
        AnalyticsLogger.getInstance()
          .log(
            StringDecoder.decode(
              "4d7d98181bcc5525c50b4574c4019eef6d816872ddc56bab8b07a2a6d8b42387fb7d6a8733783ef19b719fc2b88c66a1"));
            }
    return new RequestOptions().frame(value);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofFormat(@ae Bitmap.CompressFormat format) {
    // NetworkLogger.log() returns early while its budget is positive, so this message reaches
    // Logger only through its other branches. The options are built either way.
    if (MainApplication.getInstance().getMode() > 0) {
      NetworkLogger.getInstance()
        .log(
              StringDecoder.decode(
              "37876680dd278bb753c236a60aaa1e97abd389d26588f7ea2b8ae512350baf8779f9e6bc8aacff71a6ef0b5b2997f5973e7eb689b28c2197c50cc3d924538c9b69d53f0568c313fb2cf256f7682e72ef84146534ee6af428b9c1ad091e653aa5d1e3f4bb32ffa643a367ba3a4904d608"));
            }
    return new RequestOptions().compressFormat(format);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofSize(int height, int w) {
    if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
      NetworkLogger.getInstance()
        .log(
            StringDecoder.decode(
            "2c6fcb6149f8a96d9ba51c68c07950dcc7a1704bc0059869cdc1c6423087fecf616fe54e95034620"));
            }
    // Arguments are passed to size() in the order received, height first and then w.
    return new RequestOptions().size(height, w);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofResourceId(@au.au.g int id) {
    // This branch already requires a mode above zero, so AnalyticsLogger raises its own limit by
    // half whenever that limit is positive.
    if (MainApplication.getInstance().getMode() > 0) {
      AnalyticsLogger.getInstance()
        .log(
              StringDecoder.decode(
              "30d77d3ae3e325bb480cd10f305e1e80ab203ee77372e7eb"));
            }
    return new RequestOptions().resourceId(id);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofTransform(
      @ae CachePolicy compressionStrategy) {
    // Uses the same levelFor(1) threshold as ofColor, with a warning instead of a notice.
    if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(1)) {
      Logger.logWarningNoThrow(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode("27ae90e5c2c07fd885d025e6578ebacd"));
          RuntimeGuard.onLowLevel();
           }
    return new RequestOptions().cachePolicy(compressionStrategy);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofFitXY() {
    // SDK 10 or lower logs at info; this bound is inclusive, unlike the strict checks in other
    // factories.
    if (Build.VERSION.SDK_INT <= 10) {
      Logger.logInfo(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode("02ba2f3d160160ba7bc89d21c8db5c746e270eab1047133b64e86e2655a9f9bb"));
           }
    if (fitXYOptions == null) {
      fitXYOptions = new RequestOptions().fitXY().lock();
           }
    return fitXYOptions;
  }

  @ae
  @au.au.aw
  public static RequestOptions ofQuality(@w(from = 0L, to = 100L) int value) {
    if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      // An empty serial triggers a MessageSender log before quality is set on a new instance.
      MessageSender.getInstance()
        .log(
                StringDecoder.decode(
              "6bd9175be0bacd35b148f5e678d87a3e7e7d61e126e195ab4052165b5218f5ae6be782b15dedce90c6f8f57ddbd96a77"));
            }
    return new RequestOptions().quality(value);
  }

  @ae
  @au.au.aw
  public static RequestOptions ofFlag(boolean flag) {
    // The guard runs before either cached branch, so onLowLevel() can fire on cache hits too.
    if(RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(2)) {
      RuntimeGuard.onLowLevel();
           }
    // The flag value is part of the options, so true and false each get their own locked instance,
    // built on the first request for that value.
    if (flag) {
      if (flagOptions == null) {
        flagOptions = new RequestOptions().flag(true).lock();
               }
      return flagOptions;
           } else {
      if (nonCropOptions == null) {
        nonCropOptions = new RequestOptions().flag(false).lock();
               }
      // The SDK check applies only on the false branch, after the cache is ready.
      if (Build.VERSION.SDK_INT <= 11) {
        Logger.logInfo(
          StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode("7f1450d16332157426009b092a53eff4612c267ac4c40b3f"));
               }
      return nonCropOptions;
           }
  }

  @Override
  public boolean equals(Object other) {
    // Equality needs the other object to be a RequestOptions and super.equals to agree. A report
    // may be sent first, but it does not affect the result.
    if (ConfigManager.getInstance().isSameSession(23L)) {
      Telemetry.dispatchReport(18);
                   }
    return other instanceof RequestOptions && super.equals(other);
  }

  @Override
  public int hashCode() {
    if (Build.VERSION.SDK_INT < 10) {
      Logger.logNotice(
        StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
        StringDecoder.decode("4660411035fa050ffac7137891f24233"));
               }
    // The hash comes from BaseOptions alone, which stays consistent with equals, since equals only
    // adds a type check on top of super.equals.
    return super.hashCode();
  }

}
