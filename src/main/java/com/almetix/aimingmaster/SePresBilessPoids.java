// The overlay service: runs in the foreground with the ongoing notification while the aiming overlay is up.
package com.almetix.aimingmaster;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.overlay.FloatingBallView;
import app.overlay.NotificationHelper;
import app.overlay.SettingsView;

import com.almetix.aimingmasterv2.R;

public class SePresBilessPoids extends Service {
    private static final int NOTIFICATION_ID = 1;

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
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        FloatingBallView.getInstance(this).dismiss();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
