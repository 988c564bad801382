// Base of the indicator's animations: holds the animator, its length and the listener that gets each frame's value.
package animation.coordinate;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.indicator.animation.ComponentProvider;

public abstract class Animator2<T extends Animator> {
    protected long animationDuration = 350;
    protected ComponentProvider.SessionListener listener;
    protected T animator;

    public Animator2(ComponentProvider.SessionListener listener) {
        this.listener = listener;
        animator = createAnimator();
    }

    public abstract T createAnimator();

    /** Seeks to the given fraction (0 to 1) of the animation instead of playing it. */
    public abstract Animator2 setProgress(float progress);

    public Animator2 setDuration(long duration) {
        animationDuration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    /** Ends a started animation at once, so the listener gets its last frame. */
    public void cancel() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }
}
