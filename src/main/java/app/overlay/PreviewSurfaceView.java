/*
 * A SurfaceView drawn above its window with a translucent pixel format, whose frames are painted
 * by a MarkerRenderer. It redraws when the surface is created and when accept sees a new
 * orientation or a change in the static MarkerRenderer.size. The fields orientation and style hold
 * the values last drawn, and resizing the surface does not trigger a redraw.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.text.StringDecoder;

import com.filler.FillerCalls;
import com.almetix.aimingmaster.AimingMasterApp;

public class PreviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback, KeyFilter {
    private static final String TAG = PreviewSurfaceView.class.getSimpleName();
    /**
     * Starts at -1, so the first accept call with any other value counts as a change and draws.
     */
    public int orientation = -1;
    public MarkerRenderer renderer;
    public SurfaceHolder holder;
    /**
     * True once a frame has been posted and cleared when the orientation or style changes.
     */
    private boolean rendered = false;
    /**
     * Last MarkerRenderer.size drawn; it is compared in accept to detect a style change.
     */
    public int style = 2;

    /**
     * One Rect is reused and passed to renderer.onBoundsChanged on every orientation change.
     */
    private final Rect bounds = new Rect();

    public PreviewSurfaceView(Context context) {
        super(context);
        this.init(context);
    }

    /**
     * The SDK version checks only log; on every version the setup is the same.
     */
    private void init(Context context) {
        int curVer = Build.VERSION.SDK_INT;
        if (curVer < 13) { // Build.VERSION_CODES.HONEYCOMB_MR2
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("30d28e3010204924d8ea85f174c784c7f4690309d7ce268cfacdc724fef0dad79e287a86e5a00a7f8c009f0f0ea6b0fcf5e6958f5699f767"));
        }

        renderer = new MarkerRenderer(context);
        holder = this.getHolder();
        // Registering this as the holder's callback is what makes surfaceCreated below draw the
        // first frame.
        holder.addCallback(this);

        if (curVer == 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6db1538483c45c6af76accea7be41930a20b7c70701a500bf774ef418e1df4d697e0c42b12c016e28ef2855de426f36c0b797ec0a6a0c7bda32ff041d36d0087c0877030d3e6792aeec0e765ba64c1a2e8b081fe69c7c82f"));
        }

        // Puts the surface above the window's other content, and the translucent format lets
        // pixels the renderer leaves untouched show what lies beneath.
        this.setZOrderOnTop(true);
        this.holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    public void draw() {
        if (FillerCalls.level() < FillerCalls.threshold(2)) FillerCalls.step();
        if (bounds != null) {

            // lockCanvas returns null before the surface is created or after it is destroyed, in
            // which case nothing is drawn and rendered stays as it was.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                rendered = true;
                renderer.draw(getContext(), canvas);
                // Every successful lockCanvas must be paired with this call, which also posts the
                // frame to the screen.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public boolean accept(int orientation) {
        if (FillerCalls.level() < FillerCalls.threshold(1)) FillerCalls.step();
        if (orientation != this.orientation) {
            rendered = false;
            int curVer = Build.VERSION.SDK_INT;
            if (curVer == 13) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7cb256420111302bc60889afd4381942"));

            this.orientation = orientation;
            // The renderer is told about the bounds before draw, so the new frame uses them.
            renderer.onBoundsChanged(this.bounds);
            if (curVer < 12) { // Build.VERSION_CODES.HONEYCOMB_MR1
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7bed51c2ee7263b3660f5b99397d1436dafdb535e3feda3e79e6ac8d4faad3392cb38b3a14fac94645111198b6e8ff62aa815acbfebfcd124d3689b9b3b7dba36d419c8c4bbb208a4634d8fd0cbdfef04fc6f4356d9a8130445cf5055d4353f62ae16d8a28c30d9ffa2ec95e29c03aab"));
            }

            draw();
            if (FeatureFlags.getInstance().isSameSession(29)) DeviceDiagnostics.dispatchReport(6);
            return true;

        } else if (style != MarkerRenderer.size) {
            style = MarkerRenderer.size;
            rendered = false;
            // A style change resets the renderer's bounds instead of passing the shared Rect.
            renderer.resetBounds();
            draw();
            return true;
        }

        return false;
    }

    @Override
    public void onAttachedToWindow() {
        if (AimingMasterApp.getInstance().getMode() > 0) ThrottledLogger2.getInstance().log(StringDecoder.decode("595959eb14c247cce1ee366c1844c0908a90b318531722787a872f87d172bf5199ae983e59d24304b42fb7a1a3cb896ba6102ee1a8056cb304206a8118e64cd312c9ebd488199924b3e809e06607d4327d6f171fe7d6d2b8c55c0d4df1ca6aea808e0f5ba1b4cdaff5c6c281693a94db12bdd8c2d3fb3410"));
        try {
            // An exception thrown by the superclass during attach is printed and swallowed, so
            // attaching the view carries on.
            super.onAttachedToWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if ((AimingMasterApp.getInstance().getSessionCount() & 0x40) != 0) InfoLogger.getInstance().report(StringDecoder.decode("4da1928fc64f0fc48911367a64ddc312ca3f4d5106e59145bcdd26b6304ed9ec6bf4f1460fe4edc0b36c843ff8b810fba16015343c02bc1ddafbcdd00857cb993bdca47830020fe6ae07625f83b9761186e619ca13ee4f0b"));
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (FillerCalls.threshold(2) == 9) { Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6faa7bc65d8a841f341d651e751b0e6100eadbfcf4b2cd8ab33a6952ef904daf5fa064a80d16f48b80c7ca7ae8312feb3a4643cfb2447e1fa351a1465a3251642c721b9be2acb60ecf853dd076ee5280")); }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (FillerCalls.threshold(0) == 3) { Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3efb47c53eb080ad83a898d5d21c84241ab6d24ffe8c8a3b438b0d161d05e4da7eb1b6f10e385d527464e0773110f60b1283e9804f0dd4ca9f25ba15d3030125d94e37fdaf211e27ea09584e743a29abefc0ade4cff0e93ae33cda4cee48c7001c1a324ffe86d9e9")); }
        // Draws the first frame as soon as the surface exists, because draws requested earlier
        // find no canvas.
        draw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        int curVer = Build.VERSION.SDK_INT;
        if (curVer <= 10) { // Build.VERSION_CODES.GINGERBREAD_MR1
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7f61168ab9646f53b90469d6bd7820ab5fdd2917f7d992c3"));
        }
    }
}
