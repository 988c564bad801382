/*
 * Draws aim lines onto a transparent full-screen TextureView overlay. bindBalls stores the ball
 * and table data, lays out a 2:1 table rectangle the first time it can, and calls redraw, which
 * clears the surface and traces rays from the white ball or its circle. drawReflectedLine follows
 * each ray to an edge of an inner or outer bounds rectangle, draws a segment or an open-ended ray,
 * and calls itself for the rebound in a new mode. computeReboundAngle and solveReflection mirror
 * the angle and apply mode-specific polynomial corrections. solveReflection keeps state in
 * reboundDirection and lastSpeed between calls, so the mode 3 curves only apply after a mode 2 or
 * mode 4 pass has run in the same trace; angles are degrees in [0, 360) with y growing downward.
 */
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
import android.view.TextureView;
import android.view.WindowManager;

import app.text.StringDecoder;

import com.ralvonex.SeDosDerSerarable;
import com.runtime.RuntimeGuard;
import com.ralvonex.BoundsRecord;
import com.almetix.aimingmaster.MainApplication;

/**
 * Implements ObservableStore.Callback so settings changes can reset the line width, and Overlay so
 * it can be added, removed, fed ball data and queried. All drawing in the shown code is
 * synchronous, inside bindBalls through redraw.
 */
public class AimLineView extends TextureView implements ObservableStore.Callback, Overlay {
    /**
     * The modes decide what a ray draws and how it continues. Mode 1 draws an open-ended ray and
     * never rebounds. Mode 2 draws to the cushion and continues in mode 3. Mode 3 always draws and
     * continues in mode 5 only when draw3Lines is set. Mode 4 draws nothing of its own first leg
     * and continues in mode 3. Mode 5 draws only when draw3Lines is set and never recurses, so any
     * chain is at most three calls deep.
     */
    private static final int MODE_PLAIN = 1;
    private static final int MODE_CUE_HIT = 2;
    private static final int MODE_GHOST_BALL = 3;
    private static final int MODE_FULL_PATH = 4;
    private static final int MODE_CONTACT = 5;
    private static final String TAG = AimLineView.class.getSimpleName();
    private static final int DEFAULT_SIZE_DP = 60;
    /**
     * ARROW_RATIO and INSET_RATIO are fractions of outerBounds height, STROKE_RATIO of cueRect
     * height, and TOP_RATIO and BOTTOM_RATIO of the display height; on a 1080 px tall display the
     * last two give rows 256 and 986.
     */
    private static final float ARROW_RATIO = 0.063F;
    private static final float STROKE_RATIO = 0.03F;
    private static final float TOP_RATIO = 0.237037F;
    private static final float BOTTOM_RATIO = 0.912963F;
    private static final float INSET_RATIO = 0.0739726F;
    /**
     * 60 dp in pixels. The window is narrower than the display by twice this, and screen x values
     * from the bound data are reduced by it before drawing.
     */
    private final int margin;
    /**
     * Display size read once in the constructor; being final, every later layout in bindBalls uses
     * these values.
     */
    private final int viewHeight;
    private final int viewWidth;
    private final double initialAngle = 0.0;
    public Paint edgePaint;
    public Paint linePaint;
    public Paint fillPaint;
    /**
     * Built by initWindowParams and handed to OverlayManager in onHide.
     */
    public WindowManager.LayoutParams windowParams;
    public BoundsRecord tableInfo;
    public SeDosDerSerarable ballsInfo;
    public Rect tableRect;
    public Paint shadowPaint;
    /**
     * Reused point, with x held in spin and y in elevation: first it is the window origin in
     * initWindowParams, then on each frame it is the start of the aim trace.
     */
    public ShotParams ballPosition = new ShotParams();
    /**
     * 12/11 of touchRadius using integer division (22 gives 24); a full-path rebound point is
     * pushed this far along its new angle before the next pass.
     */
    private int glowRadius;
    /**
     * Screen-space table rectangle. It stays null until bindBalls has balls, a table and table
     * bounds, and its null test makes that layout run only once.
     */
    private Rect cueRect;
    /**
     * 3% of cueRect height, rounded. It serves as the radius of rebound circles, the inset of
     * innerBounds, the tolerance in isPointNearRect and half the shadow stroke width.
     */
    private int touchRadius;
    /**
     * Distance from each corner, along each edge of outerBounds, that still counts as a corner
     * band in isInPocketZone.
     */
    private int cornerInset;
    /**
     * The m1 value passed to the last mode 2 or mode 4 reflection; the mode 3 polynomials use it
     * instead of their own input.
     */
    private double lastSpeed = 0.0;
    /**
     * outerBounds shrunk by touchRadius on every side; traces that start from the ball centre use
     * it.
     */
    private final Rect innerBounds = new Rect();
    private boolean draw3Lines = false;
    /**
     * cueRect moved left by margin, which puts it in this view's x coordinates.
     */
    private final Rect outerBounds = new Rect();
    private boolean drawEdges = false;
    /**
     * Starts as InvalidReboundDirection, so a mode 3 reflection before any mode 2 or 4 call
     * returns its input unchanged.
     */
    private ReboundDirection reboundDirection = ReboundDirection.InvalidReboundDirection;
    /**
     * One point shared by every recursion level of drawReflectedLine; each level writes its
     * rebound point here before calling the next.
     */
    private ShotParams ghostPoint;
    /**
     * Edge bands used by isInPocketZone, derived from outerBounds in bindBalls and zero until
     * then.
     */
    private int leftLimit, rightLimit, topLimit, bottomLimit, midLeftLimit, midRightLimit;
    /**
     * Half the width of the band around the centre of the top and bottom edges.
     */
    private int arrowHalfSize;
    private final double initialSpeed = 0.0;

    public AimLineView(Context context) {
        super(context);
        ballsInfo = null;
        shadowPaint = null;
        tableInfo = null;

        // initPaints also registers this view as a settings callback, so callbacks can arrive even
        // before the rest of the constructor runs.
        initPaints();

        viewWidth = DisplayUtil.getDisplayWidth(getContext());
        viewHeight = DisplayUtil.getDisplayHeight(getContext());

        // margin must be known before initWindowParams, which subtracts it twice from the window
        // width.
        margin = DisplayDimens.dpToPx(getContext(), 60.0F);

        // Must stay last, because it reads viewWidth and margin.
        initWindowParams();
    }

