/*
 * When AppState's mode is positive, onActivityReady passes a decoded message to
 * ThrottledLogger2.getInstance().log; otherwise it does nothing.
 */
package app.lifecycle;

import android.app.Activity;

import app.text.StringDecoder;

import com.almetix.aimingmaster.AppState;

public final class ActivityHandler implements ActivityCallback {
    @Override
    public void onActivityReady(Activity paramActivity) {
        if (AppState.getInstance().getMode() > 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("38674762e6cfa1e03a9dd4a4c6456acd98f967528273aee4829290b3b503a02f02b0a0370c765818421346c32d3f0c9d8c6ec82482d26b96c3faba4a6f8d52f14210bcea6d9c3f9ddb450040ff7f304e408bae2e46c1508a25e735a60054ccd7d3605ed5da845cd48b671d32ddc00333"));
        }

    }
}
