// Swap animation of the indicator: the selected dot and the dot at the new position trade places.
package animation.coordinate;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.indicator.animation.ComponentProvider;
import app.metrics.core.VersionedCounter;

/**
 * One ValueAnimator carries two int properties running in opposite directions. Each frame stores
 * both in one counter and passes it to the listener.
 */
public class GateStore extends Animator2<ValueAnimator> {
    private static final String COORDINATE = "ANIMATION_COORDINATE";
    private static final String COORDINATE_REVERSE = "ANIMATION_COORDINATE_REVERSE";

    /**
     * Count holds the dot moving start→end, and value holds the one moving end→start.
     */
    private final VersionedCounter value = new VersionedCounter();
    /**
     * Starting at -1 means a first configureRange(-1, -1) is seen as unchanged and sets no values.
     */
    private int start = -1;
    private int end = -1;

    public GateStore(ComponentProvider.SessionListener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator anim = new ValueAnimator();
        anim.setDuration(350L);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value.setCount((Integer) animation.getAnimatedValue(COORDINATE));
                value.setValue((Integer) animation.getAnimatedValue(COORDINATE_REVERSE));
                if (listener != null) {
                    listener.onSessionReady(value);
                }
            }
        });
        return anim;
    }

    @Override
    public GateStore setProgress(float progress) {
        // Before configureRange has set values, the animator has none, so seeking is skipped.
        if (animator != null && animator.getValues() != null && animator.getValues().length > 0) {
            // Example: progress 0.4 with the default 350 ms seeks to 140 ms.
            animator.setCurrentPlayTime((long) (progress * animationDuration));
        }
        return this;
    }

    /**
     * Sets new property values only when a coordinate changed; the animator object itself is
     * reused.
     */
    public GateStore configureRange(int start, int end) {
        if (animator != null && (this.start != start || this.end != end)) {
            this.start = start;
            this.end = end;
            // The second property runs end→start, so while one dot moves forward the other moves
            // back and they meet halfway.
            animator.setValues(PropertyValuesHolder.ofInt(COORDINATE, start, end),
                    PropertyValuesHolder.ofInt(COORDINATE_REVERSE, end, start));
        }
        return this;
    }
}
