// Scale animation of the indicator: the color animation, plus the dot being selected grows to full radius
// while the one being left shrinks to radius times the scale factor.
package animation.coordinate;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.indicator.animation.ComponentProvider;
import app.metrics.core.SimpleTracker;

/**
 * Extends the color animation with two scale properties in the same ValueAnimator. configureScaled
 * sets all four and applyFrame reports them together.
 */
public class PrimaryStore extends RetryStore {
    static final String SCALE = "ANIMATION_SCALE";
    static final String SCALE_REVERSE = "ANIMATION_SCALE_REVERSE";

    private final SimpleTracker value = new SimpleTracker();
    /**
     * Package-private so ChildProvider's scaleHolder can read them when building its reversed
     * holders.
     */
    int radius;
    float scaleFactor;

    public PrimaryStore(ComponentProvider.SessionListener listener) {
        super(listener);
    }

    /**
     * Properties are replaced only when a color, the radius or the scale factor changed.
     * scaleHolder is dispatched on the runtime class, so a ChildProvider gets its own holders
     * here.
     */
    public PrimaryStore configureScaled(int colorStart, int colorEnd, int radius, float scaleFactor) {
        if (animator != null && (hasChanges(colorStart, colorEnd) || this.radius != radius
                || this.scaleFactor != scaleFactor)) {
            this.colorStart = colorStart;
            this.colorEnd = colorEnd;
            this.radius = radius;
            this.scaleFactor = scaleFactor;
            animator.setValues(colorHolder(false), colorHolder(true), scaleHolder(false), scaleHolder(true));
        }
        return this;
    }

    PropertyValuesHolder scaleHolder(boolean reverse) {
        // The cast truncates. For example, radius 20 with factor 0.7 gives 14, so SCALE runs 14→20
        // and SCALE_REVERSE runs 20→14.
        int small = (int) (radius * scaleFactor);
        return reverse
                ? PropertyValuesHolder.ofInt(SCALE_REVERSE, radius, small)
                : PropertyValuesHolder.ofInt(SCALE, small, radius);
    }

    @Override
    void applyFrame(ValueAnimator animation) {
        value.setCount((Integer) animation.getAnimatedValue(COLOR));
        value.setValue((Integer) animation.getAnimatedValue(COLOR_REVERSE));
        value.setBitrate((Integer) animation.getAnimatedValue(SCALE));
        value.setLatency((Integer) animation.getAnimatedValue(SCALE_REVERSE));
        if (listener != null) {
            listener.onSessionReady(value);
        }
    }
}
