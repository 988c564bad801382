/*
 * Declares a screen that shows a fixed layout, plus a static helper that starts it from any
 * context. onCreate logs its start and calls the parent's onCreate before setting the content
 * view, the order an Activity requires. launch logs before and after building an explicit intent
 * for this class with the new-task flag, and then starts it.
 */
package com.almetix.aimingmaster;

import android.content.Context;

import app.text.StringDecoder;
import app.ui.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.StatusBarStyler;
import app.ui.overlay.EventTracker;
import app.overlay.ThrottledReporter;
import app.overlay.DeviceInfo;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmasterv2.R;

public class SeVrousColyCtrang extends StatusBarStyler {
    /**
     * Decoded once when the class loads and shared by onCreate and launch as their log tag.
     */
    private static final String logTag = StringResolver.decode("4c01d72834b6036539dd67e56e8e9aed4404d9158837b0c66c99fe8d919f5b095d6000a99c9419fd");
    private static int sessionCount = 0;
    public static float sRatio = 0;
    public static int launchCount = 0;
    public float offset = 0;
    private float savedOffset = 0;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2aa95b6f792db1e6884cc86584196b1df2d82bdeb13b793222e58594f9880d7cf1a0ea061c02bd1be89373437cf1346b0f10310fb232bcafa76570a0163a78e100b5f1351046e73e59a78cfa0bd5ef272b7fb597e167443a638f72b79df03263e716b226d2443f8789ffd52ae88f900130bfded2a7be1b2c"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }

        Logger.logInfo(logTag, app.overlay.StringResolver.decode("728e40263a8ea2f877ca4af0bb4e1fac83482fd7ed210534"));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ston_sprot_eplines);
    }

    /**
     * Can be called from a non-Activity context, such as a service or an overlay view.
     */
    public static void launch(Context context) {
        if (DeviceInfo.getDeviceId(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("0733a62c33ae55704d17b7c5aa039e6bd3508e27881840d84a1c8f60ae7130c5"));
        }
        Logger.logInfo(logTag, app.overlay.StringResolver.decode("40d8077388b77cdbcc6efcb387aabaae2090c2f42abb23b6"));

        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            EventTracker.getInstance().log(StringDecoder.decode("421c2e172eee786ecf0f8ee9669c8c76a91417e146510995ba7afcef683ddf426c4201be44f264ea"));
        }
        android.content.Intent intent = new android.content.Intent(context, SeVrousColyCtrang.class);
        // Without FLAG_ACTIVITY_NEW_TASK, startActivity from a context that is not an Activity
        // fails, because there is no task to place the screen in.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger.logInfo(logTag, app.overlay.StringResolver.decode("50a531587147856c84a6ef229395ec0c9dfff6ac2ad6dabf"));
        context.startActivity(intent);
    }
}
