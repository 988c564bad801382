// Owns the aim overlay of a capture session and hands it what CaptureScanner detects in each frame.
package app.overlay;

import com.ralvonex.BoundsRecord;
import com.ralvonex.SeDosDerSerarable;

public abstract class ListenerHolder implements EventCallback {
    public Overlay aimView;
    /** The table bounds last reported as stable; kept for every later frame. */
    public BoundsRecord table;

    /** Takes the stable table bounds the scanner has settled on. */
    public void removeListener(BoundsRecord table) {
        this.table = table;
    }

    /** Draws the balls found in this frame. */
    public void addListener(SeDosDerSerarable balls) {
        if (aimView != null) {
            aimView.bindBalls(balls, table);
        }
    }

    /** No usable balls in this frame: clears the lines. */
    public void release() {
        if (aimView != null) {
            aimView.bindBalls(null, table);
        }
    }
}
