// Opens the purchase screen, telling it where it was opened from (the extras BaseBillingActivity reads).
package app.overlay;

import android.app.Activity;
import android.content.Intent;

import com.almetix.aimingmaster.SubscriptionActivity;

public class ScreenRouter {
    private static final ScreenRouter instance = new ScreenRouter();

    public static ScreenRouter getInstance() {
        return instance;
    }

    public void openScreen(Activity activity, String sourceId, boolean flag) {
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), sourceId);
        intent.putExtra(StringResolver.decode("33c43576e5f061a4d323b58ac2f18c5f251e7322f8e96d26"), flag);
        activity.startActivity(intent);
    }
}
