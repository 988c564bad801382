/*
 * Plain per-frame record for an animated image: size, pixels, alpha and visibility flags, index,
 * delay, position offsets, blend, and a disposal code from the four DISPOSAL_ constants.
 */
package app.bitmap;

import au.au.cq;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FrameInfo {

    public static final int DISPOSAL_UNSPECIFIED = 0;

    public static final int DISPOSAL_NONE = 1;

    public static final int DISPOSAL_PREVIOUS = 2;

    public static final int DISPOSAL_BACKGROUND = 3;

    /**
     * Source retention drops the annotation when compiling. It only marks ints that should hold a
     * disposal constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisposalMethod {
    }

    public boolean hasAlpha;


    public boolean visible;

    public int width;

    public int height;

    @cq
    public int[] pixels;

    public int index;

    public int delay;

    public int disposal;

    public int offsetX;

    public int offsetY;

    public int blend;
}
