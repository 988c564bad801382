package com.almetix.aimingmaster;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.target.aw;

/** Another name of the Application singleton, which extends it: hands on to SeUndecobstKitabilyPatabums. */
public abstract class MainApplication extends AimingApplication {
    public static SeUndecobstKitabilyPatabums getInstance() {
        return SeUndecobstKitabilyPatabums.getInstance();
    }

    public static void loadAssetIntoView(Context context, ImageView iv, String asset) {
        SeUndecobstKitabilyPatabums.loadImageView(context, iv, asset);
    }

    public static void loadAssetDrawableAsync(Context context, aw<Drawable> target, String asset) {
        SeUndecobstKitabilyPatabums.loadDrawable(context, target, asset);
    }
}
