// Name under which the rating dialog's layout and code use StarRatingBar.
package com.almetix.aimingmaster;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBarView extends StarRatingBar {

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
