package app.overlay;

import com.support.BallsInfo;
import com.support.ViewportSize;

/**
 * Drawing hooks for an overlay that is bound to ball data.
 */
public interface Overlay {
    void setDraw3lines(boolean toggle);

    void setDrawEdges(boolean toggle);

    void dismiss();

    void onHide();

    void bindBalls(BallsInfo  balls, ViewportSize  viewportSize);

    BallsInfo  getBallsInfo();
}
