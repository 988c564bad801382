// Drop animation of the indicator: the selected dot moves to the new position while it drops below the row
// shrinking, then rises back growing to full radius.
package animation.coordinate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.indicator.animation.ComponentProvider;
import app.metrics.core.ProgressTracker;

/**
 * Drop animation built as an AnimatorSet of five int animators. configureDrop rebuilds it when its
 * inputs change, and every frame writes one part into a shared tracker that goes to the listener.
 */
public class StoreHolder extends Animator2<AnimatorSet> {
    /**
     * Picks which tracker field a part animator writes: depth for width, rank for height, score
     * for radius.
     */
    private enum Part { WIDTH, HEIGHT, RADIUS }

    /**
     * Shared by all five children, so each listener call carries the latest width, height and
     * radius together.
     */
    private final ProgressTracker value = new ProgressTracker();
    private int widthStart;
    private int widthEnd;
    private int heightStart;
    private int heightEnd;
    private int radius;

    public StoreHolder(ComponentProvider.SessionListener listener) {
        super(listener);
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    @Override
    public StoreHolder setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public StoreHolder setProgress(float progress) {
        if (animator != null) {
            // Example with 350 ms and children listed as drop, shrink, move, rise, grow. At
            // progress 0.75 the time is 262: drop and shrink get 175, and move gets 262 and
            // switches to the second half. rise and grow then get 262−175=87. At progress 0.25 the
            // rise time is negative, so rise and grow are skipped.
            long time = (long) (progress * animationDuration);
            // The width animator runs the whole time; the ones after it make up the second half.
            boolean secondHalf = false;
            for (Animator child : animator.getChildAnimations()) {
                ValueAnimator anim = (ValueAnimator) child;
                long duration = anim.getDuration();
                long playTime = secondHalf ? time - duration : time;
                if (playTime < 0) {
                    continue;
                }
                anim.setCurrentPlayTime(Math.min(playTime, duration));
                if (!secondHalf && duration >= animationDuration) {
                    secondHalf = true;
                }
            }
        }
        return this;
    }

    /**
     * Fields start at zero, so an all-zero first call keeps the empty constructor set. As with the
     * worm, setDuration here only records animationDuration, so it must come before a rebuilding
     * call.
     */
    public StoreHolder configureDrop(int widthStart, int widthEnd, int heightStart, int heightEnd, int radius) {
        if (this.widthStart != widthStart || this.widthEnd != widthEnd || this.heightStart != heightStart
                || this.heightEnd != heightEnd || this.radius != radius) {
            animator = createAnimator();
            this.widthStart = widthStart;
            this.widthEnd = widthEnd;
            this.heightStart = heightStart;
            this.heightEnd = heightEnd;
            this.radius = radius;

            // The dot shrinks to two thirds of its radius, truncated; for example, 30 becomes 20.
            int smallRadius = (int) (radius / 1.5);
            long half = animationDuration / 2;
            ValueAnimator move = createPartAnimator(widthStart, widthEnd, animationDuration, Part.WIDTH);
            ValueAnimator drop = createPartAnimator(heightStart, heightEnd, half, Part.HEIGHT);
            ValueAnimator shrink = createPartAnimator(radius, smallRadius, half, Part.RADIUS);
            ValueAnimator rise = createPartAnimator(heightEnd, heightStart, half, Part.HEIGHT);
            ValueAnimator grow = createPartAnimator(smallRadius, radius, half, Part.RADIUS);
            // drop, shrink and move start together. rise and grow start when drop ends at the
            // half, while move keeps running for the full duration.
            animator.play(drop).with(shrink).with(move).before(rise).before(grow);
        }
        return this;
    }

    /**
     * Each part animator writes only its own field, leaving the other two at their last values.
     */
    private ValueAnimator createPartAnimator(int from, int to, long duration, final Part part) {
        ValueAnimator anim = ValueAnimator.ofInt(from, to);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (part == Part.WIDTH) {
                    value.setDepth(frame);
                } else if (part == Part.HEIGHT) {
                    value.setRank(frame);
                } else {
                    value.setScore(frame);
                }
                if (listener != null) {
                    listener.onSessionReady(value);
                }
            }
        });
        return anim;
    }
}
