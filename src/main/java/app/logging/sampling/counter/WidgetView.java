// Drawing side of the page indicator: holds its settings and hands them to the attribute reader, the measurer
// and the drawer; setAdapter takes the current animation frame.
package app.logging.sampling.counter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;

import app.cache.pages3.IndicatorAttributes;
import app.cache.pages3.IndicatorDrawer;
import app.cache.pages3.IndicatorMeasurer;
import app.cache.timing.CacheListener;
import app.log.core2.DisplaySettings;

public class WidgetView {
    private final DisplaySettings model = new DisplaySettings();
    private final IndicatorDrawer drawer = new IndicatorDrawer(model);
    private final IndicatorMeasurer measurer = new IndicatorMeasurer();
    private final IndicatorAttributes attributes = new IndicatorAttributes(model);

    public DisplaySettings getModel() {
        return model;
    }

    public void setAdapter(CacheListener value) {
        drawer.setAnimationValues(value);
    }

    public void load(Context context, AttributeSet attrs) {
        attributes.load(context, attrs);
    }

    public Pair<Integer, Integer> measure(int widthMeasureSpec, int heightMeasureSpec) {
        return measurer.measure(model, widthMeasureSpec, heightMeasureSpec);
    }

    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }
}