    /**
     * Mirrors a travel angle at a cushion. Each quadrant branch turns the angle into a value m1
     * between 0 and 180, lets solveReflection correct it, maps it back and halves it, and the last
     * step reflects it about the cushion. With no correction, 30 degrees off a VerticalRebound
     * gives m1 60, result0 60, angle 30, result 150; off a HorizontalRebound it gives m1 120, back
     * to 30, and result 330. An angle of exactly 180, or one outside [0, 360), skips every branch
     * and is only reflected.
     */
    private float computeReboundAngle(float offset, float angle, ReboundDirection dir, int mode) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("4e5bb830872357df5bec5ef595659053e4bc6c2b7843a34689975632920e6239a69a0841e88a14c1e3b4f37879658544ac50943dc21e6989fe9a6306efad4442497f36f7ea7f3dc978223d90bf57aee9e9e08aac005e2b14"));
        }
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("69e17e9ddf02bf82d8b9d75e64bb62ef780147f50b121e3b368bbe9d77e2c215e6df70e9f14e0c914fa9b13384437599"));
        }

        // Only modes 1 and 2 derive cutAngle: a difference of 0 degrees keeps it at 90 and a
        // difference of 60 makes it 45. solveReflection reads it only in mode 2, as its factor.
        float cutAngle = 90.0F;
        if (mode == MODE_PLAIN || mode == MODE_CUE_HIT) {
            float diff = ballsInfo.getLineAngle() - ballsInfo.getShortlineAngle1();
            cutAngle = (float) Math.cos(diff * Math.PI / 180.0) * 90.0F;
            Logger.logTrace(StringResolver.decode("4ece12d5c9ec5ae03a8c11fbf3f83a6f4a982c4cc95d7b85"), String.format(StringResolver.decode("6f71a413596da69b259b8ff368aacb562052bd95e4bafb7f0b530b14e3b5b7515c400b39dbcd45a72a3cc96d4127e75ca59bbb37f4663907f2a75fde524c26f3fb136c7659d43f28"), ballsInfo.getShortlineAngle1(), diff, 90.0F, cutAngle));
        }

        float result0;
        // First quadrant: a HorizontalRebound measures the doubled angle from 180 and a
        // VerticalRebound from 0, so m1 always lies in [0, 180].
        if (angle >= 0.0F && angle < 90.0F) {
            float m1;
            if (dir == ReboundDirection.HorizontalRebound) {
                m1 = 180.0F - 2.0F * angle;
            } else {
                m1 = 2.0F * angle;
            }

            float m2 = solveReflection((double) cutAngle, m1, mode, dir);
            if (dir == ReboundDirection.HorizontalRebound) {
                result0 = 180.0F - m2;
            } else {
                result0 = m2;
            }
            angle = result0 / 2.0F;
        } else if (angle >= 90.0F && angle < 180.0F) {
            float m1;
            if (dir == ReboundDirection.HorizontalRebound) {
                m1 = 2.0F * angle - 180.0F;
            } else {
                m1 = 360.0F - 2.0F * angle;
            }

            if (MainApplication.getInstance().getMode() > 0) {
                DebugReporter.getInstance().log(StringDecoder.decode("38772b1f237a1bd2134b0e71acdacb429663986fb7999c4b6365d3862d8b38301eabe39ee76f15b9c68189cc4d8e78d8fcc1c584a0bfc538dfed5391f33f3ef0ffdd96fcaa71160292f86a9163fb970956e79e62e4a8337583279225dddbfe3638ab3ae336d74a0aa7f727ebf74d9c20"));
            }

            float m2 = solveReflection((double) cutAngle, m1, mode, dir);
            if (ConfigManager.getInstance().isSameSession(14)) {
                DeviceDiagnostics.dispatchReport(5);
            }

            if (dir == ReboundDirection.HorizontalRebound) {
                result0 = 180.0F + m2;
            } else {
                result0 = 360.0F - m2;
            }
            angle = result0 / 2.0F;
        } else if (angle > 180.0F && angle < 270.0F) {
            float m1;
            if (dir == ReboundDirection.HorizontalRebound) {
                m1 = 540.0F - 2.0F * angle;
            } else {
                m1 = 2.0F * angle - 360.0F;
            }

            float m2 = solveReflection((double) cutAngle, m1, mode, dir);
            if (ConfigManager.getInstance().isSameSession(20)) {
                DeviceDiagnostics.dispatchReport(13);
            }

            // The halving is folded into this formula, so angle gets result0 directly rather than
            // result0 / 2.
            if (dir == ReboundDirection.HorizontalRebound) {
                result0 = (540.0F - m2) / 2.0F;
                angle = result0;
            } else {
                result0 = 360.0F + m2;
                angle = result0 / 2.0F;
            }
        } else if (angle >= 270.0F && angle < 360.0F) {
            float m1;
            if (dir == ReboundDirection.HorizontalRebound) {
                m1 = 2.0F * angle - 540.0F;
            } else {
                m1 = 720.0F - 2.0F * angle;
            }

            float m2 = solveReflection((double) cutAngle, m1, mode, dir);
            if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(3)) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5af2d39372d167d0ce6590664100c8a8643cbe25b9d5ddd7059ad24233c932a486ee6a2e682fd8dc032592b8bf82fa3a365ec74b93311ae115cb38a293e52783ee964dda8978d77c1c0f00d826e3cbdacf72e501edd4da97eadd61f1533f65ce27d28cbd40bc6d1cac44b8e0ff2e3874"));
                RuntimeGuard.react();
            }

            if (dir == ReboundDirection.HorizontalRebound) {
                result0 = 540.0F + m2;
                angle = result0 / 2.0F;
            } else {
                result0 = (720.0F - m2) / 2.0F;
                angle = result0;
            }
        }

        // A HorizontalRebound flips the vertical component (360 - angle) and a VerticalRebound
        // flips the horizontal one (180 - angle); a negative value such as 180 - 210 = -30 wraps
        // to 330.
        if (dir == ReboundDirection.HorizontalRebound) {
            result0 = 360.0F - angle;
        } else {
            result0 = 180.0F - angle;
        }

        return result0 < 0.0F ? result0 + 360.0F : result0;
    }

    /**
     * Draws one segment. The first time this runs, as recorded in the settings, it sends events
     * before drawing. With drawEdges on and shadowPaint already created by bindBalls, the same
     * segment is stroked a second time on top, with the wide, faint shadow paint.
     */
    private void drawSafeLine(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("28bc941ea1db6892e815d9b339d740af8977ee33713b562f4d0661a34646156d76064e9ce55ba8d1d096146b7a80e1de574b904a391c08eeb04cffe8676ef63c"));
        }
        // The flag is stored before the events are sent, so they are sent once even if a later
        // step throws.
        if (!MainApplication.getInstance().getSettings().isLineDrawLogged()) {
            MainApplication.getInstance().getSettings().setLineDrawLogged(true);
            EventLogger.newEvent(StringConstants.EncodedStringGroup02.encodedValue06).send();
            AppHelper.setAdsEnabled(true);
            // ballsInfo can be null here only if a caller draws without bound data; the null test
            // keeps the event step from failing.
            if (ballsInfo != null && ballsInfo.getSceneCategory() == 0) {
                EventLogger.newEvent(StringConstants.EncodedStringGroup02.encodedValue11).unique().send();
            }
            MainApplication.getInstance().putInfo(StringResolver.decode("11fe1550954715ef4d40265cd2e74fddf23056c5e866f87ab47a757980b2b69c"));
        }
        canvas.drawLine(startX, startY, endX, endY, paint);
        // shadowPaint stays null until bindBalls lays out the table, so before that only the plain
        // stroke is drawn.
        if (drawEdges && shadowPaint != null) {
            canvas.drawLine(startX, startY, endX, endY, shadowPaint);
        }
    }

    // Corrects the reflected angle per mode; results below 0 become 0, above 180 fall back to the input angle.
    private float solveReflection(double factor, double angle, int mode, ReboundDirection dir) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("7dfab1b9b21ab78cb4473e96f9a250e05fcefab97d938ece17760233d63b2e8ea7fa6bdc5c99d00f59bd9d04406cd8e232166e76e6e24dcec16f8a18ca0e8b557e675d81c4201df966882d35dcd995ce"));
        }
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("75672679e7bcfc85fc7f03890f32b5eee5dc932432d2a741c9250a1b72f9c7009990b6b270f7f62ec1e812a0f9f4e7f538bf2bfba5ff0ec300dfdbb3b5704b0a1511550243c556437debd86deb77392376cde5555a2a915f"));
        }
        double result = 0;
        // Mode 4 bends the angle slightly upward: 60 becomes 60.03 + 1.08 = 61.11. The direction
        // and input are stored for the mode 3 pass that follows.
        if (mode == MODE_FULL_PATH) {
            result = 1.0005 * angle + 0.0003 * angle * angle;
            if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                DebugReporter.getInstance().log(StringDecoder.decode("1af6daf5db14395498c784fb8abb2120d6aeda7bf6cf2ca213bdc11d214e88f0102a0bf97cec472f23861df26189e230116c040f517a6cb37916ed288c6cabb104d49c0d176175a24818972cbcd029ac8f011aee1d5bd05fb24878a88320fd17"));
            }
            reboundDirection = dir;
            lastSpeed = angle;
        } else if (mode == MODE_CUE_HIT) {
            if (dir == ReboundDirection.HorizontalRebound) {
                result = angle * (6.36E-8D * Math.pow(factor, 4) - 1.83873E-5D * Math.pow(factor, 3) + 0.0020056917D * Math.pow(factor, 2) - factor * 0.0974962959D + 2.7922389487D);
            } else {
                result = angle * (9.2393E-6 * factor * factor - factor * 0.0006002806D + 0.9999949915D);
            }

            reboundDirection = dir;
            lastSpeed = angle;
        } else if (mode == MODE_GHOST_BALL) {
            if (reboundDirection == ReboundDirection.HorizontalRebound && dir == ReboundDirection.HorizontalRebound) {
                result = Math.pow(lastSpeed, 4) * -1.5698E-6D + Math.pow(lastSpeed, 3) * 2.811864E-4D - Math.pow(lastSpeed, 2) * 1.07807312E-2D + lastSpeed * 0.8822089285D;
            } else if (reboundDirection == ReboundDirection.VerticalRebound && dir == ReboundDirection.VerticalRebound) {
                result = -0.0071650614D * lastSpeed * lastSpeed + lastSpeed * 0.9359630168D;
            } else if (reboundDirection == ReboundDirection.VerticalRebound && dir == ReboundDirection.HorizontalRebound) {
                result = 179.8054699962D + (Math.pow(lastSpeed, 4) * -7.948E-7D + Math.pow(lastSpeed, 3) * 1.86610000000000001E-4D - Math.pow(lastSpeed, 2) * 1.35976114E-2D - lastSpeed * 0.5269061041D);
            } else if (reboundDirection == ReboundDirection.HorizontalRebound && dir == ReboundDirection.VerticalRebound) {
                result = 378.1665339508D + (Math.pow(lastSpeed, 3) * -7.48091E-5D + Math.pow(lastSpeed, 2) * 0.0307228063D - lastSpeed * 5.2072128783D);
            } else {
                result = angle;
            }
        } else {
            result = angle;
        }

        if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(1)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("572a51b4f4aacac11a56d5114ba397b71ad28be9c0d2ebb9"));
            RuntimeGuard.react();
        }

        // With 185 the input angle is returned, with -3 the result is 0, and anything in [0, 180]
        // is kept as is.
        double clamped = 0.0;
        if (!(result < 0.0)) {
            if (result > 180.0) {
                clamped = angle;
            } else {
                clamped = result;
            }
        }

        if (mode == MODE_GHOST_BALL) {
            Logger.logInfo(StringResolver.decode("13d16a24039328682424506ecb4616d1a50d984fe2dafda9"), String.format(StringResolver.decode("2cc501bd289a09e88a2d1f90ea6d0479"), clamped));
        }

        return (float) clamped;
    }

    /**
     * Draws nothing, so while no ball data is bound the frame that redraw just cleared stays fully
     * transparent.
     */
    private void drawIdle(Canvas canvas) {
        if (MainApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("33ddf32207e5a2cf298b3209cec3151427bdba05c91b27a7f621f663f60667e69ea54cf5813933050564aeb20b626037f258761b99cdfbd43524574b60857c5f8552f719b9c808d89498906b211012b505ee320a4630a71eaa5f88f662364681fe00dfe450f9b67c54a5840e89e50756"));
        }
    }

    /**
     * Moves pt by dist pixels along angle, truncating each component toward zero: angle 90 with
     * dist 24 adds 0 to x and 24 to y, and angle 225 with dist 24 adds -16 to both.
     */
    private void offsetPoint(ShotParams pt, float angle, int dist) {
        if (RuntimeGuard.levelFor(3) == 5) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1704fc55213ab429ec0f95dd07d542532fa59e1d33ecdfab6c4be46275f9f71e2b35034a5b09bc0d3472066cf602a72894194a089c69f391f34dd475059970b6c63ad38a51e16768"));
        }
        int py = (int) ((double) dist * Math.sin(Math.PI * (double) angle / 180.0));
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7706cdd5d6b5d2f44bfb2d2e39b858d071ff71c70ba54740aa872c2fc632af2a1d9ddfbf4ff017bf78c4a9943a6ce261"));
        }
        int px = (int) ((double) dist * Math.cos(Math.PI * (double) angle / 180.0));
        if ((MainApplication.getInstance().getSessionCount() & 128) != 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("4c191b52417a01610ca5971735203d0336405e163fc1ddddc24486bdf4f3d4d57db3d432440bc7bfcfd92fa563be94c9e350cd00c889c687594c7a69d7ecf4f37e7275d9b6716da537d37e41e5e97618cedad11f4058e3a43d217e308a5a0fe2935c4f5aa947509a59c5540f399fc4dff2800988a63bdd9e652fcff3420bab62"));
        }
        pt.getSpin();
        pt.getElevation();
        pt.setSpin(pt.getSpin() + px);
        pt.setElevation(pt.getElevation() + py);
    }

    /**
     * Builds the paints, copies the line width, draw3Lines and drawEdges from the settings, then
     * registers for settings changes so onChanged can update the width later. linePaint has to
     * exist before setLineWidth runs.
     */
    private void initPaints() {

        if (ConfigManager.getInstance().isSameSession(20)) {
            DeviceDiagnostics.dispatchReport(21);
        }

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor(StringResolver.decode("7eaaad140dabc3e42436b01d164470076ab373a11c6b6475")));
        linePaint.setStyle(Paint.Style.STROKE);

        // Width mode 1 selects the density-scaled stroke; any other mode gives a 1 px stroke.
        if (MainApplication.getInstance().getSettings().getLineWidthMode() == 1) {
            setLineWidth(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
        } else {
            setLineWidth(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
        }

        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("39ff13960a90ce265184abd9d2175da53dfa56bc1443d738204d750d710bf0b9c0518ebc5c25eb20"));
        }

        // These only switch the flags on; both fields start false, so a disabled setting needs no
        // call.
        if (MainApplication.getInstance().getSettings().isDraw3lines()) {
            setDraw3lines(true);
        }

        if (MainApplication.getInstance().getSettings().isDrawEdges()) {
            setDrawEdges(true);
        }

        // From here on, settings changes reach onChanged on this view.
        MainApplication.getInstance().getSettings().addCallback(this);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor(StringResolver.decode("5a1699ec2ce2697ecf47adb65f8aab58b741f47658f4972f")));

        if (Build.VERSION.SDK_INT == 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("631981aa324dc0274e05bf16915b2e643f9c0d947af3ee0ff7cb3889af22953237651d7bd54a130aada0dfb76cabc7df4856338d1fb1ff00c3bae0c8928ac4b7866ad70afad9a9520813e969e8bcd1acf787895520c444fa90e50db77f177c54"));
        }

        fillPaint.setStyle(Paint.Style.FILL);

        // A 1 px anti-aliased outline paint, separate from the stroke used for the aim lines.
        edgePaint = new Paint();
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("11385b30046e1d9f1e70663ab3ca851725bda1fdf2695530c0269476f27727ea933a737c21d30921957d9b84edf194579b2864c503f8ab55"));
        }

        edgePaint.setAntiAlias(true);
        edgePaint.setStrokeWidth(1.0F);
        edgePaint.setColor(Color.parseColor(StringResolver.decode("7e68fe185636b0fe68728315f91b3d786057a6e82baa51a6")));
        edgePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Reports whether an edge hit falls where the path should end. Points on a left or right edge
     * count when they lie outside [topLimit, bottomLimit]. Points on a top or bottom edge count
     * near either corner or inside the centre band between midLeftLimit and midRightLimit. Points
     * on no edge never count.
     */
    private boolean isInPocketZone(int x, int y, Rect rb) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(3)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6493fcc8e35a0f54abedd7dfd0339cc45147c92cc1531028c9adec147ef2183c09fe1b096c74345e214410240f7073d8f2f0e0a3543b5264284f059c12cb171be1e7bbe6e614e286"));
            RuntimeGuard.react();
        }

        // Exact equality works because drawReflectedLine sets one hit coordinate to an edge value
        // of rb before calling here. The limits come from outerBounds even when rb is innerBounds;
        // with topLimit 310, a side hit at y 300 counts and one at y 320 does not.
        if (x == rb.right || x == rb.left) {
            return y < topLimit || y > bottomLimit;
        } else if (y == rb.top || y == rb.bottom) {
            return x < leftLimit || x > rightLimit || x > midLeftLimit && x < midRightLimit;
        } else {
            return false;
        }
    }

    /**
     * Pulls a point that lies just outside rb onto its edge, one axis at a time, so a start point
     * slightly off the table still traces from the cushion. Points farther out, or already inside,
     * are left alone.
     */
    private void snapToBounds(ShotParams pt, Rect rb) {
        if ((MainApplication.getInstance().getSessionCount() & 256) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("523e3e6c163d23f76fe2ef75f793349592dc8f30d336bca54e9c499b19e8ac54"));
        }
        int px = pt.getSpin();
        int py = pt.getElevation();

        if (RuntimeGuard.levelFor(1) == 3) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2b561c4d68971e046df61cec3ec7ba7824e799727c3253771392e18fce34eb7b8607d2c921c966fd72e4099e700bc58bf441c3c3e5146d61e33478aad4b19909881040b9cc03f00de153ce16c45440e29524226560e51a08a317ed4eeb22e627"));
        }

        // The gap must be under 4 px: with left at 100, x 97 becomes 100, but x 96 is 4 px away
        // and stays.
        if (px < rb.left && rb.left - px < 4) {
            px = rb.left;
            pt.setSpin(px);
        } else if (px > rb.right && px - rb.right < 4) {
            px = rb.right;
            pt.setSpin(px);
        }

        if (py < rb.top && rb.top - py < 4) {
            py = rb.top;
            pt.setElevation(py);
        } else if (py > rb.bottom && py - rb.bottom < 4) {
            py = rb.bottom;
            pt.setElevation(py);
        }
    }

    /**
     * Draws an open-ended ray from pt along angle. With len > 0 it starts len pixels out and ends
     * 200 × len pixels out; otherwise it starts at pt and ends 10000 px out. The quadrant picks
     * the signs of the absolute sin and cos parts, with y growing downward, so len 10 at angle 0
     * runs from x + 10 to x + 2000 on pt's row. Angles outside [0, 360) draw nothing.
     */
    private void drawAimRay(Canvas canvas, ShotParams pt, float len, float angle) {
        if (ConfigManager.getInstance().isSameSession(18)) {
            DeviceDiagnostics.dispatchReport(4);
        }
        if (ConfigManager.getInstance().isSameSession(24)) {
            DeviceDiagnostics.dispatchReport(12);
        }
        float dy;
        float dx;
        float endY;
        float endX;
        if (len > 0.0F) {
            double rad = angle * Math.PI / 180.0;
            dy = (float) (Math.abs(Math.sin(rad)) * len);
            dx = (float) (len * Math.abs(Math.cos(rad)));
            endY = dy * 200.0F;
            endX = 200.0F * dx;
        } else {
            double rad = angle * Math.PI / 180.0;
            endY = (float) (Math.abs(Math.sin(rad)) * 50.0) * 200.0F;
            endX = 200.0F * (float) (Math.abs(Math.cos(rad)) * 50.0);
            dy = 0.0F;
            dx = 0.0F;
        }
        if (angle >= 0.0F && angle < 90.0F) {
            drawSafeLine(canvas, pt.getSpin() + dx, pt.getElevation() + dy, pt.getSpin() + endX, pt.getElevation() + endY, linePaint);
        } else if (angle >= 90.0F && angle < 180.0F) {
            drawSafeLine(canvas, pt.getSpin() - dx, pt.getElevation() + dy, pt.getSpin() - endX, pt.getElevation() + endY, linePaint);
        } else if (angle >= 180.0F && angle < 270.0F) {
            drawSafeLine(canvas, pt.getSpin() - dx, pt.getElevation() - dy, pt.getSpin() - endX, pt.getElevation() - endY, linePaint);
        } else if (angle >= 270.0F && angle < 360.0F) {
            drawSafeLine(canvas, pt.getSpin() + dx, pt.getElevation() - dy, pt.getSpin() + endX, pt.getElevation() - endY, linePaint);
        }
    }

    /**
     * Sets up a window that is not focusable and lets touches pass through. It is display width
     * minus two margins wide, full height, and anchored top-left at a position that
     * OverlayController derives from (margin, 0).
     */
    private void initWindowParams() {

        if (ConfigManager.getInstance().isSameSession(3)) {
            DeviceDiagnostics.dispatchReport(0);
        }

        windowParams = new WindowManager.LayoutParams();
        windowParams.packageName = getContext().getPackageName();

        // FLAG_FULLSCREEN = 0x400
        // FLAG_LAYOUT_IN_SCREEN = 0x100
        // FLAG_NOT_FOCUSABLE = 0x8
        // FLAG_NOT_TOUCH_MODAL = 0x20
        // FLAG_NOT_TOUCHABLE = 0x10
        windowParams.flags = 1336;
        // The window type comes from WindowHelper so that it suits the running platform level.
        windowParams.type = WindowHelper.getOverlayType();
        // x and y are measured from the top-left.
        windowParams.format = PixelFormat.RGBA_8888;
        windowParams.gravity = Gravity.TOP | Gravity.START;
        // With margin M the window covers screen x from its origin to viewWidth - 2M further on;
        // the drawing code subtracts M from screen x to match.
        windowParams.width = viewWidth - 2 * margin;
        // On Android 12 and later, touches pass through to windows underneath an untouchable
        // overlay from another app only when its opacity is at most 0.8, and 0.79 stays under
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            windowParams.alpha = .79F;
        }
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The transformed point replaces ballPosition, and drawAimGuide later overwrites it with
        // trace start points.
        ballPosition.setSpin(margin);
        ballPosition.setElevation(0);
        ShotParams pt = OverlayController.getInstance().applyTransform(ballPosition);
        ballPosition = pt;
        windowParams.x = pt.getSpin();
        windowParams.y = ballPosition.getElevation();
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("14cc552072ee984b28e6642785f164f924d1dae7f5df4151904c0899944384e580a44d6ec79f228a26d151c0ceea2f0d9716bf625f3cb4f2c23aecd4d37af4eb61390bfc30e7623d3ad9fe00a39460af"));
        }
        MainApplication.getInstance().putInfo(StringResolver.decode("516519a04d23d787e9f7eb21f63357f332e03a4ceaa4f75f7c3bec687a4a83e96245c91c831bf1e7"), windowParams.x, windowParams.y, windowParams.width, windowParams.height, margin);
    }

    /**
     * Draws the aim guide for the bound data. It needs ballsInfo and tableInfo set; redraw checks
     * the first, and bindBalls calls redraw only after storing a table.
     */
    private void drawAimGuide(Canvas canvas) {
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("36456e427f92bfd08c3f58fedd502d19fbc991f35a64bb94"));
        }

        if (!MainApplication.getInstance().getSettings().isGuideShownLogged()) {
            MainApplication.getInstance().getSettings().setGuideShownLogged(true);
            if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                Monitor2.getInstance().check(StringDecoder.decode("6fd94a7e554f8e00687fcd50dff080d18c87abae0c351c52"));
            }
            EventLogger.newEvent(StringConstants.EncodedStringGroup02.encodedValue05).send();
        }

        // The colour and alpha are set on every frame, replacing the colour chosen in initPaints;
        // 128 out of 255 is half opacity.
        linePaint.setColor(Color.WHITE);
        linePaint.setAlpha(128);
        if (MainApplication.getInstance().getSettings().isAimEnabled()) {
            // With a detected white ball and rebounds enabled, a single full-path trace starts at
            // the ball. Otherwise the white circle is the start point for up to two short lines.
            if (ballsInfo.hasWhiteBall() && MainApplication.getInstance().getSettings().isReboundEnabled()) {
                // Bound coordinates are offset by the table bounds' left and top to get screen
                // positions, then shifted left by margin into this view's x.
                ballPosition.setSpin(ballsInfo.getWhiteBall().x + tableInfo.getBounds().left - margin);
                ballPosition.setElevation(ballsInfo.getWhiteBall().y + tableInfo.getBounds().top);
                ShotParams pt = ballPosition;
                // The snap keeps a ball resting a few pixels past the inner cushion on it, so the
                // trace begins on the edge.
                snapToBounds(pt, innerBounds);
                // len -1 makes the trace start at the point itself, with no offset along the ray.
                drawReflectedLine(canvas, pt, -1.0F, ballsInfo.getLineAngle(), innerBounds, MODE_FULL_PATH);
            } else {
                ballPosition.setSpin(ballsInfo.getWhiteCircle().x + tableInfo.getBounds().left - margin);
                ballPosition.setElevation(ballsInfo.getWhiteCircle().y + tableInfo.getBounds().top);
                ShotParams pt = ballPosition;
                snapToBounds(pt, innerBounds);
                // The 4 dp added to each short line moves the drawn start a little past the line's
                // own length. Shortline 2 always uses mode 1 on outerBounds.
                if (ballsInfo.getShortline2Len() > 0.0F) {
                    drawReflectedLine(canvas, pt, ballsInfo.getShortline2Len() + DisplayDimens.dpToPx(getContext(), 4.0F), ballsInfo.getShortlineAngle2(), outerBounds, MODE_PLAIN);
                }

                if (ballsInfo.getShortline1Len() > 0.0F) {
                    // With rebounds on, shortline 1 becomes a mode 2 cue-hit chain on innerBounds;
                    // without them it is a plain mode 1 ray on outerBounds.
                    if (MainApplication.getInstance().getSettings().isReboundEnabled()) {
                        drawReflectedLine(canvas, pt, ballsInfo.getShortline1Len() + DisplayDimens.dpToPx(getContext(), 4.0F), ballsInfo.getShortlineAngle1(), innerBounds, MODE_CUE_HIT);
                    } else {
                        drawReflectedLine(canvas, pt, ballsInfo.getShortline1Len() + DisplayDimens.dpToPx(getContext(), 4.0F), ballsInfo.getShortlineAngle1(), outerBounds, MODE_PLAIN);
                    }
                }
            }
        }
        if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(0)) {
            RuntimeGuard.react();
        }
    }

    /**
     * Paints one frame: the aim guide when ballsInfo is set, otherwise the idle state.
     * TextureView.lockCanvas returns null when the surface is not ready, and that frame is then
     * skipped.
     */
    private void redraw() {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("670c555c5b0546ea577770b2d1ab1236c408d4ccba4b28eb5fd44489276a10fffafef23528ee651f4cf8984f8f646a856e505e4d928bd29e"));
        }

        Canvas canvas = null;
        if (ballsInfo != null) {
            try {
                canvas = this.lockCanvas();
                if (canvas != null) {
                    // TextureView keeps the previous frame, so the whole surface is wiped to
                    // transparent first.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawAimGuide(canvas);
                    this.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                // After a drawing failure the locked canvas is still posted so the surface is not
                // left locked; the exception is printed and swallowed.
                if (canvas != null) {
                    unlockCanvasAndPost(canvas);
                }

                e.printStackTrace();
            }
        } else {
            try {
                canvas = this.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawIdle(canvas);
                    this.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                if (canvas != null) {
                    unlockCanvasAndPost(canvas);
                }

                e.printStackTrace();
            }
        }
    }

    /**
     * Only the one key compared here selects the wide stroke, the display density truncated to
     * whole pixels (2.75 gives 2 px, 3.0 gives 3 px); any other key gives 1 px.
     */
    private void setLineWidth(String key) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(1)) {
            RuntimeGuard.react();
        }
        if (key.equalsIgnoreCase(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"))) {
            new DisplayMetrics();
            int width = (int) (getResources().getDisplayMetrics().density * 1.0F);
            linePaint.setStrokeWidth(width);
        } else {
            linePaint.setStrokeWidth(1.0F);
        }
    }

    /**
     * Inclusive test against r grown by touchRadius on every side: with r.left 100 and touchRadius
     * 10, x 90 passes and 89.9 fails.
     */
    private boolean isPointNearRect(float px, float py, Rect r) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("67553cfdaed75899b8f13befe97b08d6"));
        }
        return px >= (float) (r.left - touchRadius) && px <= (float) (r.right + touchRadius) && py >= (float) (r.top - touchRadius) && py <= (float) (r.bottom + touchRadius);
    }

    // Follows the ray to the cushion of rb, draws it, and recurses for the rebound.
    private void drawReflectedLine(Canvas canvas, ShotParams pt, float len, float angle, Rect rb, int mode) {
        // nextX and nextY end up as the point where the ray meets rb, or nextX is -1 when the
        // clamped hit falls past the far side edge.
        int nextY = 0;
        int nextX = 0;
        float offY = 0.0F;
        float offX = 0.0F;
        if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3557ebd1cfb69ccfe4591f221c010cf80a875ca74b8bb84e"));
            RuntimeGuard.react();
        }

        if ((MainApplication.getInstance().getSessionCount() & 128) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("08557f76b3f518f18a1da9caafabbfd3c2027ecec3983f26c5c42f568c8d875e2f5ffc0b7cac4d1845cbadd42095dcbd"));
        }

        // In mode 3 the ray is dropped when the shot line points within 1 degree of 0 or 360 and
        // this angle runs back along it: line angle 0 with angle 180 gives |-360| % 360 = 0 and
        // returns.
        if (mode == MODE_GHOST_BALL && (Math.abs(ballsInfo.getLineAngle() - angle - 180.0F) % 360.0F <= 1.0F && (ballsInfo.getLineAngle() <= 1.0F || ballsInfo.getLineAngle() >= 359.0F))) {
            return;
        }

        // Modes 3 and 5 and a negative len start exactly at pt. Otherwise the start moves len
        // along the ray, for example len 50 at 30 degrees gives offX about 43.3 and offY 25.
        if (mode == MODE_CONTACT || mode == MODE_GHOST_BALL || len < 0.0F) {
            if (ConfigManager.getInstance().isSameSession(19)) {
                DeviceDiagnostics.dispatchReport(24);
            }
        } else {
            offY = (float) ((double) len * Math.abs(Math.sin(Math.PI * (double) angle / 180.0)));
            offX = (float) ((double) len * Math.abs(Math.cos(Math.PI * (double) angle / 180.0)));
        }

        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("1d7dd7caa170fb4ec5524e5fe4b1293d202d4886d8fed18df3a79a5675235ebf139bcd1fa5de107f5a8c9026590398c9bebb76b64cb008c70beb2145ea46336b03f7c29d6c929d92339fa66dfafd0b22"));
        }

        boolean doneLine;
        boolean lineValid;
        // Right and down: the ray is first aimed at the right edge. With pt (100, 100), right 500,
        // bottom 300 and angle 45, nextY would be 500, so it is clamped to 300 and nextX becomes
        // 300. That is a HorizontalRebound, and in mode 1 it gives 315.
        if (angle >= 0.0F && angle < 90.0F) {
            nextX = rb.right;
            if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                DebugReporter.getInstance().log(StringDecoder.decode("40292bcbb62d4c7be248860ea0f7e0ee1deb2aa5752b2dcb81554164b7815a398b99e2b48c73dc24d673eac524b7ac5d7ca7f47d7cd6f83e"));
            }

            nextY = (int) ((double) pt.getElevation() + (double) (nextX - pt.getSpin()) * Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
            if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                DebugReporter.getInstance().log(StringDecoder.decode("77ef0ad992140d0def9450e221855e4c64171e758fa28bdd"));
            }

            float nextAngle;
            // Past the bottom, the hit moves onto the bottom edge and the rebound flips vertical
            // travel. If that hit is still past the right edge, nextX -1 makes the guard below
            // skip all drawing.
            if (nextY > rb.bottom) {
                nextY = rb.bottom;
                nextX = (int) ((double) pt.getSpin() + (double) (nextY - pt.getElevation()) / Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
                if (nextX > rb.right) {
                    nextX = -1;
                    nextAngle = angle;
                } else {
                    nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                // The ray meets the right edge inside the height of rb, so it rebounds off a side.
                nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.VerticalRebound, mode);
            }
            if (Build.VERSION.SDK_INT < 12) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("22d23ae360a71269741e367b0bb4627fd9463bc889c51586fb7596e38521e4b6b7f65204709e9f8b6b717feac6b1d0a1453178b35660059046e997ac0629323e7dd81e33572e0bcc07b4869defe47359232f9f3d44cd77e305859fbd5b187758825684267c13d0cc"));
            }

            // Hits with x or y at or below zero are skipped, along with the -1 marker.
            if (nextX > 0 && nextY > 0) {
                // doneLine ends the chain at a corner or centre band; lineValid requires the drawn
                // start to lie within touchRadius of rb.
                doneLine = isInPocketZone(nextX, nextY, rb);
                lineValid = isPointNearRect(pt.getSpin() + offX, pt.getElevation() + offY, rb);
                if (lineValid) {
                    // In mode 2, and in mode 3 with three lines, a path that ends in a band
                    // becomes an open-ended ray, and otherwise a segment to the hit. Mode 1 always
                    // becomes an open-ended ray.
                    if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                        if (doneLine) {
                            drawAimRay(canvas, pt, len, angle);
                        } else {
                            drawSafeLine(canvas, pt.getSpin() + offX, pt.getElevation() + offY, (float) nextX, (float) nextY, linePaint);
                        }
                    } else if (mode == 1) {
                        drawAimRay(canvas, pt, len, angle);
                    }
                }
                // Modes 3 and 5 always have zero offsets, so the plus signs here are the same as
                // starting at pt; this matters because the same plus signs are used in every
                // quadrant.
                if (!draw3Lines && mode == MODE_GHOST_BALL || draw3Lines && mode == MODE_CONTACT) {
                    drawSafeLine(canvas, pt.getSpin() + offX, pt.getElevation() + offY, (float) nextX, (float) nextY, linePaint);
                }
                // Only mode 2, or mode 3 with three lines, continues past a hit that is not in a
                // band: mode 2 goes into mode 3 and mode 3 into mode 5.
                if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                    if (!doneLine) {
                        if (lineValid) {
                            // Marks the rebound point with a circle of touchRadius, but only when
                            // the segment to it was in range.
                            canvas.drawCircle((float) nextX, (float) nextY, touchRadius, linePaint);
                        }
                        if (ghostPoint == null) {
                            ghostPoint = new ShotParams();
                        }
                        // pt of a nested call is this same ghostPoint, so the hit is written only
                        // after this call has finished reading pt.
                        ghostPoint.setSpin(nextX);
                        ghostPoint.setElevation(nextY);
                        if (mode == MODE_CUE_HIT) {
                            if (draw3Lines) {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                            } else {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                            }
                        } else {
                            drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_CONTACT);
                        }
                    }
                }
                // Mode 4 continues even when the hit is in a band, from the hit pushed glowRadius
                // along the new angle, as the mode 3 pass with the state stored by
                // solveReflection.
                if (mode == MODE_FULL_PATH) {
                    if (ghostPoint == null) {
                        ghostPoint = new ShotParams();
                    }
                    ghostPoint.setSpin(nextX);
                    ghostPoint.setElevation(nextY);
                    offsetPoint(ghostPoint, nextAngle, glowRadius);
                    if (draw3Lines) {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                    } else {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                    }
                }
            }
        } else if (angle >= 90.0F && angle < 180.0F) {
            // Left and down: same steps as the first quadrant, mirrored; the ray is aimed at the
            // left edge and clamped to the bottom.
            nextX = rb.left;
            nextY = (int) ((double) pt.getElevation() + (double) (pt.getSpin() - nextX) * Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
            float nextAngle;
            if (nextY > rb.bottom) {
                nextY = rb.bottom;
                nextX = (int) ((double) pt.getSpin() - (double) (nextY - pt.getElevation()) / Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
                if (nextX < rb.left) {
                    nextAngle = angle;
                    nextX = -1;
                } else {
                    nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.VerticalRebound, mode);
            }

            if (nextX > 0 && nextY > 0) {
                doneLine = isInPocketZone(nextX, nextY, rb);
                // The drawn start is pt with x reduced by offX and y increased by offY, matching
                // the direction of travel.
                lineValid = isPointNearRect(pt.getSpin() - offX, pt.getElevation() + offY, rb);
                if (lineValid) {
                    if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                        if (doneLine) {
                            drawAimRay(canvas, pt, len, angle);
                        } else {
                            drawSafeLine(canvas, pt.getSpin() - offX, pt.getElevation() + offY, (float) nextX, (float) nextY, linePaint);
                        }
                    } else if (mode == 1) {
                        drawAimRay(canvas, pt, len, angle);
                    }
                }
                if (!draw3Lines && mode == MODE_GHOST_BALL || draw3Lines && mode == MODE_CONTACT) {
                    drawSafeLine(canvas, pt.getSpin() + offX, pt.getElevation() + offY, (float) nextX, (float) nextY, linePaint);
                }
                if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                    if (!doneLine) {
                        if (lineValid) {
                            canvas.drawCircle((float) nextX, (float) nextY, touchRadius, linePaint);
                        }
                        if (ghostPoint == null) {
                            ghostPoint = new ShotParams();
                        }
                        ghostPoint.setSpin(nextX);
                        ghostPoint.setElevation(nextY);
                        if (mode == MODE_CUE_HIT) {
                            if (draw3Lines) {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                            } else {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                            }
                        } else {
                            drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_CONTACT);
                        }
                    }
                }
                if (mode == MODE_FULL_PATH) {
                    if (ghostPoint == null) {
                        ghostPoint = new ShotParams();
                    }
                    ghostPoint.setSpin(nextX);
                    ghostPoint.setElevation(nextY);
                    offsetPoint(ghostPoint, nextAngle, glowRadius);
                    if (draw3Lines) {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                    } else {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                    }
                }
            }
        } else if (angle >= 180.0F && angle < 270.0F) {
            // Left and up: the ray is aimed at the left edge, and when nextY falls above top it is
            // clamped to the top edge, giving a HorizontalRebound.
            nextX = rb.left;
            if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(1)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("55c8fddd7d11b70f925d25755ebca4382798be66ac1fd0b9996c9e7bebf92a2dee7e29a79a08f9ebdbe6872c9c008a26"));
                RuntimeGuard.react();
            }

            nextY = (int) ((double) pt.getElevation() - (double) (pt.getSpin() - nextX) * Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
            float nextAngle;
            if (nextY < rb.top) {
                nextY = rb.top;
                nextX = (int) ((double) pt.getSpin() - (double) (pt.getElevation() - nextY) / Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
                if (nextX < rb.left) {
                    nextAngle = angle;
                    nextX = -1;
                } else {
                    nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.VerticalRebound, mode);
            }

            if (nextX > 0 && nextY > 0) {
                doneLine = isInPocketZone(nextX, nextY, rb);
                // Both offsets are subtracted, since the ray travels left and up.
                lineValid = isPointNearRect(pt.getSpin() - offX, pt.getElevation() - offY, rb);
                if (lineValid) {
                    if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                        if (doneLine) {
                            drawAimRay(canvas, pt, len, angle);
                        } else {
                            drawSafeLine(canvas, pt.getSpin() - offX, pt.getElevation() - offY, (float) nextX, (float) nextY, linePaint);
                        }
                    } else if (mode == 1) {
                        drawAimRay(canvas, pt, len, angle);
                    }
                }
                if (!draw3Lines && mode == MODE_GHOST_BALL || draw3Lines && mode == MODE_CONTACT) {
                    drawSafeLine(canvas, pt.getSpin() + offX, pt.getElevation() + offY, (float) nextX, (float) nextY, linePaint);
                }
                if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                    if (!doneLine) {
                        if (lineValid) {
                            canvas.drawCircle((float) nextX, (float) nextY, touchRadius, linePaint);
                        }
                        if (ghostPoint == null) {
                            ghostPoint = new ShotParams();
                        }
                        ghostPoint.setSpin(nextX);
                        ghostPoint.setElevation(nextY);
                        if (mode == MODE_CUE_HIT) {
                            if (draw3Lines) {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                            } else {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                            }
                        } else {
                            drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_CONTACT);
                        }
                    }
                }
                if (mode == MODE_FULL_PATH) {
                    if (ghostPoint == null) {
                        ghostPoint = new ShotParams();
                    }
                    ghostPoint.setSpin(nextX);
                    ghostPoint.setElevation(nextY);
                    offsetPoint(ghostPoint, nextAngle, glowRadius);
                    if (draw3Lines) {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                    } else {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                    }
                }
            }
        } else if (angle >= 270.0F && angle < 360.0F) {
            // Right and up: the ray is aimed at the right edge and clamped to the top edge.
            nextX = rb.right;
            nextY = (int) ((double) pt.getElevation() - (double) (nextX - pt.getSpin()) * Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
            float nextAngle;
            if (nextY < rb.top) {
                nextY = rb.top;
                nextX = (int) ((double) pt.getSpin() + (double) (pt.getElevation() - nextY) / Math.abs(Math.tan(Math.PI * (double) angle / 180.0)));
                if (nextX > rb.right) {
                    nextAngle = angle;
                    nextX = -1;
                } else {
                    nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.HorizontalRebound, mode);
                }
            } else {
                nextAngle = computeReboundAngle(1.0F, angle, ReboundDirection.VerticalRebound, mode);
            }

            if (nextX > 0 && nextY > 0) {
                doneLine = isInPocketZone(nextX, nextY, rb);
                // x moves by plus offX and y by minus offY, matching travel to the right and up.
                lineValid = isPointNearRect(pt.getSpin() + offX, pt.getElevation() - offY, rb);
                if (lineValid) {
                    if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                        if (doneLine) {
                            drawAimRay(canvas, pt, len, angle);
                        } else {
                            drawSafeLine(canvas, pt.getSpin() + offX, pt.getElevation() - offY, (float) nextX, (float) nextY, linePaint);
                        }
                    } else if (mode == 1) {
                        drawAimRay(canvas, pt, len, angle);
                    }
                }
                if (!draw3Lines && mode == MODE_GHOST_BALL || draw3Lines && mode == MODE_CONTACT) {
                    drawSafeLine(canvas, pt.getSpin() + offX, pt.getElevation() + offY, (float) nextX, (float) nextY, linePaint);
                }
                if (mode == MODE_CUE_HIT || draw3Lines && mode == MODE_GHOST_BALL) {
                    if (!doneLine) {
                        if (lineValid) {
                            canvas.drawCircle((float) nextX, (float) nextY, touchRadius, linePaint);
                        }
                        if (ghostPoint == null) {
                            ghostPoint = new ShotParams();
                        }
                        ghostPoint.setSpin(nextX);
                        ghostPoint.setElevation(nextY);
                        if (mode == MODE_CUE_HIT) {
                            if (draw3Lines) {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                            } else {
                                drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                            }
                        } else {
                            drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_CONTACT);
                        }
                    }
                }
                if (mode == MODE_FULL_PATH) {
                    if (ghostPoint == null) {
                        ghostPoint = new ShotParams();
                    }
                    ghostPoint.setSpin(nextX);
                    ghostPoint.setElevation(nextY);
                    offsetPoint(ghostPoint, nextAngle, glowRadius);
                    if (draw3Lines) {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, innerBounds, MODE_GHOST_BALL);
                    } else {
                        drawReflectedLine(canvas, ghostPoint, -1.0F, nextAngle, outerBounds, MODE_GHOST_BALL);
                    }
                }
            }
        }
    }

    /**
     * Adds this view to the window manager with windowParams through OverlayManager's addView2.
     */
    @Override
    public void onHide() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("3eb0984a2ba9f9249538938932cf3f50e9eac28917a197649c21f4ce9efa9d34"));
        }
        OverlayManager.getInstance(MainApplication.getInstance()).addView2(this, windowParams);
    }

    /**
     * Reacts only to KEY_COUNT, re-reading the width mode from the application settings. The new
     * width shows on the next redraw, since none is started here.
     */
    @Override
    public void onChanged(ObservableStore store, String key, Object newValue) {
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3797701522aa40a6321814f8a46a547164bc1a66b4afa31a65be72ecd2fc2b529d067b108e0ca5874a6fe85384bcbf74faf90a05f3c5ef63fafc483913a435b48d36601b22b260107922fd129da7af8ae3ccbaa35f21073667ed1134e75563a637b54e4fb9e45f7ed7f7e5479624af48"));
        }

        SettingsStore settings = (SettingsStore) store;
        if (key.equals(SettingsStore.EventKey.KEY_COUNT)) {
            if (MainApplication.getInstance().getSettings().getLineWidthMode() == 1) {
                setLineWidth(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
            } else {
                setLineWidth(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
            }
        }
    }

    /**
     * Takes new ball and table data, does the layout once, and repaints the overlay.
     */
    @Override
    public void bindBalls(SeDosDerSerarable balls, BoundsRecord table) {
        if (ConfigManager.getInstance().isSameSession(8)) {
            DeviceDiagnostics.dispatchReport(13);
        }

        // ballsInfo is replaced even with null, which turns the next frame idle; tableInfo keeps
        // its previous value when table is null.
        ballsInfo = balls;

        if ((MainApplication.getInstance().getSessionCount() & 256) != 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("199aed90616db30e782e4d754928f3406496d40d38834cc3e2ddb6d36c8de2d36b9c8efa7081dabaeb694b4986cd730c10f372cca0d30325"));
        }

        if (table != null) {
            tableInfo = table;
        }

        if (ConfigManager.getInstance().isSameSession(30)) {
            DeviceDiagnostics.dispatchReport(8);
        }
        // Nothing more happens without a table, not even a redraw.
        if (table != null) {
            // Runs once, the first time balls, table and bounds are all present, because cueRect
            // stays set afterwards.
            if (cueRect == null && balls != null && table != null && table.getBounds() != null) {
                cueRect = new Rect();
                // For a 1080 px display height, top is round(255.99996) = 256 and bottom is
                // round(985.99999) = 986, a height of 730, so doubleHeight is 1460.
                cueRect.top = Math.round((float) viewHeight * TOP_RATIO);
                cueRect.bottom = Math.round((float) viewHeight * BOTTOM_RATIO);
                int doubleHeight = 2 * (cueRect.bottom - cueRect.top);
                if (RuntimeGuard.levelFor(0) == 7) {
                    Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("390e6c30c539e17c19456479c3b397c57c666ab420b676b846e3457f42c24a9877eed0704de28a7120f5bd9ae006ecba0b9db1e65244291d940c1407b5cba61816ad076b1a8cf9b7989974e2a193bf377a703bbcd2100811a1b0110cad99c62aae1ee3ecc497f16792f0a8a1e223ffe0e9e4e7bf95a238d0"));
                }

                // Centres a rectangle twice as wide as it is tall in the space right of the
                // table's left edge. With viewWidth 2340 and table left 100, the spare space is
                // (2340 - 100 - 1460) / 2 = 390, giving left 490 and right 1950, a width of
                // exactly 1460.
                cueRect.left = table.getBounds().left + (viewWidth - table.getBounds().left - doubleHeight) / 2;
                if (RuntimeGuard.currentLevel() < RuntimeGuard.levelFor(3)) {
                    RuntimeGuard.react();
                }

                cueRect.right = viewWidth - (viewWidth - table.getBounds().left - doubleHeight) / 2;
                tableRect = balls.getBounds();
                // For a height of 730, touchRadius is round(21.9) = 22 and glowRadius is 264 / 11
                // = 24.
                touchRadius = Math.round(((float) cueRect.height() * STROKE_RATIO));
                int scaledRadius = touchRadius * 12;
                glowRadius = scaledRadius / 11;
                // outerBounds keeps the rows of cueRect and moves its columns left by margin; with
                // margin 165 that is 325 to 1785.
                outerBounds.left = cueRect.left - margin;
                outerBounds.top = cueRect.top;
                outerBounds.bottom = cueRect.bottom;
                outerBounds.right = cueRect.right - margin;
                if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
                    Monitor2.getInstance().check(StringDecoder.decode("63931ff15968335fd7de2f0842211e78bad3d42f43fb5fa4828f3e26fef1bc3f4343ba37ec7bea6a07da3e7f82c6cbf981ca976aeede1567907f47c830ad861f1add14e14ed2afcb"));
                }

                // innerBounds is outerBounds inset by touchRadius on every side, 347 to 1763 and
                // 278 to 964 in the example.
                innerBounds.left = cueRect.left - margin + touchRadius;
                innerBounds.top = cueRect.top + touchRadius;
                innerBounds.bottom = cueRect.bottom - touchRadius;
                innerBounds.right = cueRect.right - margin - touchRadius;
                // For an outerBounds height of 730, cornerInset is round(54.0) = 54 and
                // arrowHalfSize is round(45.99) = 46.
                cornerInset = Math.round((float) outerBounds.height() * INSET_RATIO);
                arrowHalfSize = Math.round((float) outerBounds.height() * ARROW_RATIO);

                if (ConfigManager.getInstance().isSameSession(32)) {
                    DeviceDiagnostics.dispatchReport(12);
                }

                // In the example the bands give leftLimit 379, rightLimit 1731, a centre band from
                // 1009 to 1101, topLimit 310 and bottomLimit 932.
                leftLimit = outerBounds.left + cornerInset;

                if (ConfigManager.getInstance().isSameSession(16)) {
                    DeviceDiagnostics.dispatchReport(13);
                }

                rightLimit = outerBounds.right - cornerInset;
                midLeftLimit = outerBounds.left + outerBounds.width() / 2 - arrowHalfSize;
                midRightLimit = outerBounds.left + outerBounds.width() / 2 + arrowHalfSize;
                topLimit = outerBounds.top + cornerInset;
                bottomLimit = outerBounds.bottom - cornerInset;
                if (Build.VERSION.SDK_INT <= 12) {
                    Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("05a9b6d1f499df402b761ac3495bb3ecff2bf175a9c7c887c709c88f35c97269"));
                }

                // Created once with a stroke of twice touchRadius (44 px in the example) and a
                // colour with low alpha, so it draws a faint wide band under each line when
                // drawEdges is on.
                if (shadowPaint == null) {
                    shadowPaint = new Paint();
                    shadowPaint.setAntiAlias(true);
                    shadowPaint.setStyle(Paint.Style.STROKE);
                    shadowPaint.setColor(Color.parseColor("#11FDFDFD"));
                    shadowPaint.setStrokeWidth((float) (touchRadius * 2));
                }
            }

            // Repaints on every bind that has a table, including later ones when the layout
            // already exists.
            redraw();
        }
    }

    /**
     * Returns a fixed identifier string for this overlay.
     */
    @Override
    public String getKey() {
        if (RuntimeGuard.levelFor(3) == 8) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("206534b9a312d49e2bc06bc9cd2b4782a9497de3fcc01c5c619033c828df6eaf4cb49749d569321ebd5a3284c2dd20ce25310d7a9a39fb5aa2a5a2eef63d64e7c0ce0123ccdcf2cf9c18179e13c54519"));
        }
        return StringResolver.decode("08999de61bf32f1030e858ef3427f5dae64e498311ef0be7");
    }

    /**
     * Detaches this view from the window manager through OverlayManager.
     */
    @Override
    public void dismiss() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("70f5b98b1739e5c860f0d51cf78b06242a7a6ec92b5e70e45710d87c0f00eb6c927c071784d8be5809b3f258fee8d6f9f6a9f8206ec7cdd87f586ec663495a85f36c5921afbae1b9b177fdeeb18f2d3f5ae351788cd1c7ae"));
        }
        OverlayManager.getInstance(MainApplication.getInstance()).removeView(this);
    }

    /**
     * The value last passed to bindBalls, which may be null.
     */
    @Override
    public SeDosDerSerarable getBallsInfo() {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0ee3e2e5fef7934a253ab05c0101d0642cc46c943d559cd98daa647bbb5bb787366becfb239e96a0c87fb4cb14fe2cd04fb1888ddd455a2ceefdd4fb6858243879c141b10ef6aa04"));
        }
        return ballsInfo;
    }

    /**
     * Only stores the flag; it affects drawReflectedLine on the next redraw, and none is started
     * here.
     */
    @Override
    public void setDraw3lines(boolean val) {
        if (MainApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("02d0225c41a4a57f56d65e7e504dd8496c648ce0a3d236693ea262e545b27dee6b5c96e72d9176b93ea1354d28bc192d9c0123b97dcd4b442bf35d4b4a0414ae1c73a72644241f8935a7066706b84e7c"));
        }
        draw3Lines = val;
    }

    /**
     * Only stores the flag; drawSafeLine reads it for each segment on the next redraw.
     */
    @Override
    public void setDrawEdges(boolean val) {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("6b082835033890d4375e7d2936d27a6b3245aaeff2ab95805eac84cc0492df311ff0958f0554a93a248bcdb9246f28ef74d5470de79a94305ed346a52a6b352065add6b795180d375149201d182e89de"));
        }
        drawEdges = val;
    }

    /**
     * HorizontalRebound is a hit on the top or bottom edge, which flips vertical travel, and
     * VerticalRebound a hit on the left or right edge. InvalidReboundDirection is only the
     * starting value of reboundDirection.
     */
    public enum ReboundDirection {
        HorizontalRebound,
        VerticalRebound,
        InvalidReboundDirection;
    }
}
