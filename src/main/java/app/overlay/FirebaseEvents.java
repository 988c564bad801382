/*
 * Forwards analytics events and user properties to one FirebaseAnalytics instance. logEvent
 * converts its parameter map to a Bundle of strings through buildBundle, then logs it under the
 * event name; setUserProperty passes its values through directly. Each method first checks
 * RuntimeGuard.currentLevel() against a threshold and calls RuntimeGuard.trip() when the level is
 * lower.
 */
package app.overlay;

import android.os.Bundle;

import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.almetix.aimingmaster.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Thin wrapper around FirebaseAnalytics.
 */
public class FirebaseEvents {
    /**
     * Fetched once during static initialization, so MainApplication.getInstance() must already be
     * available when this class is first used.
     */
    private static final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(MainApplication.getInstance());

    /**
     * Converts event parameters to a Bundle of strings.
     */
    private static Bundle buildBundle(HashMap<String, Object> params) {
        if (RuntimeGuard.threshold(1) == 8)
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("422add78945907979c43c982b26ee515cbf401a55783dc1b1fc50c47d8cea35d"));
        Bundle bundle = new Bundle();
        // Null or empty params yield an empty Bundle rather than an error.
        if ((params != null) && (params.size() > 0)) {
            for (Map.Entry<String, Object> kv : params.entrySet()) {
                // Every value becomes a string via toString(); a null value is replaced by a fixed
                // decoded placeholder, so its key is still kept in the Bundle.
                bundle.putString(kv.getKey(), kv.getValue() == null ? StringCipher.decode("27a5ddc005b9eb10fd7266896db82975") : kv.getValue().toString());
            }
        }
        if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("5b5b6f85bd6b93bf31143f1ba0f8316e0b18182d6f0e391e7dca39e3376a1233209cb9920800e7030820dd8357734b23"));
            RuntimeGuard.trip();
        }
        return bundle;
    }

    public static void setUserProperty(String name, String value) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) RuntimeGuard.trip();
        if (analytics != null) {
            analytics.setUserProperty(name, value);
        }
    }

    public static void logEvent(String eventName, HashMap<String, Object> params) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(2)) RuntimeGuard.trip();
        Bundle bundle = buildBundle(params);
        if (analytics != null) {
            analytics.logEvent(eventName, bundle);
        }
    }
}
