// Button whose background is one of DrawableFactory's keyed ripple drawables.
package com.almetix.aimingmaster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.overlay.DrawableFactory;

public class RippleButton extends Button {

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRippleBackground(String key) {
        DrawableFactory.setViewBackground(this, key);
    }
}
