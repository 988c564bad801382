/*
 * Wraps another drawable and draws it scaled to whatever bounds this drawable is given, keeping
 * its aspect ratio and centring it. The wrapped drawable is pinned to its own intrinsic size when
 * constructed. Each setBounds call records the new target rectangle and rebuilds a matrix that
 * maps the intrinsic rectangle onto it, and draw applies that matrix around the wrapped draw. A
 * ScaledState holds the wrapped constant state plus the intrinsic width and height this drawable
 * reports, and new copies are built from it. Most other overrides forward straight to the wrapped
 * drawable.
 */
package app.image.target;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.hash.Cacheable;
import app.hash.Checks;
import app.overlay.ContextQuery;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.guard.CounterGuard;
import com.almetix.aimingmaster.MainApplication;

/**
 * A custom drawable which takes the constant state and underlying drawable of another drawable and
 * allows it to be scaled to the full target size rather than only to the intrinsic size of the
 * underlying drawable.
 */
public class ScaledDrawable extends Drawable {
    /**
     * The wrapped drawable's intrinsic rectangle at construction; it never changes afterwards and
     * is the source side of the scale matrix.
     */
    private final RectF sourceBounds;
    /**
     * The last bounds given to either setBounds overload, used as the destination side of the
     * matrix.
     */
    private final RectF targetBounds;

    /**
     * Replaced by a fresh copy the first time mutate succeeds, so this drawable stops sharing the
     * state instance it was built with.
     */
    private ScaledState state;
    private Drawable wrapped;
    /**
     * Makes mutate copy the wrapped drawable and the state at most once; later calls return this
     * unchanged.
     */
    private boolean mutated;

    /**
     * A custom constant state which takes another constant state and intrinsic sizes for a
     * {@link ScaledDrawable}.
     */
    public static final class ScaledState extends ConstantState {
        /**
         * newDrawable calls this without checking it, so copies can be made only when the wrapped
         * drawable supplied a constant state.
         */
        private final ConstantState wrappedState;
        /**
         * The sizes reported by getIntrinsicWidth and getIntrinsicHeight, independent of the
         * wrapped drawable's own size; with 100 and 50 a layout sizes this drawable as 100x50.
         */
        @Cacheable public final int intrinsicWidth, intrinsicHeight;

        /**
         * Copy used by mutate; it shares the same wrapped constant state and sizes.
         */
        public ScaledState(final ScaledState other) {
            this(other.wrappedState, other.intrinsicWidth, other.intrinsicHeight);
        }

        public ScaledState(final ConstantState wrappedState, final int intrinsicWidth, final int intrinsicHeight) {
            this.wrappedState = wrappedState;
            this.intrinsicWidth = intrinsicWidth;
            this.intrinsicHeight = intrinsicHeight;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            // Each copy gets a new wrapped drawable but shares this state object, so every copy
            // reports the same intrinsic size.
            return new ScaledDrawable(this, wrappedState.newDrawable());
        }

        @Override
        @NonNull
        public Drawable newDrawable(final Resources res) {

            // Same as the overload above, with the new wrapped drawable created against the given
            // resources.
            return new ScaledDrawable(this, wrappedState.newDrawable(res));
        }

        @Override
        public int getChangingConfigurations() {
            // Reports no changing configurations, whatever the wrapped drawable reports.
            return 0;
        }
    }

    /**
     * w and h become the reported intrinsic size, while the scale source is still taken from the
     * wrapped drawable's own intrinsic size.
     */
    public ScaledDrawable(Drawable wrapped, int w, int h) {
        this(new ScaledState(wrapped.getConstantState(), w, h), wrapped);
    }

    /**
     * Starts as the identity, so until setBounds is called, draw renders the wrapped drawable
     * unscaled at the origin.
     */
    private final Matrix matrix;

    public ScaledDrawable(final ScaledState state, final Drawable wrapped) {
        if (CounterGuard.current() < CounterGuard.limit(3)) {
            CounterGuard.reset();
        }
        // Both arguments are checked before the wrapped drawable is touched below.
        this.state = Checks.checkNotNull(state);
        this.wrapped = Checks.checkNotNull(wrapped);
        // Pins the wrapped drawable to its intrinsic size at the origin; all scaling comes from
        // the matrix, and sourceBounds below reads the same size so the two agree.
        wrapped.setBounds(0, 0, wrapped.getIntrinsicWidth(), wrapped.getIntrinsicHeight());
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { EventLogger.getInstance().log(StringDecoder.decode("3d17f68a8c4060cf5b5277dfd84021f5db6e3af3688315ac151c57eb8b532b2136538610ea33821e0abe01e1a6a58a486c840f587360ab8e7a7ec111ffc14a8dc88d880708733d554e01e3c038e06642")); }

        this.matrix = new Matrix();
        this.sourceBounds = new RectF(0, 0, wrapped.getIntrinsicWidth(), wrapped.getIntrinsicHeight());
        this.targetBounds = new RectF();
    }

