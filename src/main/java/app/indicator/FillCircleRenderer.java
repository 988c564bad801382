/*
 * Draws one filled circle at the given point with the owner's margin as radius, taking its color
 * from a SessionCounter according to the slot number passed in. The owner's position color is the
 * default. The counter's values replace it only when the slot matches one of the owner's
 * configured numbers, and which numbers are checked depends on whether the owner is enabled.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.cache.timing.CacheListener;
import app.log.core2.DisplaySettings;
import app.metrics.core.SessionCounter;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.GuardCounter;
import com.almetix.aimingmaster.App;

/**
 * 实心圆标记渲染器
 * <p>
 * 用于绘制填充的圆形标记，颜色随所选项变化。
 */
public class FillCircleRenderer extends BaseRenderer {
    /**
     * 构造函数（注入 Paint）
     */
    public FillCircleRenderer(@NonNull Paint paint, @NonNull DisplaySettings config) {
        super(paint, config);
    }

    /**
     * 绘制实心圆标记
     */
    public void drawMarker(@NonNull Canvas canvas, @NonNull CacheListener cz, int no, int x, int y) {
        if ((App.getInstance().getSessionCount() & 64) != 0) {
            FlagLogger.getInstance().logMessage(StringDecoder.decode("74e2f06d89504ed5007d6f4d71fa48b38b92d6ca36dfce962035db07e265cbd632a45d6af7b14582310029bf2159ed4913f4b7d63dab4818c9c294cfa7f59cae87a47d838b0d9a07599864afd8e0d672a4765d276352168e45d0c1632fdb6e27"));
        }
        // A listener that is not a SessionCounter returns here, so nothing is drawn.
        if (!(cz instanceof SessionCounter)) return;
        SessionCounter counter = (SessionCounter) cz;
        float radius = owner.getMargin();
        if (GuardCounter.limit(4) == 2) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("732efd074f132d404fe2c46ac6928ead038450a4201dc24e"));
        }
        int home1 = owner.getPosition();
        int count = owner.getCount();
        int total = owner.getDepth();
        int total1 = owner.getTotal();
        boolean enabled = owner.isEnabled();
        // When enabled, a slot equal to owner.getDepth() takes counter.getCount() and one equal to
        // owner.getCount() takes counter.getValue(). When disabled, owner.getCount() maps to
        // getCount() and owner.getTotal() maps to getValue(). If two owner numbers are equal the
        // earlier test wins, so with depth and count both 3, enabled slot 3 gets getCount().
        if (enabled) {
            if (no == total) {
                home1 = counter.getCount();
            } else if (no == count) {
                home1 = counter.getValue();
            }
        } else if (no == count) {
            home1 = counter.getCount();
        } else if (no == total1) {
            home1 = counter.getValue();
        }
        paint.setColor(home1);
        canvas.drawCircle(x, y, radius, paint);
    }
}
