/*
 * A TextureView that paints markers through a MarkerRenderer onto its own surface. It repaints
 * whenever the rotation passed to accept, or the static MarkerRenderer.size, differs from the
 * cached rotation or mode. accept updates that cache, clears the drawn flag, and adjusts the
 * renderer's bounds. It then calls drawFrame, which locks the canvas, lets the renderer paint, and
 * posts the result. The renderer is created in the constructor, so it exists for every later call.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.TextureView;

import app.text.StringDecoder;

import com.guard.Checkpoint;
import com.almetix.aimingmaster.App;

public class DrawableTextureView extends TextureView implements KeyFilter {

    private static final String TAG = DrawableTextureView.class.getSimpleName();

    /**
     * Created in the constructor. It is public, so other code can reach or replace it.
     */
    public MarkerRenderer renderer;

    /**
     * Set true once a frame is painted, and cleared before each redraw caused by a rotation or
     * mode change.
     */
    private boolean drawn = false;
    /**
     * Starts as an empty Rect and is passed to renderer.onBoundsChanged on rotation changes.
     */
    private final Rect clipRect = new Rect();

    /**
     * Last seen MarkerRenderer.size. It starts at 2, so a size of 2 never triggers the mode branch
     * on the first check.
     */
    public int mode = 2;
    /**
     * -1 means no rotation has been recorded, so the first accept with any other rot repaints.
     */
    public int rotation = -1;


    public DrawableTextureView(Context context) {
        super(context);
        // Running this from the constructor guarantees renderer is non-null before attach, accept
        // or drawFrame.
        initRenderer(context);
    }

    private void initRenderer(Context context) {

        ConfigManager cm = ConfigManager.getInstance();
        // The session check only gates a diagnostics report. The renderer is created regardless.
        if (cm.isSameSession(33L)) {
            DeviceDiagnostics.dispatchReport(17);
        }

        renderer = new MarkerRenderer(context);

    }

    public void drawFrame() {

        if (Checkpoint.current() < Checkpoint.threshold(1)) {

            Checkpoint.trip();
        }

        if (clipRect != null) {
            // lockCanvas returns null while the surface texture is not yet available, and then the
            // frame is skipped. Every successful lock must be paired with unlockCanvasAndPost to
            // release the surface and show the frame.
            Canvas canvas = lockCanvas();
            if (canvas != null) {
                drawn = true;
                renderer.draw(getContext(), canvas);
                unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public boolean accept(int rot) {

        String serial = DeviceInfo.getSerial(App.getInstance().getApplicationContext());

        if (serial.isEmpty()) {

            DebugLog.getInstance().log(StringDecoder.decode("226fac58ad91fc67dfd8d845b85d85532f24a6ff368d56d4304a858f54757276bae239e3d9ed1552b041b3a1c98e9c36dfc2f8026bb08e17ed27185734bde1c8aeeea2f064e58f17"));
        }

        // The rotation check comes first, so a call where both values changed only handles
        // rotation. Example: rotation -1, mode 2 and size 3. accept(1) takes this branch and
        // returns true. A second accept(1) sets mode to 3, repaints and returns true. A third
        // accept(1) returns false.
        if (rot != rotation) {
            drawn = false;
            rotation = rot;
            // Bounds are updated before drawFrame so that the renderer paints against the new
            // layout.
            renderer.onBoundsChanged(clipRect);

            drawFrame();

            if (Checkpoint.current() < Checkpoint.threshold(1)) {

                Checkpoint.trip();
            }

            return true;
        }

        // size is static on MarkerRenderer, so a change made anywhere is seen by every view on its
        // next accept.
        int nextMode = MarkerRenderer.size;
        if (mode != nextMode) {
            mode = nextMode;
            drawn = false;
            // Bounds are reset before repainting, so the new size is drawn from fresh bounds.
            renderer.resetBounds();
            drawFrame();
            return true;
        }

        if (Checkpoint.threshold(4) == 8) {

            Logger.error(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("62c2c2c6d23b21b6d44e20f0c05d3953b9d1db951ca1f71c7ad3cbdc600f0925fb989db57d682caf48653ccdcc9751ca73203c4b934b9fda810bdc060e7deb7353c17bac42cc7585e66a51b9f83ccb85991050e82ce0beb3f9e0edd4727e80e59c0f2d1639d4f8d2f43fb1e91fa34ff0a1a66c03c96c8d00"));
        }

        // false tells the caller that neither rotation nor mode changed and no frame was drawn.
        return false;
    }


    @Override
    public void onAttachedToWindow() {

        String serial = DeviceInfo.getSerial(App.getInstance().getApplicationContext());

        if (serial.isEmpty()) {

            ThrottledLogger2.getInstance().log(StringDecoder.decode("6ad9626b9dc22875709f642c50c97db5ae304ce89a69ab1d2ca4c11a404142edf3faadc30ef097322dfed986b8a98282de2fad43933b689a66a554f28f08610adf359862f87240ad282a9cd0bd52bfe3b13af6c4113079bfc6a10b924a2882f091071fa041de7d83cf40b8a8f56e50a1"));
        }

        // Exceptions from the superclass attach are caught and printed, so attaching this view
        // does not propagate them.
        try {
            super.onAttachedToWindow();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {

        if (Checkpoint.current() < Checkpoint.threshold(2)) {

            Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("48dc36a84554b4b063203623294c5473286592b50216213d52ff009530cc53fa7ed6bc5c03c3447826d81e0097fbf6c6b4636d4ab41f52c1a9224ed318365d0e53c3fd77d69c55df48c7280d917a142d97f00521daec78c1b06b50418b0a5433"));

            Checkpoint.trip();

        }
        // The superclass detach runs after the check in every case.
        super.onDetachedFromWindow();
    }
}
