// On/off switch of the main screen that reports changes with itself as the source.
package com.almetix.aimingmaster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SeSticNotionesExteating extends Switch {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SeSticNotionesExteating toggle, boolean checked);
    }

    public SeSticNotionesExteating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener((button, checked) -> listener.onCheckedChanged(this, checked));
    }
}
