// Short names of disk cache policies.
package bi.cn.cm.dk.w.ai;

import app.core.overlay.cache.pages2.engine.CachePolicy;

public final class g {
    public static final CachePolicy au = CachePolicy.NONE;
    public static final CachePolicy cn = CachePolicy.ALL;

    private g() {
    }
}
