// Color animation of the indicator: the dot being selected takes the selected color while the one being left
// goes back to the unselected color.
package animation.coordinate;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.indicator.animation.ComponentProvider;
import app.metrics.core.SessionCounter;

/**
 * A single ValueAnimator carries a forward and a reverse color property. Its update listener goes
 * through applyFrame, which subclasses override to report extra properties from the same animator.
 */
public class RetryStore extends Animator2<ValueAnimator> {
    static final String COLOR = "ANIMATION_COLOR";
    static final String COLOR_REVERSE = "ANIMATION_COLOR_REVERSE";

    /**
     * Counter reused on every frame: count takes the forward color and value takes the reverse
     * one.
     */
    private final SessionCounter value = new SessionCounter();
    /**
     * Package-private so the subclasses can store colors and build holders from them. Both start
     * at 0.
     */
    int colorStart;
    int colorEnd;

    public RetryStore(ComponentProvider.SessionListener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimator() {
        // 350 ms matches the default animationDuration. Since this is a ValueAnimator, setDuration
        // later updates both.
        ValueAnimator anim = new ValueAnimator();
        anim.setDuration(350L);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Calls the overridable hook so subclasses change what a frame reports without
                // replacing the listener.
                applyFrame(animation);
            }
        });
        return anim;
    }

    @Override
    public RetryStore setProgress(float progress) {
        // Skips seeking until some configure call has set property values.
        if (animator != null && animator.getValues() != null && animator.getValues().length > 0) {
            animator.setCurrentPlayTime((long) (progress * animationDuration));
        }
        return this;
    }

    /** Animates from the unselected color (start) to the selected one (end). */
    public RetryStore configureRange(int colorStart, int colorEnd) {
        // With both colors at their initial 0, configureRange(0, 0) is seen as unchanged and sets
        // no values.
        if (animator != null && hasChanges(colorStart, colorEnd)) {
            this.colorStart = colorStart;
            this.colorEnd = colorEnd;
            animator.setValues(colorHolder(false), colorHolder(true));
        }
        return this;
    }

    /**
     * Shared by configureFill and configureScaled, which combine it with their own fields.
     */
    boolean hasChanges(int colorStart, int colorEnd) {
        return this.colorStart != colorStart || this.colorEnd != colorEnd;
    }

    PropertyValuesHolder colorHolder(boolean reverse) {
        PropertyValuesHolder holder = reverse
                ? PropertyValuesHolder.ofInt(COLOR_REVERSE, colorEnd, colorStart)
                : PropertyValuesHolder.ofInt(COLOR, colorStart, colorEnd);
        // ArgbEvaluator blends each color channel separately. Plain int interpolation would mix
        // across channels and give wrong colors.
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    /**
     * Runs for every frame of the animator. Subclasses replace it rather than add to it.
     */
    void applyFrame(ValueAnimator animation) {
        value.setCount((Integer) animation.getAnimatedValue(COLOR));
        value.setValue((Integer) animation.getAnimatedValue(COLOR_REVERSE));
        if (listener != null) {
            listener.onSessionReady(value);
        }
    }
}
