// Fill animation of the indicator: the color animation, plus the ring of the dot being selected fills in
// while the dot being left empties back to a ring.
package animation.coordinate;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.indicator.animation.ComponentProvider;
import app.metrics.core.ExtendedTracker;

/**
 * Reuses the color animator and properties of RetryStore and adds radius and stroke properties.
 * configureFill sets all six, and applyFrame reports them in one tracker.
 */
public class HandlerStore extends RetryStore {
    private static final String RADIUS = "ANIMATION_RADIUS";
    private static final String RADIUS_REVERSE = "ANIMATION_RADIUS_REVERSE";
    private static final String STROKE = "ANIMATION_STROKE";
    private static final String STROKE_REVERSE = "ANIMATION_STROKE_REVERSE";

    private final ExtendedTracker value = new ExtendedTracker();
    /**
     * Both start at 0, so they take part in change detection together with the colors.
     */
    private int radius;
    private int stroke;

    public HandlerStore(ComponentProvider.SessionListener listener) {
        super(listener);
    }

    /**
     * Example: radius 20 and stroke 4 give RADIUS 20→10, RADIUS_REVERSE 10→20, STROKE 4→20 and
     * STROKE_REVERSE 20→4. radius / 2 is integer division, so radius 21 shrinks to 10. Values are
     * set again only when a color, the radius or the stroke differs from the last call.
     */
    public HandlerStore configureFill(int colorStart, int colorEnd, int radius, int stroke) {
        if (animator != null && (hasChanges(colorStart, colorEnd) || this.radius != radius || this.stroke != stroke)) {
            this.colorStart = colorStart;
            this.colorEnd = colorEnd;
            this.radius = radius;
            this.stroke = stroke;
            animator.setValues(colorHolder(false), colorHolder(true),
                    PropertyValuesHolder.ofInt(RADIUS, radius, radius / 2),
                    PropertyValuesHolder.ofInt(RADIUS_REVERSE, radius / 2, radius),
                    PropertyValuesHolder.ofInt(STROKE, stroke, radius),
                    PropertyValuesHolder.ofInt(STROKE_REVERSE, radius, stroke));
        }
        return this;
    }

    @Override
    void applyFrame(ValueAnimator animation) {
        value.setCount((Integer) animation.getAnimatedValue(COLOR));
        value.setValue((Integer) animation.getAnimatedValue(COLOR_REVERSE));
        value.setLatency((Integer) animation.getAnimatedValue(RADIUS));
        value.setBitrate((Integer) animation.getAnimatedValue(RADIUS_REVERSE));
        value.setJitter((Integer) animation.getAnimatedValue(STROKE));
        value.setBufferSize((Integer) animation.getAnimatedValue(STROKE_REVERSE));
        if (listener != null) {
            listener.onSessionReady(value);
        }
    }
}
