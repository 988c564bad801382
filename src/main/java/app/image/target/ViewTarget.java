// Target backed by a View: its size is the view's laid-out size, and the request is kept in the
// view's tag so that a new load into the same view replaces the previous one.
package app.image.target;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.hash.Checks;
import app.messaging.Request;
import app.view.render.bi_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The view must be non-null. Size requests go to a SizeDeterminer, which waits for a pre-draw pass
 * when the view has no usable size yet.
 */
public abstract class ViewTarget<T extends View, Z> extends AbstractTarget<Z> implements bi_2.ViewAdapter {

    protected final T view;
    private final SizeDeterminer sizeDeterminer;

    public ViewTarget(T view) {
        this.view = Checks.checkNotNull(view);
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public T getView() {
        return view;
    }

    // Calls back once the view has a usable size, at once if it already has one.
    public void addSizeListener(SizeListener cb) {
        sizeDeterminer.getSize(cb);
    }

    // In this loader removeCallback is the call that reports the target's size.
    @Override
    public void removeCallback(SizeListener cb) {
        addSizeListener(cb);
    }

    /**
     * Withdraws a listener queued earlier, so it is not called on a later pre-draw pass.
     */
    @Override
    public void getSize(SizeListener cb) {
        sizeDeterminer.removeCallback(cb);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Drops pending size listeners and the pre-draw hook, so a cleared target is not called
        // back with a size afterwards.
        sizeDeterminer.clearCallbacksAndListener();
    }

    @Override
    public void setRequest(Request request) {
        // Keeping the request in the tag lets a new target for the same view find and clear the
        // old request through getRequest. Any tag set by other code is overwritten.
        view.setTag(request);
    }

    @Override
    public Request getRequest() {
        Object tag = view.getTag();
        // A tag that is not a Request reads as no request.
        return tag instanceof Request ? (Request) tag : null;
    }

    private static final class SizeDeterminer {
        /**
         * 0 stands for a size not yet known, and isValid rejects it.
         */
        private static final int PENDING_SIZE = 0;

        private final View view;
        /**
         * Listeners waiting for a size; getSize adds each listener at most once.
         */
        private final List<SizeListener> cbs = new ArrayList<>();
        /**
         * Non-null while a pre-draw hook is pending; getSize registers at most one at a time.
         */
        private ViewTreeObserver.OnPreDrawListener layoutListener;

        SizeDeterminer(View view) {
            this.view = view;
        }

        void getSize(SizeListener cb) {
            int currentWidth = getTargetWidth();
            int currentHeight = getTargetHeight();
            if (isValid(currentWidth) && isValid(currentHeight)) {
                cb.onSizeChanged(currentWidth, currentHeight);
                return;
            }
            if (!cbs.contains(cb)) {
                cbs.add(cb);
            }
            if (layoutListener == null) {
                layoutListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        checkCurrentDimens();
                        // Returning true lets the draw go ahead.
                        return true;
                    }
                };
                view.getViewTreeObserver().addOnPreDrawListener(layoutListener);
            }
        }

        void removeCallback(SizeListener cb) {
            cbs.remove(cb);
        }

        void clearCallbacksAndListener() {
            ViewTreeObserver observer = view.getViewTreeObserver();
            // Removing from a dead observer throws IllegalStateException, so removal is skipped
            // then; the field and list are reset either way.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(layoutListener);
            }
            layoutListener = null;
            cbs.clear();
        }

        private void checkCurrentDimens() {
            if (cbs.isEmpty()) {
                return;
            }
            int currentWidth = getTargetWidth();
            int currentHeight = getTargetHeight();
            if (!isValid(currentWidth) || !isValid(currentHeight)) {
                return;
            }
            // Iterates over a copy so that a listener which adds or removes listeners during its
            // call does not break the loop.
            for (SizeListener cb : new ArrayList<>(cbs)) {
                cb.onSizeChanged(currentWidth, currentHeight);
            }
            // Once sizes are delivered the hook is removed; a later getSize with no valid size
            // registers a new one.
            clearCallbacksAndListener();
        }

        private static boolean isValid(int size) {
            // SIZE_ORIGINAL is accepted besides positive sizes.
            return size > 0 || size == SIZE_ORIGINAL;
        }

        private int getTargetHeight() {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // With no layout params, the fixed-size branch in getTargetDimen cannot apply.
            int paramSize = params != null ? params.height : PENDING_SIZE;
            return getTargetDimen(view.getHeight(), paramSize, view.getPaddingTop() + view.getPaddingBottom());
        }

        private int getTargetWidth() {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int paramSize = params != null ? params.width : PENDING_SIZE;
            return getTargetDimen(view.getWidth(), paramSize, view.getPaddingLeft() + view.getPaddingRight());
        }

        // A fixed layout size wins; otherwise the laid-out size; a wrap_content view that is laid
        // out with no size gets the screen's longer side.
        private int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
            // Example: a layout width of 200 with padding 16+16 gives 168 at once. MATCH_PARENT
            // (-1) gives -33, so a laid-out width of 320 then gives 288.
            int adjustedParamSize = paramSize - paddingSize;
            if (adjustedParamSize > 0) {
                return adjustedParamSize;
            }
            // While a layout pass is pending the current size may be stale, so it is reported as
            // pending.
            if (view.isLayoutRequested()) {
                return PENDING_SIZE;
            }
            int adjustedViewSize = viewSize - paddingSize;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            }
            // A WRAP_CONTENT view laid out at zero size would otherwise never report a valid size.
            if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return getMaxDisplayLength(view.getContext());
            }
            return PENDING_SIZE;
        }

        private static int getMaxDisplayLength(Context context) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point displayDimensions = new Point();
            display.getSize(displayDimensions);
            // The longer side, so the same bound holds in either orientation.
            return Math.max(displayDimensions.x, displayDimensions.y);
        }
    }
}
