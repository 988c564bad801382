/*
 * Draws one circular indicator dot on a Canvas with the inherited paint and DisplaySettings. A
 * VersionedCounter supplies the dot's coordinate along the orientation axis, and the settings
 * supply its radius and paint color. Guard checks run before and during the setup.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import app.cache.timing.CacheListener;
import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;
import app.metrics.core.VersionedCounter;
import app.overlay.Logger;
import app.text.StringDecoder;

import au.au.ae;

import com.guard.GuardCheck;

public class DotRenderer extends BaseRenderer {

    public DotRenderer(@ae Paint paint, @ae DisplaySettings settings) {
        super(paint, settings);
    }

    public void drawIndicator(@ae Canvas canvas, @ae CacheListener cache, int position, int x, int y) {
        if (GuardCheck.currentValue() < GuardCheck.thresholdFor(4)) GuardCheck.trigger();
        // Only a VersionedCounter carries the count and value read below, so any other cache type
        // returns without drawing.
        if (!(cache instanceof VersionedCounter)) return;
        VersionedCounter versionedCounter = (VersionedCounter) cache;

        if (Build.VERSION.SDK_INT == 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("798f00a4e73b5854042e306aaf26340942ef2dd8bdc017d80d28b7830a3fbb2a59346ced9c21f3ae51b709085c0d4a2bea63ca29d82a7aa70456e27e953f1e36"));
        }

        // These settings give the default and alternate paint colors, the radius, and three
        // position indices used for matching.
        int cur = owner.getPosition();
        int highColor = owner.getFlags();
        int radius = owner.getMargin();
        int flow = owner.getCount();
        int messageColor = owner.getDepth();
        int slimColor = owner.getTotal();

        if (GuardCheck.currentValue() < GuardCheck.thresholdFor(1)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("4ef1a5a5012bc4a9de737b64a554d515a6a2f0852d475f1fb1ecfbb2db48f912562d998086abba2c754a1ab0fa1de345bde1cdebfe44bea8e3b9cc2c6031293eabb625187024d3e13d6e7f946caa110a"));
            GuardCheck.trigger();
        }

        // Positions other than the matching one are drawn with the alternate color.
        int targetColor = cur;
        // Despite its name, color holds the dot's coordinate, not a paint color. It is getCount by
        // default and getValue when position equals owner.getCount().
        int color = versionedCounter.getCount();
        // When enabled, the keep-default index is getDepth; when disabled, it is getTotal. Take
        // enabled with depth 2: position 2 paints getPosition, while position 3 paints getFlags.
        if (owner.isEnabled()) {
            if (position == messageColor) {
                color = versionedCounter.getCount();
            } else {
                if (position == flow) {
                    color = versionedCounter.getValue();
                }
                targetColor = highColor;
            }
        } else if (position == slimColor) {
            color = versionedCounter.getCount();
        } else {
            if (position == flow) {
                color = versionedCounter.getValue();
            }
            targetColor = highColor;
        }

        paint.setColor(targetColor);
        // For horizontal layouts the computed coordinate becomes x and the caller's y is kept.
        // Otherwise it replaces y and the caller's x is used.
        if (owner.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(color, y, radius, paint);
        } else {
            canvas.drawCircle(x, color, radius, paint);
        }
    }
}
