package app.io.loader;

import java.util.Collections;
import java.util.Map;

/**
 * Provides header data as string keys and values.
 */
public interface HeaderProvider {

  /**
   * A default implementation that provides no headers.
   *
   */
  @Deprecated
  HeaderProvider NONE = new HeaderProvider() {
    @Override
    public Map<String, String> getHeaders() {
      // Shared immutable empty map; callers cannot add headers to it.
      return Collections.emptyMap();
    }
  };

  /** Returns a map of header names and values. */
  Map<String, String> getHeaders();

  /**
   * Built once when the interface is initialised and shared by every user.
   */
  HeaderProvider DEFAULT = new CacheKey.Builder().build();
}
