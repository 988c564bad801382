/*
 * A key-value map pushes each change to registered callbacks, which it holds through soft
 * references and identifies by their keys. keys and callbacks are parallel lists kept at matching
 * indices, so adding a callback whose key is already present replaces the old entry and moves it
 * to the end. put stores a value and, when it differs or notification is forced, sets the batching
 * flag and calls notifyCallbacks. notifyCallbacks proceeds only while that flag is set: it clears
 * the flag, calls the live callbacks from last registered to first, drops cleared references and
 * rebuilds keys. Every method locks the store, and because the lock is reentrant, put can call
 * get, beginBatch and notifyCallbacks while holding it.
 */
package app.overlay;

import android.os.Build;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

public class ObservableStore {
    /**
     * Scratch list, created on first notification and reused, that collects references whose
     * callbacks have been cleared.
     */
    public List<SoftReference<Callback>> staleRefs;
    /**
     * Set by beginBatch and cleared inside notifyCallbacks; a notification with this flag unset
     * calls nobody.
     */
    public boolean batching = false;
    /**
     * Index i here belongs to the key at index i in keys.
     */
    public final List<SoftReference<Callback>> callbacks = new ArrayList();
    public final List<String> keys = new ArrayList();
    /**
     * Read and written only inside synchronized methods.
     */
    public volatile Map<String, Object> values = new HashMap();

