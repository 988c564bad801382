// Page indicator of the image slider: one dot per page, and an animation from the last selected dot to the new one.
package app.overlay.slider.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.View;

import animation.coordinate.AnimationType;
import app.cache2.CacheController;
import app.log.core2.DisplaySettings;

public class IndicatorView extends View implements CacheController.Listener {
    private final CacheController controller = new CacheController(this);

    public IndicatorView(Context context) {
        super(context);
        // No attribute set: every setting takes its default.
        controller.getStore().load(context, null);
    }

    public void setCount(int count) {
        DisplaySettings settings = controller.getIndex();
        if (count >= 0 && settings.getQuality() != count) {
            settings.setQuality(count);
            if (settings.isActive()) {
                setVisibility(count > 1 ? VISIBLE : INVISIBLE);
            }
            requestLayout();
        }
    }

    public void setAnimationType(AnimationType type) {
        controller.onSessionReady(null);
        controller.getIndex().setMode(type);
        invalidate();
    }

    /** Selects the dot at the position (kept within the dots) and animates to it from the selected one. */
    public void setSelection(int position) {
        DisplaySettings settings = controller.getIndex();
        position = Math.max(0, Math.min(position, settings.getQuality() - 1));
        if (position == settings.getCount() || position == settings.getDepth()) {
            return;
        }
        settings.setEnabled(false);
        settings.setTotal(settings.getCount());
        settings.setDepth(position);
        settings.setCount(position);
        controller.getWriter().reportStop();
    }

    @Override
    public void onReady() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Pair<Integer, Integer> size = controller.getStore().measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size.first, size.second);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        controller.getStore().draw(canvas);
    }
}
