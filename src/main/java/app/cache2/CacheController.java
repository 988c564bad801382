/*
 * Wires a WidgetView store to a StatsReporter built over the store's model, with this controller
 * registered as the session listener. When onSessionReady fires, it attaches the incoming
 * CacheListener to the store and then tells the optional Listener. The constructor and two of the
 * getters compare LevelGuard's current level with required levels 4, 3 and 2. When the current
 * level is lower, they log a message and call LevelGuard.onBelowLevel before doing their usual
 * work.
 */
package app.cache2;

import android.os.Build;

import au.au.bm;

import app.overlay.Logger;
import app.overlay.DeviceInfo;
import app.text.StringDecoder;
import app.logging.sampling.counter.WidgetView;
import app.sync.state.StatsReporter;
import app.cache.timing.CacheListener;
import app.indicator.animation.ComponentProvider.SessionListener;
import app.log.core2.DisplaySettings;

import com.ralvonex.LevelGuard;
import com.almetix.aimingmaster.MainApplication;

public class CacheController implements SessionListener {

    private final WidgetView store;
    private final StatsReporter writer;
    /**
     * Optional callback; onSessionReady checks for null before using it.
     */
    private final Listener listener;

    /**
     * The guard runs before any field is assigned, so whatever onBelowLevel does happens before
     * the store and writer exist.
     */
    public CacheController(@bm Listener listener) {
        // Trips the guard when the current level is below the required one.
        if (LevelGuard.currentLevel() < LevelGuard.requiredLevel(0x4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("19483561b18b81f37c03e4c8ae36ebe33190a43f5e6eeae6220f6f746a34c45210844d9f5248dd7003df559598c37cdb3510cd8da9950c78c9805be4fb4e13c83495240ac476d68fd97076a8bd0b5ff45529d50d2c6e0ec2ca7422a808a80e24da6d2758bf294fc87b01868070668830"));
            LevelGuard.onBelowLevel();
        }
        this.listener = listener;

        store = new WidgetView();
        // The store has to be built first, because the reporter takes the store's model and this
        // controller as its session listener.
        writer = new StatsReporter(store.getModel(),this);
    }

    public StatsReporter getWriter() {
        // HONEYCOMB_MR2 is API level 13. Older systems get a warning, but the writer is returned
        // either way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1422a4da2084e34761010422fde16e1a90fa82361e978591b4c0579ec8f18949051808ad8a8750e3"));
        }
        return writer;
    }

    public WidgetView getStore() {
        if (LevelGuard.currentLevel() < LevelGuard.requiredLevel(0x3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("71a40ff9b3a5f3385cbd245797764039f60a73c0a49388b58ac36b1a23b87b8f470db3b0be998af27c59a217b7d7a96cac72bbed62dc6375df517ebf9e9d1a1919197a0219b1810ef01affd260e571235727c68d33fd673578c989125027c6a0"));
            LevelGuard.onBelowLevel();
        }
        return store;
    }

    /**
     * Returns the store's model, the DisplaySettings the writer was built with, after the lowest
     * of the three level checks (2).
     */
    public DisplaySettings getIndex() {
        if (LevelGuard.currentLevel() < LevelGuard.requiredLevel(0x2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("244215c290be8e6c71f4fc05b518fbafd81893562c7c976c"));
            LevelGuard.onBelowLevel();
        }
        return store.getModel();
    }

    @Override
    public void onSessionReady(@bm CacheListener cacheListener) {
        // An empty serial only leads to a Dispatcher log line; attaching the adapter and notifying
        // the listener go ahead regardless.
        final String serial = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            Dispatcher.getInstance().log(StringDecoder.decode("2f2dbc7a8d42e7ab641ed35c32bbc77d1d74befb0c3f8e6cd19726f29c50a68cbf3f7d8fe3dd620ff457c4c0d09c785060c790a1969439564bcf40cb587ccc0c92f3f09cd6ba94ced240d1cdaeea4416e5b83096a8b388cc69672e126c3187fd"));
        }
        // The adapter is attached before onReady is called, so the listener sees a store that
        // already has its CacheListener.
        store.setAdapter(cacheListener);
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Single callback, raised once the session is ready and the store has its adapter.
     */
    public interface Listener {
        void onReady();
    }

}
