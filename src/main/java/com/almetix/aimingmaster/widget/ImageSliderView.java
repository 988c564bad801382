// Auto-cycling image slider: an endlessly looping pager over the given pages with a dot indicator at the bottom.
package com.almetix.aimingmaster.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import animation.coordinate.AnimationType;
import app.gating.RecyclingPagerAdapter;
import app.layout.measure.DimensionUtils;
import app.overlay.slider.TransformAnimation;
import app.overlay.slider.indicator.IndicatorView;
import app.overlay.slider.indicator.animation.type.IndicatorAnimation;
import app.pager.loop.LoopPagerAdapter;
import app.transform.DebugTransformer;

/**
 * Listens to its own pager so the indicator follows every page change. It also posts itself as a
 * Runnable to step the pager, and each step schedules the next while autoCycle is set.
 */
public class ImageSliderView extends FrameLayout implements Runnable, SlidePager.OnPageChangeListener {
    // Auto-cycle directions: on to the next page, back to the previous one, or to and fro between the ends.
    private static final int CYCLE_BACKWARD = 1;
    /**
     * Any other value, including the default 0, cycles forward.
     */
    private static final int CYCLE_BACK_AND_FORTH = 2;

    private final SlidePager pager;
    private final IndicatorView indicator;
    private LoopPagerAdapter adapter;
    private int autoCycleDirection;
    private long scrollTimeMillis = 2000L;
    private boolean autoCycle;
    private boolean forward = true;

    public ImageSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new SlidePager(context, null);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = DimensionUtils.dipToPx(16);
        addView(indicator, params);
        pager.addOnPageChangeListener(this);
    }

    /** Shows the adapter's pages in a loop, starting at its first page in the middle of the loop. */
    public void setSliderAdapter(RecyclingPagerAdapter pages) {
        adapter = new LoopPagerAdapter(pages);
        pager.setAdapter(adapter);
        indicator.setCount(adapter.getBaseCount());
        // Jumps without animation to the pager item the loop adapter maps base page 0 to, while
        // the indicator counts only the base pages.
        pager.setCurrentItem(adapter.toRealPosition(0), false);
    }

    public void setIndicatorAnimation(IndicatorAnimation animation) {
        // Maps by constant name, so an IndicatorAnimation with no AnimationType of the same name
        // makes valueOf throw IllegalArgumentException.
        indicator.setAnimationType(AnimationType.valueOf(animation.name()));
    }

    public void setSliderTransformAnimation(TransformAnimation animation) {
        // Only SIMPLETRANSFORMATION sets a transformer; any other value leaves the current one in
        // place.
        switch (animation) {
            case SIMPLETRANSFORMATION:
                pager.setPageTransformer(new DebugTransformer());
                break;
        }
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        // For example, 3 seconds gives 3000 ms between steps.
        scrollTimeMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        autoCycle = true;
        // Clearing pending callbacks first stops repeated calls from stacking timers, which would
        // speed the cycle up.
        removeCallbacks(this);
        postDelayed(this, scrollTimeMillis);
    }

    /** One auto-cycle step, then the next is scheduled. */
    @Override
    public void run() {
        int count = adapter == null ? 0 : adapter.getBaseCount();
        if (count > 1) {
            int current = pager.getCurrentItem();
            if (autoCycleDirection == CYCLE_BACK_AND_FORTH) {
                // Turns at the ends. For example, with 4 pages, reaching base page 3 sets backward
                // and reaching page 0 sets forward again; between the ends the last direction
                // holds.
                int page = adapter.wrapPosition(current);
                if (page == count - 1) {
                    forward = false;
                } else if (page == 0) {
                    forward = true;
                }
            } else {
                forward = autoCycleDirection != CYCLE_BACKWARD;
            }
            // setCurrentItem clamps this target to the loop adapter's item range.
            pager.setCurrentItem(forward ? current + 1 : current - 1, true);
        }
        if (autoCycle) {
            postDelayed(this, scrollTimeMillis);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are loop positions, and wrapPosition turns them into the base page the
        // indicator shows.
        indicator.setSelection(adapter.wrapPosition(position));
    }

    /** A touch holds the auto-cycle; it resumes a full interval after the finger lifts. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Cancels the pending step so the slider never moves under the finger.
            removeCallbacks(this);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoCycle) {
            removeCallbacks(this);
            // Restarts the full interval only if auto-cycle was started, so a touch never starts
            // cycling on its own.
            postDelayed(this, scrollTimeMillis);
        }
        return super.dispatchTouchEvent(ev);
    }
}
