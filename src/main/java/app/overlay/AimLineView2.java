package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import app.text.StringDecoder;

import com.shared.IntegrityCheck;
import com.ralvonex.SeDosDerSerarable;
import com.ralvonex.BoundsRecord;
import com.almetix.aimingmaster.AimingApp;

public class AimLineView2 extends SurfaceView implements
		SurfaceHolder.Callback, ObservableStore.Callback, Overlay {
	private final static String TAG = AimLineView2.class.getSimpleName();

	private final static int MODE_DIRECT = 1;
	private final static int MODE_CUE = 2;
	private final static int MODE_REBOUND_ONE = 3;
	private final static int MODE_REBOUND_TWO = 4;
	private final static int MODE_GHOST = 5;

	public WindowManager.LayoutParams layoutParams;
	private final int screenWidth;
	private final int screenHeight;
	private final static int MARGIN_DP = 60;
	private final static float TOP_RATIO = 0.237037f;
	private final static float BOTTOM_RATIO = 0.912963f;
	public Paint strokePaint;
	private final static float STROKE_RATIO = 0.03f;
	public Paint fillPaint;
	public Paint gridPaint;
	private final static float EDGE_RATIO = 0.0739726f;
	private final static float HALF_RATIO = 0.063f;

	public Paint shadowPaint = null;

	private int innerLeft;
	private int innerRight;
	private int outerLeft;
	private int outerRight;
	private int maxY;
	private int minY;

	private int edgeWidth;
	private int halfGap;
	private int hitMargin;
	private int arcRadius;

	private final double baseAngle = 0;
	private final double pivotAngle = 0;

	private ShotParams tempPoint;

	public BoundsRecord table = null;
	public ShotParams point = new ShotParams();

	private final Rect safeRect = new Rect();
	public SeDosDerSerarable ballsInfo;
	private Rect frame;
	public Rect ballRect;
	private final Rect trackRect;

	private final int margin;
	private final SurfaceHolder holder;

	private boolean drawEdges;
	private boolean draw3lines;

	private ReboundDirection lastDirection;
	private double lastInput;

	public AimLineView2(Context context) {
		super(context);

		trackRect = new Rect();
		drawEdges = false;
		draw3lines = false;
		lastDirection = ReboundDirection.InvalidReboundDirection;
		lastInput = 0;
		// The holder must be assigned before initPaints, which registers the callback on it.
		holder = getHolder();
		ballsInfo = null;
		table = null;

		initPaints();

		screenWidth = DisplayUtil.getDisplayWidth(this.getContext());
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(0))  {
			Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5ada5423627e876531e73a7b3a966435d73d424b1915c0d41c55ddd58fe5268c322b8f93cfb7d3ecec9fc84881f4956f"));
			IntegrityCheck.onTampered();
		}
		screenHeight = DisplayUtil.getDisplayHeight(this.getContext());
		margin = DisplayDimens.dpToPx(getContext(), MARGIN_DP);

		initLayoutParams();
	}

	/**
	 * Reflects an angle in degrees, expected in [0, 360), off a side of the table, with y growing
	 * downward. HorizontalRebound means a top or bottom side was hit, VerticalRebound a left or
	 * right side. With no correction it is a pure mirror. For example, 30 off a vertical side
	 * gives 150 and 30 off a horizontal side gives 330. Exactly 180 matches no branch and only
	 * gets the final flip, so it becomes 0 or 180.
	 */
	private float getBounceAngle(float unitLength, float angle, ReboundDirection momentum, int mode) {
		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			ThrottledLogger.getInstance().log(StringDecoder.decode("47a81567660812b2a75e8753f1197c59b3f5b641962b4e82df9940154af8467f50987f3d2fa3899ced1b65f5d13c4147c6030ffd28dc1db7762cfa40303205ab"));
		}
		int counter6 = AimingApp.getInstance().getSessionCount();
		if ((counter6 & 0x80) != 0) {
			InfoLogger.getInstance().report(StringDecoder.decode("2e3f6ecd1b453ad8a03ed83b6ae749fd3bde7b853063c7e57cc6846e7d5dc8d6"));
		}

		// for direct and cue lines the gate shrinks with the cosine of the angle difference
		float gateDegree = 90;
		if (mode == MODE_CUE || mode == MODE_DIRECT) {
			float deg = ballsInfo.getShotAngle() - ballsInfo.getBallAngle();
			int counter7 = AimingApp.getInstance().getMode();
			if (counter7 > 0) {
				InfoLogger.getInstance().report(StringDecoder.decode("2e7f9dc098ed749ad982611dc090537acdc4bceea3e8e34077dbc002b82fdbadb6ce6b205896a2b575a8d68b733250b00bdedfb1bd9e07d40136ab1c399b4b4c3d7fa1e229ed50536d48a279bf1d5ec9cb8d64310a08e6eb"));
			}
			// The gate narrows as the shot and ball directions diverge. A 0 degree difference
			// gives 90, 60 degrees gives 45, and 90 degrees gives 0.
			gateDegree = (float) Math.cos(deg * Math.PI / 180) * 90;
			Logger.logTrace(StringResolver.decode("4ece12d5c9ec5ae03a8c11fbf3f83a6f4a982c4cc95d7b85"),
					String.format(StringResolver.decode("6f71a413596da69b259b8ff368aacb562052bd95e4bafb7f0b530b14e3b5b7515c400b39dbcd45a72a3cc96d4127e75ca59bbb37f4663907f2a75fde524c26f3fb136c7659d43f28"), ballsInfo.getBallAngle(), deg, 90.0f, gateDegree));
		}

		// Each quadrant maps the angle into [0, 180] before the correction and maps it back
		// afterwards. For example, VerticalRebound at 120 feeds 360 - 240 = 120, and the result is
		// 120 / 2 = 60 after the final flip.
		if (angle >= 0 && angle < 90) 
		{

			if (momentum == ReboundDirection.HorizontalRebound)
				angle = 180 - angle * 2;
			else
				angle = angle * 2;

			angle = computeReboundAngle(gateDegree, angle, mode, momentum);

			if (momentum == ReboundDirection.HorizontalRebound)
				angle = 180 - angle;

			angle = angle / 2;
		} 
		else if (angle >= 90 && angle < 180) 
		{ 
			if (momentum == ReboundDirection.HorizontalRebound)
				angle = angle * 2 - 180;
			else
				angle = 360 - angle * 2;

			angle = computeReboundAngle(gateDegree, angle, mode, momentum);

			if (ConfigManager.getInstance().isSameSession(2)) DeviceDiagnostics.dispatchReport(3);

			if (momentum == ReboundDirection.HorizontalRebound)
				angle = 180 + angle;
			else
				angle = 360 - angle;

			angle = angle / 2;
		} 
		else if (angle > 180 && angle < 270) 
		{
			if (momentum == ReboundDirection.HorizontalRebound)
				angle = 540 - angle * 2;
			else
				angle = angle * 2 - 360;

			angle = computeReboundAngle(gateDegree, angle, mode, momentum);

			if (momentum == ReboundDirection.HorizontalRebound)
				angle = (540 - angle) / 2;
			else
				angle = (360 + angle) / 2;
		} 
		else if (angle >= 270 && angle < 360) 
		{
			if (momentum == ReboundDirection.HorizontalRebound)
				angle = angle * 2 - 540;
			else
				angle = 720 - angle * 2;

			angle = computeReboundAngle(gateDegree, angle, mode, momentum);

			if (momentum == ReboundDirection.HorizontalRebound)
				angle = (540 + angle) / 2;
			else
				angle = (720 - angle) / 2;
		}

		if (momentum == ReboundDirection.HorizontalRebound)
			angle = 360 - angle;
		else
			angle = 180 - angle;

		if (angle < 0)
			angle += 360;

		return angle;
	}

	private void drawSegment(Canvas canvas, float startX, float startY,
			float stopX, float stopY, Paint paint) {
		if (Build.VERSION.SDK_INT < 11) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("54c5eb776eb702959470d6cd7fc3224952599fff859b6df8ecc3ff3f72ec281dc8f2603a3f7e414ef2ea2df4817e5fc1b474b6688e00a2f151acc25b6584944e2047f92e26c11ea445d94c5d8dd8c258c272305ca72fb3eb1b5dd7c40f0e20f6"));
		}

		// first drawn line is reported once
		if (!AimingApp.getInstance()
				.getStateManager().isLineDrawnReported()) {
			AimingApp.getInstance()
					.getStateManager().setLineDrawnReported(true);

			EventLogger.newEvent(
					StringConstants.EncodedStringGroup02.encodedValue06).send();

			AppHelper.setAdsEnabled(true);

			if (!StringResolver.decode("144947ca1c662918e2b98c02c65efc52").equals(AimingApp
					.getInstance().getStateManager().getString(StringResolver.decode("30c9829a3f110f1d7396d8519d17ebfd6470d748aeb3ba1a64fe6742745cbf97fc3353e6e8cb4d6f")))) {
				AimingApp.getInstance()
						.getStateManager()
						.putString(StringResolver.decode("30c9829a3f110f1d7396d8519d17ebfd6470d748aeb3ba1a64fe6742745cbf97fc3353e6e8cb4d6f"),
								StringResolver.decode("144947ca1c662918e2b98c02c65efc52"));

				if (AppHelper.isDebugEnabled()) {
					AppHelper.setDebugEnabled(false);
				}
			}
			if (ballsInfo != null && ballsInfo.getSceneCategory() == 0) {
				EventLogger.newEvent(
						StringConstants.EncodedStringGroup02.encodedValue11)
				.detailed().send();
			}

			AimingApp
					.getInstance()
					.putInfo(StringResolver.decode("11fe1550954715ef4d40265cd2e74fddf23056c5e866f87ab47a757980b2b69c"));
		} 

		canvas.drawLine(startX, startY, stopX, stopY, paint);

		// The band is drawn only after bindBalls has created shadowPaint and edge drawing is on.
		if (drawEdges && shadowPaint != null)
			canvas.drawLine(startX, startY, stopX, stopY, shadowPaint);
	}

	/**
	 * Applies an empirical correction to a doubled angle in [0, 180]. Only the rebound and cue
	 * modes change it; DIRECT and GHOST pass it through except for the clamp at the end. The
	 * rebound-two and cue modes record the direction and input that the next rebound-one call
	 * depends on, so the order of calls matters.
	 */
	private float computeReboundAngle(double gateDegree, double angle, int mode, ReboundDirection momentum) {

		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(2)) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6b54131cf0e71ff5759c1fffde80783a489127fde740bd94c27dada448bf1ac688c75f37f72a4b51"));
			IntegrityCheck.onTampered();
		}

		double newAngle = angle;

		if (mode == MODE_REBOUND_TWO) {
			// This slightly widens large angles; for example, 100 becomes 0.0003 * 10000 + 100.05
			// = 103.05.
			newAngle = 0.0003 * angle * angle + 1.0005 * angle;

			if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(0)) {
				Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("27f85c22f5d9ca7a1f09f2c8137c2b7c54d36e476c1ac5c6ff2167778367f9f058d0f07c23e306ec43c6d500d42589f0"));
				IntegrityCheck.onTampered();
			}

			lastDirection = momentum;
			lastInput = angle;
		} else if (mode == MODE_CUE) {
			if (momentum == ReboundDirection.HorizontalRebound) { 
				// This is a scale factor on the angle that depends only on the gate. It is about
				// 2.79 at gate 0 and about 1.03 at gate 90.
				newAngle = 0.0000000636 * Math.pow(gateDegree, 4)
						- 0.0000183873 * Math.pow(gateDegree, 3)
						+ 0.0020056917* Math.pow(gateDegree, 2)
						- 0.0974962959* gateDegree
						+ 2.7922389487;
				newAngle *= angle;
			} else {
				// This scale factor stays near 1, from about 1.0 at gate 0 to about 1.02 at gate
				// 90.
				newAngle = 0.0000092393 * gateDegree * gateDegree
						- 0.0006002806 * gateDegree
						+ 0.9999949915;
				newAngle *= angle;
			}

			lastDirection = momentum;
			lastInput = angle;

		} else if (mode == MODE_REBOUND_ONE) {
			// the fit depends on the previous and the current rebound direction
			if (lastDirection == ReboundDirection.HorizontalRebound && momentum == ReboundDirection.HorizontalRebound) {
				// These fits read lastInput, not the current angle. If no earlier cue or
				// rebound-two call has set lastDirection, for example while it is still
				// InvalidReboundDirection, no branch matches and the angle passes through
				// unchanged.
				newAngle =  -0.0000015698 * Math.pow(lastInput, 4)
							+ 0.0002811864 * Math.pow(lastInput, 3)
							- 0.0107807312 * Math.pow(lastInput, 2)
							+ 0.8822089285 * lastInput ;
			} else if (lastDirection == ReboundDirection.VerticalRebound && momentum == ReboundDirection.VerticalRebound) {
				newAngle =  -0.0071650614 * lastInput * lastInput
							+ 0.9359630168 * lastInput ;
			} else if (lastDirection == ReboundDirection.VerticalRebound && momentum == ReboundDirection.HorizontalRebound) {
				newAngle =  179.8054699962 + 
							  (
  								  -0.0000007948 * Math.pow(lastInput, 4)
								+ 0.0001866100 * Math.pow(lastInput, 3)
								- 0.0135976114 * Math.pow(lastInput, 2)
								- 0.5269061041 * lastInput
							  );
			} else if (lastDirection == ReboundDirection.HorizontalRebound && momentum == ReboundDirection.VerticalRebound) {
				newAngle =  378.1665339508 + 
							  (
								-0.0000748091 * Math.pow(lastInput, 3)
								+ 0.0307228063 * Math.pow(lastInput, 2)
								- 5.2072128783 * lastInput
							  );
			}
		}

		// Negative results clamp to 0, but results above 180 fall back to the uncorrected input
		// rather than to 180. This keeps the caller's inverse mapping in range.
		if (newAngle < 0)
			newAngle = 0;

		else if (newAngle > 180)
			newAngle = angle;

		if (mode == MODE_REBOUND_ONE)
			Logger.logInfo(StringResolver.decode("13d16a24039328682424506ecb4616d1a50d984fe2dafda9"),
					String.format(StringResolver.decode("2cc501bd289a09e88a2d1f90ea6d0479"), newAngle));

      if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(1)) {
      	Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("010865202cb02ddaa43dbe894e717bf2b66ad1f47d0cce33e7ff5505f6a5bd220b7bc6c79fbdad5d118c822dcde2d3a2e5eab8725e451cba27e884cfbd7616aee6aa0e0fd14d73649a491cae441506fe24a9c95f091cbefd2ef08cee0b6ddfea624c21508ed3a2e74d38a047f9291b2aaba21e3b2bfff8d00a426cd45e6d48d4"));
      	IntegrityCheck.onTampered();
      }
		return (float) newAngle;
	}

	private void drawOverlayHint(Canvas canvas) {
		int counter11 = AimingApp.getInstance().getSessionCount();
		if ((counter11 & 0x20) != 0) {
			Monitor2.getInstance().check(StringDecoder.decode("64bb4db3b4279cb394b1ab6b42887dd7eea866c9a04969098b186fe3396c640a528d69ee0ec04b3202f3e3749f47d36d7858727c086a3e049820225b94170b7ff6dc68cdf77d7eb366f7881047fbd014bc04699f1aa4f6bc")); 
		}
	}

	/**
	 * Moves the point distance pixels along angle. Each component is truncated toward zero
	 * separately.
	 */
	private void offsetAlongAngle(ShotParams point, float angle, int distance) {
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(1))  {
			IntegrityCheck.onTampered();
	    	}
		double theta = angle * Math.PI / 180;
		int offsetYPos = (int) ((float)distance * Math.sin(theta));

		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			ThrottledLogger.getInstance().log(StringDecoder.decode("5ce9024bb393066924282bebaf27f292150d3b77262a3634dba457d9ca28bf85b010a43189b24ad7379de2ca9291842b5e2c5bd5eca70a068edfb64a18927dd5cf21ab4d37ac8705a04320a08c4748261bc6bbf3e6d63391b2114376d9fbfc0c"));
		}
		int offsetXPos = (int) ((float)distance * Math.cos(theta));

		int spin = 0;
		int elevation = 0;
		spin = point.getSpin();
		elevation = point.getElevation();
		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			ThrottledLogger2.getInstance(). log(StringDecoder.decode("4ac9032e0ef6f6d6ea5a3aa2bbcb3cc518c8e8c407823cc49f6753ab7427565b454a49607011daada7bde379d5dafc0e70ed463033ae03057558b53614e3724bd0175985b1a3977ef980e7072389dbfc67b184c83cb792e6248b607625c2d0b14aad00dea820430c"));
		}
		point.setSpin(spin + offsetXPos);
		point.setElevation(elevation + offsetYPos);
	}

	private void initPaints() {
		if (ConfigManager.getInstance().isSameSession(12))   DeviceDiagnostics.dispatchReport(3); 

		// A transparent format on top of other windows lets cleared pixels show whatever lies
		// below.
		holder.setFormat(PixelFormat.TRANSPARENT);
		holder.addCallback(this);
		setZOrderOnTop(true);


		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setColor(Color.parseColor(StringResolver.decode("7eaaad140dabc3e42436b01d164470076ab373a11c6b6475")));
		strokePaint.setStyle(Paint.Style.STROKE);
		// Initial width
		if (AimingApp.getInstance().getStateManager().getLineWidthMode() == 1)
			setLineWidth(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
		else
			setLineWidth(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));

		if (AimingApp.getInstance().getStateManager().isDraw3linesEnabled())
			setDraw3lines(true);
		if (AimingApp.getInstance().getStateManager().isDrawEdgesEnabled()) 
			setDrawEdges(true);

		// register callback when setting changes
		AimingApp.getInstance().getStateManager()
				.addCallback(this);

		fillPaint = new Paint();
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(2)) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("184ae4e0d00dd4176d2fbd3b6f4dddc15edc0e5eb647259e0872004854ec38d9"));
			IntegrityCheck.onTampered();
		}
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(Color.parseColor(StringResolver.decode("5a1699ec2ce2697ecf47adb65f8aab58b741f47658f4972f")));
		fillPaint.setStyle(Paint.Style.FILL);

		gridPaint = new Paint();
		gridPaint.setAntiAlias(true);
		if (AimingApp.getInstance().getMode() > 0)
			ThrottledLogger2.getInstance().log(StringDecoder.decode("27b55a43752efae2b99d6e602843f6cc9e717bae04d641d0aebec990bf0be4f5f2c2db0807c6504bb3d72f8b9a3e2603"));
		gridPaint.setStrokeWidth(1);
		gridPaint.setColor(Color.parseColor(StringResolver.decode("7e68fe185636b0fe68728315f91b3d786057a6e82baa51a6")));

		gridPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * True when an intersection lies in an edge zone. On a left or right side, that means within
	 * edgeWidth of the top or bottom. On a top or bottom side, it means outside [outerLeft,
	 * outerRight] or strictly inside the central gap between innerLeft and innerRight. The zone
	 * bounds come from trackRect even when rect is safeRect.
	 */
	private boolean isOnEdge(int x, int y, Rect rect) {
		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			ThrottledLogger2.getInstance().log(StringDecoder.decode("534e59d06b1dc8557acf39010b573235fd73e665c28916d3f6bf43c513324529ae36b04afb945506c89655dea564d2309e4caa63d46848109612b13f187ef5cfa15bea868fc49f362bed94c81709a460bcd1de47b8633b10f01eda5c0a7a511797eababe25fa93100a7a1ea7c18b627206b169c51a7b86e5"));
		}
		if (x == rect.right || x == rect.left) {
			// left or right side
			return !((y >= minY) && (y <= maxY));
		}

		if (y == rect.top || y == rect.bottom) {
			// top or bottom side
			return !(x >= outerLeft && x <= outerRight && (x <= innerLeft || x >= innerRight));
		}
		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			Monitor2.getInstance().check(StringDecoder.decode("63137e0e7dc680368e165529c944e2e09df0d9a7dbb940b9e2b19ee4ae1b04bab9d5f77eb0459c8fd4b08911e7316a34"));
		}
		return false;
	}

	/**
	 * Pulls a point lying 1 to 3 pixels outside the rect onto its edge, and leaves farther points
	 * alone. For example, with left 100, x 97 becomes 100, but x 96 stays.
	 */
	private void snapToRect(ShotParams point, Rect rect) {

		if (Build.VERSION.SDK_INT < 13) {
			Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1bfb5a25ad19f0338c38a7ae9ed7c339d7541bd94e9f4b490cc5e4d4e65962c8068e42c88aacc485259bfb14df64a447c3a870722623f3cfe16d5ec1c0de1772809819da2e9d417055b720f912a540612fb73a8a5b5baf1549acd8648a5154d17e35d15e259710cccd0dd0d1651aa6778447aaf09a58719d41fe3c6739ebc765"));
		}
		int spin = point.getSpin();
		int elevation = point.getElevation();
		if (spin < rect.left && rect.left - spin < 4) {
			point.setSpin(rect.left);
		} else if (spin > rect.right && spin - rect.right < 4) {
			point.setSpin(rect.right);
		}

		if (elevation < rect.top && rect.top - elevation < 4) {
			point.setElevation(rect.top);
		} else if (elevation > rect.bottom && elevation - rect.bottom < 4) {
			point.setElevation(rect.bottom);
		}
	}

	/*
	 * Draws a long straight line from the point in the direction of the angle.
	 * A positive length leaves that much of a gap at the start.
	 */
	private void drawAimGuide(Canvas canvas, ShotParams point, float length, float angle) {
		float offsetX, offsetY, endX, endY;

		int counterx = AimingApp.getInstance().getMode();
		if (counterx > 0)
			Monitor2.getInstance().check(StringDecoder.decode("738d0b41078a76cb7cf7ca60e89cbe8c8b4c711e6db7e062"));

		if (length > 0) {
			offsetX = (float) (length * Math.abs(Math.cos(angle * Math.PI / 180)));		// x=len*|cos|;
			offsetY = (float) (length * Math.abs(Math.sin(angle * Math.PI / 180)));     // y=len*|sin|;
			endX = offsetX * 200;
			if (IntegrityCheck.requiredLevel(0) == 8) {
				Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7adaaad79f3dafe713bc395d07b4d437ea5611ddce4202c0"));
			}
			endY = offsetY * 200;
		} else {
			offsetX = 0;
			offsetY = 0;
			length = 50;
			endX = (float) (length * Math.abs(Math.cos(angle * Math.PI / 180)));
			endX *= 200;
			endY = (float) (length * Math.abs(Math.sin(angle * Math.PI / 180)));
			endY *= 200;
		}

		if ((angle >= 0) && (angle < 90)) {
			drawSegment(canvas, point.getSpin() + offsetX, point.getElevation() + offsetY, point.getSpin() + endX, point.getElevation() + endY, strokePaint);
		} else if ((angle >= 90) && (angle < 180)) {
			drawSegment(canvas, point.getSpin() - offsetX, point.getElevation() + offsetY, point.getSpin() - endX, point.getElevation() + endY, strokePaint);
		} else if ((angle >= 180) && (angle < 270)) {
			drawSegment(canvas, point.getSpin() - offsetX, point.getElevation() - offsetY, point.getSpin() - endX, point.getElevation() - endY, strokePaint);
		} else if ((angle >= 270) && (angle < 360)) {
			drawSegment(canvas, point.getSpin() + offsetX, point.getElevation() - offsetY, point.getSpin() + endX, point.getElevation() - endY, strokePaint);
		}
	}

	private void initLayoutParams() {
		if (IntegrityCheck.requiredLevel(3) == 8) { 
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("10b8dbb1c5f9627332999fb104b837c23e7a596c843cee4a0dce3c1381b0c3f5c5382c4eec1b092720a97cca3534f5d313ea19c2039f3375255f7943353478da7772dd7445f866c3"));
		}
		layoutParams = new WindowManager.LayoutParams();

		layoutParams.packageName = getContext().getPackageName();
		// NOT_TOUCHABLE and NOT_FOCUSABLE let every touch and key reach whatever lies below the
		// overlay.
		layoutParams.flags = 
				 WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
				 WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
				 WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
				 WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | 
				 WindowManager.LayoutParams.FLAG_FULLSCREEN;
		layoutParams.type = WindowHelper.getOverlayType();
		layoutParams.format = PixelFormat.RGBA_8888;
		layoutParams.gravity = Gravity.START | Gravity.TOP;

		// set display size
		layoutParams.width = screenWidth - margin * 2;     
		// This keeps opacity below the 0.8 limit above which Android 12 and later stop passing
		// touches through an overlay to the windows below.
		if (Build.VERSION.SDK_INT >= 31)
                layoutParams.alpha = 0.79f;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

		point.setSpin(margin);
		point.setElevation(0);

		// The transformed point replaces the field, so later draws reuse the returned object.
		point = OverlayController.getInstance().applyTransform(point);

		layoutParams.x = point.getSpin();
		layoutParams.y = point.getElevation();
		
		AimingApp.getInstance().putInfo(StringResolver.decode("516519a04d23d787e9f7eb21f63357f332e03a4ceaa4f75f7c3bec687a4a83e96245c91c831bf1e7"), layoutParams.x, layoutParams.y, layoutParams.width, layoutParams.height, margin);
	}

	private void drawGuides(Canvas canvas) {
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(2)) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2fcb81b00066b8840838e0c86dbfe0cf8d6d3557deab3b0bc2fd3fb9cf61b4f923980e952a82c65d521df1890229aeec2fa3de418aeda6e0a6390a84194a6885"));
			IntegrityCheck.onTampered();
		}
			if (!AimingApp.getInstance()
					.getStateManager()
					.isGuideDrawnReported()) {
				AimingApp.getInstance()
						.getStateManager()
						.setGuideDrawnReported(true);
				EventLogger.newEvent(
						StringConstants.EncodedStringGroup02.encodedValue05)
						.send();
			}
		if (AimingApp.getInstance().getMode() > 0)
			InfoLogger.getInstance().report(StringDecoder.decode("465cf67630929c6360afd889ec1c5fcbe36c32ac12bcc1c27894da2e915a8933ec18236de9e1b83f65e5f54ad71bdd81"));

		// This replaces the color set in initPaints on every draw.
		strokePaint.setColor(Color.WHITE);
		strokePaint.setAlpha(128);

		if (AimingApp.getInstance().getStateManager().isAimEnabled()) {
			if (ballsInfo.isReboundShot() && AimingApp.getInstance().getStateManager().isReboundMode()) { 
				// Ball positions are relative to the table. Adding the table bounds and
				// subtracting margin converts them to view-local coordinates.
				point.setSpin(ballsInfo.getTargetPosition().x + table.getBounds().left - margin);
				point.setElevation(ballsInfo.getTargetPosition().y + table.getBounds().top);
				snapToRect(point, safeRect);
				drawBallTrajectory(canvas, point, -1, ballsInfo.getShotAngle(), safeRect, MODE_REBOUND_TWO);
			} else {
				point.setSpin(ballsInfo.getCueBallPosition().x + table.getBounds().left - margin);
				point.setElevation(ballsInfo.getCueBallPosition().y + table.getBounds().top);
				snapToRect(point, safeRect);

				// cue line
				if (ballsInfo.getCueLength() > 0) {
					// The extra 4 dp leaves a gap past the cue length before the line starts.
					drawBallTrajectory(canvas, point, ballsInfo.getCueLength() + DisplayDimens.dpToPx(getContext(), 4), ballsInfo.getCueAngle(), trackRect, MODE_DIRECT);
				}

				// ball line
				if (ballsInfo.getBallLength() > 0) {
					if (AimingApp.getInstance().getStateManager().isReboundMode()) {
						drawBallTrajectory(canvas, point, ballsInfo.getBallLength() + DisplayDimens.dpToPx(getContext(), 4), ballsInfo.getBallAngle(), safeRect, MODE_CUE);
					} else {
						drawBallTrajectory(canvas, point, ballsInfo.getBallLength() + DisplayDimens.dpToPx(getContext(), 4), ballsInfo.getBallAngle(), trackRect, MODE_DIRECT);
					}
				}
			}
		}
	}

	/**
	 * With no balls bound, the surface is cleared and only the hint is drawn. lockCanvas returns
	 * null while the surface is not ready, and then nothing is drawn.
	 */
	private void redraw() {
		if (Build.VERSION.SDK_INT <= 11) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0f086bdb108f18ef2c2ab8cd530c4f88d7cc965bef612bc499afa8d6ec13d209e290b5592dde0301a7ee79d6d7600dfe042f577d18513f3a88618cd3bdfd8b623ad2f46350abfdae"));
		}
		Canvas canvas = null;
		if (ballsInfo != null) {
			try {
				canvas = this.holder.lockCanvas();
				if (canvas != null) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					// start drawing
					drawGuides(canvas);
					this.holder.unlockCanvasAndPost(canvas);
				}
			} catch (Exception e) {
				// This releases the lock so the next lockCanvas call is not blocked by a failed
				// draw.
				if (canvas != null) {
					this.holder.unlockCanvasAndPost(canvas);
				}
				e.printStackTrace();
			}
		} else {
			try {
				canvas = this.holder.lockCanvas();
				if (canvas != null) {
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					// start drawing
					drawOverlayHint(canvas);
					this.holder.unlockCanvasAndPost(canvas);
				}
			} catch (Exception e) {
				if (canvas != null) {
					this.holder.unlockCanvasAndPost(canvas);
				}
				e.printStackTrace();
			}
		}

	}

	private void setLineWidth(String percent) {
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(2)) {
			IntegrityCheck.onTampered();
	    	}
	    
		if (percent.equalsIgnoreCase(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"))) {
			DisplayMetrics dm = new DisplayMetrics();
			// Width tracks density with truncation; for example, a density of 2.75 gives 2 px. Any
			// other value gives a fixed 1 px.
			int pixel = (int) (getResources().getDisplayMetrics().density * 1);
			strokePaint.setStrokeWidth(pixel);
		} else {
			strokePaint.setStrokeWidth(1);
		}
	}

	/**
	 * The rect is grown by hitMargin on every side, and the bounds are inclusive.
	 */
	private boolean isInsideRect(float x, float y, Rect rect) {
		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			ThrottledLogger.getInstance().log(StringDecoder.decode("7f0d7603003d143e8b6fd7364ea0874fac6d150b920b85da927759ac172d16397b687f2dede7bbb299eaf4701e835a846f061b49490cee90b8c9a43d70b41afeb86369b0cc15b3bd"));
		}
		if ((x >= rect.left - hitMargin) && (x <= rect.right + hitMargin) && (y >= rect.top - hitMargin) && (y <= rect.bottom + hitMargin))
		{
			return true;
		} else {
			return false;
		}
	}

	/*
	 * Finds where the line from the point hits the rect, draws it and follows the rebound.
	 */
	private void drawBallTrajectory(Canvas canvas, ShotParams point, float distance, float angle, Rect rect, int mode) {
		int counter3 = AimingApp.getInstance().getSessionCount();
		if ((counter3 & 0x80) != 0) {
			InfoLogger.getInstance().report(StringDecoder.decode("1d9f6e76d95ffc6be3a29ea791f7ea180e7e9ed414f18246235669e28e8f2ae5"));  
		}
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(3)) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3b9296cf158c0210b44401016b1d9e95c8a3ab456b1162934da7a32d1f65ac65d774d932f99d4ea8fb1ed5ea6334c923dafdc06e4e485c59114e373922981b4aac54affbd470b351cddc3f2579d3d4bb40f488715f7ede6a62cc7904f09e933adaaaef2050971c12506a6830c7a8f6eb"));
			IntegrityCheck.onTampered();
		}
		// Stops a rebound line that would run straight back along a near-horizontal shot. For
		// example, shot 0 and angle 180 give |0 - 180 - 180| % 360 = 0.
		if (mode == MODE_REBOUND_ONE && (Math.abs(ballsInfo.getShotAngle() - angle - 180) % 360 <= 1 && (ballsInfo.getShotAngle() <= 1 || ballsInfo.getShotAngle() >= 359)))
			return;
		boolean onEdge, onSegment;
		int interX = 0, interY = 0;
		float startX = 0, startY = 0;
		float bounceAngle = angle;

		float endX = 0, endY = 0;

		if (mode != MODE_GHOST && mode != MODE_REBOUND_ONE && !(distance < 0)) {  
			endX = (float) (distance * Math.abs(Math.cos(angle * Math.PI / 180)));		// x=len*|cos|;
			endY = (float) (distance * Math.abs(Math.sin(angle * Math.PI / 180)));			// y=len*|sin|;
		}

		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(3)) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2cec372b2986b3d5e6b59acb9fd2391f6e27b975965d1be77860df6d24d0a6713ff1f5a776a10efd9a708216f29d0021bc95d302b96413f8799e6a47f6098a7c"));
			IntegrityCheck.onTampered();
		}
		
		// The line is intersected first with the vertical side it heads toward. If that hit falls
		// past the top or bottom, it is moved to that side instead. If it then also misses the
		// side span, the corner was passed, so interX is set to -1 to suppress all drawing.
		if (angle >= 0 && angle < 90) {
			double theta = angle * Math.PI / 180;
			interX = rect.right;
			interY = (int) (point.getElevation() + (interX - point.getSpin()) * Math.abs(Math.tan(theta)));
			if (interY > rect.bottom) {
				// hit the bottom side
				interY = rect.bottom;
				interX = (int) (point.getSpin() + (interY - point.getElevation()) / Math.abs(Math.tan(theta)));
				if (interX > rect.right) {
					interX = -1;
					bounceAngle = angle;
				} else {
					bounceAngle = getBounceAngle(1, angle, ReboundDirection.HorizontalRebound, mode);
				}
			} else {
				// hit the right side
				bounceAngle = getBounceAngle(1, angle, ReboundDirection.VerticalRebound, mode);
			}
			startX = point.getSpin() + endX;
			startY = point.getElevation() + endY;
		} else if (angle >= 90 && angle < 180) {
			double theta = angle * Math.PI / 180;
			interX = rect.left;
			interY = (int) (point.getElevation() + (point.getSpin() - interX) * Math.abs(Math.tan(theta)));
			if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
				ThrottledLogger2.getInstance().log(StringDecoder.decode("4bd7b5a7cd3ed07b6e2095c0e66c844f23f40638083ba8ee15852e60900abedaff0862ee51ff667d8cbf6cd32c8df31d9d803619fb96e63ca23fdb99b36ac934aaa60c93c2710945357a910dda220346dee70391b8b4244c241099640df238651327734192764a3e5034b59180d3f6bf5d8580c5b889799c"));
			}
			if (interY > rect.bottom) {
				// hit the bottom side
				interY = rect.bottom;
				interX = (int) (point.getSpin() - (interY - point.getElevation()) / Math.abs(Math.tan(theta)));
				if (interX < rect.left) {
					bounceAngle = angle;
					interX = -1;
				} else {
					bounceAngle = getBounceAngle(1, angle, ReboundDirection.HorizontalRebound, mode);
				}
			} else {
				// hit the left side
				bounceAngle = getBounceAngle(1, angle, ReboundDirection.VerticalRebound, mode);
			}
			startX = point.getSpin() - endX;
			startY = point.getElevation() + endY;
		} else if (angle >= 180 && angle < 270) {
			double theta = angle * Math.PI / 180;
			interX = rect.left;
			interY = (int) (point.getElevation() - (point.getSpin() - interX) * Math.abs(Math.tan(theta)));
			if (interY < rect.top) {
				// hit the top side
				interY = rect.top;
				interX = (int) (point.getSpin() - (point.getElevation() - interY) / Math.abs(Math.tan(theta)));
				if (interX < rect.left) {
					bounceAngle = angle;
					interX = -1;
				} else {
					bounceAngle = getBounceAngle(1, angle, ReboundDirection.HorizontalRebound, mode);
				}
			} else {
				// hit the left side
				bounceAngle = getBounceAngle(1, angle, ReboundDirection.VerticalRebound, mode);
			}
			startX = point.getSpin() - endX;
			startY = point.getElevation() - endY;
		} else if (angle >= 270 && angle < 360) {
			double theta = angle * Math.PI / 180;
			interX = rect.right;
			interY = (int) (point.getElevation() - (interX - point.getSpin()) * Math.abs(Math.tan(theta)));
			if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
				InfoLogger.getInstance().report(StringDecoder.decode("1d7d714fc3121877121008c3b0ed3e0545791e9ef809e5b9af1e0c83479ac759371c2b168cf4e090147e3ccead52d4ac")); 
			}
			if (interY < rect.top) {
				// hit the top side
				interY = rect.top;
				interX = (int) (point.getSpin() + (point.getElevation() - interY) / Math.abs(Math.tan(theta)));
				if (interX > rect.right) {
					bounceAngle = angle;
					interX = -1;
				} else {
					bounceAngle = getBounceAngle(1, angle, ReboundDirection.HorizontalRebound, mode);
				}
			} else {
				// hit the right side
				bounceAngle = getBounceAngle(1, angle, ReboundDirection.VerticalRebound, mode);
			}
			if ((AimingApp.getInstance().getSessionCount() & 0x80) != 0) {
				ThrottledLogger.getInstance().log(StringDecoder.decode("1568de07438acb078e57e2d549fa2488b837a236586efe61b09065dc80c7d17e2079c1a18c9a61afdc6d040211e78107"));
			}
			startX = point.getSpin() + endX;
			startY = point.getElevation() - endY;
		}

		// This requires both coordinates to be strictly positive. A hit at coordinate 0, or an
		// angle outside [0, 360) that leaves both at 0, draws nothing.
		if (interX > 0 && interY > 0) {
			onEdge = isOnEdge(interX, interY, rect);
			onSegment = isInsideRect(startX, startY, rect);

			// DIRECT draws only the long guide. CUE, and REBOUND_ONE with three lines, draw the
			// segment to the hit point, or the long guide instead when the hit lies in an edge
			// zone. The other modes draw nothing here.
			if (onSegment) {
				if (mode != MODE_CUE && (!draw3lines || mode != MODE_REBOUND_ONE)) {
					if (mode == MODE_DIRECT)
						drawAimGuide(canvas, point, distance, angle);
				} else if (onEdge) {
					drawAimGuide(canvas, point, distance, angle);
				} else {
					drawSegment(canvas, startX, startY, interX, interY, strokePaint);
				}
			}
			if ((!draw3lines && mode == MODE_REBOUND_ONE) || (draw3lines && mode == MODE_GHOST)) {
				drawSegment(canvas, point.getSpin() + endX, point.getElevation() + endY, interX, interY, strokePaint);
			}

			// A bounce is followed only when the hit is outside the edge zones. The circle marks
			// the hit point with a radius of hitMargin.
			if ((mode == MODE_CUE || (draw3lines && mode == MODE_REBOUND_ONE)) && !onEdge) {
				if (onSegment)
					canvas.drawCircle(interX, interY, hitMargin, strokePaint);

				// tempPoint is shared by every recursion level. Each level writes it only after it
				// has finished reading its own point, which may be this same object.
				if (tempPoint == null)
					tempPoint = new ShotParams();

				tempPoint.setSpin(interX);
				tempPoint.setElevation(interY);
				if (mode == MODE_CUE) {
					if (draw3lines)
						drawBallTrajectory(canvas, tempPoint, -1, bounceAngle, safeRect, MODE_REBOUND_ONE);
					else
						drawBallTrajectory(canvas, tempPoint, -1, bounceAngle, trackRect, MODE_REBOUND_ONE);
				} else {
					drawBallTrajectory(canvas, tempPoint, -1, bounceAngle, trackRect, MODE_GHOST);
				}
			}
			if (mode == MODE_REBOUND_TWO) {
				if (tempPoint == null)
					tempPoint = new ShotParams();

				tempPoint.setSpin(interX);
				tempPoint.setElevation(interY);
				// move along the rebound direction before following it
				offsetAlongAngle(tempPoint, bounceAngle, arcRadius);

				if (draw3lines)
					drawBallTrajectory(canvas, tempPoint, -1, bounceAngle, safeRect, MODE_REBOUND_ONE);
				else
					drawBallTrajectory(canvas, tempPoint, -1, bounceAngle, trackRect, MODE_REBOUND_ONE);
			}
		}
	}

	@Override
	public void onHide() {
		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			InfoLogger.getInstance().report(StringDecoder.decode("78a6701f0e7b2bf58caaf072583ff579eb0193f4a22a4de57036653efc489a971aefd9cc916bfeb8"));  
		}

		OverlayManager.getInstance( AimingApp.getInstance()).addView2(
				this, layoutParams);
	}

	@Override
	public void onChanged(ObservableStore storeObj, String key, Object value) {
		if (ConfigManager.getInstance().isSameSession(19))
			DeviceDiagnostics.dispatchReport(7);

		SettingsStore settingsStore = (SettingsStore) storeObj;
		if (key.equals(SettingsStore.EventKey.KEY_COUNT)) {
			if (AimingApp.getInstance().getStateManager().getLineWidthMode() == 1)
				setLineWidth(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
			else
				setLineWidth(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
		}
	}
	// =============================================

	@Override
	public void bindBalls(SeDosDerSerarable ballsInfo, BoundsRecord table) {
		if (DeviceInfo.getSerial(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
			ThrottledLogger.getInstance().log(StringDecoder.decode("0d44b5e4631ac1c0a61056d83ac42258"));  
		}
		// A null ballsInfo is stored, but a null table keeps the previous one. Without a table,
		// nothing is recomputed or redrawn.
		this.ballsInfo = ballsInfo;
		if (table != null) {
			this.table = table;
		}

		if (table == null) return;

		// The frame is computed only once, from the first call with a table that has bounds. Later
		// screen or table changes do not move it.
		if (frame == null) {
			if (ballsInfo != null && table != null &&
					table.getBounds() != null) {
				frame = new Rect();
				// For example, with screenHeight 1080 the top is 256 and the bottom 986, giving a
				// height of 730 and a width of 1460. With screenWidth 2340 and a table left edge
				// of 100, left is 490 and right is 1950.
				frame.top = Math.round(screenHeight * TOP_RATIO);
				frame.bottom = Math
						.round(screenHeight * BOTTOM_RATIO);
				int paddingH = frame.bottom - frame.top;
				paddingH *= 2;// width is twice the height
				frame.left = (screenWidth -table.getBounds().left
						- paddingH) / 2 + table.getBounds().left;
				frame.right = screenWidth - (screenWidth - table.getBounds().left
						- paddingH) / 2;
				ballRect = ballsInfo.getBallRect();
				// With a height of 730, hitMargin is round(21.9) = 22 and arcRadius is 22 * 12 /
				// 11 = 24.
				hitMargin = Math.round(frame.height() * STROKE_RATIO);
				arcRadius = hitMargin * 12 / 11;

				// This subtracts margin because the window starts margin pixels from the left, so
				// all rects hold view-local x.
				trackRect.left = frame.left - margin;
				if (Build.VERSION.SDK_INT <= 13) {
					Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4ed86e40e56f4f42fda9d52675ba38aa"));
				}
				trackRect.top = frame.top;
				trackRect.bottom = frame.bottom;
				trackRect.right = frame.right - margin;

				if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(1)) {
					Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0e0ff2a7c6b778a915c9d11d372fa77fef018dfcf2a39a2369cf2d472eb5749f2f386c4f8c2715bdb93beebf5ed3f99c651ddceba728b96b"));
		     		IntegrityCheck.onTampered();
		     		}
				// track rect shrunk by the hit margin
				safeRect.left = frame.left - margin + hitMargin;
				safeRect.top = frame.top + hitMargin;
				safeRect.bottom = frame.bottom - hitMargin;
				safeRect.right = frame.right - margin - hitMargin;

				int session13 = AimingApp.getInstance().getSessionCount();
				if ((session13 & 0x80) != 0) {
					ThrottledLogger2.getInstance().log(StringDecoder.decode("718a4715c9be990c2764a8873e9a0654a5095de99072765f7f0e8ac5225c4dbeec5aa78816ed1eda95512308af46428136b2614e446c32c1fead75beda3f2493b521b6f47b48af552b05d0bd520fa4d2f3d127c718f4845d821369f232f714c1c40ccfb90a83f158"));
				}

				// With a track height of 730, edgeWidth is 54 and halfGap is 46.
				edgeWidth = Math.round(trackRect.height() * EDGE_RATIO);
				halfGap = Math.round(trackRect.height() * HALF_RATIO);

				outerLeft = trackRect.left + edgeWidth;
				outerRight = trackRect.right - edgeWidth;

				innerLeft = trackRect.left + trackRect.width() / 2 - halfGap;
				innerRight = trackRect.left + trackRect.width() / 2 + halfGap;

				minY = trackRect.top + edgeWidth;
				maxY = trackRect.bottom - edgeWidth;
				if (shadowPaint == null) {
					shadowPaint = new Paint();
					shadowPaint.setAntiAlias(true);
					shadowPaint.setStyle(Paint.Style.STROKE);
					shadowPaint.setColor(Color.parseColor("#11FDFDFD"));
					// The translucent band is drawn under the line and spans hitMargin on each
					// side.
					shadowPaint.setStrokeWidth(hitMargin * 2);
				}
			}
		}
		redraw();
	}

	@Override
	public String getKey() {
		int swx = AimingApp.getInstance().getSessionCount();
		if ((swx & 0x40) != 0)
			Monitor2.getInstance().check(StringDecoder.decode("4ecdbbd1ccb281337d6990954f54686f3fa61dda3580c562386014d58046cc5d2dc1eac64435a660585909a83b3024b1ff612c025c1c16c0d0e3bbc1af1aa9a1698744a1a0d0317cc43aeba51a535777"));

		return StringResolver.decode("08999de61bf32f1030e858ef3427f5dae64e498311ef0be7");
	}

	@Override
	public void dismiss() {
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(1)) {
			IntegrityCheck.onTampered();
		}

		OverlayManager.getInstance( AimingApp.getInstance()).removeView(this);
	}

	@Override
	public SeDosDerSerarable getBallsInfo() {
		if (IntegrityCheck.currentLevel() < IntegrityCheck.requiredLevel(3)) {
			IntegrityCheck.onTampered();
		}
		return ballsInfo;
	}

	@Override
	public void setDraw3lines(boolean draw3lines) {
		if (IntegrityCheck.requiredLevel(2) == 9) { 
			Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("58b5cfa70681c74a77e18321e90587e19dbb370b9c890156b42e74209c1bacb4ce19d24c90f104dff7638514308d5f620a59208d41b2eacf70f891d2c12cdc3c6af5a0ada254c7961a0ab6fb676c00bedada446eecb89297294c767bf9e8b45aa1556eaa1014ac6b86cf8592e5bb10e7"));
    	}
		this.draw3lines = draw3lines;
	}

	@Override
	public void setDrawEdges(boolean drawEdges) {
		int session132 = AimingApp.getInstance()
				.getSessionCount();
		if ((session132 & 0x20) != 0) {
			ThrottledLogger2.getInstance().log(StringDecoder
					.decode("566d0d31367e730246557fca60ebd942728307d9b3071c5a4e1b16991f6ea25a"));
		}
		this.drawEdges = drawEdges;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		if (IntegrityCheck.requiredLevel(2) == 3)
			Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("14b5fd2be3ca6db53c072e9fd3a360c663879057a247f9d72455282fa3522e60e8fa42710f2a208fe714a3d6c6dfb71d3272d8f9ee9eda790486e68db7c4393b"));
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (AimingApp.getInstance().getMode() > 0)
			ThrottledLogger.getInstance().log(StringDecoder
					.decode("624c77d3d5eae7bbc4aafca1969ee80b4fc4fcc99b392507017567d9db2926aa317a5a2cecae5cf9b09caea0ef78bfa47cd28780b7090051f0e9dd036c980706a589fbe5fbc211762f66bfa3928345e5781e82cd366d8ce622d1fd31bfe424b9"));

		// Both must be present because drawGuides reads the table bounds.
		if (ballsInfo != null && table != null) {
			redraw();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		int session14 = AimingApp.getInstance()
				.getSessionCount();
		if ((session14 & 0x20) != 0) {
			Monitor2.getInstance().check(StringDecoder
					.decode("66dd89446f738e432c16ba2aa2b112d478da53a4a3f2bdb17f3525a88231acb2"));
		}
	}

	/**
	 * Tells which kind of side was hit. Horizontal means the top or bottom, and Vertical means the
	 * left or right.
	 */
	public enum ReboundDirection {

		HorizontalRebound, VerticalRebound, InvalidReboundDirection
	}
}
