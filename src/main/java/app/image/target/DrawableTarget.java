/*
 * Image view target for Drawable results that returns each drawable unchanged from
 * prepareDrawable, and builds itself through the base view target.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import app.overlay.Logger;
import app.text.StringDecoder;

public class DrawableTarget extends BaseViewTarget<Drawable> {
    @Deprecated
    public DrawableTarget(ImageView imageView, boolean streaming) {
        super(imageView, streaming);
    }

    public DrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public Drawable prepareDrawable(Drawable uncorrectedDrawable) {
        // HONEYCOMB_MR1 is API level 12, so this notice is logged on API 12 and earlier only, and
        // the drawable is returned the same way on every level.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR1) {
            Logger.logNotice(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeString("614f0d911fee4366c6ddc34ee7c2f7b628cbf3b2dd3b6cb8c1abdd6709e4c62c"));
        }
        return uncorrectedDrawable;
    }
}
