// Horizontal pager: shows one adapter page at a time with the pages beside it ready, pages by drag, fling or
// setCurrentItem, tells listeners the selected page and hands each page's offset to the page effect on scroll.
package com.almetix.aimingmaster.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import au.u.au.cm_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pages are children laid out side by side, each at its position times the width, and the scroll
 * offset picks the one in view: item n shows at scrollX = n * width. Wherever pages are added or
 * removed, the adapter calls are wrapped between cg(this) and h(this).
 */
public class SlidePager extends ViewGroup {
    private static final int POSITION_NONE = -2;
    private static final int SCROLL_MILLIS = 400;

    /**
     * After populate this holds at most three entries: the current item and its neighbours, each
     * with the object aw returned and its position.
     */
    private final List<Page> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private cm_2 adapter;
    /**
     * Kept between 0 and cn() - 1 by setCurrentItem and dataSetChanged.
     */
    private int currentItem;
    private PageEffect pageEffect;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float downX;
    private float lastX;

    public SlidePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(cm_2 newAdapter) {
        // Before switching, it unregisters the observer from the old adapter and passes every kept
        // page's position and object to au, so no old page carries over.
        if (adapter != null) {
            adapter.g(observer);
            adapter.cg(this);
            for (Page page : pages) {
                adapter.au(this, page.position, page.object);
            }
            adapter.h(this);
            pages.clear();
        }
        adapter = newAdapter;
        // Resets to item 0 and scroll 0 without any onPageSelected call.
        currentItem = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.al(observer);
            populate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smooth) {
        // With no adapter, or with cn() of 0, the call does nothing, not even notify listeners.
        if (adapter == null || adapter.cn() == 0) {
            return;
        }
        // For example, with cn() of 5, item 7 becomes 4 and -1 becomes 0.
        item = Math.max(0, Math.min(item, adapter.cn() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        int x = item * getWidth();
        // A smooth scroll needs a measured width. Before the first layout the jump is immediate,
        // and onLayout keeps the scroll at currentItem * width.
        if (smooth && getWidth() > 0) {
            scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, SCROLL_MILLIS);
            postInvalidateOnAnimation();
        } else {
            scroller.forceFinished(true);
            scrollTo(x, 0);
        }
        // Listeners hear only real changes, and they hear them when the scroll starts rather than
        // when it settles.
        if (changed) {
            for (OnPageChangeListener listener : listeners) {
                listener.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setPageTransformer(PageEffect effect) {
        pageEffect = effect;
        applyEffect();
    }

    /** Keeps the current page and its two neighbours, asking the adapter for missing ones and dropping the rest. */
    private void populate() {
        int count = adapter.cn();
        adapter.cg(this);
        for (Iterator<Page> it = pages.iterator(); it.hasNext(); ) {
            Page page = it.next();
            // For example, with currentItem 4, pages 2 and 6 go while 3, 4 and 5 stay.
            if (Math.abs(page.position - currentItem) > 1 || page.position >= count) {
                adapter.au(this, page.position, page.object);
                it.remove();
            }
        }
        // The range is cut at 0 and at cn() - 1, so the first and last items get only one
        // neighbour.
        for (int position = Math.max(0, currentItem - 1); position <= Math.min(count - 1, currentItem + 1); position++) {
            if (pageAt(position) == null) {
                pages.add(new Page(adapter.aw(this, position), position));
            }
        }
        Page current = pageAt(currentItem);
        if (current != null) {
            // Runs on every populate, even when the current item did not change.
            adapter.bh(this, currentItem, current.object);
        }
        adapter.h(this);
    }

    /** Drops the pages the adapter reports gone and fills in again. */
    private void dataSetChanged() {
        adapter.cg(this);
        for (Iterator<Page> it = pages.iterator(); it.hasNext(); ) {
            Page page = it.next();
            // Only pages that n reports as POSITION_NONE are dropped; the others keep their stored
            // position.
            if (adapter.n(page.object) == POSITION_NONE) {
                adapter.au(this, page.position, page.object);
                it.remove();
            }
        }
        adapter.h(this);
        // With cn() of 0 this gives 0, because max(0, -1) wins.
        currentItem = Math.max(0, Math.min(currentItem, adapter.cn() - 1));
        populate();
        // Snaps to the page without animation and without notifying listeners.
        scrollTo(currentItem * getWidth(), 0);
        requestLayout();
    }

    private Page pageAt(int position) {
        for (Page page : pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    private Page pageOf(View child) {
        for (Page page : pages) {
            // Children are matched to pages through z, because the pager stores the adapter's
            // objects rather than views.
            if (adapter.z(child, page.object)) {
                return page;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers and gives each child exactly that size, so every page
        // fills the pager.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Page page = pageOf(child);
            if (page != null) {
                // For example, page 2 at width 300 spans 600 to 900. Children with no matching
                // page are not laid out.
                child.layout(page.position * width, 0, page.position * width + width, b - t);
            }
        }
        // Re-aligns the scroll after a size change, but not during a drag or an animation, which
        // would cut them short.
        if (!dragging && scroller.isFinished()) {
            scrollTo(currentItem * width, 0);
        }
        applyEffect();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's position and asks for another frame until the scroll
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        applyEffect();
    }

    /** Position 0 is the page in view, -1 a page one width to the left, 1 one to the right. */
    private void applyEffect() {
        int width = getWidth();
        // Offsets are measured in page widths, so nothing happens before the view has a width.
        if (pageEffect == null || width == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // For example, with width 300 and scrollX 450, the page at left 300 gets -0.5 and the
            // page at left 600 gets 0.5.
            pageEffect.transformPage(child, (child.getLeft() - getScrollX()) / (float) width);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture from children only after a horizontal move beyond touch slop,
                // so taps still reach the pages.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endTracking();
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pages the pager refuses the touch, so the event can go elsewhere.
        if (adapter == null || adapter.cn() == 0) {
            return false;
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev.getX());
                }
                if (dragging) {
                    // A drag reaches no further than the neighbouring pages.
                    int width = getWidth();
                    int min = Math.max(0, currentItem - 1) * width;
                    int max = Math.min(adapter.cn() - 1, currentItem + 1) * width;
                    // Moving the finger left raises scrollX. For example, lastX going from 200 to
                    // 180 scrolls 20 px toward the next page.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(min, Math.min(max, x)), 0);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Velocity is in pixels per second, and a negative value means the finger
                    // moved left, toward the next page.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int width = getWidth();
                    // For example, scrollX 750 at width 300 gives page 2 and offset 0.5, so
                    // without a fling the rounding picks page 3.
                    int page = getScrollX() / width;
                    float offset = (getScrollX() - page * width) / (float) width;
                    // A fling goes on in its direction; otherwise the nearer page wins.
                    int target = Math.abs(velocity) > minFlingVelocity
                            ? (velocity < 0 ? page + 1 : page)
                            : Math.round(page + offset);
                    // Cleared first so that onLayout may snap to the page again once the scroll
                    // ends.
                    dragging = false;
                    setCurrentItem(target, true);
                }
                endTracking();
                break;
        }
        return true;
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        // Stops any running page animation so the drag starts from where the page is now.
        scroller.forceFinished(true);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * One tracker lives from the first event until an up or cancel recycles it.
     */
    private void track(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void endTracking() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private static class Page {
        final Object object;
        final int position;

        Page(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    public interface PageEffect {
        void transformPage(View page, float position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
