package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {
    private static void marker(Bitmap frame, int x, int y) {
        frame.setPixel(x, y, MarkerRenderer.HIGHLIGHT_COLOR);
        frame.setPixel(x + 1, y, MarkerRenderer.HIGHLIGHT_COLOR);
        frame.setPixel(x, y + 1, MarkerRenderer.HIGHLIGHT_COLOR);
        frame.setPixel(x + 1, y + 1, MarkerRenderer.HIGHLIGHT_COLOR);
    }

    @Test
    public void markersFoundInAFrameGiveTheStoredOffsetAndScale() throws InterruptedException {
        CaptureScanner scanner = new CaptureScanner();
        OverlayController controller = OverlayController.getInstance();
        Bitmap frame = Bitmap.createBitmap(470, 320, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        scanner.scanBitmap(frame, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The markers as the capture saw them: start at the left edge, centre and end short of where they were put.
        marker(frame, 0, 10);
        marker(frame, 200, 160);
        marker(frame, 399, 299);
        // The markers are looked for once they have been up for two seconds (of the real clock).
        Thread.sleep(2100);
        scanner.scanBitmap(frame, 0);
        assertTrue(controller.isReady());
        ArrowPlacement result = controller.getLastResult();
        assertEquals(0, result.xOffset);
        assertEquals(470f / 520f, result.scaleFactor, 0.0001f);
        // The aim window is shifted and scaled by it.
        ShotParams point = new ShotParams();
        point.setSpin(100);
        point.setElevation(50);
        controller.applyTransform(point);
        assertEquals(90, point.getSpin());
        assertEquals(36, point.getElevation());
        // Loaded back from storage, the calibration keeps its vertical offset.
        assertEquals(10, controller.loadOrDetect(frame).yOffset);
    }

    @Test
    public void markersShiftedRightGiveAnOffsetAtScaleOne() {
        ArrowPlacement shifted = new ArrowPlacement(new Point(30, 4), new Point(265, 160), new Point(380, 300)).computeLayout(470, 320);
        assertEquals(30, shifted.xOffset);
        assertEquals(4, shifted.yOffset);
        assertEquals(1f, shifted.scaleFactor, 0f);
    }
}
