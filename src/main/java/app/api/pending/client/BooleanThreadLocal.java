/*
 * A per-thread boolean flag that reads as false on each thread until it is set.
 */
package app.api.pending.client;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {
    @Override // java.lang.ThreadLocal
    public final Boolean initialValue() {
        return Boolean.FALSE;
    }
}
