// Listener of one load: bi on success, cm on failure. Returning true means the listener has
// handled the result and the target is not told.
package app.messaging;

import app.cache.pages2.al;
import app.image.target.z;

import bi.cn.cm.dk.w.ai.ay;

public interface au_2<R> {

    boolean bi(R resource, Object model, z<R> target, al dataSource, boolean isFirstResource);

    boolean cm(ay e, Object model, z<R> target, boolean isFirstResource);
}
