package app.lib.common.concurrent.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Adds to Future a way to hand a command to an executor.
 */
public interface ExecutableFuture<T extends Object> extends Future<T> {
    void execute(Runnable command, Executor context);
}
