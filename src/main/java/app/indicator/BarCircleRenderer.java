/*
 * Draws one filled circle at (cx, cy) whose radius and color start from the owner's margin and
 * position. When the index matches one of the owner's configured slot indices, the SimpleTracker's
 * bitrate with its color, or its latency with its alt color, is used instead. Which slots apply
 * depends on owner.isEnabled(): enabled checks getDepth() and then getCount(), while disabled
 * checks getCount() and then getTotal(). The color is set on the Paint given to the constructor
 * right before drawing, so any other code using that Paint sees the color left on it.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import annotations.nullness.NonNullArg;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.cache.timing.CacheListener;
import app.metrics.core.SimpleTracker;
import app.log.core2.DisplaySettings;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApp;

public class BarCircleRenderer extends BaseRenderer {

    public BarCircleRenderer(@NonNullArg Paint paint, @NonNullArg DisplaySettings display) {
        super(paint, display);
    }

    public void draw(@NonNullArg Canvas canvas, @NonNullArg CacheListener tracker, int index, int cx, int cy) {
        if ((MainApp.getInstance().getSessionCount() & 0x20) != 0) {
            Reporter2.getInstance().log(StringDecoder.decode("17536aaeaefba9bbc63663bcb5f40e74c184a0ecc5c53239d0a4386eb6331da354da39ec108ea68ef4ab709a785f61b6be0afe77a0909340033d8507dc8d0b02610eb03cf3e445318ef043983467789b0f0fab09ef3ca69f7b5ec8f5f195401b2be2622e1850e848"));
        }
        // A tracker that is not a SimpleTracker draws nothing; no default circle is drawn for it.
        if (!(tracker instanceof SimpleTracker)) return;

        SimpleTracker counter = (SimpleTracker) tracker;

        float radius = owner.getMargin();
        int color = owner.getPosition();
        if (ConfigManager.getInstance().isSameSession(25L)) {
            DeviceDiagnostics.dispatchReport(1);
        }
        int secondColor = owner.getCount();
        int secodaryIndex = owner.getDepth();
        if (DeviceInfo.getSerial(MainApp.getInstance().getApplicationContext()).isEmpty()) {
            TaskLogger.getInstance().log(StringDecoder.decode("2c585a4cb60394b7961d9b760eb8beb5829ac1086da922ea8674458bdcd7f7166edab4ba4298761c954452aa7147721490a04cf57e5d096a"));
        }
        int offset = owner.getTotal();

        // The first matching test wins when two slot indices are equal. With depth 3 and count 3
        // on an enabled owner, index 3 gets the bitrate radius and primary color and never the
        // latency pair. An index matching no slot keeps the owner's margin and position.
        if(owner.isEnabled()) {
            if (index == secodaryIndex) {
                radius = counter.getBitrate();
                color = counter.getColor();
            } else if (index == secondColor) {
                radius = counter.getLatency();
                color = counter.getAltColor();
            }
        } else {
            if (index == secondColor) {
                radius = counter.getBitrate();
                color = counter.getColor();
            } else if (index == offset) {
                radius = counter.getLatency();
                color = counter.getAltColor();
            }
        }

        // The color is not reset after drawing, so the next draw on this Paint must set its own
        // color.
        paint.setColor(color);
        if ((MainApp.getInstance().getSessionCount() & 0x80) != 0) {
            TaskLogger.getInstance().log(StringDecoder.decode("07260a8d482445a72b5c615b0e5918cf75c2201c3158ed50f12bbf3204c8b2149d0b3a98c4a2043c8bd774774c5c24b2f9dce3564db66567fa175bc14e46195f"));
        }
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
