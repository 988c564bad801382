/*
 * Draws a circular progress indicator: a white pie wedge that sweeps clockwise from the top by
 * progress/max of a full turn, framed by a stroked ring. The wedge bounds come from onSizeChanged,
 * while the sweep is recomputed from progress and max on every draw, so a changed max shows at the
 * next redraw. Measurement always reports a 40 dp square.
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

import app.overlay.DeviceDiagnostics;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.support.ValueSource;
import com.almetix.aimingmaster.MainApplication;

/**
 * Circular progress view: a filled arc inside a ring.
 */
public class CircleProgressView extends View implements ProgressTarget {
	private Paint arcPaint;
	/**
	 * Square the wedge is drawn in, set to the view bounds inset by 4 dp in onSizeChanged.
	 */
	private RectF arcBounds;

	private Paint borderPaint;

	private int max = 100;
	private int progress = 0;

	public CircleProgressView(Context context) {
		super(context);
		initPaints();
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public CircleProgressView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	private void initPaints() {
		// This check and the one below only dispatch a report or log a message; neither changes
		// the paints.
		if (FeatureFlags.getInstance().isSameSession(17L))
			DeviceDiagnostics.dispatchReport(1);
		this.arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.arcPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.arcPaint.setStrokeWidth(DensityUtils.dpToPx(0.1f, getContext()));
		this.arcPaint.setColor(Color.WHITE);
		if (ValueSource.valueAt(3) == 5) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder
					.decode("6c1662ccfdec6ec80463826b33b9aed383f18809dda42be942cc4abb9307aa1f6a53f75e1f0ff59381f15414e5d39ff2d513d567f3745e7cd6b95c2bb38aa823ace766f68b762dd5"));
		}

		this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.borderPaint.setStyle(Paint.Style.STROKE);
		this.borderPaint.setStrokeWidth(DensityUtils.dpToPx(2, getContext()));
		this.borderPaint.setColor(Color.WHITE);

		this.arcBounds = new RectF();
	}

	@Override
	public void onDraw(Canvas canvas) {
		if ((MainApplication.getInstance()
				.getSessionCount() & 64) != 0)
			EventLogger.getInstance().log(StringDecoder.decode("381898b1f3f4e26caa6ce2dc7f6134450eec165960c9b283360bc079e087e412c0685085fa1b546d8af3c8ef767c827977db9ff5e94986719c7123b281b1e1f991c69a68b42de722c51820afda8477065ac3e5d6433e95524b5713ad6eed78a5"));
		super.onDraw(canvas);

		// Fraction of a full turn in degrees: progress 25 of max 100 gives 25 * 360 / 100 = 90
		// degrees.
		float sweep = this.progress * 360.0f / this.max;
		if (FeatureFlags.getInstance().isSameSession(23L))
			DeviceDiagnostics.dispatchReport(4);
		// A start angle of 270 degrees puts the start at 12 o'clock and a positive sweep runs
		// clockwise; useCenter true closes the arc through the centre into a wedge.
		canvas.drawArc(this.arcBounds, 270, sweep, true, this.arcPaint);

		int circlePadding = DensityUtils.dpToPx(4, getContext());
		// The ring's radius is half the width minus 4 dp, the same inset as arcBounds, so the ring
		// traces the wedge's outer edge; only the width is used, relying on the square size from
		// onMeasure.
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() / 2)
				- circlePadding, this.borderPaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (Build.VERSION.SDK_INT == 13) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder
					.decode("4c08943836e2b8c70b09204a87eb6a024ca0b13eae76df080c6e1c0530ac4733290afc439044e66853838579939b9bbb35cdf332d1a8f5173d48c1c42feccd0e8a99c48d37047491f3487038e492b2507794028a0e3eef82"));
		}
		// Super is called first, then its result is overwritten with the fixed square.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Always return a fixed size.
		int size = DensityUtils.dpToPx(40, getContext());
		setMeasuredDimension(size, size);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (Build.VERSION.SDK_INT < 12) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder
					.decode("003aa232d0fe03e406ed8ab8aeeaf9f51a9f6b13f777d5ef80480b3f6ef35471cc7d53716522d03a"));
		}
		super.onSizeChanged(w, h, oldw, oldh);
		// Logs a message and updates ValueSource when its current value is below valueAt(0); the
		// bounds below are set either way.
		if (ValueSource.current() < ValueSource
				.valueAt(0)) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder
					.decode("26200022bc6dce64ecad55c4d3f80171eea5e33182195f8c492337d840ccfd672ff3ccfd12031095a9a4bf2c1160ca52fe71e80b4bd9a2223db7d59bffe4ab274835d0d264294a35a4b3dc007b23a2e6"));
			ValueSource.update();
		}

		// Inset the arc bounds by a small padding
		int strokePadding = DensityUtils.dpToPx(4, getContext());
		// At density 2 an 80 px square gives arc bounds 8..72 on both axes, a wedge of radius 32
		// px.
		this.arcBounds.set(strokePadding, strokePadding, w - strokePadding, h
				- strokePadding);
	}

	@Override
	public void setMax(int max) {
		if (MainApplication.getInstance().getMode() > 0)
			EventLogger.getInstance().log(StringDecoder.decode("6d6dd3b52f056dd44d335b774e8e3ef3799ba6df075a154a7261cb6c6c302b5b641f3d457602ddccb1e0c35caee25a81072428c73bc10a92c00b3fbcf5adcc95f0adf6ebc61b4c885a99cd83132e752a5752dbfce5340dc5374bd4a61ff20e94456d82f63193d607"));
		// Does not invalidate, so the new max is drawn only at the next redraw, for example after
		// setProgress.
		this.max = max;
	}

	@Override
	public void setProgress(int progress) {
		if ((MainApplication.getInstance().getSessionCount() & 64) != 0)
			EventLogger.getInstance().log(StringDecoder
					.decode("2ed8abf116160a3d56e4bcd1e16dd798a6118537759519e81e43d665ec985f4d"));
		this.progress = progress;
		// Only the stored value changes here; the sweep is derived from it in onDraw.
		invalidate();
	}
}
