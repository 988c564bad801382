/*
 * Overlay contract: toggles line and edge drawing, binds and returns ball data with a viewport
 * size, and hides or dismisses.
 */
package app.overlay;

import com.ralvonex.BoundsRecord;
import com.ralvonex.SeDosDerSerarable;

public interface Overlay {
    void setDraw3lines(boolean toggle);

    void setDrawEdges(boolean toggle);

    void dismiss();

    void onHide();

    void bindBalls(SeDosDerSerarable  balls, BoundsRecord  viewportSize);

    SeDosDerSerarable  getBallsInfo();
}
