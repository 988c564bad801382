/*
 * Builds pages for a pager and reuses their views. A removed page's holder goes into a queue, and
 * creating a page takes a queued holder before asking the subclass to build a new one. Subclasses
 * supply createView and bindView. The overridden hooks detach and queue a page, attach and bind
 * one, return a fixed position code, match a view to its holder, and notify an optional listener
 * after a data change. Several hooks first run a RuntimeGuard or telemetry check.
 */
package app.gating;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import au.au.ae;
import au.u.au.cm_2;

import com.almetix.aimingmaster.RuntimeState;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends cm_2 {

    /**
     * Holders of removed pages in first-in, first-out order; this class sets no size limit.
     */
    private final Queue<VH> recycledViews = new LinkedList<>();
    private OnChangeListener listener;

    public void setListener(OnChangeListener l) {
        if (FeatureFlags.getInstance().isSameSession(25L)) {
            Telemetry.dispatchReport(26);
        }
        this.listener = l;
    }

    @Override
    public final void au(ViewGroup container, int position, @ae Object object) {
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("736bf907dd08296fca6f22158187c52d267ac6a17cba21699219a60089f889322bb4b0f167573c50c9c22bca727275498e6c50c9aa0b59f4fe576fa2f6ead407d9c8ca6b2382a8b5")
            );
        }
        // The cast throws ClassCastException if object is not a ViewHolder, so only holders
        // returned by aw should reach here.
        final VH holder = (VH) object;
        container.removeView(holder.itemView);
        this.recycledViews.add(holder);
    }

    public abstract VH createView(ViewGroup container);

    public abstract void bindView(VH holder, int position);

    @ae
    @Override
    public Object aw(@ae ViewGroup container, int position) {
        if (com.guard.RuntimeGuard.currentValue() < com.guard.RuntimeGuard.thresholdFor(3)) {
            com.guard.RuntimeGuard.trigger();
        }

        // poll returns null on an empty queue, and only then is a new holder built.
        VH holder = this.recycledViews.poll();
        if (holder == null) {
            holder = this.createView(container);
        }
        // The view is attached before bindView runs, so binding sees it inside the container.
        container.addView(holder.itemView);
        this.bindView(holder, position);
        // The holder itself is returned as the page object that z later compares by itemView.
        return holder;
    }

    @Override
    public void cq() {
        if (RuntimeState.getInstance().getMode() > 0) {
            ScaleCalculator.getInstance().handleEvent(
                    StringDecoder.decode("5315686ae69337a2bc04e104f88d2e0600d44920e2ff94951432762ad154a870d2b59b22f3509823")
            );
        }
        // The superclass update runs before the listener, so the listener observes the changed
        // state.
        super.cq();
        if (this.listener != null) {
            this.listener.onChanged();
        }
    }

    @Override
    public int n(Object object) {
        if (FeatureFlags.getInstance().isSameSession(35L)) {
            Telemetry.dispatchReport(8);
        }
        // Returns -2 for any object, whatever the session check decides.
        return -2;
    }

    @Override
    public final boolean z(@ae View view, @ae Object object) {
        if (com.guard.RuntimeGuard.currentValue() < com.guard.RuntimeGuard.thresholdFor(1)) {
            Logger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("59ef03564946cb922bd098816501ae18")
            );
            com.guard.RuntimeGuard.trigger();
        }
        // Identity comparison: true only when view is the holder's own itemView.
        return ((VH) object).itemView == view;
    }

    public interface OnChangeListener {
        void onChanged();
    }

    /**
     * Wraps a page's root view, which stays fixed for the holder's lifetime.
     */
    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
