/*
 * Gives a view press feedback by shrinking it to 90% on touch down and restoring it on up, cancel
 * or outside. attachTouch installs a listener that forwards to dispatchTouch and then handleTouch,
 * which starts the matching 100 ms decelerating scale about the view's centre. Before installing,
 * an empty device serial sends a message through ActionGate. A telemetry report and NoiseCounter
 * checks run alongside each touch.
 */
package app.cache.policy2;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import app.overlay.Logger;
import app.overlay.Telemetry;
import app.overlay.FeatureFlags;
import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import com.noise.NoiseCounter;
import com.almetix.aimingmaster.AppContext;

public class ScaleTouchHelper {

    /**
     * setOnTouchListener replaces any listener already on the view, so a later listener set on the
     * same view removes this feedback. The serial must be non-null, because isEmpty is called on
     * it.
     */
    public static void attachTouch(View view) {
        String serial = DeviceInfo.getSerial(AppContext.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            ActionGate.getInstance().logRequest(
                    StringDecoder.decode(
                            "68e0605383890f2944c52d292f731d175636b32125c0facc54607124f8458d45aea210b20a59d7db6adfc350011992dbc4baad43bc8e30778919fafce7b4cf94f942c5e4b993b7a12054203dc6054d5ab54ccf2ad88760ce"));
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return ScaleTouchHelper.dispatchTouch(v, event);
            }
        });
    }

    private static boolean handleTouch(View v, MotionEvent event) {
        // Report 27 is sent on every touch event for which the session check with 2 succeeds, not
        // only on down.
        if (FeatureFlags.getInstance().isSameSession(2L)) {
            Telemetry.dispatchReport(27);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scaleDown(v);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            scaleUp(v);
        }
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still runs. A down on a view that would not take it is consumed so the up still arrives.
        return event.getAction() == MotionEvent.ACTION_DOWN
                && !v.isClickable() && !v.isLongClickable();
    }

    private static void scaleDown(View v) {
        // When the counter is below limit(2), a warning is logged and the counter is reset before
        // the animation starts.
        if (NoiseCounter.current() < NoiseCounter.limit(2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("394728f22aa8301d709e8c96e2ee8d02ccce327b1c6a6ffa"));
            NoiseCounter.reset();
        }
        // The pivots of 0.5 relative to self keep the view's centre fixed. fillAfter keeps the 0.9
        // size after the 100 ms ends, so the view stays small until scaleUp runs.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(100L);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    private static void scaleUp(View v) {
        if (NoiseCounter.limit(1) == 8) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1844617a2f2565fb56e789e500353aa4f85b0bfe844bb9955bba42c1714c22dd9fd0d0ae20e06938"));
        }
        // Starts at 0.9 to match where scaleDown left off. An up with no earlier down makes the
        // view snap to 0.9 and then grow back.
        ScaleAnimation anim = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(100L);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    /**
     * Public entry used by the anonymous listener, so any caller gets the same handling and return
     * value as handleTouch.
     */
    public static boolean dispatchTouch(View v, MotionEvent event) {
        return handleTouch(v, event);
    }
}
