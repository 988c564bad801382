// Opens the system screen for the overlay permission and goes on with NotificationController's checks once it is given.
package com.almetix.aimingmaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.overlay.NotificationController;
import app.overlay.PermissionHelper3;

public class SeTablemeaeBitionHus extends Activity {
    private static final int REQUEST_OVERLAY = 2;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SeTablemeaeBitionHus.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PermissionHelper3.requestOverlayPermission(this, REQUEST_OVERLAY)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY && PermissionHelper3.canDrawOverlays(this)) {
            NotificationController.getInstance().requestPermission();
        }
        finish();
    }
}
