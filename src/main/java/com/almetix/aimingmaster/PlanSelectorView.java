// Name under which the purchase screen's layout and code use PlanSelectionView.
package com.almetix.aimingmaster;

import android.content.Context;
import android.util.AttributeSet;

public class PlanSelectorView extends PlanSelectionView {

    public PlanSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
