/*
 * Wraps an AnimationDispatcher built from the given display settings and listener, passes
 * progress, stop and reset calls on to it, and around them may log through FlagRegistry or Logger.
 * The constructor runs GuardChecks.runFallback when the current guard value is below the threshold
 * for 2, then creates the delegate. reportStart logs through FlagRegistry when the device serial
 * is empty and then stops the delegate; reportStop logs when the mode is positive and then stops
 * and resets it.
 */
package app.sync.state;

import androidx.annotation.NonNull;

import app.log.core2.DisplaySettings;
import app.indicator.animation.AnimationDispatcher;
import app.indicator.animation.ComponentProvider.SessionListener;
import app.text.StringDecoder;
import app.overlay.Logger;
import app.overlay.DeviceInfo;

import com.guard.GuardChecks;
import com.almetix.aimingmaster.MainApplication;

public class StatsReporter {
    /**
     * Assigned once in the constructor; every report method checks it for null before use.
     */
    private final AnimationDispatcher delegate;

    public StatsReporter(@NonNull DisplaySettings ds, @NonNull SessionListener listener) {
        // The guard check runs before the delegate exists, so any fallback it runs happens first.
        if (GuardChecks.currentValue() < GuardChecks.thresholdFor(2)) { GuardChecks.runFallback(); }
        delegate = new AnimationDispatcher(ds, listener);
    }

    public void reportStart() {
        // A first log call here also creates the FlagRegistry singleton, whose constructor logs
        // its own warning.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            FlagRegistry.getInstance().log(StringDecoder.decode("15437bced3716a4b71778e5d2cc544b6e8cdb23d0c354167ccc9a3886e9de7c5f146603e2d2a468012d1bcd98afa1081ed5621af362879186266393fca410f4abfb3c9f03ebf30b1"));
        if (delegate != null) { delegate.stop(); }
    }

    public void reportProgress(float value) {
        // The warning is written only when the threshold for 1 is exactly 9; the progress value is
        // forwarded either way.
        if (GuardChecks.thresholdFor(1) == 9) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6dfa6ee61d2c157feff57a0969dec5826c1ccc31175e6a94de11880fc1f9091ca669e20cb12771a83ec2833083185b54544465203fb57d885798a1c1e6939ba8350971291c6c71b702f9cd03885cf7bf581090d2e55287009bb83653a718fdf6"));
        if (delegate != null) { delegate.setProgress(value); }
    }

    public void reportStop() {
        if (MainApplication.getInstance().getMode() > 0) FlagRegistry.getInstance().log(StringDecoder.decode("046e256ca3e68313a06b97ac3f5c7955177add25acabef5aa55049d06671bdaec5d890b09100b9dc0dbc46d8584a4481dffacb7a5fe5998f38b99ccde9644a196959f147788f36d4eb222d28b9f6c4713fd312a1de63fb132787de8091f21795167e22929e2e8d56"));
        // reportStop stops and then resets, while reportStart only stops, so only a stop leaves
        // the delegate reset.
        if (delegate != null) { delegate.stop(); delegate.reset(); }
    }
}