    public ObservableStore() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            String tag = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Logger.logNotice(tag, StringDecoder.decode("6e2b383daed06d072b021357ed9bba3ac7d4e315cc089d87"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
    }

    /**
     * Each entry goes through addCallback, so if two entries in one call share a key, the later
     * one wins. A null array or a null element throws.
     */
    public synchronized void addCallbacks(@NonNull Callback... callbacksToAdd) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            String tag = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Logger.logInfo(tag, StringDecoder.decode("73c5ea2847740ad6f07e145f974e50ef475c63c248bcc592d4bef59667a4d58bea35bc2560517a2e7753c722561095fd68b65095d27f896f"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (callbacksToAdd == null) {
            throw new NullPointerException();
        }
        for (Callback callback : callbacksToAdd) {
            addCallback(callback);
        }
    }

    public synchronized void beginBatch() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 256) != 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("07f2d611685d4eaf8faa8e34e7715cfc531999184a415522b2ca5320f3d6f1d94c75ee8a5948a8c53fa3fabfd1cb6f51f93a560ded04116e443019e6e9ec95729a3c1ab32e27552763807347bf84ba84383207ed8a9be309252b460e0f170081"));
        }
        this.batching = true;
    }

    public synchronized void endBatch() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("1d12228d3944e29a9d26f24c2bd0ccb80258a3464ab138d8f05f94714a870084"));
        }
        this.batching = false;
    }

    public synchronized boolean isBatching() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("06681475ba2744a19bdeff09c05d7c089cdd62d72b97fc8c5361ecd03cf67ebc82767713f27c60e29c06e91209f52449"));
        }
        return this.batching;
    }

    /**
     * Re-adding a key moves it to the end. For example, keys [a, b] with callbacks [A, B]: adding
     * B2 with key b gives [a, b] and [A, B2], and then adding A2 with key a gives [b, a] and [B2,
     * A2]. Order matters because notification runs from the end.
     */
    public synchronized void addCallback(@NonNull Callback callback) {
        if (ConfigManager.getInstance().isSameSession(33L)) {
            DeviceDiagnostics.dispatchReport(4);
        }
        if (callback == null) {
            throw new NullPointerException();
        }
        String keyString = callback.getKey();
        if (this.keys.contains(keyString)) {
            int index = this.keys.indexOf(keyString);
            if (-1 != index) {
                // The size check keeps a removal in step even if callbacks is shorter than keys.
                if (this.callbacks.size() > index) {
                    this.callbacks.remove(index);
                }
                this.keys.remove(index);
            }
            this.keys.add(keyString);
            this.callbacks.add(new SoftReference<>(callback));
            return;
        }
        this.keys.add(keyString);
        this.callbacks.add(new SoftReference<>(callback));
    }

    /**
     * Removal matches by key, not by identity, so any callback returning the same key removes the
     * registered one. A key that is not present changes nothing.
     */
    public synchronized void removeCallback(@NonNull Callback callback) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("1293340f33119c95038d42f3254e713cdf62c01501b9e3bc2c97ce322f98b580fc56ee464cd04408"));
        }
        if (callback == null) {
            throw new NullPointerException();
        }
        String keyString = callback.getKey();
        int index = this.keys.indexOf(keyString);
        if (-1 != index) {
            if (this.callbacks.size() > index) {
                this.callbacks.remove(index);
            }
            this.keys.remove(index);
        }
    }

    /**
     * Notifies when the previous value is null or absent, when the values differ by equals, or
     * when notifyEvenIfSame is true. For example, with 5 stored, putting 5 without forcing does
     * nothing, while putting 6 stores it and notifies.
     */
    public synchronized void put(@NonNull String key, Object value, boolean notifyEvenIfSame) {
        if (ConfigManager.getInstance().isSameSession(14L)) {
            DeviceDiagnostics.dispatchReport(3);
        }
        Object oldValue = get(key);
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("118c462ce3ec6f9d4d50fb0cc11cfa80a848dd4a538c6febfefac8b4156893966b03a9a1aa2d72968407cf8f25b053c3e142439c8babc0fbd3ac0da8b0ca9fe6e2d75116fb48fe1e465eed50fb5f7ded"));
        }
        if (oldValue == null || !oldValue.equals(value) || notifyEvenIfSame) {
            this.values.put(key, value);
            // Must come before notifyCallbacks, which returns at once unless batching is set.
            beginBatch();
            notifyCallbacks(key, value);
        }
    }

    /**
     * Returns null both for an absent key and for a stored null.
     */
    public synchronized Object get(String key) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 9) {
            String tag = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Logger.logWarningNoThrow(tag, StringDecoder.decode("295bc71eba82ec4e07b670e97f952fd4ff26508e420cb70abad8f9579d563ec982c76e9b00afb0afa6b2abd87b42b38eb685eb30cbb9447deb1ccfa1333835c08e40f74eb61ad4bc841e56fa9206d15e64a70d14d3c77aff84aa293d4d974692"));
        }
        return this.values.get(key);
    }

    /**
     * Drops callbacks, keys and values together; the batching flag is left as it was.
     */
    public synchronized void clear() {
        if (ConfigManager.getInstance().isSameSession(35L)) {
            DeviceDiagnostics.dispatchReport(28);
        }
        this.callbacks.clear();
        this.keys.clear();
        this.values.clear();
    }

    /**
     * Works like removeCallback for each element; a null element throws when its key is read.
     */
    public synchronized void removeCallbacks(@NonNull Callback... callbacksToRemove) {
        if (Build.VERSION.SDK_INT == 10) {
            String tag = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Logger.logWarningNoThrow(tag, StringDecoder.decode("60032c226cee0b9d638c0eec7d1c935b02118f14be4d0b3d6b77d89e1c350153cd269e1d2a6b27436c27fd4f61913b0cd2420ca80af8bdd0d5474159cffca3bf"));
        }
        if (callbacksToRemove == null) {
            throw new NullPointerException();
        }
        for (Callback callback : callbacksToRemove) {
            String keyString = callback.getKey();
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                ThrottledLogger.getInstance().log(StringDecoder.decode("38f5f33dd9208cc95c39f1813b3926d413a09a48a4c068a9ce5cb1a4a0e30a7da46ed0f8a4a634b272eb7ae72ab795aac61864518b1d648a45f8f6b7ed4136243eb4e32b955d7a3328ba1c672d54df1d9a085ea89091723cf16046746f631a352bec5f35e0900494dca0680a7eed727ede63116d9d0f6ae3"));
            }
            int index = this.keys.indexOf(keyString);
            if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
                Monitor2.getInstance().check(StringDecoder.decode("35a2302e4c82d3198a0bc604d3df8e985927f2b101f30ad7"));
            }
            if (-1 != index) {
                if (this.callbacks.size() > index) {
                    this.callbacks.remove(index);
                }
                this.keys.remove(index);
            }
        }
    }

    /**
     * Callbacks run while the store's lock is held, so other threads wait until they finish. The
     * loop works on the array copied below, so a callback that adds or removes callbacks does not
     * disturb the current pass.
     */
    public void notifyCallbacks(String key, Object value) {
        Object[] callbacks;
        synchronized (this) {
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                Monitor2.getInstance().check(StringDecoder.decode("3d8ded15d66cf99599528be0f46d728c0a288cf1aed8b3570f8a1f65efc6fb3b1239f43394bf59700833828e17cfea9e4bf6c119b96fd38b"));
            }
            if (this.staleRefs == null) {
                this.staleRefs = new ArrayList();
            }
            synchronized (this) {
                if (!isBatching()) {
                    return;
                }
                if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
                    ThrottledLogger.getInstance().log(StringDecoder.decode("7df52494d26b39c806fc04cb571d05ea281d9b8efed10c38b3e523ace0fe3305d1eb2872a854a185b705f2b1267521ef3cd987eac6fa8552"));
                }
                callbacks = this.callbacks.toArray();
                // Clearing the flag here means a second call with no new put calls nobody.
                endBatch();
            }
            this.staleRefs.clear();
            // Runs from the end, so the most recently added or re-added callback is called first.
            for (int i = callbacks.length - 1; i >= 0; i--) {
                SoftReference<Callback> weakReference = (SoftReference) callbacks[i];
                Callback callback = weakReference.get();
                if (callback == null) {
                    this.staleRefs.add(weakReference);
                } else {
                    callback.onChanged(this, key, value);
                }
            }
            // SoftReference does not override equals, so this removes exactly the cleared
            // reference objects collected above.
            this.callbacks.removeAll(this.staleRefs);
            // keys is rebuilt from the surviving callbacks so the indices match again. For
            // example, keys [a, b, c] with b cleared become callbacks [A, C] and keys [a, c].
            this.keys.clear();
            synchronized (this) {
                Iterator<SoftReference<Callback>> iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    Callback obs = iterator.next().get();
                    if (obs == null) {
                        iterator.remove();
                    } else {
                        this.keys.add(obs.getKey());
                    }
                }
            }
        }
    }

    /**
     * Equivalent to put without forcing, so storing an equal value sends no notification.
     */
    public synchronized void set(@NonNull String key, Object value) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 5) {
            String tag = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Logger.logWarningNoThrow(tag, StringDecoder.decode("5705153cb6badded7feee24321011db207df54a9ffc16f66eeea82d40f3e5bac3a4e49aa9a3ab91965b238aa1a5845aecd44ccd546496fbad1e44456899266beedf84930e133fa99309605576ad8774427ae402b0827bb0ff2d528ab52da8783179523a6adab8488"));
        }
        put(key, value, false);
    }

    /**
     * getKey is read on add, on remove and after each notification, so its value decides which
     * entry is replaced or removed.
     */
    public interface Callback {
        String getKey();

        void onChanged(ObservableStore store, String key, Object value);
    }
}
