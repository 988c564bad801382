/*
 * Screen activity built on StatusBarStyler that shows one fixed layout. launchScreen starts it
 * from any Context and logs before and after the start call, and onCreate logs, runs the
 * superclass setup and then sets the content view.
 */
package com.almetix.aimingmaster;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.text.StringDecoder;
import app.core.overlay.Logger;
import app.overlay.StatusBarStyler;
import app.overlay.StringResolver;
import app.overlay.ThrottledLogger;

import com.guard.TamperGuard;
import com.almetix.aimingmasterv2.R;

public class StartScreenActivity extends StatusBarStyler {

    /**
     * Tag used by every logInfo call in this class that concerns the screen's launch and creation.
     */
    private static final String logTag = StringResolver.decode("604842f3d82195d281571e89ea19a766d33af75d156c0a38919fe33c983e28a959bc33b104d11a42");
    private static float startDelay;
    private static int retryCount;
    public int pageIndex = 0;
    private float progressOffset = 0f;
    public static float scaleFactor;

    public static void launchScreen(Context context) {
        if (TamperGuard.getArvThreshold(4) == 1) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1f83f8c941be11f610abd16639b989571c055607c47da075a97aff90e6f2c87f74026b00bd021fe3c51544f099038cd1e4c9808d232cab8bba4d069e20923c62"));
        }
        Logger.logInfo(logTag, StringResolver.decode("40d8077388b77cdbcc6efcb387aabaae2090c2f42abb23b6"));
        Intent intent = new Intent(context, StartScreenActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity Context, such as an
        // application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(TamperGuard.getArvThreshold(0) == 9){
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("33782be15ffa1f77b078049b5e131fc909e02a6557d29eb20fb01fe1b3056164cc32be5ffd7f8a030fe9d64543509ac30fa501027d95bc15e17e0ba8ae4cec0b2f5ca78ae457dce04df72ad8b7587ef0"));
        }
        Logger.logInfo(logTag, StringResolver.decode("50a531587147856c84a6ef229395ec0c9dfff6ac2ad6dabf"));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("2c5f1f8139d2591ce0eadfa2e9db6457b1234a7e258cff5522e330167bbfb84e75b49327ece891b1fb2a3614e98ca02b0b5d19688bdab31b7b88bc93609b16e1ba70f497928efec7"));
        }
        Logger.logInfo(logTag, StringResolver.decode("728e40263a8ea2f877ca4af0bb4e1fac83482fd7ed210534"));
        // super.onCreate must be called, since Activity requires it. Running it before
        // setContentView lets the StatusBarStyler setup happen first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ning_trodon_sycheoder);
    }
}
