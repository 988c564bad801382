/*
 * Animates one integer between a start and an end value and reports each frame to a session
 * listener. setRange stores the two ends. When they differ from the stored ones and an animator
 * already exists, it installs a fresh PropertyValuesHolder on that animator. createAnimator builds
 * a 350 ms ValueAnimator whose update listener sends frames through dispatchUpdate to applyUpdate.
 * applyUpdate copies the current value into one LimitedCounter and hands that same object to the
 * listener on every frame. setProgress seeks the animator by hand instead of letting it play.
 */
package animation.coordinate;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.overlay.core.AppLog;
import app.overlay.core.ContextQuery;
import app.overlay.core.FeatureFlags;
import app.overlay.core.Telemetry;
import app.indicator.animation.ComponentProvider;
import app.metrics.core.LimitedCounter;
import app.text.StringDecoder;

import au.au.ae;

import com.almetix.aimingmaster.MainApplication;
import com.protection.RuntimeGuard;

/**
 * Builds coordinate animation
 */
public class CoordinateAnimator extends Animator2<ValueAnimator> {

    /**
     * createHolder and applyUpdate must use the same name. If they differ, getAnimatedValue finds
     * no property, returns null, and the Integer unboxing throws.
     */
    private static final String COORDINATE_PROPERTY = "ANIMATION_COORDINATE";
    /**
     * Animation value not set
     */
    private static final int UNSET = -1;

    /**
     * Both ends start at UNSET, so the first setRange call with any pair other than (-1, -1)
     * counts as a change and installs a holder.
     */
    private int startValue = UNSET;
    private int endValue = UNSET;

    /**
     * Reused for every frame instead of being allocated per update, so listeners receive this same
     * instance each time and see it change.
     */
    final private LimitedCounter coordinate = new LimitedCounter();

    public CoordinateAnimator(@ae ComponentProvider.SessionListener listener) {
        super(listener);
    }

    /**
     * Reads the frame's value by COORDINATE_PROPERTY, stores it with setCount and passes the
     * counter to the listener. With a null listener the value is still stored but nobody is told.
     */
    private void applyUpdate(@ae ValueAnimator valueAnimator) {
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(2)) {
            AppLog.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3dba4018a9e59e264c801fb42a591ef640c23be1f87e8a867efa8489c365d6cdd25b825a784c392ef56eb85827c5bbb71d486e3a025c90ee744e11fff37bdbdf736fd12702ac8d8a51059d219d19c8db7ce416bf2123024b290588b19bb7f863a305f64ef1a1523bb41b98d511aa78e64b774a268f1f7cd1"));
            RuntimeGuard.onLevelTooLow();
        }
        int value = (Integer) valueAnimator.getAnimatedValue(COORDINATE_PROPERTY);

        if (FeatureFlags.getInstance().isSameSession(0L)) {
            Telemetry.dispatchReport(0x13);
        }
        coordinate.setCount(value);
        if (listener != null) {
            listener.onSessionReady(coordinate);
        }
    }

    /**
     * Builds an int holder from startValue to endValue, so setRange must assign both fields before
     * calling this.
     */
    private PropertyValuesHolder createHolder() {
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(2)) {
            RuntimeGuard.onLevelTooLow();
        }
        PropertyValuesHolder newHolder = PropertyValuesHolder
                .ofInt(COORDINATE_PROPERTY, startValue, endValue);
        final IntEvaluator evaluator = new IntEvaluator(); // Ensures integer animators
        newHolder.setEvaluator(evaluator);

        return newHolder;
    }

    public static void dispatchUpdate(CoordinateAnimator coordinateAnimator, ValueAnimator ani) {
        coordinateAnimator.applyUpdate(ani);
    }

    /**
     * Checks whether the given positions differ from the current ones
     *
     * @param st1 Start position
     * @param nd2 End position
     */
    private boolean needsRestart(int st1, int nd2) {
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(4)) {
            AppLog.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("442a08091f805f6e20c24c262fd5223b72565757f3c45f3b"));
            RuntimeGuard.onLevelTooLow();
        }
        // Returns true as soon as either end differs. For example, stored (0, 100) and a call with
        // (0, 120) pass the first test and return true at the second.
        if (startValue != st1) {
            return true;
        }
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("15c55fdf45c6640494f6197d7a490892ed3d126bcc7b815f693c3253bf743dac196daf830158d5642e0e1002a8f76a8feab3fb3dec612fc9a3f92866c40d565094847f7d0bed2923df3cb2cf9738bdce"));
        }
        if (endValue != nd2) {
            return true;
        }
        if (FeatureFlags.getInstance().isSameSession(24L)) {
            Telemetry.dispatchReport(0x18);
        }
        return false;
    }

    /**
     * Sets the start and end coordinates of the animation
     *
     * @param low Start position
     * @param high End position
     */
    @ae
    public CoordinateAnimator setRange(int low, int high) {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            Monitor.getInstance().log(StringDecoder.decode("2cebab309ca8a8c2cb980bb80e2c4b2475c3a23341f2521db5ff6bef878c9b9a153cbf4aec4ff5285447779d09a8c72359812a0857538df29e481d16739caaa5a9db359e1a36312b59bc7f31c4cd9a370fe3c1a1e291097ca6e3aa2e9aff66a5"));
        }
        // With no animator yet, the new range is not stored at all, so a later call with the same
        // values still counts as a change.
        if ((animator != null) && needsRestart(low, high)) {
            startValue = low;
            endValue = high;
            PropertyValuesHolder holder = createHolder();
            // setValues replaces whatever holder the animator had, so only the latest range is
            // animated.
            animator.setValues(holder);
        }

        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Logger.getInstance().log(StringDecoder.decode("5a95db4f1a4b9f28e68b9777b1e4913616a8411c9841207e46ffd3de9abf4b53fee308a1d11cb459a6049726a73eff3d6fdc0977e6f5efa52c818a353a257624c28d8edf713b4800"));
        }
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ae
    public ValueAnimator createAnimator() {
        if (RuntimeGuard.getLevel() < RuntimeGuard.getRequiredLevel(0)) {
            RuntimeGuard.onLevelTooLow();
        }
        // The duration here is fixed at 350 ms, separate from the animationDuration that
        // setProgress scales by.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator ani) {
                dispatchUpdate(CoordinateAnimator.this, ani);
            }
        });
        return valueAnimator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CoordinateAnimator setProgress(float fraction) {
        if (MainApplication.getInstance().getMode() > 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("37d85ff3f176568955f226cb66adc60066707f07a20dde56d7a91f544b7c61848f7a8e08ecffa2bd90e3aabe73b335ad7b45c5beb0d67953772c73c8607cec69da70bcecf2f332cfc138f8422db44d5f43a82d379410505457002b43cdc4ebf6d826e1bc220a0b1007054024da6fc860a05f5a8d25cc861e17e82710753d1df3"));
        }
        if (animator != null) {
            // Maps the fraction to a play time. With animationDuration 350, a fraction of 0.4
            // gives 140.0, cast to 140 ms; the cast truncates toward zero.
            long progress = (long) (fraction * animationDuration);
            // Seeks only once setRange has installed a holder; before that the animator has no
            // values to evaluate.
            if ((animator.getValues() != null) && (animator.getValues().length > 0)) {
                animator.setCurrentPlayTime(progress);
            }
        }

        return this;
    }

}
