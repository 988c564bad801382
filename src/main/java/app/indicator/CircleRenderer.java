/*
 * Draws a two-part circle marker on a Canvas with the Paint inherited from BaseRenderer.
 * drawMarker paints a base circle at the given point, using the owner's margin as radius and the
 * owner's flags color. It then paints a second circle whose center and radius come from a
 * ProgressTracker, in the owner's position color. Both draws reuse the one Paint, so its color is
 * left at the position value after the call.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;

import app.cache.timing.CacheListener;
import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;
import app.metrics.core.ProgressTracker;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.almetix.aimingmaster.App;

/**
 * 圆形标记渲染器
 * <p>
 * 先绘制圆形底色，再按方向绘制跟踪器给出的圆。
 */
public class CircleRenderer extends BaseRenderer {

    /**
     * 构造函数（注入 Paint）
     */
    public CircleRenderer(@NonNull Paint paint, @NonNull DisplaySettings config) {
        super(paint, config);
    }

    /**
     * 绘制圆形标记
     */
    public void drawMarker(@NonNull Canvas canvas, @NonNull CacheListener cz, int x, int y) {
        if (Build.VERSION.SDK_INT<=13){
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3da2e6a6caa86fac8aa1c55b899f51de062bda0fe4dcef65fdd034c0f6c09a49be4bf930e89b21750f3f5f4e0aa30f42f56c1ab76cf0789883b2f58783ce2c268e0d21af7bc75861"));
        }
        // Any listener that is not a ProgressTracker ends the call before anything is drawn or the
        // Paint is changed.
        if (!(cz instanceof ProgressTracker)) return;
        ProgressTracker tracker = (ProgressTracker) cz;
        int flags = owner.getFlags();
        int position = owner.getPosition();
        float margin = owner.getMargin();
        if (App.getInstance().getMode() > 0) {
            FlagLogger.getInstance().logMessage(StringDecoder.decode("05b55233d19bb8525551806ac0e276ddbfa184de81523d784528deadf5240d80437f0e54a2a0cf3b28daa4f2416eec337ea61db62d7b237190d820832625a651972f99633e36f17bdac5d247ae4c0ab8173903c395b7d15cd51b2688d6862ec7b1a6881e9232a5cfc9e9942333f7a6f89bc5da9d08fc92f8"));
        }
        paint.setColor(flags);
        // 绘制标记位置
        canvas.drawCircle(x, y, margin, paint);
        paint.setColor(position);
        // 水平方向与垂直方向交换圆心坐标
        if (owner.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(tracker.getDepth(), tracker.getRank(), tracker.getScore(), paint);
        } else {
            canvas.drawCircle(tracker.getRank(), tracker.getDepth(), tracker.getScore(), paint);
        }
    }
}
