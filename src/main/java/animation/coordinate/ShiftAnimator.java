/*
 * Builds an AnimatorSet of four integer animators that move a range around a new value and shrink
 * then regrow its size. animateTo does this work only when hasChanges reports new inputs. It
 * records the inputs, derives rangeStart and rangeEnd, seeds a shared ExtendedCounter and
 * schedules the children on animationDuration. The two size children come from the three-argument
 * createAnimator, whose listener goes through updateFrom to applyValue. applyValue writes the
 * frame's value into the counter and passes the counter to the listener. setProgress seeks every
 * child by hand from one overall fraction.
 */
package animation.coordinate;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.overlay.core.AppLog;
import app.overlay.core.ContextQuery;
import app.overlay.core.FeatureFlags;
import app.overlay.core.Telemetry;
import app.indicator.animation.ComponentProvider;
import app.metrics.core.ExtendedCounter;
import app.text.StringDecoder;

import au.au.ae;

import com.almetix.aimingmaster.MainApplication;
import com.protection.RuntimeGuard;

/**
 * Builds AnimatorSet
 */
public class ShiftAnimator extends AnimatorSetBuilder {

    /**
     * Seeded by animateTo and passed to createRangeAnimator. applyValue also writes the size
     * children's frames into it with setCount2 before each listener call.
     */
    final private ExtendedCounter state = new ExtendedCounter();

    public ShiftAnimator(@ae ComponentProvider.SessionListener listener) {
        super(listener);
    }