    private void updateMatrix() {
        if (FeatureFlags.getInstance().isEnabled(34L)) {
            Telemetry.dispatchReport(28);
        }
        // CENTER keeps the aspect ratio and centres the result: source 100x50 into target 300x300
        // scales by min(3, 6) = 3, giving 300x150 drawn from y = 75 to y = 225.
        matrix.setRectToRect(sourceBounds, targetBounds, Matrix.ScaleToFit.CENTER);
    }

    @Override
    public void clearColorFilter() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { Reporter.getInstance().log(StringDecoder.decode("465c448bc7fea6d24f4ece8403988548a36d2a43cbf3213f902bea4369737264")); }
        this.wrapped.clearColorFilter();
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        if (CounterGuard.current() < CounterGuard.limit(3)) {
            CounterGuard.reset();
        }
        // The save and restore pair keeps the scale matrix from affecting later drawing on the
        // same canvas.
        canvas.save();
        if (FeatureFlags.getInstance().isEnabled(18L)) {
            Telemetry.dispatchReport(3);
        }
        canvas.concat(matrix);
        wrapped.draw(canvas);
        canvas.restore();
    }

    @Override
    @RequiresApi(19)
    public int getAlpha() {
        if (CounterGuard.current() < CounterGuard.limit(3)) {
            CounterGuard.reset();
        }
        // Alpha, opacity, color filters and filtering live only on the wrapped drawable; this
        // class keeps none of them itself.
        return wrapped.getAlpha();
    }

    @Override
    public Callback getCallback() {
        if (CounterGuard.limit(4) == 6) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("363d597efb0ed9cc68b6e7526009a14dad8875270ebad150f2b0a09cd1e962d8c479e7d5cac12d44d511592a3e0fbdc6f942c4d2f88989c3491b6cb6376a0944"));
        }
        return wrapped.getCallback();
    }

    @Override
    public int getChangingConfigurations() {
        if (CounterGuard.current() < CounterGuard.limit(1)) {
            CounterGuard.reset();
        }
        return wrapped.getChangingConfigurations();
    }

    @Override
    public ConstantState getConstantState() {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) { TraceLogger.getInstance().log(StringDecoder.decode("718fc92183bd3aeec8ff8c0f2dff030c")); }
        // Returns its own state rather than the wrapped one, so copies made from it are scaled
        // drawables too.
        return state;
    }

    @Override

    @NonNull
    public Drawable getCurrent() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) { TraceLogger.getInstance().log(StringDecoder.decode("43e6d0d911b5940acb71e1b324a9922878526370a860263be9bf31f1ca4e0fe6a5c201b35a1fd2e63af486bb97c502788020ef6f70ebabc8176a1336b1bd5839da28cbad776c35112057e958a5d2d7d8053e16f6dd394863c341c3d2e270cd0b")); }
        return wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        if (FeatureFlags.getInstance().isEnabled(30L)) {
            Telemetry.dispatchReport(3);
        }
        // Comes from the state, not the wrapped drawable, so it can differ from the size used in
        // sourceBounds.
        return state.intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        if (CounterGuard.limit(1) == 2) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("45a191d992266fd139f1024b9d10c45b493869be0f8645e330f697c6cf5379620ae1c32630dd4454552691040c076a90993bfac326e5a8d5e2dbc8325acd8200"));
        }
        return state.intrinsicWidth;
    }

    @Override
    public int getMinimumHeight() {
        if (MainApplication.getInstance().getMode() > 0) { DebugLogger.getInstance().log(StringDecoder.decode("40c21713e73357f8cafcc7355b615b019670c49ba0193cf6e44e8c79404a098fcc63a549aee502623d6308ff91e0e420")); }
        // Minimum sizes and padding below come from the wrapped drawable unscaled, in its
        // intrinsic coordinates.
        return wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        if (MainApplication.getInstance().getMode() > 0) { StatusLogger.getInstance().log(StringDecoder.decode("3c290bc6f02b8d689fa5c87f286ea80fa079b3407cd90f4b909dfe7b91814fe0db75a82488be7d48d0090935712ad5bd0082409c990cf1bc420eb6649557cfa54ec79715cc74aeab49825c5486a65ea87e941c6f1575ddf52a8248bf93408cca984b10dada8b3e09400422536156b763")); }
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        if (CounterGuard.current() < CounterGuard.limit(2)) {
            CounterGuard.reset();
        }
        return wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(@NonNull final Rect padding) {
        if (CounterGuard.current() < CounterGuard.limit(3)) {
            CounterGuard.reset();
        }
        return wrapped.getPadding(padding);
    }

    @Override
    public void invalidateSelf() {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR1) { Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6cd0730d5eab2f9fd151b954115fe05bdf8e3d330a71af8d9a7c21123b60ef81acefbc3df09bdaced120445cfed15fb5ec98e610d457a5c81ec0abbfad42221c")); }
        // Invalidates both this drawable and the wrapped one, so a redraw is requested through
        // whichever callback each has.
        super.invalidateSelf();
        wrapped.invalidateSelf();
    }

    @Override

    @NonNull
    public Drawable mutate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) { Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("09dcde6d35f3f523ff5ab557c104b07bc1aca8c657fa36ec9be18ad739f2b688780d8962a679ae0f3e68c3d0499a5989156ba8ce672c7503782c7c181ab38227")); }
        // The mutated flag makes repeated calls no-ops; the copy happens only when the base mutate
        // returns this drawable.
        if (!mutated && super.mutate() == this) {
            // Reassigned because mutate may return a different drawable instance.
            wrapped = wrapped.mutate();
            // The new state instance still refers to the same wrapped constant state and sizes.
            state = new ScaledState(state);
            mutated = true;
        }
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { StatusLogger.getInstance().log(StringDecoder.decode("137b2506bb91de08e2937812675d3923d9bec5b88bdffd12c0fcce45407858633b2d1642e2e8d94ca88ed9cdbeebeeafc699c4408e1c2894d7fbfdd1f7b0979024ba86fe0f573bfac46f9d35ced4b827")); }
        return this;
    }

    @Override
    public void scheduleSelf(@NonNull final Runnable what, final long when) {
        if (FeatureFlags.getInstance().isEnabled(24L)) {
            Telemetry.dispatchReport(11);
        }
        // Scheduling is forwarded to both this drawable and the wrapped one, matching
        // unscheduleSelf below.
        super.scheduleSelf(what, when);
        wrapped.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(final int alpha) {
        if (MainApplication.getInstance().getMode() > 0) { TraceLogger.getInstance().log(StringDecoder.decode("73e4f8ca655c3dba547185d57b16a862d901ba7d5be5aa0a")); }
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public void setBounds(@NonNull final Rect bounds) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { ThrottledLogger.getInstance().log(StringDecoder.decode("483740d0412b1d59bbf49a6dafd5475158ecf3069e44bebedf71efc9cd8b21563dc82f0abe392b6036bd326101be84d8a2fb0c28379f9bc424a51cf8453b4f4e716085c9c56c4353f217b112b6d635f151cefe1c558f8c641ae8a29fdcd4e2d2fe0b831dadc0f88acadf9f66fef7db211a18789bb753da5d481e3e0a29c9530d7f99004cc99555ad")); }
        super.setBounds(bounds);
        // The target must be stored before updateMatrix runs, because the matrix is rebuilt from
        // it.
        this.targetBounds.set(bounds);
        updateMatrix();
    }

    @Override
    public void setChangingConfigurations(final int configs) {
        if (CounterGuard.limit(0) == 8) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5abfb52a09533e383d12bd1838c1a885b1f308d92f4834e788eb709fa75fc5187e3cbf41224f1067e500234b54435b30500855fc5f768c3bb759f62c73dbc79af64f476e4bdf9fcf879ba5e9f672c7b6b085515e33e6306893029763bef7fb78f6291ede1ac7357e10110e226dc7b88463c890afa175a59a38aaad84f96113d9"));
        }
        wrapped.setChangingConfigurations(configs);
    }

    @Override

    public void setColorFilter(final int color, @NonNull final PorterDuff.Mode mode) {
        if (CounterGuard.current() < CounterGuard.limit(0)) {
            CounterGuard.reset();
        }
        wrapped.setColorFilter(color, mode);
    }

    @Override
    @Deprecated
    public void setDither(final boolean dither) {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) { Reporter.getInstance().log(StringDecoder.decode("0ff532ac74a02c0b305ccec0cd97c93360b3673b08b41cf9c7692a3e8ac45d165536dd82ed1d4b5f41c1b29978531065d4d56ec7b0c570228f9570e2af53ec047c6832046381b34f048c6588925d40e172b66f9553ed6e159555472c38e5ded91303eee45bde1c6dc637ecf6bfebad22")); }
        wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(final boolean filter) {
        if (CounterGuard.current() < CounterGuard.limit(1)) {
            CounterGuard.reset();
        }
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        if (CounterGuard.current() < CounterGuard.limit(0)) {
            CounterGuard.reset();
        }
        // Visibility is handled only by the wrapped drawable, and its result is returned as is.
        return wrapped.setVisible(visible, restart);
    }

    @Override
    public void unscheduleSelf(@NonNull final Runnable what) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) { AuditLogger.getInstance().log(StringDecoder.decode("6125915efaf8fae3a08799f5e673fcbb38af2bc0aa3d89126bbaee5341a168f384d9fa2133220a958fca467d8948269f19c6ad6523736877d755ea72f4f8fa373acda80ccbca324d33f87036ff1ceae5631363a5dc53d5a7bec4a18062b33a43")); }
        super.unscheduleSelf(what);
        wrapped.unscheduleSelf(what);
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
        if (FeatureFlags.getInstance().isEnabled(0L)) {
            Telemetry.dispatchReport(10);
        }
        wrapped.setColorFilter(cf);
    }

    @Override
    public void setBounds(final int left, final int top, final int right, final int bottom) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) { Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("60d0629678b1c9a434ab9b0890844cde9050cec89c5709ef92e3606d38061c157dc6a0fb73c4ecf58629747dd610b29eed4ec37b765946eaf0df20c95318593efb2afe431e7b89b6")); }
        super.setBounds(left, top, right, bottom);
        // Same steps as the Rect overload: store the new target, then rebuild the matrix.
        this.targetBounds.set(left, top, right, bottom);
        updateMatrix();
    }
}
