// The overlay service: runs in the foreground with the ongoing notification, shows the floating ball and hands the
// captured screen's frames to CaptureManager while the aiming overlay is up.
package com.almetix.aimingmaster;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;

import app.overlay.CaptureConfig;
import app.overlay.CaptureManager;

import app.overlay.FloatingBallView;
import app.overlay.IntentHolder;
import app.overlay.NotificationHelper;
import app.overlay.RotationUtils;
import app.overlay.SettingsView;

import com.almetix.aimingmasterv2.R;

public class SePresBilessPoids extends Service {
    private static final int NOTIFICATION_ID = 1;

    private MediaProjection projection;
    private VirtualDisplay display;
    private ImageReader reader;
    private int frames;

    public static void restart(Context context) {
        context.stopService(new Intent(context, SePresBilessPoids.class));
        context.startService(new Intent(context, SePresBilessPoids.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ServiceController.ACTION_STOP.equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationHelper.createChannel();
        startForeground(NOTIFICATION_ID, NotificationHelper.getInstance().buildNotification(
                getString(R.string.app_name), getString(R.string.app_name), android.R.drawable.ic_menu_view, ServiceController.ACTION_STOP));
        // A tap on the ball opens the full-screen settings panel.
        FloatingBallView.getInstance(this).setOnClickListener(v -> new SettingsView(this).refresh());
        FloatingBallView.getInstance(this).show();
        startCapture();
        return START_STICKY;
    }

    // Mirrors the screen, with the consent that IntentHolder keeps, into an ImageReader whose frames go to CaptureManager.
    private void startCapture() {
        Intent consent = IntentHolder.INSTANCE.getIntent();
        if (consent == null || projection != null) {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        projection = manager.getMediaProjection(Activity.RESULT_OK, consent);
        if (projection == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopSelf();
            }
        }, handler);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
        reader.setOnImageAvailableListener(r -> onFrame(r.acquireLatestImage()), handler);
        display = projection.createVirtualDisplay("capture", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        CaptureManager.getInstance().start(null);
        SeUndecobstKitabilyPatabums.getInstance().getSettings().set(CaptureConfig.EventKey.KEY_STATE, CaptureConfig.StateName.ON);
    }

    // The rotation goes under KEY_LEVEL, where CaptureManager stops the capture after a minute upright.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SeUndecobstKitabilyPatabums.getInstance().getSettings().set(CaptureConfig.EventKey.KEY_LEVEL, RotationUtils.getDisplayRotation(this));
    }

    private void onFrame(Image image) {
        if (image == null) {
            return;
        }
        Image.Plane plane = image.getPlanes()[0];
        Bitmap bitmap = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), image.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(plane.getBuffer());
        image.close();
        CaptureManager.getInstance().processBitmap(bitmap, ++frames);
    }

    @Override
    public void onDestroy() {
        FloatingBallView.getInstance(this).dismiss();
        if (projection != null) {
            SeUndecobstKitabilyPatabums.getInstance().getSettings().set(CaptureConfig.EventKey.KEY_STATE, CaptureConfig.StateName.OFF);
            display.release();
            reader.close();
            projection.stop();
            projection = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