    private void applyValue(@ae ValueAnimator valueAnimator) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Monitor.getInstance().log(StringDecoder.decode("6759158db371baace0961025f648ab3f976f8159df4fbef5a2e5efa8274e5c70d027afb110d281e9334cfe3a824c29da91e71d6f26c586a767ca6274bb932c39d34cc91d64bb191a6b279e4e88fce1169241e561409bb47fc417d0d98a66b46b96aea155a9e3bccd"));
        }
             // getAnimatedValue() with no name returns the first holder's value, which is an
             // Integer because ofInt built the animator.
             state.setCount2((Integer) valueAnimator.getAnimatedValue());

        if (listener != null) {
            listener.onSessionReady(state);
        }
    }

    public static void updateFrom(ShiftAnimator shiftAnimator, ValueAnimator valueAnimator) {
        shiftAnimator.applyValue(valueAnimator);
    }

    /**
     * Builds one size child running from start to end over duration ms with accelerate-decelerate
     * easing. The caller sets any start delay.
     */
    private ValueAnimator createAnimator(int start, int end, long duration) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Logger.getInstance().log(StringDecoder.decode("2dc56b776d20675503c038c1a3cb701bf640b94ff0843e0332e1ce0f8bdae07b3b74e6b176d3bcd98b3e44c33172ffb83bfe03ffab1bcb1266278af8173471ae1acaa9e20e3518ce1b657e2324acde7c76218b79193118a9"));
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(3)) {
            AppLog.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("096df6dd03c473e6ed3b9c8b1407a7157a01ef61fab8b68f155cf95ec1011159022f6c4bccb302e4f3e0ba9ba5514369"));
            RuntimeGuard.onLevelTooLow();
        }
        animator.setDuration(duration);
        if (FeatureFlags.getInstance().isSameSession(24L)) {
            Telemetry.dispatchReport(0x7);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                updateFrom(ShiftAnimator.this, valueAnimator);
            }
        });
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("7d014373632b409dc019f1b0c929b29cbcb6de33f4bf133c3634aa3cd9cc36623cff80c82f9f194a602fe55eeec67824729f4627909ac61852f76e38facce996c90b2de9d7c6f096aef4bb847887c6bd76329880ba77e0f3f0bfa9d6ce70a872fe5624c2af4cce50"));
        }
        return animator;
    }

    @Override
    public ShiftAnimator setProgress(float progress) {
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(0)) {
            RuntimeGuard.onLevelTooLow();
        }
        if (animator != null) {
            // For example, animationDuration 350 and progress 0.3 give 105 ms overall.
            long playPosition = (long) (progress * animationDuration);

            final int childCount = ((AnimatorSet) animator).getChildAnimations().size();

                for (int i = 0; i < childCount; i++) {
                    final ValueAnimator itemAnim = (ValueAnimator) ((AnimatorSet) animator).getChildAnimations().get(i);
                    // Converts to the child's own time. At 105 ms, a child delayed 70 ms sits at
                    // 35 ms, and one delayed 175 ms gets -70, which is clamped to 0 below.
                    long itemPosition = playPosition - itemAnim.getStartDelay();
                    final long duration = itemAnim.getDuration();
                    // Limit a time
                    if (itemPosition > duration) {
                        itemPosition = duration;
                    } else if (itemPosition < 0) {
                        itemPosition = 0;
                    }
                    // The last child is only moved once its position is past zero
                    if ((i != (childCount-1)) || (itemPosition > 0)) {
                        // Skips children without holders, since there is nothing to evaluate.
                        if ((itemAnim.getValues() != null) && (itemAnim.getValues().length > 0)) {
                            itemAnim.setCurrentPlayTime(itemPosition);
                        }
                    }
                }

        }

        return this;
    }

    @Override
    public ShiftAnimator setStartDelay(long value) {
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(4)) {
            AppLog.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5eda49d32fcda9d3d16207a2de1501c182163b114b901d91cce3e2d57dd503221112c721841f6f8c262ca21a819644996426f4832aab956dc482d7979e68b87e997d7d54279fa391"));
            RuntimeGuard.onLevelTooLow();
        }
        // Delegates to the base class and returns this, so chained calls keep the ShiftAnimator
        // type.
        super.setStartDelay(value);
        return this;
    }

    @Override
    public AnimatorSetBuilder animateTo(int newValue, int range, int size, boolean wrap) {
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(3)) {
            RuntimeGuard.onLevelTooLow();
        }
        // Identical inputs leave the existing set untouched. Only a change builds a new
        // AnimatorSet and replaces the animator field, after which setProgress drives the new set.
        if (hasChanges(newValue, range, size, wrap)) {
            animator = createAnimator();
            if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
                Logger.getInstance().log(StringDecoder.decode("088d16f5fa5136bf1e7c77ef68646fe1755c214359f4abb00f631318b7bd86d2e016fa012a330926c2b8183866f834b9896dfab8cb53ee1bc26bab8a004784d0"));
            }
            lastValue = newValue;
            if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(4)) {
                AppLog.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("135929a660039d7dd6ff433e75f8a12eedd718e862afb17d9639316d728391f944d69695536cf740cec1d2f79d374ccc8d4b811aee7e5360e77e7242b4ae322afd1b5b32345da1eb45d2fecdf2deedd4dda6b7685540cf8ccda18f1ee3fcecbd"));
                RuntimeGuard.onLevelTooLow();
            }
            lastRange = range;
            lastSize = size;
            lastWrap = wrap;
            if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                Monitor.getInstance().log(StringDecoder.decode("30f30b9751b191ec62c685a38d0332aeecafb7909d05622737f30e62ea888d0a"));
            }

            int doubledSize = size * 2;
            if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
                Monitor.getInstance().log(StringDecoder.decode("00f91ffd0f392a58165a328bff73e04c0154ca3655d1efc16ad068ebbb3390715a44e9ab10b840b54d8be1dfc8e2a253564deeb3279ed01dfd01f1722f07ba10ebb5b792692349ac17bd75ea82f24431b7ddea93249d11d07cba92c6fb39be4d0310bcd8505db25ffbb5bb25b365f391"));
            }

            // The range is centred on newValue with half-width size: newValue 100 and size 10 give
            // 90..110, with doubledSize 20.
            rangeStart = newValue - size;
            rangeEnd = newValue + size;

            state.setValue(rangeStart);
            state.setCount(rangeEnd);
            state.setCount2(doubledSize);

            // wrap is passed to computeRange, which supplies the start and end values for the two
            // range children.
            AnimationRange ranges = computeRange(wrap);

            if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(1)) {
                AppLog.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1bc850ea1a97ed87dcc884710b9d69abbdde13f868a365c63ea94d7359702d5fa1c057f3778110e59d0369c723779b49"));
                RuntimeGuard.onLevelTooLow();
            }
            final long totalDuration = animationDuration;

            // Both range children run for 80% of the duration, and the second starts 20% in, so
            // both end at the full duration. With 350 ms, each runs 280 ms and the second spans
            // 70..350.
            final ValueAnimator numberAnim1 = createRangeAnimator(ranges.firstStart, ranges.firstEnd,
                  (long) (totalDuration * 0.8), false , state);

            final ValueAnimator numberAnim2 = createRangeAnimator(ranges.secondStart, ranges.secondEnd,
                  (long) (totalDuration * 0.8), true , state);

            numberAnim2.setStartDelay((long) (totalDuration * 0.2));

            // Shrink runs from 2*size down to size in the first half, and grow runs back up after
            // a half delay, so the size dips and returns: 20 to 10 over 0..175 ms, then 10 to 20
            // over 175..350.
            final ValueAnimator shrinkAnim = createAnimator(doubledSize, size,
                    (long) (totalDuration * 0.5));

            final ValueAnimator growAnim = createAnimator(size, doubledSize,
                    (long) (totalDuration * 0.5));

            growAnim.setStartDelay((long) (totalDuration * 0.5));

            // playTogether starts every child at once, so only the start delays set above stagger
            // them.
            animator.playTogether(numberAnim1, numberAnim2, shrinkAnim, growAnim);
        }
        return this;
    }

}
