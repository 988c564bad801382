// Opens the purchase screen (SubscriptionActivity) from outside an activity, e.g. from the overlay settings panel.
package com.almetix.aimingmaster;

import android.content.Context;
import android.content.Intent;

public final class UnlockActivity {
    private UnlockActivity() {}

    public static void launch(Context context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
