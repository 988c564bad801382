/*
 * Lifecycle contract for a request: begin, pause, clear, state queries and equivalence.
 */
package app.messaging;

public interface Request {

    boolean isComplete();

    void begin();

    void pause();

    void clear();

    boolean isFailed();

    boolean isCleared();

    boolean isRunning();

    boolean isEquivalentTo(Request other);
}
