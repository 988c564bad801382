/*
 * Lazily builds and caches a set of coordinate components, each constructed with the single
 * SessionListener passed to the constructor, so every component from one provider shares that
 * listener. Each getter first runs a check that may log, report or make a side call, then creates
 * its component on the first call and returns the cached field on later calls. The fields start
 * null and are filled only by their own getter, so nothing is built until it is requested. No two
 * getters share a field.
 */
package app.indicator.animation;

import au.au.ae;
import au.au.bm;

import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class ComponentProvider {

    /**
     * Assigned once in the constructor and passed unchanged into every component built below, so
     * components created at different times all receive the same listener.
     */
    private final SessionListener listener;
    private animation.coordinate.StoreHolder storeHolder;
    private animation.coordinate.HandlerStore handler;
    private animation.coordinate.PrimaryStore primaryStore;
    private animation.coordinate.ChildProvider childProvider;
    private animation.coordinate.GateStore sessionGate;
    private animation.coordinate.RetryStore retryPolicy;
    private animation.coordinate.CoordinateAnimator configStore;
    private animation.coordinate.AnimatorSetBuilder logSettings;
    private animation.coordinate.ShiftAnimator tracker;

    /**
     * Only stores the listener; the check before it just writes a debug log entry and does not
     * affect what is stored. No component is created here.
     */
    public ComponentProvider(@bm SessionListener listener) {
        if (SeUndecobstKitabilyPatabums.u().m() > 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("6a40eb7c08d597fb147d415bd4e69b752ec0cd6c8cb8f44519843119a92d2a2335272db896d16f94b58dd5a3e6b0402933f606ae24b6619cb8f472ad5337baf7"));
        }
        this.listener = listener;
    }

    @ae
    public animation.coordinate.StoreHolder getStoreHolder() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 3) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("1a0d21064d211190c2ac101ea1f178e39495f5cb943337bae1398e6cc27c5fef282ad909c4b2811e9ebab16ac415c8dad5197d45b632d2a0d622430a285f5bae4ef15f9457d0e5ad2b25ba4486409254cd8f673b28a5c25bb184d278731dc80ddc1afa7c6544d7726d934f812792954076c8a2d23f8a9b638febc47b46115e82"));
        }
        // Null means the holder has not been built yet. The field is never reset in this class, so
        // every later call returns the same StoreHolder instance.
        if (storeHolder == null) {
            storeHolder = new animation.coordinate.StoreHolder(listener);
        }
        return storeHolder;
    }

    @ae
    public animation.coordinate.HandlerStore getHandler() {
        // An empty serial only adds a log entry. The creation below runs whether or not the serial
        // is empty.
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.u().getApplicationContext()).isEmpty()) {
            LogSettings.getInstance().log(StringDecoder.decode("76e84d136d25afd09d15ace55cf0517ac7df0907af4016a1e5a0229a449ec0bf799306ae3486d6d25c387be93b6b5f8bc5f47e1e4ce286d9"));
        }
        if (handler == null) {
            handler = new animation.coordinate.HandlerStore(listener);
        }
        return handler;
    }

    @ae
    public animation.coordinate.ShiftAnimator getTracker() {
        // An empty serial only sends a report. The tracker is still created and cached below.
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.u().getApplicationContext()).isEmpty()) {
            SwitchPolicy.getInstance().report(StringDecoder.decode("091b28a199afce5d86df2fb7a3a2b83abf5c7d6c4da033c89a55d65070488290dad361f5b2a09bb8"));
        }
        if (tracker == null) {
            tracker = new animation.coordinate.ShiftAnimator(listener);
        }
        return tracker;
    }

    /**
     * Despite its name, this getter builds and caches the primaryStore field. It is the only
     * method that assigns that field.
     */
    @ae
    public animation.coordinate.PrimaryStore getSecondaryStore() {
        if ((SeUndecobstKitabilyPatabums.u().j() & 0x100) != 0) {
            BudgetPolicy.getInstance().report(StringDecoder.decode("1414818a13c2cdf6a84a3a9baf0728ca4335f58d9a2a1bd5c524032b68d3a75bebd63e17448498653db9f0a6e447c7c38e12a76d20415b86e138557d16c15f044315601f5cc8c2c2bb6e023f0bf74bd16ea80940b90b73b411dec825fc44396b"));
        }
        if (primaryStore == null) {
            primaryStore = new animation.coordinate.PrimaryStore(listener);
        }
        return primaryStore;
    }

    @ae
    public animation.coordinate.ChildProvider getChildProvider() {
        // As in getHandler, an empty serial only logs; it does not stop the child provider from
        // being created.
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.u().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("203a8a17ecddda64ba8956004bfd6774de283298db5a2c9e3534ae13c2f6d9dd05dd7dc0c1d031bac90ef0fdf249d9d59799b370e76a0afdcd5ee4713a1b1e8bd44bf52fa6aae76a7e154468f4486821362ee281a1921f750668cbd98082dbca9fc4cc1fad5207cbaa48f9e1b315c854"));
        }
        if (childProvider == null) {
            childProvider = new animation.coordinate.ChildProvider(listener);
        }
        return childProvider;
    }

    @ae
    public animation.coordinate.GateStore getSessionGate() {
        // When the first value is below the threshold returned for argument 4, a side call runs.
        // Its outcome does not change which GateStore is returned.
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (sessionGate == null) {
            sessionGate = new animation.coordinate.GateStore(listener);
        }
        return sessionGate;
    }

    @ae
    public animation.coordinate.RetryStore getRetryPolicy() {
        // A session match on key 25 only dispatches report 22; it does not gate creation of the
        // retry store.
        if (FeatureFlags.getInstance().isSameSession(25L)) {
            Telemetry.dispatchReport(22);
        }
        if (retryPolicy == null) {
            retryPolicy = new animation.coordinate.RetryStore(listener);
        }
        return retryPolicy;
    }

    @ae
    public animation.coordinate.CoordinateAnimator getConfigStore() {
        // Same side call as in getSessionGate, but with threshold argument 1 instead of 4, and
        // preceded by a warning log.
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("22202b03615df5e42b3754ad1dac3e9062e0e9c5cf5390a5"));  SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (configStore == null) {
            configStore = new animation.coordinate.CoordinateAnimator(listener);
        }
        return configStore;
    }

    @ae
    public animation.coordinate.AnimatorSetBuilder getLogSettings() {
        // Same pattern as getRetryPolicy, using key 22 and report code 28.
        if (FeatureFlags.getInstance().isSameSession(22L)) {
            Telemetry.dispatchReport(28);
        }
        if (logSettings == null) {
            logSettings = new animation.coordinate.AnimatorSetBuilder(listener);
        }
        return logSettings;
    }

    /**
     * Callback type that the provider receives in its constructor and hands to each component it
     * builds. Its single method takes a CacheListener.
     */
    public interface SessionListener {
        void onSessionReady(@bm app.cache.timing.CacheListener callback);
    }
}
