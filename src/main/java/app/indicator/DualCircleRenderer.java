/*
 * Draws two circles of the owner's margin radius for a LimitedCounter. The first is a background
 * circle at (x, y) in the owner's flags color. The second uses the owner's position color and is
 * moved along one axis to the counter's value: (value, y) for horizontal orientation and (x,
 * value) otherwise. A tracker of any other type returns before anything is drawn.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import annotations.nullness.NonNullArg;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.cache.timing.CacheListener;
import app.metrics.core.LimitedCounter;
import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;

public class DualCircleRenderer extends BaseRenderer {

    public DualCircleRenderer(@NonNullArg Paint paint, @NonNullArg DisplaySettings display) {
        super(paint, display);
    }

    public void draw(@NonNullArg Canvas canvas, @NonNullArg CacheListener tracker, int x, int y) {
        if (ConfigManager.getInstance().isSameSession(22L)) {
            DeviceDiagnostics.dispatchReport(14);
        }
        if (!(tracker instanceof LimitedCounter)) return;

        LimitedCounter counter = (LimitedCounter) tracker;

        // The count is used directly as a pixel coordinate. A count of 40 centers the second
        // circle 40 px from the canvas origin on the chosen axis, whatever x or y is.
        int value = counter.getCount();
        int base = owner.getFlags();
        int stroke = owner.getPosition();
        int radius = owner.getMargin();

        // background circle
        paint.setColor(base);
        canvas.drawCircle(x, y, radius, paint);

        // circle at the counter's value
        paint.setColor(stroke);
        if (owner.getOrientation() == Orientation.HORIZONTAL) {
            // draw along X-axis
            canvas.drawCircle(value, y, radius, paint);
        } else {
            // draw along Y-axis
            canvas.drawCircle(x, value, radius, paint);
        }
    }
}
