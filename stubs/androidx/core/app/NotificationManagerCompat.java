// Stand-in for androidx.core NotificationManagerCompat (not on Maven Central): the members used, over android.app.NotificationManager.
package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void createNotificationChannel(NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public boolean areNotificationsEnabled() {
        // Below API 24 this is always true; the library checks AppOps from API 19 on.
        return Build.VERSION.SDK_INT < 24 || manager.areNotificationsEnabled();
    }
}
