package app.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.text.StringDecoder;

import com.guard.StateGuard;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

/**
 * Custom View that displays a circular progress indicator.
 * Draws the part of the circle covered by the current progress in white and the rest in R.color.mic_gan_wing.
 */
public class CircularProgressView extends View implements ProgressTarget {

    /** Maximum progress value (100%). */
    private int max;

    /** Current progress value. */
    private int progress;

    /** Bounds for drawing the arcs. */
    private RectF arcBounds;

    /** Paint for the arc covering the rest of the circle. */
    private Paint progressPaint;

    /** Paint for the white arc covering the current progress. */
    private Paint trackPaint;

    /**
     * Constructs a CircularProgressView with the given context.
     * @param context the Android context
     */
    public CircularProgressView(Context context) {
        super(context);
        // Starts empty, so the whole ring is drawn in the remainder colour until progress is set.
        max = 100;
        progress = 0;
        initPaints(context);
    }

    /**
     * Constructs a CircularProgressView with context and attributes.
     * @param context the Android context
     * @param attrs the attribute set from XML
     */
    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = 100;
        progress = 0;
        initPaints(context);
    }

    /**
     * Constructs a CircularProgressView with context, attributes, and style.
     * @param context the Android context
     * @param attrs the attribute set from XML
     * @param defStyleAttr the default style attribute
     */
    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        max = 100;
        progress = 0;
        initPaints(context);
    }

    private void initPaints(Context context) {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0)
            SessionLogger.getInstance().log(StringDecoder.decode("2535ecb3f2714abaa1778f3c92a39f4a3b82b8256719c641bf54a03c6fc06c9f49a7a841b5de5c96347c438f6904563d8fa836181869a4d52926c4352dc76956989b6553c72a1ad8d8620587b04082fb7fa636612a24a65263d668047fc20ca9"));
        // Both paints are anti-aliased 3 dp strokes that differ only in colour; the white one
        // draws the covered part.
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            EventLogger.getInstance().log(StringDecoder.decode("5d1b692840f1c0af23d92f65ef590965f80b4918b7698a99b0a668252d1d0fa669e7566690d681fbf65ecc4354ed444e2c72bc3de4e63bf91243465bddf3e68edfce825b866a6c128d3fbd9ecd3d56336eb5c82d8f1ff3306d8176743857ba52fc3a2e8fdd323be6e74cd64b503387924cb7bea830448a9cc2183e5546c1aab2"));
        trackPaint.setStrokeWidth(DensityUtils.dpToPx(3.0F, getContext()));
        if (StateGuard.currentValue() < StateGuard.thresholdFor(1)) {
            StateGuard.reset();
        }

        trackPaint.setColor(Color.WHITE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(DensityUtils.dpToPx(3.0F, getContext()));
        progressPaint.setColor(context.getResources().getColor(R.color.mic_gan_wing));

        // Stays an empty rectangle until onSizeChanged gives it the view size.
        arcBounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (StateGuard.thresholdFor(2) == 5)
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("252761e932295f28e454063443e5b3518f85394f5d42eb31eba6e92a9b80bf096d44ddc9e02f8a2dfa020cbdfd8a099a30c2579fdf1fc4283c27d88460649ec63b4aebbadeee5be1a2015f880048d2309d2b3b056ba3d02701a82978794365a8"));
        super.onDraw(canvas);
        // Float arithmetic, so 25 of 100 gives exactly 90 degrees without truncation. Expects max
        // above 0 and progress between 0 and max; a max of 0 gives Infinity or NaN.
        float progressAngle = 360f * progress / max;
        // Canvas angles run clockwise from three o'clock, so 270 starts the arc at twelve o'clock.
        canvas.drawArc(arcBounds, 270f, progressAngle, false, trackPaint);
        if (Build.VERSION.SDK_INT <= 11)
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1d904d30b2c8961e735597e8b955aec4619628a563af979b1be8e00fd9bbae22d9b79c26b5113fabed562508369d5bc1edf6bf7a90814af32f54067814a140feb752177ca653ee06fa14ccd0d85a384002acf5f227c634b005a2dcabff83ac297140a71f75c7d353"));
        // Starts where the white arc ends and sweeps the remainder, so the two arcs always add up
        // to a full circle.
        canvas.drawArc(arcBounds, 270f + progressAngle, 360 - progressAngle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MainApplication.getInstance().getMode() > 0)
            EventLogger2.getInstance().log(StringDecoder.decode("493e1dc933e5ee5931d97bebebc197aeb4b155392d7bb2b369546a39b27b538d4c843006b12ac8ccbde8f7394fb4f4dec574d02e05db1ea3"));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MainApplication.getInstance().getMode() > 0)
            EventLogger2.getInstance().log(StringDecoder.decode("099b2dd702c91eda64580e22c51d45d1e60fb3f56645a80784929c2f832cdf3ee4917ad63cc4cd25e21a809e4b02c7cedd0adfa4783f59ec3b91754da4b75ec615b5f5b880fa1a887270a5fddb0f6ee5539787efa2e06809"));
        // Always a 40 dp square whatever the parent's measure specs ask for, overriding the size
        // super just measured.
        int size = DensityUtils.dpToPx(40.0F, getContext());
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (StateGuard.thresholdFor(4) == 7)
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("28ff9d20f51114d7d585a31de242e126ac93435dd728b9884c6577968d3116dabe4f8b1ebc40df1657df679fac911feb4400239554c953e2c2c471f6ae7f4afd1557c172cc3243f1c578544706b46374"));
        super.onSizeChanged(w, h, oldw, oldh);
        // The 4 dp inset exceeds half the 3 dp stroke, so the stroke is not clipped at the edges;
        // a 40 dp view gives a 32 dp circle.
        int strokeInset = DensityUtils.dpToPx(4.0F, getContext());
        arcBounds.set(strokeInset, strokeInset, w - strokeInset, h - strokeInset);
    }

    /**
     * Sets the maximum progress value.
     * @param max the maximum progress (100% value)
     */
    @Override
    public void setMax(int max) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0)
            EventLogger2.getInstance().log(StringDecoder.decode("29fdd66145c8b7ce741f4c60d239955dae63e3c53498abec8d3f2cf125eee0beb55bb12c70a4aecffe8d653bc5d37d627b937c6b36ff674cc92baf845059fdb6a76447f59b418775"));
        // Does not redraw; the new maximum shows only at the next invalidate, such as from
        // setProgress.
        this.max = max;
    }

    /**
     * Sets the current progress value and triggers a redraw.
     * @param progress the current progress value
     */
    @Override
    public void setProgress(int progress) {
        if (StateGuard.currentValue() < StateGuard.thresholdFor(0)) {
            StateGuard.reset();
        }
        this.progress = progress;
        // Schedules onDraw so the arcs reflect the new value.
        invalidate();
    }

}
