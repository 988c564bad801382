/*
 * Maps a triple of classes to a list of classes, with every map access synchronized on the map
 * itself. lookup borrows one spare key from an atomic reference and resets its types instead of
 * allocating a key for each read. put always stores a freshly built key, and clear empties the map
 * under the same monitor.
 */
package app.cache.lookup;

import android.os.Build;

import au.au.ae;
import au.au.bm;

import app.core.overlay.FeatureFlags;
import app.core.overlay.Logger;
import app.core.overlay.Telemetry;
import app.hash.ClassPair;

import app.text.StringDecoder;

import com.almetix.aimingmaster.App;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches lists of classes looked up by a triple of classes.
 */
public class TypeTripleCache {
    /**
     * Holds at most one reusable key; getAndSet(null) hands it to only one caller at a time.
     */
    private final AtomicReference<ClassPair> spareKey = new AtomicReference<>();
    private final au.bk.cm_2<ClassPair, List<Class<?>>> cache = new au.bk.cm_2<>();

    @bm
    public List<Class<?>> lookup(@ae Class<?> dataClass, @ae Class<?> resourceClass,
            @ae Class<?> transcodeClass) {
        if ((App.getInstance().getFlags() & 64) != 0) {
            LookupLogger.getInstance().log(StringDecoder.decode("5aae3a363ebbcad734277a1c2c36656a"));
        }
        // Taking the key out atomically means two concurrent lookups never reset the same key
        // object; a caller that finds it empty builds its own.
        ClassPair key = spareKey.getAndSet(null);
        if (key == null) {
            key = new ClassPair(dataClass, resourceClass, transcodeClass);
        } else {
            key.setTypes(dataClass, resourceClass, transcodeClass);
        }
        List<Class<?>> throwable;
        // Reads, writes and clears all lock this same object, so they do not overlap.
        synchronized (cache) {
            throwable = cache.get(key);
        }
        // The key is offered back only after the read finishes; if another thread returned one
        // meanwhile, this overwrites it, so at most one spare key is kept.
        spareKey.set(key);
        return throwable;
    }

    public void put(@ae Class<?> dataClass, @ae Class<?> resourceClass,
            @ae Class<?> transcodeClass, @ae List<Class<?>> decoders) {
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7b2dc677d3af42e829619c63b4913e9da60437bc8b5f4bcc4c8068ba83eeda8a6f15b819b10311ee69aebcf39051fffd7fbe40e1f66c9f043c3c43a972d01f4bab535dfddd0fee06e3105ed40a1da9886eb46e74fb8f0e86ccd02499a9d7f8e49f5eb6413f65544ff77a991848fc9fedec20e0976e066528d94620752c04f5d0605fb4c40e7e97fc"));
        }
        synchronized (cache) {
            // A new key is stored rather than the spare one, because the spare is reset by every
            // lookup and would otherwise change a key the map already holds.
            cache.put(new ClassPair(dataClass, resourceClass, transcodeClass), decoders);
        }
    }

    public void clear() {
        if (FeatureFlags.getInstance().isSameSession(3L)) {
            Telemetry.dispatchReport(13);
        }
        synchronized (cache) {
            cache.clear();
        }
    }
}
