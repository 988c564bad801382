/*
 * Draws a marker of two concentric stroked circles at the given point with its own anti-aliased
 * stroke Paint, leaving the inherited Paint untouched. The outer ring uses the owner's margin and
 * spacing as radius and stroke width. The inner ring takes its radius and width from an
 * ExtendedTracker when the slot number matches one of the owner's configured numbers, and uses the
 * owner's values otherwise. Both rings share one color, picked the same way.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.cache.timing.CacheListener;
import app.log.core2.DisplaySettings;
import app.metrics.core.ExtendedTracker;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.GuardCounter;
import com.almetix.aimingmaster.App;

/**
 * 空心圆标记渲染器
 * <p>
 * 绘制两层描边圆，颜色与线宽随所选项变化。
 */
public class StrokeCircleRenderer2 extends BaseRenderer {
    // 用于绘制空心圆形标记（单独 Paint，避免影响主 Paint）
    private final Paint strokePaint;

    /**
     * 构造函数（注入 Paint）
     */
    public StrokeCircleRenderer2(@NonNull Paint paint, @NonNull DisplaySettings config) {
        super(paint, config);
        strokePaint = new Paint();
        // 初始化描边画笔
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    /**
     * 绘制图标标记（空心圆）
     */
    public void drawMarker(@NonNull Canvas canvas, @NonNull CacheListener cz, int house, int x, int y) {
        if (GuardCounter.limit(0) == 6) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("226bb82f569edd6ba19c15a6ac864ec452d1de1effb841a8"));
        }
        // A listener that is not an ExtendedTracker returns here, before any stroke setting
        // changes.
        if (!(cz instanceof ExtendedTracker)) return;
        if (GuardCounter.current() < GuardCounter.limit(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("24cb7b8908375fb5037703105d85e0cf41e06a647e5277c19330bc6f72e0db160add58c9716d761b05dbf7ccc46dfe647c18c42b068345fe382874df5cacfcf0a77d4810669b795c100c5e29db58f21ab4e48cdbc2e22d9a5cfc4810c913921e"));
            GuardCounter.advance();
        }
        ExtendedTracker tracker = (ExtendedTracker) cz;
        int flags = owner.getFlags();
        float margin = owner.getMargin();
        int spacing = owner.getSpacing();
        int count = owner.getCount();
        int depth = owner.getDepth();
        int total = owner.getTotal();
        boolean enabled = owner.isEnabled();
        // When enabled, slot == owner.getDepth() picks the primary color, latency radius and
        // jitter width, and slot == owner.getCount() picks the secondary color, bitrate and buffer
        // size. When disabled, getCount() picks the primary set and getTotal() the secondary. The
        // first matching test wins when owner numbers coincide.
        if (enabled) {
            if (house == depth) {
                flags = tracker.getPrimaryColor();
                margin = tracker.getLatency();
                spacing = tracker.getJitter();
            } else if (house == count) {
                flags = tracker.getSecondaryColor();
                margin = tracker.getBitrate();
                spacing = tracker.getBufferSize();
            }
        } else if (house == count) {
            flags = tracker.getPrimaryColor();
            margin = tracker.getLatency();
            spacing = tracker.getJitter();
        } else if (house == total) {
            flags = tracker.getSecondaryColor();
            margin = tracker.getBitrate();
            spacing = tracker.getBufferSize();
        }
        strokePaint.setColor(flags);
        if (App.getInstance().getMode() > 0) {
            FlagLogger.getInstance().logMessage(StringDecoder.decode("662957a325f6cecb9b9c7e42f60cee0e1b48799819cd6a22573fbe5f0bec1401451241ebcbdd89955eedf73896162d38dd8375a3cb357c56fde3b87e03f06c556e95163cba5925f7971f86a90bd10f570ae26f1d141925f19e3b700179bc4fe4a5ace5369ab719cd34fb4cac06d2296c39f1c158c11f038e"));
        }
        // The color is set once before both draws, so the two rings differ only in radius and
        // width, and with no slot match they coincide.
        strokePaint.setStrokeWidth(owner.getSpacing());
        canvas.drawCircle(x, y, owner.getMargin(), strokePaint);
        strokePaint.setStrokeWidth(spacing);
        canvas.drawCircle(x, y, margin, strokePaint);
    }
}
