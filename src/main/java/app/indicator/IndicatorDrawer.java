/*
 * Draws one indicator for an ExtendedCounter listener: a filled circle at the given point, with a
 * rounded rectangle over it whose long side follows the owner's orientation. The span ends come
 * from the counter's value and count, and the thickness comes from count2. The radius and both
 * colors come from the owner settings. The rectangle is built in the inherited bounds field and
 * drawn with the inherited paint, which keeps the border color once drawing ends.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import au.au.ae;

import app.cache.timing.CacheListener;
import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;
import app.metrics.core.ExtendedCounter;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.filler.FillerChecks;
import com.almetix.aimingmaster.RuntimeState;

public class IndicatorDrawer extends RoundRectRenderer {

    public IndicatorDrawer(@ae Paint paint, @ae DisplaySettings owner) {
        super(paint, owner);
    }

    /**
     * Any other listener type returns before anything is drawn, but the session check above has
     * already run by then.
     */
    @Override
    public void drawMarker(@ae Canvas canvas, @ae CacheListener cacheListener, int posX, int posY) {
        if (ConfigManager.getInstance().isSameSession(24L)) {
            DeviceDiagnostics.dispatchReport(5);
        }

        if (!(cacheListener instanceof ExtendedCounter)) {
            return;
        }

        ExtendedCounter indicator = (ExtendedCounter) cacheListener;

        int startX = indicator.getValue();
        if (FillerChecks.getValue() < FillerChecks.getLimit(0)) {
            FillerChecks.onBelowLimit();
        }
        int endX = indicator.getCount();
        // Integer division, so count2 of 7 gives halfH 3 and a drawn thickness of 6; an odd
        // thickness loses one pixel.
        int halfH = indicator.getCount2() / 2;

        int mode = RuntimeState.getInstance().getMode();
        if (mode > 0) {
            Tracer.getInstance().log(StringDecoder.decode("266de1db4ef60529648c7487742ca9ebf7eac8c81a664f1e06d8455552f24aa27f8779bf6ad44891e9a74b9848476be23ba92e4340ba6afdc871c37c9a7b71e629eff92293feb65c9136b28a38bce4b608c0f7bb9735432f"));
        }

        // The same margin value is the circle radius and both corner radii of the rectangle.
        int radius = owner.getMargin();

        if (Build.VERSION.SDK_INT == 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("55e9b4d4b9131ada645b65cca186992ebdacaa9334f80dcec52d99fbf5c6337793827ced412bfde800c652366e30b6d5b1b826c3a0df7eef"));
        }

        int indicatorColor = owner.getFlags();
        int borderColor = owner.getPosition();

        // Horizontal spans x from startX to endX, centred on posY: posY 100 with halfH 3 gives top
        // 97 and bottom 103. The vertical branch swaps the roles, centring x on posX and spanning
        // y from startX to endX.
        if (owner.getOrientation() == Orientation.HORIZONTAL) {
            bounds.left = startX;
            bounds.right = endX;

            int traceMask = RuntimeState.getInstance().getSessionCount();
            if ((traceMask & 0x80) != 0) {
                Reporter.getInstance().log(StringDecoder.decode("55fb5771d68d36450fc108a0af22a97997dd65d465403cf482e0f6144b3d8d25c36188f73a7a5c79006645f1bbfe5035b684259dfb66187af50c7392fd5267b3c178d9838bde13ff740b2efc52a2d81f72fa3829faa2dee33e0818fa62fb5c95f0306b190f7a3d1f"));
            }

            bounds.top = posY - halfH;
            bounds.bottom = posY + halfH;
        } else {
            bounds.left = posX - halfH;
            bounds.right = posX + halfH;
            bounds.top = startX;
            bounds.bottom = endX;
        }

        // The circle is painted first, so the rectangle in the border color is drawn on top of it.
        paint.setColor(indicatorColor);
        canvas.drawCircle(posX, posY, radius, paint);

        paint.setColor(borderColor);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
