/*
 * When a dismiss animation ends, this forwards that to the DismissListener of the
 * SwipeDismissTouchListener it was built with, and does nothing if that listener is null.
 */
package app.cache.policy2;

public class DismissAnimEnd extends SwipeDismissTouchListener.AnimEndAdapter {
    public final SwipeDismissTouchListener outer;

    public DismissAnimEnd(SwipeDismissTouchListener listener) {
        // Qualified superclass call that binds the inner AnimEndAdapter to this listener; the null
        // argument selects its public constructor.
        listener.super(null);
        outer = listener;
    }

    @Override
    public void onFinished() {
        if (SwipeDismissTouchListener.getListener(outer) != null) {
            SwipeDismissTouchListener.getListener(outer).onDismissed();
        }
    }
}
