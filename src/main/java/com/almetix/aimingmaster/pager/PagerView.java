// Another name for the widget pager (SlidePager); its PageTransformer is the pager's page effect.
package com.almetix.aimingmaster.pager;

import android.content.Context;
import android.util.AttributeSet;

import com.almetix.aimingmaster.widget.SlidePager;

public class PagerView extends SlidePager {

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PageTransformer extends SlidePager.PageEffect {
    }
}
