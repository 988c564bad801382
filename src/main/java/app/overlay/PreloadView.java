/*
 * Calling start runs stop, and stop is what reads the feature-flag message and starts the image
 * loads, so each call restarts preloading. When the loads finish, a Runnable posted to a Handler
 * sets loaded and calls onLoaded on every listener. setConfig sends onBegin as soon as the dialog
 * is shown. The dialog's destroy, timeout and selection callbacks then become onFinish, onEnd and
 * onName. isEnabled exposes loaded and isActive exposes ready.
 */
package app.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import app.text.StringDecoder;

import app.imaging.cs_2;
import app.image.target.z;
import app.messaging.au_2;
import bi.cn.cm.dk.w.ai.ay;
import bi.cn.cm.dk.w.ai.g;
import app.cache.pages2.al;

import com.filler.FillerCalls;
import com.almetix.aimingmaster.AimingMasterApp;
import com.almetix.aimingmasterv2.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preloads the promo images listed in the feature-flag message, then shows PromoDialog and relays
 * its events to every Listener.
 */
public class PreloadView extends BaseListenerHub {

    /**
     * Set to true once preloading ends, either at once when there is nothing to load or when the
     * last load callback runs; no shown code sets it back to false.
     */
    public AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Starts true and isn't changed here; isActive returns it.
     */
    public AtomicBoolean ready = new AtomicBoolean(true);

    public String contentText;
    public String tag;

    public PreloadView(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        if ((AimingMasterApp.getInstance().getSessionCount() & 0x80) != 0) ThrottledLogger.getInstance().log(StringDecoder.decode("435df3ef7579e9f09bac94c9800a7bacd75ad402c2038b80b09602a36f335bd117dfbc815db2e5c73d30e1aa51cc0a5040e9b67a154231edfbd48f28958ad4591c7677b9f68c9278f13df7b912779a1627356b83bddebab3"));
        return StringResolver.decode("2aec3b6651b2aecbef262a4de100204d");
    }

    @Override
    public void start() {
        if (DeviceInfo.getSerial(AimingMasterApp.getInstance().getApplicationContext()).isEmpty()) ThrottledLogger.getInstance().log(StringDecoder.decode("699770752976d526db1b0a0cd4c2fc7d33bdeb40f4012cbf9f559689c102580727cebad08cc02b1c30fe097194421cbeeb8959478bca251ab7c6c5db3fa9df9e1995ed9fac88935dfe1908a1ce05c73a3dc0818b846eff1be73c2a83a95cbcf920ec72b2d71b104b51a64718fd1d4ca3"));
        // Delegates to stop, so each start call parses the message again, reloads the images and
        // notifies listeners again.
        stop();
    }

    @Override
    public boolean isActive() {
        if (DeviceInfo.getSerial(AimingMasterApp.getInstance().getApplicationContext()).isEmpty()) ThrottledLogger2.getInstance().log(StringDecoder.decode("7cb672e383ab2481dd11a390b6ca27e91f74b03af9694a56da254baaa6c150614931402f56ca4033a8b3a79828e380310d41e28bcf6182b74aa487ae0fea1219"));
        return ready.get();
    }

