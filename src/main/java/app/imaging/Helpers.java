// Lazily computed values and argument checks.
package app.imaging;

import app.hash.Checks;

public final class Helpers {

    public interface Lazy<T> {
        T get();
    }

    private Helpers() {
    }

    // Computes the value on the first get and returns the same value afterwards.
    public static <T> Lazy<T> memoize(final Lazy<T> supplier) {
        return new Lazy<T>() {
            private volatile T instance;

            @Override
            public T get() {
                if (instance == null) {
                    synchronized (this) {
                        if (instance == null) {
                            instance = Checks.checkNotNull(supplier.get());
                        }
                    }
                }
                return instance;
            }
        };
    }

    public static <T> T check(T arg) {
        return Checks.checkNotNull(arg);
    }
}
