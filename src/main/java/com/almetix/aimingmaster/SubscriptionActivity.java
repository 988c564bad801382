/*
 * Builds a subscription paywall screen on top of PaywallActivity. Getting the layout and creating
 * the screen both run TamperGuard checks, which end the app when the current value is below a
 * threshold. Creation also logs an event tagged with getSourceId(). It then loads a drawable
 * asynchronously and, once the ImageView is laid out, scales the image so its height fills the
 * view.
 */
package com.almetix.aimingmaster;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import au.au.ae;
import au.au.bm;

import app.text.StringDecoder;
import app.overlay.BaseBillingActivity;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.EventLogger;
import app.core.overlay.Logger;
import app.overlay.StringConstants;
import app.overlay.StringResolver;

import app.image.target.aw;
import app.view.render.bi_2;

import com.guard.TamperGuard;

public class SubscriptionActivity extends PaywallActivity {

    @Override
    public int getContentLayout() {
        // Threshold 4 is checked here and threshold 3 in onCreate; either failure calls
        // terminateWithError before any layout value is returned.
        if (TamperGuard.getCurrentArv() < TamperGuard.getArvThreshold(4)) {
            TamperGuard.terminateWithError();
        }
        return 0;
    }

    @Override
    public void releaseResources() {
        // The report with code 21 is sent only when the config manager matches session value 29.
        if (ConfigManager.getInstance().isSameSession(29L)) {
            DeviceDiagnostics.dispatchReport(21);
        }
    }

    @Override
    public void onCreate(@bm Bundle savedInstanceState) {
        if (ConfigManager.getInstance().isSameSession(20L)) {
            DeviceDiagnostics.dispatchReport(18);
        }
        // The session check and report run before super.onCreate, so they happen ahead of any
        // base-class setup.
        super.onCreate(savedInstanceState);
        EventLogger.newEvent(StringConstants.EncodedStringGroup06.encodedValue01).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), getSourceId()).log();

        ImageView imageView = (ImageView) findViewById(com.almetix.aimingmasterv2.R.id.hyded_skuns_retent);
        if (TamperGuard.getCurrentArv() < TamperGuard.getArvThreshold(3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("739d10581c5d345cc6d05c1bf2fbccef95f55945e918246d"));
            TamperGuard.terminateWithError();
        }
        // A null view skips the load entirely; the callback captures imageView, so the variable
        // must stay effectively final.
        if (imageView!=null) MainApplication.loadAssetDrawableAsync(null, new aw<Drawable>() {
            @Override
            public void cs(@ae Drawable drawable, @bm bi_2<? super Drawable> listener) {
                // Posting defers sizing until after layout, when getWidth and getHeight return
                // measured values rather than zero.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Get the actual size of the ImageView
                        int viewWidth = imageView.getWidth();
                        int viewHeight = imageView.getHeight(); // Height is what we're optimizing for

                        // Get the drawable's intrinsic size
                        int drawableWidth = drawable.getIntrinsicWidth();
                        int drawableHeight = drawable.getIntrinsicHeight();

                        // Calculate the scale based on height to fill the view's height
                        float scale = (float) viewHeight / drawableHeight;

                        // Create a matrix for the scaling
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale, scale);

                        // Set the image and the matrix
                        imageView.setImageDrawable(drawable);
                        imageView.setImageMatrix(matrix);
                        // Without the MATRIX scale type the ImageView ignores the matrix set
                        // above.
                        imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    }
                });
            }

            // A failed load leaves the view unchanged.
            @Override
            public void cc(@bm Drawable errorDrawable) {
            }
        }, StringResolver.decode("24d558f2e1799b944421d1ea1d60f28185ba35e83104f72edfefd8acf63ab8b7"));
    }
}
