// Asks for the screen-capture consent, keeps it in IntentHolder and goes on with NotificationController's checks.
package com.almetix.aimingmaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import app.overlay.IntentHolder;
import app.overlay.NotificationController;

public class SeDeplextMensTudiumn extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SeDeplextMensTudiumn.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null) {
            IntentHolder.INSTANCE.setIntent(data);
            NotificationController.getInstance().requestPermission();
        }
        finish();
    }
}
