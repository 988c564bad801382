// Worm animation of the indicator: the selected dot stretches to the new position, then its tail follows.
package animation.coordinate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.indicator.animation.ComponentProvider;
import app.metrics.core.BaseCounter;

/**
 * Worm animation built as an AnimatorSet of two int animators played one after the other.
 * animateTo rebuilds the set only when its inputs change. On each frame the running child writes
 * one edge into the shared counter and passes that counter to the listener, if there is one.
 */
public class AnimatorSetBuilder extends Animator2<AnimatorSet> {
    // Last inputs: start and end coordinate, dot radius, and whether the dot moves right.
    protected int lastValue;
    protected int lastRange;
    protected int lastSize;
    protected boolean lastWrap;
    // Edges of the dot at the start coordinate.
    protected int rangeStart;
    protected int rangeEnd;

    /**
     * The one counter both child animators write into. Its value is the dot's start edge and its
     * count is its end edge, and the same object goes to the listener on every frame.
     */
    private final BaseCounter value = new BaseCounter();

    public AnimatorSetBuilder(ComponentProvider.SessionListener listener) {
        super(listener);
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    /**
     * Example: from=100, to=200, radius=10, forward=true gives edges 90 and 110. The first child
     * runs 110→210 on the end edge, then the second runs 90→190 on the start edge, each for half
     * the duration. The fields start at zero, so a first call of (0, 0, 0, false) counts as no
     * change and leaves the constructor's empty set.
     */
    public AnimatorSetBuilder animateTo(int from, int to, int radius, boolean forward) {
        if (hasChanges(from, to, radius, forward)) {
            // A fresh set is made so the children added below replace the previous call's.
            animator = createAnimator();
            lastValue = from;
            lastRange = to;
            lastSize = radius;
            lastWrap = forward;
            rangeStart = from - radius;
            rangeEnd = from + radius;
            // Seeds both edges from the start coordinate so the first frame moves only one edge
            // while the other keeps its place.
            value.setValue(rangeStart);
            value.setCount(rangeEnd);

            AnimationRange ranges = computeRange(forward);
            // The half-length is fixed into the children here. Animator2.setDuration only calls
            // setDuration on a ValueAnimator, so for this AnimatorSet it just records
            // animationDuration. A duration change must therefore come before an animateTo with
            // new inputs to take effect.
            long half = animationDuration / 2;
            animator.playSequentially(
                    createRangeAnimator(ranges.firstStart, ranges.firstEnd, half, false, value),
                    createRangeAnimator(ranges.secondStart, ranges.secondEnd, half, true, value));
        }
        return this;
    }

    /**
     * Applies to the current set only; a later animateTo with changed inputs makes a new set
     * without this delay.
     */
    public AnimatorSetBuilder setStartDelay(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    @Override
    public AnimatorSetBuilder setProgress(float progress) {
        if (animator != null) {
            // The children play one after another, so the time is handed out in order.
            long timeLeft = (long) (progress * animationDuration);
            for (Animator child : animator.getChildAnimations()) {
                ValueAnimator anim = (ValueAnimator) child;
                long time = Math.min(timeLeft, anim.getDuration());
                anim.setCurrentPlayTime(time);
                timeLeft -= time;
            }
        }
        return this;
    }

    /**
     * Any differing input, including only the direction, forces animateTo to rebuild the set.
     */
    protected boolean hasChanges(int from, int to, int radius, boolean forward) {
        return lastValue != from || lastRange != to || lastSize != radius || lastWrap != forward;
    }

    /** First the leading edge moves, then (reverse) the trailing one. */
    protected AnimationRange computeRange(boolean forward) {
        // Forward with from=100, to=200, radius=10 gives a first phase of 110→210 and a second of
        // 90→190. Backward swaps the pairs, so the start edge leads.
        if (forward) {
            return new AnimationRange(lastValue + lastSize, lastRange + lastSize,
                    lastValue - lastSize, lastRange - lastSize);
        }
        return new AnimationRange(lastValue - lastSize, lastRange - lastSize,
                lastValue + lastSize, lastRange + lastSize);
    }

    /**
     * reverse is false for the first phase and true for the second, and it picks which edge this
     * child drives.
     */
    protected ValueAnimator createRangeAnimator(int from, int to, long duration, final boolean reverse,
                                                final BaseCounter target) {
        ValueAnimator anim = ValueAnimator.ofInt(from, to);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // lastWrap is read at frame time rather than captured. animateTo updates it
                // together with the set, so it always matches the children being played.
                int edge = (Integer) animation.getAnimatedValue();
                // The leading edge is the end edge when moving right and the start edge otherwise.
                if (lastWrap != reverse) {
                    target.setCount(edge);
                } else {
                    target.setValue(edge);
                }
                if (listener != null) {
                    listener.onSessionReady(target);
                }
            }
        });
        return anim;
    }

    /**
     * Start and end coordinates of the two phases, in play order.
     */
    static class AnimationRange {
        final int firstStart;
        final int firstEnd;
        final int secondStart;
        final int secondEnd;

        AnimationRange(int firstStart, int firstEnd, int secondStart, int secondEnd) {
            this.firstStart = firstStart;
            this.firstEnd = firstEnd;
            this.secondStart = secondStart;
            this.secondEnd = secondEnd;
        }
    }
}
