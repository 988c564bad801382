// Sends commands to the overlay service.
package com.almetix.aimingmaster;

import android.content.Context;
import android.content.Intent;

public final class ServiceController {
    public static final String ACTION_STOP = "com.almetix.aimingmaster.action.STOP";

    private ServiceController() {}

    /** Asks the overlay service to stop itself (it handles ACTION_STOP in onStartCommand). */
    public static void sendStopAction(Context context) {
        Intent intent = new Intent(context, SePresBilessPoids.class);
        intent.setAction(ACTION_STOP);
        context.startService(intent);
    }
}
