/*
 * Draws one filled circle whose center is (ignored, position). Its radius and color come from the
 * owner's margin and position unless the flags argument matches one of the owner's slot indices.
 * On a match, the SimpleTracker's bitrate with its color or its latency with its alt color is
 * used. As in the bar renderer, an enabled owner checks depth and then count, and a disabled owner
 * checks count and then total.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import annotations.nullness.NonNullArg;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.log.core2.DisplaySettings;
import app.cache.timing.CacheListener;
import app.metrics.core.SimpleTracker;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApp;
import com.runtime.RuntimeCheck;

public class EdgeCircleRenderer extends BaseRenderer {

    public EdgeCircleRenderer(@NonNullArg Paint paint, @NonNullArg DisplaySettings display) {
        super(paint, display);
    }

    /**
     * Despite the parameter names, ignored is the x coordinate of the center, position is y, and
     * flags is the slot index compared below.
     */
    public void draw(@NonNullArg Canvas canvas, @NonNullArg CacheListener counter, int flags, int ignored, int position) {
        if (RuntimeCheck.getValue() < RuntimeCheck.getThreshold(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("3c2d047787bbb301652814456b773c564759bc0ffdefeae79e24d6dd4fa04d75534e2538c20706691ccd89883d2b0d54ecb6b348e0cb320b49276b4a55064adb1776c04c66e5da1ae35242efbd2d461027a67a9ddba88f8fc85cf64122a6dd7776fe708bdf12218530615a87cd03714c"));
            RuntimeCheck.onBelowThreshold();
        }
        // Counters that are not a SimpleTracker return before anything is drawn.
        if (!(counter instanceof SimpleTracker)) return;

        SimpleTracker diag = (SimpleTracker) counter;

        // Despite its name, this value is passed to drawCircle as the radius, not the diameter.
        float diameter = owner.getMargin();
        int color = owner.getPosition();
        int second = owner.getCount();
        int animIndex = owner.getDepth();
        int third = owner.getTotal();

        // If two slot indices are equal, the earlier test takes the match. An enabled owner with
        // depth 2 and count 2 gives flags 2 the bitrate and primary color.
        if(owner.isEnabled()) {
            if (flags == animIndex) {
                diameter = diag.getBitrate();
                color = diag.getColor();
            } else if (flags == second) {
                diameter = diag.getLatency();
                color = diag.getAltColor();
            }
        } else {
            if (flags == second) {
                diameter = diag.getBitrate();
                color = diag.getColor();
            } else if (flags == third) {
                diameter = diag.getLatency();
                color = diag.getAltColor();
            }
        }

        if (DeviceInfo.getSerial(MainApp.getInstance().getApplicationContext()).isEmpty()) {
            TraceLogger.getInstance().log(StringDecoder.decode("202be9263afc1f6707b97f362b440bac3354b7202f8e3c13c305677efd545d1a6785bcbf8f4e7ccc505f3153ac30b4330e824625a35d2a8fd3dd7ebe2b16304251ff5157f6d09befa880de87937655f99eabb2cbbec7883e0ffc510ec06da217"));
        }

        // The chosen color stays on the shared paint after drawing.
        paint.setColor(color);
        canvas.drawCircle(ignored, position, diameter, paint);
    }
}
