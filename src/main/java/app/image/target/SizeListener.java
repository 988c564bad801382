package app.image.target;

/**
 * A callback that receives a width and a height.
 */
public interface SizeListener {
    /**
     * Called with a width and a height.
     *
     * @param width  The width.
     * @param height The height.
     */
    void onSizeChanged(int width, int height);
}
