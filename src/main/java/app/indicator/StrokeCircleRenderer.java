/*
 * Draws one circle per indicator point at (cx, cy) using the owner's radius, scale ratio, fill and
 * outline colors, and animation mode. The point equal to the owner's count is active and takes the
 * fill color; every other point takes the outline color. SCALE enlarges the radius on the upper
 * half and SCALE_DOWN on the lower half. In FILL mode, inactive points are drawn as rings with a
 * private stroke Paint, so the style of the shared Paint is never changed here.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import annotations.nullness.NonNullArg;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.Logger;
import app.log.core2.DisplaySettings;
import animation.coordinate.AnimationType;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApp;

public class StrokeCircleRenderer extends BaseRenderer {

    // Separate Paint for stroke drawing so the shared Paint is not modified
    private final Paint strokePaint = new Paint();

    public StrokeCircleRenderer(@NonNullArg Paint paint, @NonNullArg DisplaySettings display) {
        super(paint, display);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // The display spacing is only the starting width. draw replaces it with the owner's
        // spacing each time the stroke paint is chosen.
        strokePaint.setStrokeWidth(display.getSpacing());
    }

    public void draw(@NonNullArg Canvas canvas, int point, boolean isLowerHalf, int cx, int cy) {
        if ((MainApp.getInstance().getSessionCount() & 0x80) != 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("38140e2118a37455e8d5f893994d82e175665cd8ed3cd6c8fae84b5e00105a81f3ce7e0b6947c7a83560fd8b635657bdac9bc1e3c12770496b692d23674cc19125a3644b44896793618cc9a747d5a40be1dc8120845a42d5db789b8e59924a4712fa5a61bcab03e2"));
        }
        float radius = owner.getMargin();
        int stroke = owner.getSpacing();
        float ratio = owner.getRatio();
        int fill = owner.getPosition();

        int outline = owner.getFlags();
        int activeIndex = owner.getCount();
        if (ConfigManager.getInstance().isSameSession(9L)) {
            DeviceDiagnostics.dispatchReport(0);
        }

        AnimationType mode = owner.getMode();
        // Only the point equal to the owner's count is active; any other point, including
        // negatives, is inactive.
        boolean isActive = (point == activeIndex);

        // Scale the radius depending on mode and half
        if ((mode == AnimationType.SCALE && !isLowerHalf) ||
                (mode == AnimationType.SCALE_DOWN && isLowerHalf)) {
            // Example: radius 10 with ratio 1.5 becomes 15 for a scaled half. The ratio is applied
            // to the owner's margin on each call, so it never compounds.
            radius = (radius * ratio);
        }

        int color = isActive ? fill : outline;

        // Switch Paint only when the mode requires it
        Paint activePaint = paint;
        if (mode == AnimationType.FILL && !isActive) {
            strokePaint.setStrokeWidth(stroke);
            activePaint = strokePaint;
        }
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("10f7a8bcc6a04e3c492b80e2ce38c09c20a7acc88b2537bffc329402996b925d63e89cdc1f33ff4c10467c0657fe3c485c3253cd0ce1c6fb7f7916ea533d4552f178892a7f54843c5022ecb3d473fc7662a24cd4c4487b7160e9d7105fb723d5dd54766fa984876eec1713f42bd776acb2774fc80dc8ce106ea53cd4321e83e531843f2899970cd0"));
        }
        // The color goes only to the Paint that was chosen. In FILL mode the shared paint keeps
        // whatever color it had when an inactive ring is drawn.
        activePaint.setColor(color);
        canvas.drawCircle(cx, cy, radius, activePaint);
    }
}
