// Receives the ongoing notification's tap (NotificationHelper puts the service's command under EXTRA_KEY) and stops the overlay service.
package com.almetix.aimingmaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.overlay.NotificationHelper;

public class SeEogenterFacedDionber extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ServiceController.ACTION_STOP.equals(intent.getStringExtra(NotificationHelper.EXTRA_KEY))) {
            ServiceController.sendStopAction(context);
        }
    }
}
