/*
 * Draws indicator shapes on an overlay canvas by handing each draw call to one of ten renderers.
 * The constructor builds all ten around one anti-aliased fill Paint and the given DisplaySettings.
 * setStyle stores a color, stroke width and alpha, and every later draw call passes those along;
 * until setStyle runs, all three are 0. Each draw method first does an optional diagnostic log,
 * gated by SDK level, LevelGuard state or AppState values, and then delegates. Which renderer a
 * method uses follows the field wiring rather than the method name; for example, drawText uses a
 * FillCircleRenderer.
 */
package app.logging.throttle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;

import app.main.overlay.Logger;
import app.overlay.DeviceDiagnostics;
import app.overlay.ConfigManager;
import app.log.core2.DisplaySettings;
import app.cache.timing.CacheListener;
import app.indicator.StrokeCircleRenderer;
import app.indicator.FillCircleRenderer;
import app.indicator.BarCircleRenderer;
import app.indicator.RoundRectRenderer;
import app.indicator.DualCircleRenderer;
import app.indicator.StrokeCircleRenderer2;
import app.indicator.CircleRenderer;
import app.indicator.DotRenderer;
import app.indicator.EdgeCircleRenderer;
import app.indicator.IndicatorDrawer;
import app.text.StringDecoder;

import com.guard.LevelGuard;
import com.almetix.aimingmaster.AppState;

/**
 * Draws visual elements on an overlay canvas.
 *
 * <p>Delegates drawing to various renderer components configured
 * with display settings.
 */
public class ElementPainter {
    /** rect painter. */
    private final StrokeCircleRenderer rectPainter;
    /** text painter. */
    private final FillCircleRenderer textPainter;
    /** arc painter. */
    private final RoundRectRenderer arcPainter;
    /** line painter. */
    private final BarCircleRenderer linePainter;
    /** path painter. */
    private final DualCircleRenderer pathPainter;
    /** bitmap painter. */
    private final StrokeCircleRenderer2 bitmapPainter;
    /** shadow painter. */
    private final IndicatorDrawer shadowPainter;
    /** gradient painter. */
    private final CircleRenderer gradientPainter;
    /** icon painter. */
    private final DotRenderer iconPainter;
    /** circle painter. */
    private final EdgeCircleRenderer circlePainter;

    /** color. */
    private int color;
    /** stroke width. */
    private int strokeWidth;
    /** alpha. */
    private int alpha;

    /**
     * Creates the painters with a shared fill paint.
     *
     * @param settings display settings
     */
    public ElementPainter(final @NonNull DisplaySettings settings) {
        // A diagnostic report is dispatched only when ConfigManager says the session matches the
        // given id; it does not affect the renderers built below.
        if (ConfigManager.getInstance().isSameSession(11L)) {
            DeviceDiagnostics.dispatchReport(23);
        }
        // This one Paint object, set to fill style with anti-aliasing, is handed to all ten
        // renderers rather than a separate Paint per renderer.
        final Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        
        // The field a renderer is stored in decides which public method reaches it; this
        // StrokeCircleRenderer is used only by drawCircle.
        rectPainter = new StrokeCircleRenderer(p, settings);
        textPainter = new FillCircleRenderer(p, settings);
        linePainter = new BarCircleRenderer(p, settings);
        arcPainter = new RoundRectRenderer(p, settings);
        pathPainter = new DualCircleRenderer(p, settings);
        bitmapPainter = new StrokeCircleRenderer2(p, settings);
        shadowPainter = new IndicatorDrawer(p, settings);
        gradientPainter = new CircleRenderer(p, settings);
        iconPainter = new DotRenderer(p, settings);
        circlePainter = new EdgeCircleRenderer(p, settings);
    }
    
