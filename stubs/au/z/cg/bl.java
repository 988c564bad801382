// Stand-in for the support library's Pools (obfuscated name); not served under this name.
package au.z.cg;

import android.util.Pools;

public final class bl {
    private bl() {
    }

    // Pool: au() acquires, cm() releases.
    public interface cm_2<T> {
        T au();

        boolean cm(T instance);
    }

    // SimplePool
    public static class bi_2<T> extends Pools.SimplePool<T> implements cm_2<T> {
        public bi_2(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T au() {
            return acquire();
        }

        @Override
        public boolean cm(T instance) {
            return release(instance);
        }
    }

    // SynchronizedPool
    public static class au_2<T> extends Pools.SynchronizedPool<T> implements cm_2<T> {
        public au_2(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T au() {
            return acquire();
        }

        @Override
        public boolean cm(T instance) {
            return release(instance);
        }
    }
}
