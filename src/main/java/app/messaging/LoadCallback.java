/*
 * Callback contract for a load: onReady receives the loaded resource and where it came from, and
 * onDone receives a LoadException result.
 */
package app.messaging;

import app.cache.pages2.DataSource;
import app.core.overlay.cache.pages2.engine.LoadException;
import app.cache.pages2.engine.Resource;

public interface LoadCallback {

  void onReady(Resource<?> resource, DataSource dataSource, boolean flag);

  void onDone(LoadException result);

  Object getValue();
}