    @Override
    public boolean isEnabled() {
        if (FillerCalls.level() < FillerCalls.threshold(3)) { Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("65686870072ab823f7c7e28dfc752d11881d61af2449e731c15dae4f5b4c95431cf2f8a8469a9f1b2f18166680f08dbf05e1a8b52e096b2ff38ded3a788262e6899e538b827f105fa7acd0e870e7809a7af21c48ff8717eea95218e2e0a6aa96b3c2a8ddd33a5094400e11755b8a7ed343cb7f6fbc1a3e5d")); FillerCalls.step(); }
        return loaded.get();
    }

    @Override
    public void stop() {
        if(FillerCalls.threshold(0) == 6) { Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7ed7373f4ef59f2526a95028f53ea8f63672889ba2e129bdc64e3ba92e35e6d5d51068d8e7e7a213")); }
        // split takes a regular expression, and trailing empty fields are dropped from the result.
        String[] parts = FeatureFlags.getInstance().getMessage().split(StringResolver.decode("6b48ec05a11569763efd91c47a605101"));
        // Integer division ignores a trailing partial record: for example, 12 parts give 2 records
        // and the last 2 parts are not read.
        int promoCount = (parts.length / 5);
        ArrayList<String> promos = new ArrayList<>();

        // Records have five fields; the first field of each record is the image to preload
        for (int i = 0; i < promoCount; i++) {
            // Only first fields that start with the decoded prefix are queued, so promos can hold
            // fewer entries than promoCount.
            if (parts[i * 5].startsWith(StringResolver.decode("6af9a2b50c799320eb6002d7ed2bee18")))
                promos.add(parts[i * 5]);
        }

        if (promos.size() == 0) {
            // Set synchronously so isEnabled is true at once, while listeners hear about it only
            // when the posted Runnable runs.
            loaded.set(true);

            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, normally the main thread, or the constructor throws.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loaded.set(true);

                    for (Listener runwayListener : listeners) {
                        runwayListener.onLoaded();
                    }
                }
            });
            if (FeatureFlags.getInstance().isSameSession(3)) DeviceDiagnostics.dispatchReport(3);
            return;
        }

        // A one-element array lets the anonymous callbacks change a shared count, since captured
        // locals must be effectively final.
        final int[] done = new int[]{0};

        for (int i = 0; i < promos.size(); i++) {

            Uri uri = null;

            try {
                uri = Uri.parse(promos.get(i));
            } catch (Exception e) {
                // An entry whose parse throws is skipped without starting a load for it.
                continue;
            }

            cs_2<Drawable> crs = bi.cn.cm.dk.al.w(context).h(uri).br(g.cn);
            // Both overridden callbacks below do the same bookkeeping: increment done and, once it
            // reaches promos.size(), post the loaded notification.
            crs.dd(new au_2<Drawable>() {
                @Override
                public boolean bi(Drawable resource, Object model, z<Drawable> target, al dataSource, boolean isFirstResource) {
                    done[0]++;

                    // With three promos, the third callback makes done 3, which is at least 3, so
                    // the notification is posted then.
                    if (done[0] >= promos.size()) {
                        // Posting moves the listener calls onto the Handler's thread instead of
                        // the thread that delivered the callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                loaded.set(true);

                                for (Listener runwayListener : listeners) {
                                    runwayListener.onLoaded();
                                }
                            }
                        });
                    }

                    return true;
                }

                @Override
                public boolean cm(@au.au.bm ay e, Object model, z<Drawable> target, boolean isFirstResource) {
                    done[0]++;

                    if (done[0] >= promos.size()) {

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                loaded.set(true);

                                for (Listener runwayListener : listeners) {
                                    runwayListener.onLoaded();
                                }
                            }
                        });
                    }

                    return true;
                }
            }).dr();
        }
    }

    @Override
    public void setConfig(final StatusBarStyler config) {
        // Inflates the layout and labels its title view, shows PromoDialog on the config's
        // fragment manager, hides the system UI, then tells every listener onBegin before
        // attaching the dialog callbacks.
        if (AimingMasterApp.getInstance().getMode() > 0) ThrottledLogger.getInstance().log(StringDecoder.decode("370ced15246cca02720d08eae315c525dd216c9b1b1389fd6417443d071a72ea858b0b1049d5dd3e"));
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (DeviceInfo.getSerial(AimingMasterApp.getInstance().getApplicationContext()).isEmpty()) ThrottledLogger.getInstance().log(StringDecoder.decode("11d34179f1e77ee5ca3d11ed6226f36282cd317ecb814c0d6ed4375228faf40719f9eb85561f75ed7bcb7e918a3a23e87de0051808da644773af61a1b80f73cd3dbcd3084f8209b2"));
        // Inflating with a null parent means the root's layout parameters from XML are not
        // applied.
        View v = li.inflate(R.layout.on_mulazooth_dippriash_bateaked, null);
        AimingMasterApp.getInstance().hideDebugViews(v);
        View title = v.findViewById(R.id.dific_osly_fithry);
        if (DeviceInfo.getSerial(AimingMasterApp.getInstance().getApplicationContext()).isEmpty()) InfoLogger.getInstance().report(StringDecoder.decode("0e7819681595b67c2b192c54a5fe5b6b8a00e87f83ef5ab5fa45fffda43c4eb55e8729260dcaf242158ae9f953444c0262411329d67870f3"));

        // The view with this id may be absent from the layout; the accessibility description is
        // set only when it exists.
        if (title != null) {
            title.setContentDescription(StringResolver.getStringById(R.string.on_pres_grap_laver));
        }

        PromoDialog promoDialog = new PromoDialog();
        if (FillerCalls.level() < FillerCalls.threshold(3)) FillerCalls.step();
        promoDialog.show(config.getFragmentManager(), PromoDialog.tag);
        // Also called again when the dialog is destroyed, so the system UI is hidden once more
        // after the dialog closes.
        config.hideSystemUi(config);

        // onBegin is delivered synchronously, right after show is requested and before the
        // dialog's own listeners are set.
        for (Listener listener : listeners)
            listener.onBegin();

        promoDialog.setDestroyListener(new PromoDialog.DestroyListener() {
            @Override
            public void onDestroyed() {
                for (Listener listener : listeners)
                    listener.onFinish();

                config.hideSystemUi(config);
            }
        });
        promoDialog.setTimeoutListener(new PromoDialog.TimeoutListener() {
            @Override
            public void onTimeout() {
                for (Listener listener : listeners)
                    listener.onEnd();
            }
        });
        promoDialog.setSelectionListener(new PromoDialog.SelectionListener() {
            @Override
            public void onSelected(String packageName) {
                // Forwards the package name chosen in the dialog to every listener unchanged.
                for (Listener listener : listeners)
                    listener.onName(packageName);
            }
        });
    }
}
