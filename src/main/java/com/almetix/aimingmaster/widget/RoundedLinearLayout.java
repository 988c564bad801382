/*
 * Gives a LinearLayout a solid rounded-rectangle background built from a GradientDrawable. Both
 * constructors apply a resource color with a corner radius of 0. After that, setCornerRadius and
 * setBaseColor each update one stored field and rebuild the background from both fields, so each
 * value survives changes to the other. Several methods first log an event when the serial returned
 * by ContextQuery is empty, and then continue normally.
 */
package com.almetix.aimingmaster.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.text.StringDecoder;
import app.core.util.Logger;
import app.animation.EventLogger;
import app.animation.EventLogger2;
import app.animation.SessionLogger;
import app.animation.DensityUtils;
import app.core.util.ContextQuery;

import com.gate.RuntimeGate;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

public class RoundedLinearLayout extends LinearLayout {
    /**
     * Radius in pixels, set only by setCornerRadius after conversion from its argument. It stays 0
     * until that method runs.
     */
    private float cornerRadius;
    /**
     * Last fill color applied. setCornerRadius reuses it so that changing the corners keeps the
     * current color.
     */
    private int baseColor;

    public RoundedLinearLayout(Context context) {
        super(context);
        initBackground();
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    /**
     * Makes a new drawable on each call instead of changing the current one, and replaces the
     * view's background with it.
     */
    private void applyBackground(int baseColor, float cornerRadius) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLogger.getInstance().log(StringDecoder.decode("71a06a2fa480dbc54949ad18c6af99100268366438b7b8e9288dacfed720bf5941243a55f2ac2d280c0c0004e8108c5e1f3fa8c6ca5c650c731c2ee5322666acbcdcb1476c193a1efbab3ccc24d5be33d9eb435cc1ae9268121db7d37e3201d0dce8ab6fd0f3fd25c9ba2826a8ff64bb"));
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(baseColor);
        background.setCornerRadius(cornerRadius);
        // setBackground needs API 16 (JELLY_BEAN), so earlier versions fall back to the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }
    }

    private void initBackground() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("28f0b1df0750da4d8ec223d0f2552bf2572b7d937b2476ac854e08192f9dc2a595d84e7768440ff6ac541eadcde86bbf02b3ed0d12f4350370b83882d5418cefa2e69ec03c56a42b"));
        }
        // This runs from the constructors before any setter, so cornerRadius is still 0 here and
        // the corners start square. The resource color goes to the drawable and is also stored in
        // the baseColor field for later setters.
        int BACKGROUND_FILL_COLOR = getContext().getResources().getColor(R.color.non_gago_untion);
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLogger2.getInstance().log(StringDecoder.decode("6c63c90c79bcac35b0f1f221c45c1e77ba6a1887811e1543d6ad9da115dd002774d831fc4152cb07b230e40529b198f9fc3af50d26500f0ad9357fcf62c6044355a72abb7ce508eeb25edaf565d783079c629942c8948814"));
        }
        baseColor = BACKGROUND_FILL_COLOR;
        applyBackground(BACKGROUND_FILL_COLOR, cornerRadius);
    }

    public void setCornerRadius(float cornerRadius) {
        // Only when RuntimeGate.levelAt(0) returns 2 does this write an info log. The radius
        // update below runs either way.
        if (RuntimeGate.levelAt(0) == 2) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("26dfae4dd363b0f199423a62383acfc222c275cb6b33a1f6"));
        }
        // The argument goes through DensityUtils.dpToPx and only the converted value is stored, so
        // reading the field back does not give the caller's number.
        this.cornerRadius = DensityUtils.dpToPx(cornerRadius, this.getContext());
        this.applyBackground(baseColor, this.cornerRadius);
    }

    public void setBaseColor(int baseColor) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("79100ff13c918ff875a91b142033e626bf93a736f7b8f2c4ab77a2e33ca74d278c7056c14f3dd18b4d56832ab158541713416f6bfdd669768d8343eb733a0cc73ea4f5af4d2aa254bef6736c34807c2a88529c61bebf8c9f"));
        }
        // The color is stored before it is applied so a later setCornerRadius redraws with it.
        this.baseColor = baseColor;
        this.applyBackground(baseColor, cornerRadius);
    }
}
