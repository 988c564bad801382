// Name under which the main screen's layout and code use RippleButton.
package com.almetix.aimingmaster;

import android.content.Context;
import android.util.AttributeSet;

public class SeHyropPhoringFordizing extends RippleButton {

    public SeHyropPhoringFordizing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
