/*
 * Draws a marker made of a base circle plus a rounded rectangle whose long axis runs between two
 * values of a BaseCounter. drawMarker fills one reused RectF according to the owner's orientation.
 * It paints the circle at the given point in the owner's flags color, then draws the rectangle in
 * the position color with a corner radius equal to the owner's margin. Logging and reporting calls
 * are interleaved with these drawing steps.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import app.cache.timing.CacheListener;
import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;
import app.metrics.core.BaseCounter;
import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.guard.GuardCounter;
import com.almetix.aimingmaster.App;

/**
 * 标记渲染器（圆角矩形风格）
 * <p>
 * 先绘制圆形底色，再按方向绘制胶囊形圆角矩形。
 */
public class RoundRectRenderer extends BaseRenderer {

    // 复用的矩形对象（避免在绘制时重复分配）
    public RectF bounds;

    /**
     * 构造函数（注入 Paint）
     */
    public RoundRectRenderer(@NonNull Paint paint, @NonNull DisplaySettings config) {
        super(paint, config);
        // The RectF is created once here and refilled on every draw. Each call sets all four edges
        // before use, so no edge from an earlier call carries over.
        bounds = new RectF();
    }

    /**
     * 绘制圆角矩形标记
     */
    public void drawMarker(@NonNull Canvas canvas, @NonNull CacheListener cz, int x, int y) {
        if (App.getInstance().getMode() > 0) {
            Reporter.getInstance().report(StringDecoder.decode("1bbbe6cda9ed7c8008990d3604c06d8236c88ae3d552a86a710c94faecfac3784dcd32f92c4d48dd49075bc11b5e216c1f60be57b61ed635"));
        }
        // A listener that is not a BaseCounter returns before the Paint or bounds are touched.
        if (!(cz instanceof BaseCounter)) return;
        BaseCounter counter = (BaseCounter) cz;
        if (App.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().logMessage(StringDecoder.decode("53c9de4adf1dce5b74ff3d80e6e5f648379dc0efa3de30ae5fc2149a4beb66303e6ad3376ea62fe5799512024baa4ce89d9c403ecfa881e498aec79bc4f2fabf"));
        }
        int length1 = counter.getValue();
        int length2 = counter.getCount();
        int margin = owner.getMargin();
        int flags = owner.getFlags();
        int position = owner.getPosition();
        FeatureFlags mgr = FeatureFlags.getInstance();
        if (mgr.isSameSession(9L)) {
            Telemetry.dispatchReport(15);
        }
        Orientation orientation = owner.getOrientation();
        // 绘制逻辑：区分方向（VERTICAL/HORIZONTAL）
        if (orientation == Orientation.HORIZONTAL) {
            // 水平方向：左右取计数值，上下以 y 为中心
            bounds.left = length1;
            String serial = DeviceInfo.getSerial(App.getInstance().getApplicationContext());
            if (serial.isEmpty()) {
                TraceLogger.getInstance().log(StringDecoder.decode("023ee53d35390a5d48b07d61cc4b96d4cfac808a5af96b2e55e0afdcac68d9aba90807c7d37f763b5b9bb1da2f44588b339981848edca0cd2840d2382005801d86e09206b0b186a8a3b08a8442d6babe8df1ed613a6fbc1d5331baf8f41503afae6db2f9175153c810beb25a050629269c3c742da88f07dba5f61e25c3622006"));
            }
            // The counter values are used as absolute canvas coordinates, not as lengths from x,
            // so value 20 and count 180 span left 20 to right 180.
            bounds.right = length2;
            if (GuardCounter.current() < GuardCounter.limit(0)) {
                GuardCounter.advance();
            }
            // With y = 100 and margin 10 the rectangle spans top 90 to bottom 110, a thickness of
            // twice the margin.
            bounds.top = y - margin;
            bounds.bottom = y + margin;
        } else {
            // 垂直方向：左右以 x 为中心，上下取计数值
            bounds.left = x - margin;
            bounds.right = x + margin;
            bounds.top = length1;
            bounds.bottom = length2;
        }
        paint.setColor(flags);
        canvas.drawCircle(x, y, margin, paint);
        paint.setColor(position);
        if (GuardCounter.current() < GuardCounter.limit(3)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7a60e162a51857c3f11de0da173197fa5ed22d6a392ec27333ed78941af604ffcb98558516456cd16e44c4b690559601"));
            GuardCounter.advance();
        }
        // Corner radii equal to margin turn each short end into a half circle when the thickness
        // is twice the margin, giving a pill shape.
        canvas.drawRoundRect(bounds, margin, margin, paint);
    }
}