    /**
     * Draws text.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawText(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // The notice is logged only on API levels below 10; on newer devices the check is skipped
        // and drawing proceeds directly.
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("581edc6f284844a43fe33a369cea816ca334bb0a935e643f0e5eca0dd25660c329a035ee81a84b839dcf342c79b52a3b1ed958d59b51ac825ce99b53552ba02c9a79d737cf1d838641af4da9a74c5f10b0feaafdc4fcf9cba3b180d5229fd01e"));
        }
        if (textPainter != null) {
            // color, strokeWidth and alpha are whatever the last setStyle call stored, or 0 each
            // if setStyle has not been called yet.
            textPainter.drawMarker(canvas, cache, color, strokeWidth, alpha);
        }
    }

    /**
     * Draws arc.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawArc(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // Logs an info line only when LevelGuard's threshold at index 1 equals 9; drawing happens
        // either way.
        if (LevelGuard.thresholdAt(1) == 9) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5c3a8fe6431cd3ad5fd32f8f097ed126d621d0db59762f4c9d3fc18087e1e62b8703fd5c14ed2890f7e93726a759234ac282671a4c9f920e415f60189d44aa1ab6b92d6eda233fc2"));
        }
        if (arcPainter != null) {
            // The RoundRectRenderer overload receives no color, only stroke width and alpha.
            arcPainter.drawMarker(canvas, cache, strokeWidth, alpha);
        }
    }

    /**
     * Draws icon.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawIcon(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // Tests bit 0x40 (64) of the session count; for example, a count of 70 (64+4+2) logs,
        // while 130 (128+2) does not.
        if ((AppState.getInstance().getSessionCount() & 0x40) != 0) {
            LogController.getInstance().log(StringDecoder.decode("7455c90dbbeaa645c666aefadcd4b75b"));
        }
        if (gradientPainter != null) {
            // drawIcon is served by the CircleRenderer stored in gradientPainter, and it passes no
            // color.
            gradientPainter.drawMarker(canvas, cache, strokeWidth, alpha);
        }
    }

    /**
     * Draws line.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawLine(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // When the current level is below the threshold at index 0, a warning is logged and the
        // guard is reset, all before drawing.
        if (LevelGuard.currentLevel() < LevelGuard.thresholdAt(0)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1b1e0943b9695b94a9df4a42f666c9236aaeb0104546cbef08f319e6acfd2411f0d87429c430688c8b6d047ba4d65c3dc6b47321d7209c2517d2e23b53473355e257ba13826e7acbfd86c14831d59cc48427efeec8b8fb7bcd38f631acd9bac0"));
            LevelGuard.reset();
        }
        if (iconPainter != null) {
            // The DotRenderer is driven through drawIndicator, and it receives the stored color as
            // well as stroke width and alpha.
            iconPainter.drawIndicator(canvas, cache, color, strokeWidth, alpha);
        }
    }

    /**
     * Draws circle.
     *
     * @param canvas the canvas
     * @param flag the flag
     */
    public void drawCircle(final @NonNull Canvas canvas, final boolean flag) {
        // Logs to StatsLogger only when the app mode is positive.
        if (AppState.getInstance().getMode() > 0) {
            StatsLogger.getInstance().log(StringDecoder.decode("2e7ab2c3aeb897f4ac1bd20748f07a11efbe0f8679617ab6799db7873a63ea2871e0923b316d8ca1a82ecf3b5c7660bd"));
        }
        if (textPainter != null) {
            // Unlike the other draw methods, this one takes no cache; the boolean flag is
            // forwarded unchanged to the StrokeCircleRenderer.
            rectPainter.draw(canvas, color, flag, strokeWidth, alpha);
        }
    }

