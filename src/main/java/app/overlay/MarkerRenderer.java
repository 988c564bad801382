package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.App;

public class MarkerRenderer {
	public static final int DEFAULT_SIZE = 120;
	public static final int BORDER_WIDTH = 6;
	public static final int PADDING = 10;
	public static final int MIN_SCALE = 2;
	public static final boolean ENABLED = true;
	public static final int HIGHLIGHT_COLOR = Color.argb(255,255,0,255);

	/**
	 * Static, so it is shared by every renderer. It starts at MIN_SCALE (2), which gives a 2×2 px
	 * box unless it is changed before construction or resetBounds.
	 */
	public static int size = MIN_SCALE;

	public int zoom = 1;
	public Paint debugPaint;
	public Context context;

	private static final String TAG = "ap";
	private final Rect bounds;
	private final Paint markerPaint;
	private final Paint borderPaint;
	private final Paint clearPaint;

	public MarkerRenderer(Context context) {
		if (RuntimeGuard.level() < RuntimeGuard.threshold(2)) {
			RuntimeGuard.trigger();
		}
		debugPaint=new Paint();
		this.context = context;

		markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		markerPaint.setColor(Color.GREEN);


		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setColor(HIGHLIGHT_COLOR);

		// The box is sized from the static size at construction time. A later change to size only
		// takes effect after resetBounds.
		bounds = new Rect();
		bounds.left = 0;
		bounds.top = 0;
		bounds.right = size;
		bounds.bottom = size;

		clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		clearPaint.setColor(Color.TRANSPARENT);
		// CLEAR mode erases whatever pixels it covers, whatever the paint colour.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}
	public void resetBounds() {
		if (ConfigManager.getInstance().isSameSession(24L)) {
			DeviceDiagnostics.dispatchReport(10);
		}
		// Brings the box back to the origin with a side equal to the current static size.
		bounds.left = 0;
		bounds.top = 0;
		bounds.right = size;
		bounds.bottom = size;
	}

	public void onBoundsChanged(Rect bounds2) {
		if (App.getInstance().getMode() > 0) {
			Monitor2.getInstance().check(StringDecoder.decode("0c1d46446842c7d8bba5c939860e28004231162a405ccf7fad0666b56a8ae45decf0e541c0b01121287df9d7deb6a1b0ef0f5b1bce84beea335ee709cf65e1d7ad7506153b7a0ddc412f76c706e72fcdd6c0e1280f61e861be95e16915ffd7dcf850f31a186925a0"));
		}
	}

	public void draw(Context context, Canvas canvas) {
		if (RuntimeGuard.level() < RuntimeGuard.threshold(4)) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2589ed7faebe717183ed1a5eadd227f7c73513904907d20f7d7a5f38c111d0d1cb7b800456410fa7a93c1b791f82c61e"));
			RuntimeGuard.trigger();
		}

		// Clear the whole canvas before drawing the marker
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		int width = canvas.getWidth();
		int height = canvas.getHeight();

		if (ENABLED) {
			// ENABLED is a constant true, so this always runs. The paint keeps the default fill
			// style, so the box is painted solid opaque magenta rather than outlined.
			canvas.drawRect(bounds, borderPaint);
		}
	}
}
