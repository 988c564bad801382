/*
 * Lets a view be dragged sideways and, if allowed, dismissed by sliding it off its width with a
 * fade. Down stores the raw start point and the view's X. Move then shifts the view by the
 * horizontal distance whenever that outweighs the vertical one. Release either springs the view
 * back or slides it off with a DismissAnimEnd callback. The touch callbacks share start, delta and
 * flag fields, so moves are only honoured after a down has set tracking. onTouch returns swiping,
 * so events are consumed only after a horizontal drag has begun.
 */
package app.cache.policy2;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.overlay.Logger;
import app.overlay.Telemetry;
import app.overlay.FeatureFlags;
import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import com.noise.NoiseCounter;
import com.almetix.aimingmaster.AppContext;

public class SwipeDismissTouchListener implements View.OnTouchListener {
    /**
     * In raw pixels; deltaX must be strictly greater than 150 in either direction to dismiss.
     */
    private static final int DISMISS_DISTANCE = 150;
    private static final int ANIM_DURATION_MS = 100;

    private float deltaX = 0.0f;
    private float deltaY = 0.0f;
    /**
     * Captured on each down; every animation target is this plus an offset, so an offset of 0
     * returns the view to where the gesture began.
     */
    private float originX;
    private float startX;
    private float startY;
    private boolean swiping = false;

    private DismissListener listener;
    private boolean dismissable;
    private View view;
    private boolean tracking;

    public interface DismissListener {
        void onDismissed();
    }

    /**
     * view may be null here; onTouch then adopts the touched view on the first down.
     */
    public SwipeDismissTouchListener(View view, boolean dismissable, DismissListener listener) {
        if (NoiseCounter.current() < NoiseCounter.limit(3)) {
            NoiseCounter.reset();
        }
        this.view = view;
        this.dismissable = dismissable;
        this.listener = listener;
    }

    public static DismissListener getListener(SwipeDismissTouchListener touchListener) {
        return touchListener.listener;
    }

    private void onDown(MotionEvent event) {
        int mode = AppContext.getInstance().getMode();
        if (mode > 0) {
            SchedulerPolicy.getInstance().record(StringDecoder.decode("66f2c5f7b0b3406fc13e9132947ec8a8d3e875cc50018aad"));
        }
        // Raw screen coordinates are used because they do not change as the view moves under the
        // finger, as view-relative coordinates would.
        startX = event.getRawX();
        startY = event.getRawY();
        deltaX = 0.0f;
        originX = view.getX();
    }

    private void onMove(MotionEvent event) {
        String serial = DeviceInfo.getSerial(AppContext.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            SizingPolicy.getInstance().record(StringDecoder.decode("4ad023c85d6282ec30d24f76bb160953b66664016ec4ab4f44a6b49bd92397cb31c4233f3227eb8f"));
        }

        float eventX = event.getRawX();
        float dx = eventX - startX;

        float eventY = event.getRawY();
        deltaY = eventY - startY;

        // A mostly vertical move is ignored and deltaX keeps its last value. For example, dx 10
        // with dy 30 returns here, while dx 30 with dy 10 moves the view.
        if (Math.abs(deltaY) > 0) {
            if (Math.abs(deltaY) > Math.abs(dx)) {
                return;
            }
        }
        deltaX = dx;

        if (NoiseCounter.current() < NoiseCounter.limit(3)) {
            NoiseCounter.reset();
        }

        if (Math.abs(deltaX) > 0) {
            // Duration 0 makes the view follow the finger at once rather than easing behind it.
            animateTo(deltaX, 0, false, null);
            swiping = true;
        }
    }

    private void onRelease() {
        if (FeatureFlags.getInstance().isSameSession(34L)) {
            Telemetry.dispatchReport(7);
        }
        // For example, deltaX 120 springs back, while deltaX -200 on a dismissable view slides to
        // originX minus the width and fades out.
        if (!dismissable || Math.abs(deltaX) <= DISMISS_DISTANCE) {
            animateTo(0, ANIM_DURATION_MS, false, null);
            return;
        }

        animateTo(deltaX > 0 ? view.getWidth() : -view.getWidth(),
                ANIM_DURATION_MS, true, new DismissAnimEnd(this));
    }

    /**
     * view.animate() returns the view's reused animator, so setListener is called on every
     * animation. Passing null clears a dismiss callback left from an earlier animation.
     */
    private void animateTo(float offset, int duration, boolean fade, AnimEndAdapter callback) {
        String serial = DeviceInfo.getSerial(AppContext.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            QueuePolicy.getInstance().record(
                    StringDecoder.decode("73dc7c6c1beec26f00372626223075dfaf229a28a4fae5521e28f3c57f93bd664d4fb9f75cac1345b1151f41820780287b45c20f7a63b3afed318081f93a3ee66b5f4d2a287638f2a27364dabba62b06b83dcb045c55772a"));
        }
        float targetX = originX + offset;
        ViewPropertyAnimator anim = view.animate()
                .x(targetX)
                .setDuration(duration)
                .setListener(callback);
        if (fade) {
            anim.alpha(0.0f);
        }
        anim.start();
    }

    /**
     * The gesture runs down, then moves, then up or outside or cancel. The shared fields assume
     * that order, and tracking drops moves that arrive before a down.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (view == null) {
                    view = v;
                }
                tracking = true;
                onDown(event);
                break;

            case MotionEvent.ACTION_UP:
                // performClick keeps click listeners and accessibility click events working when
                // the view is not clickable and so does not perform the click itself.
                if (!v.isClickable()) {
                    v.performClick();
                }
                // falls through to the release handling
            case MotionEvent.ACTION_OUTSIDE:
                tracking = false;
                swiping = false;
                onRelease();
                break;

            // Cancel springs the view back without going through onRelease, so a cancelled gesture
            // never dismisses. The null check covers a cancel that arrives before any down has set
            // view.
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                swiping = false;
                if (view != null) {
                    animateTo(0, ANIM_DURATION_MS, false, null);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    onMove(event);
                }
                break;
        }
        // Both flags are cleared on up, outside and cancel, so those events return false.
        return swiping;
    }

    public void setView(View view) {
        if (NoiseCounter.current() < NoiseCounter.limit(3)) {
            NoiseCounter.reset();
        }
        this.view = view;
    }

    public void setDismissable(boolean dismissable) {
        if (NoiseCounter.current() < NoiseCounter.limit(3)) {
            NoiseCounter.reset();
        }
        this.dismissable = dismissable;
    }

    public void setListener(DismissListener listener) {
        if (NoiseCounter.current() < NoiseCounter.limit(3)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2504466d7658cc9aa6876908b83614a967217ec2519489743a2dd4628529149badcad344f86cd3a977fd9c572808bc992a86f4cab1ac87bcc82655c9ff3eb7baf2e099408e393d880a688c04f0395393d2affb535ca4cd9f557e929fb536979bcb0f94c2ee300f3b"));
            NoiseCounter.reset();
        }
        this.listener = listener;
    }

    /**
     * Inner and non-static, so each adapter is tied to a listener instance. Only onAnimationEnd
     * does any work, calling onFinished; start, cancel and repeat are ignored.
     */
    public abstract class AnimEndAdapter implements Animator.AnimatorListener {

        private AnimEndAdapter() {
        }

        // Entry point for DismissAnimEnd, which cannot reach the private constructor.
        public AnimEndAdapter(DismissAnimEnd end) {
            this();
        }

        public abstract void onFinished();

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onFinished();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
