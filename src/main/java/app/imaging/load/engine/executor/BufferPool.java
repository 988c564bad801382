// Thread pools on which the loader runs its work.
package app.imaging.load.engine.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only execute is exposed, so the pools are never shut down; their threads are daemon threads and
 * do not keep the process alive.
 */
public final class BufferPool implements Executor {

    private final ExecutorService delegate;

    private BufferPool(ExecutorService delegate) {
        this.delegate = delegate;
    }

    // Decoding from source: one thread per core, at most four.
    public static BufferPool forExecutor() {
        // 8 cores give 4 threads, 2 cores give 2.
        int threads = Math.min(4, Runtime.getRuntime().availableProcessors());
        return new BufferPool(Executors.newFixedThreadPool(threads, factory("source")));
    }

    public static BufferPool forDecoder() {
        // A single thread, so its tasks run one at a time in submission order.
        return new BufferPool(Executors.newFixedThreadPool(1, factory("disk-cache")));
    }

    public static BufferPool forFetcher() {
        // Two threads on devices with at least four cores, one otherwise.
        int threads = Runtime.getRuntime().availableProcessors() >= 4 ? 2 : 1;
        return new BufferPool(Executors.newFixedThreadPool(threads, factory("animation")));
    }

    public static BufferPool forEngine() {
        // Creates threads as tasks arrive with no upper bound, reusing idle ones.
        return new BufferPool(Executors.newCachedThreadPool(factory("source-unlimited")));
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    private static ThreadFactory factory(final String name) {
        // Each pool gets its own counter, so threads are numbered from 0 per pool, e.g.
        // image-source-0, image-source-1.
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "image-" + name + "-" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
