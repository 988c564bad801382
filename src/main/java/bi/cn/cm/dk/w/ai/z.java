// Short name of Resource.
package bi.cn.cm.dk.w.ai;

import app.cache.pages2.engine.Resource;

public interface z<T> extends Resource<T> {
}
