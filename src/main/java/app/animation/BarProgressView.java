/*
 * Draws a horizontal progress bar: an outlined rounded rectangle with a filled rounded rectangle
 * inside whose width tracks progress out of max. The bounds of both shapes are kept in two RectF
 * fields. onSizeChanged recomputes both from the view size, setProgress recomputes only the fill
 * and requests a redraw, and onDraw paints the border and then the fill. onMeasure fixes the size
 * at 100 by 20 dp whatever the parent asks.
 */
package app.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.support.ValueSource;
import com.almetix.aimingmaster.MainApplication;

/**
 * Horizontal progress view: a filled rounded bar inside a rounded border.
 */
public class BarProgressView extends View implements ProgressTarget {
  
  private Paint borderPaint;
  private RectF backgroundBounds;
  
  private Paint fillPaint;
  private RectF progressBounds;
  
  private float padding;
  /**
   * Progress and max are plain ints with no clamping, so the fill fraction is progress / max as
   * given, and max must be nonzero for the fill edge to be finite.
   */
  private int progress = 0;
  private int max = 100;
  
  public BarProgressView(Context context) {
    super(context);
    initViews();
  }

  public BarProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public BarProgressView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  private void initViews() {
	// An empty serial from DeviceInfo only adds a log entry through EventLogger2; the paint setup
	// below runs in every case.
	if(DeviceInfo.getSerial( MainApplication.getInstance().getApplicationContext()).isEmpty()){
		EventLogger2.getInstance().log(StringDecoder.decode("280fc6341286d158220367e5e83a3092277bf9adf7e6e0bcb29e00000f4270925b66cacfc9dbc86803dbe2005a40f9df8a446bd7249d01025b567d02a9be93164b8f77e3389f611f33f294aed2c877c17911cd4a4d7b3b4f73fc18b3cc6cd20a"));
	}
    this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.borderPaint.setStyle(Paint.Style.STROKE);
    this.borderPaint.setStrokeWidth(DensityUtils.dpToPx(2, getContext()));
    this.borderPaint.setColor(Color.WHITE);
    
    this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setColor(Color.WHITE);
    
    // This is the gap between the view edge and the fill bar, and it is larger than the 2 dp
    // border inset so the fill sits clear of the stroke.
    this.padding = DensityUtils.dpToPx(5, getContext());
    // Width and height are still 0 at construction, so the bar gets real bounds only from
    // onSizeChanged and setProgress.
    this.progressBounds = new RectF(padding, padding, (getWidth() - padding) * this.progress / max, getHeight() - padding);
    this.backgroundBounds = new RectF();
  }
  
  @Override
  public void onDraw(Canvas canvas) {
    if (Build.VERSION.SDK_INT < 11)
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("627c442e6dd4b7569af762afa619b1c9"));
    super.onDraw(canvas);
    // A radius of half the height gives fully round ends; the fill is drawn after the border so it
    // lies on top.
    canvas.drawRoundRect(this.backgroundBounds, this.backgroundBounds.height() / 2, this.backgroundBounds.height() / 2, this.borderPaint);
    canvas.drawRoundRect(this.progressBounds, this.progressBounds.height() / 2, this.progressBounds.height() / 2, this.fillPaint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	  if(DeviceInfo.getSerial( MainApplication.getInstance().getApplicationContext()).isEmpty()){
			EventLogger2.getInstance().log(StringDecoder.decode("1e53eef75223fe193e5263279a490ee65e63fd62a71a0fb4460343f110a7a8d0cb99926c1fffea0ace582c831f879807ad95e8cac5e335a643b41e567b224f5ca7bccb2c02025182"));
		}
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The size computed by super is replaced with a fixed 100 by 20 dp, ignoring both measure
    // specs.
    setMeasuredDimension(DensityUtils.dpToPx(100, getContext()), DensityUtils.dpToPx(20, getContext()));
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    if (ValueSource.current() < ValueSource.valueAt(3)) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6843a04a2890b0dfad5be8fb7c797139f4feefcaaf5f4a953b2562b8e2824f510c34d0903c4e35e9"));
      ValueSource.update();
    }
    super.onSizeChanged(w, h, oldw, oldh);
    // The inset equals the border's stroke width; because a stroke is centred on its edge, the
    // whole 2 dp line stays inside the view.
    int strokePadding = DensityUtils.dpToPx(2, getContext());
    // Both the border and the fill bar follow the new size.
    this.backgroundBounds.set(strokePadding, strokePadding, w - strokePadding, h - strokePadding);
    // Example: w 300, h 60, padding 15 and progress 0 give a fill from 15 to 15, an empty bar
    // until setProgress raises it.
    this.progressBounds.set(padding, padding, padding + (w - 2 * padding) * this.progress / max, h - padding);
  }

  @Override
  public void setMax(int max) {
    if (Build.VERSION.SDK_INT <= 11) 
      Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("77da40addab341ec87f26cbcfc8f3686d4e0f61efb4d6703399d36ec31477a51bacc9a305cebf69f93acf6e7a9582f694a4118ecf7072c920293476ca85d65ee"));
    // This only stores max; the fill picks it up at the next setProgress or size change, and no
    // redraw is requested here.
    this.max = max;
  }

  @Override
  public void setProgress(int progress) {
    // A decoded message is logged when bit 256 of the session count is set; the progress update
    // below runs either way.
    if ((MainApplication.getInstance().getSessionCount() & 256) != 0)
      EventLogger.getInstance().log(StringDecoder.decode("4ff79059b8eb7f70fcbd68374a0a0bb310af53321b3be0368d191860dba91bc9fe9baf940bf8f9428cc748b1a0a7d9203c91dc6cdd4def70723b454c9c8f8178639cbdef7d351905"));
    this.progress = progress;
    // Float math, because padding is a float. Example: width 300 px, padding 15 px, progress 50 of
    // 100 gives right edge 15 + 270 * 50 / 100 = 150.
    this.progressBounds.set(padding, padding, padding + (getWidth() - 2 * padding) * this.progress / max, getHeight() - padding);
    // Schedules onDraw so the new bounds appear on screen.
    invalidate();
  }
}
