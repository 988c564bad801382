/*
 * Maps data classes to StreamFactory instances and builds a StreamFetcher for any object. register
 * keys each factory by its getDataClass. wrap looks up the object's exact class first, then any
 * registered class the object extends or implements. If neither matches, it falls back to a
 * factory whose fetcher just returns the object. Both methods lock on the registry, so a lookup
 * never sees the map partway through an update.
 */
package app.data.fetch;

import android.os.Build;

import androidx.annotation.NonNull;

import app.data.fetch.StreamFetcher.StreamFactory;
import app.imaging.Helpers;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.ralvonex.ProbeCounter;

import java.util.HashMap;
import java.util.Map;

/**
 * 流工厂（StreamFactory）的注册表
 */
public class WrapperRegistry {
  /**
   * This factory is never stored in factories, so neither register nor wrap calls its throwing
   * getDataClass.
   */
  private static final StreamFactory<?> DEFAULT_FACTORY =
      new StreamFactory<Object>() {
        @NonNull
        @Override
        public StreamFetcher<Object> build(@NonNull Object data) {
          return new DirectWrapper(data);
        }

        @NonNull
        @Override
        public Class<Object> getDataClass() {
          throw new UnsupportedOperationException("Not implemented");
        }
      };
  private final Map<Class<?>, StreamFactory<?>> factories = new HashMap<>();

  public synchronized void register(@NonNull StreamFactory<?> factory) {
    if (ProbeCounter.threshold(3)==2) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("093f765ab7f1725c60e6755df9a9ad9dd397e526d94657f21110a900dbe748e2"));
    }
    // A second factory for the same class replaces the first.
    factories.put(factory.getDataClass(), factory);
  }

  @NonNull
  public synchronized <T> StreamFetcher<T> wrap(@NonNull T data) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3ad8fa5ec58efe6809122f79910a0b6f79ec0e3419e515108e1cc10cc0d86df3c7ebe5004f9a7d481748cdbc2cec89504607cf2c5c179f0ca8f99477040577599107eb5f88624db42d18c12494cb7fe1eba3dbaf049bfbf55ffd4306f5227fbfc7246b8604d7d8d530488361889938e1"));
    }
    Helpers.check(data);
    StreamFactory factory = factories.get(data.getClass());
    if (factory == null) {
      // data.getClass() 要么是 factory.getDataClass() 的子类，要么实现了它
      for (StreamFactory<?> streamFactory : factories.values()) {
        if (streamFactory.getDataClass().isAssignableFrom(data.getClass())) {
          factory = streamFactory;
          break;
        }
      }
    }
    if (factory == null) {
      factory = DEFAULT_FACTORY;
    }
    // The cast is unchecked; the result really has type T only if the chosen factory builds
    // fetchers for data's type.
    return (StreamFetcher<T>) factory.build(data);
  }

  /**
   * Fetcher used when no factory matches; load hands back the wrapped object itself.
   */
  public static final class DirectWrapper implements StreamFetcher<Object> {
    private final Object data;
    public DirectWrapper(@NonNull Object data) {
      this.data = data;
    }

    @NonNull
    @Override
    public Object load() {
      return data;
    }

    @Override
    public void cleanup() {
      // We haven't actually opened any streams so there's nothing to do.
    }
  }
}