    /**
     * Draws rect.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawRect(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // Logs through Throttle only when the app mode is positive.
        if (AppState.getInstance().getMode() > 0) {
            Throttle.getInstance().log(StringDecoder.decode("7131137dd7bca7882554a30a7e89c63c5267bc2590e62413cf265c627730f56a027eb43b39f4e2cfe113f210e512cbfaaf79ff4e2683a88c5b7b28343135cd991a75a17f585974032f3d3588051846d1b863217947c9569bda0a1d20862eb1a8ab717adf0e1a73ff2637afb2dec2fd3326ad287ba0e557e4"));
        }
        if (linePainter != null) {
            // The BarCircleRenderer receives the stored color, stroke width and alpha.
            linePainter.draw(canvas, cache, color, strokeWidth, alpha);
        }
    }

    /**
     * Draws gradient.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawGradient(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // Tests bit 0x80 (128) of the session count; each logged call also advances
        // ThrottledLogger's own call count, which feeds its level choice.
        if ((AppState.getInstance().getSessionCount() & 0x80) != 0) {
            ThrottledLogger.getInstance().logThrottled(StringDecoder.decode("5a97b8fe8f07a47a3a88a39085f447ba"));
        }
        if (pathPainter != null) {
            // The DualCircleRenderer gets stroke width and alpha but no color.
            pathPainter.draw(canvas, cache, strokeWidth, alpha);
        }
    }

    /**
     * draw bitmap.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawBitmap(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // Logs a notice on API levels 12 and below.
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6537c935f5e734b028441802fd993d551dd5abbb0f49f97a2cb20183416dde799ad391236e9f141d730fc7591633181656f48a1d2ae07f8b"));
        }
        if (bitmapPainter != null) {
            // The second StrokeCircleRenderer is called with the stored color, stroke width and
            // alpha.
            bitmapPainter.drawMarker(canvas, cache, color, strokeWidth, alpha);
        }
    }

    /**
     * Draws shadow.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawShadow(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // Uses the guard threshold at index 2; a warning is logged and the guard is reset before
        // drawing.
        if (LevelGuard.currentLevel() < LevelGuard.thresholdAt(2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("60f9e7014ea3e78ef2b6b6044583e11c39b496ed64329f1b08ea756058bbd25099c1600e3f7cbb145a24597f2ca5b0a06c0c2eaa237643ce3d364de5816c5ae4"));
            LevelGuard.reset();
        }
        if (circlePainter != null) {
            // drawShadow is served by the EdgeCircleRenderer stored in circlePainter, including
            // the color.
            circlePainter.draw(canvas, cache, color, strokeWidth, alpha);
        }
    }

    /**
     * Draws path.
     *
     * @param canvas the canvas
     * @param cache the cache
     */
    public void drawPath(final @NonNull Canvas canvas, final @NonNull CacheListener cache) {
        // Logs an info line on API levels below 13.
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4b0aecdb8543dac1f6046cc3a1f84d32578c7660be40382764f88f3ca74095c3fe13d1e0ef29076971e8dfe7332eca64580ef3bc0340b6f0f2b09819a0ec72a7d30ca1b8476d7496a71c528d89f0561efdc0b67f4acf7a607add1a94473d15b8c69de50d46c355eb"));
        }
        if (shadowPainter != null) {
            // drawPath is served by the IndicatorDrawer stored in shadowPainter, without color.
            shadowPainter.drawMarker(canvas, cache, strokeWidth, alpha);
        }
    }
    
    /**
     * Sets style.
     *
     * @param color the color
     * @param strokeWidth the stroke width
     * @param alpha the alpha
     */
    public void setStyle(final int color, final int strokeWidth, final int alpha) {
        // The guard check runs before the fields are set, so a warning-level reset happens even
        // when the new style is applied.
        if (LevelGuard.currentLevel() < LevelGuard.thresholdAt(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6418f854a80ab09a8644e7508f3df0c036db7812c238865f4fe96d15c902592249b3578df87d741bf0498572374d178d5faf79b9d6328f9a1f417698f5c29271be3584f3525b4d6dd33ec946dca14b28"));
            LevelGuard.reset();
        }
        // Values are stored as given, with no range checks; every later draw call reads these
        // three fields.
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
    }
}
