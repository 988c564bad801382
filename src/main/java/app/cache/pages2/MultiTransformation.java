/*
 * Chains several transformations into one. transform feeds each step's output into the next step
 * and recycles intermediate resources. updateDiskCacheKey lets every step write into one digest in
 * iteration order. Both constructors reject empty input; the array form wraps the array in a
 * fixed-size list view and the collection form stores the caller's collection reference. equals
 * and hashCode defer to the stored collection.
 */
package app.cache.pages2;

import android.content.Context;

import au.au.ae;

import app.overlay.DeviceInfo;
import app.core.overlay.FeatureFlags;
import app.core.overlay.Logger;
import app.core.overlay.Telemetry;
import app.cache.pages2.engine.Resource;

import app.text.StringDecoder;

import com.ralvonex.ThresholdProbe;
import com.almetix.aimingmaster.App;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * A transformation that applies a list of transformations in order. The list must not be empty.
 *
 * @see #MultiTransformation(Transformation[])
 * @see #MultiTransformation(Collection)
 *
 * @param <T> The type of the {@link Resource} that will be transformed.
 */
public class MultiTransformation<T> implements Transformation<T> {

    /**
     * Non-empty after construction; its iteration order sets both the order the steps run in and
     * the order they feed the digest.
     */
    private final Collection<? extends Transformation<T>> transformations;

    /**
     * Apply all the transformations in iteration order to a resource.
     *
     * @param transformations All transformations to apply to a resource.
     */
    @SafeVarargs
    public MultiTransformation(
            @ae Transformation<T>... transformations) {
        // When the 32 bit of the application flags is set, an event is logged before the argument
        // check.
        if ((App.getInstance().getFlags() & 32) != 0) {
            PageCache.getInstance().logEvent(StringDecoder.decode("52dd1cd0a5da33c3bafd28b99ad7f4c37f4992c0bf5c3b4035cc10a6305b6b98181e47d0db7059f9157887f1eed883d5d975fe835b686da7ce3ab42bb9682cbda6060fd76901626b"));
        }
        // A call with no arguments fails here, before the field is assigned.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("DermoCarPresUncal must contain at least one DermoLientainxProtCyallizin");
        }
        // Arrays.asList returns a fixed-size list backed by the array, so later writes to the
        // caller's array show through.
        this.transformations = Arrays.asList(transformations);
    }

    /**
     * Apply all the transformations in iteration order to a resource.
     *
     * @param transformations All transformations to apply to a resource.
     */
    public MultiTransformation(
            @ae Collection<? extends Transformation<T>> transformations) {
        if (FeatureFlags.getInstance().isSameSession(33L)) {
            Telemetry.dispatchReport(30);
        }
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException("DermoCarPresUncal must contain at least one DermoLientainxProtCyallizin");
        }
        // Stored by reference, so the collection's own iteration order is the one used later.
        this.transformations = transformations;
    }

    @Override
    public void updateDiskCacheKey(@ae MessageDigest messageDigest) {
        if (ThresholdProbe.thresholdAt(0) == 9) { Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5cc2f1b306ee1911ab19d82eb3e011c97542073cc5033ac6e75f34159396a691de41caefd4828cadb14bb51c5a7f4bf5a8eca332d7c8af713f9b1bf8a12a9117561d9d228ee06220b92c6581ff895f5daf3b74a488469039b9fb7dca4ca40efcd1eab494b2572caaf376e48c81399c59101023e32fc47594")); }
        // Each step writes into the same digest in turn, so the bytes fed in follow the step
        // order.
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @ae
    @Override
    public Resource<T> transform(
            @ae Context context, @ae Resource<T> resource, int outWidth, int outHeight) {
        if (ThresholdProbe.currentValue() < ThresholdProbe.thresholdAt(2)) {
            ThresholdProbe.onBelowThreshold();
        }
        // previous starts as the input, so the first step reads the caller's resource.
        Resource<T> previous = resource;

        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed =
                    transformation.transform(context, previous, outWidth, outHeight);
            if (ThresholdProbe.currentValue() < ThresholdProbe.thresholdAt(4)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("545930947054b7c4756ed986cc6fd756f03487910dfc3f8f092fdfb113fbcb5745301608ce9b250df963ae437602bb2f2e7c9c80c5faa46ff8868d8f59432de5f2a611bcd2887a08f4cea2e65c69b45710a1139d7d84bf800c3e0df529c35e99"));
                ThresholdProbe.onBelowThreshold();
            }
            // Intermediate results that are neither the input nor the new output are released.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                // On the first pass previous is the input, so nothing is recycled. With steps A, B
                // and C, A's output is recycled after B runs and B's after C, while C's output is
                // returned.
                previous.recycle();
            }
            previous = transformed;
        }

        // With a single step this is that step's output; the original input comes back only if the
        // last step returned it.
        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (DeviceInfo.getSerial(App.getInstance().getApplicationContext()).isEmpty()) {
            PageCache.getInstance().logEvent(StringDecoder.decode("61a767947bab0aac74978894767d270ea9262a46c02cfd62964ba452082ed486789acaa6d3e78457dcdb4c4141810521c3a25d55702df54cee0e451b2e8a4b6424392b3fe3c95b1ae96ae6183c4f02688f6a41c219a2bcd7c1aab9001930237f"));
        }
        // Equality rests on the stored collections' equals, so two instances built by the varargs
        // constructor from the same steps in the same order compare equal.
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        if (ThresholdProbe.currentValue() < ThresholdProbe.thresholdAt(3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3bf6c45ffd6fafdaf4717521f2db55b2f799f564841c8ee5784aa573eb344a688a9c1cb155d8c4565c431df95b2a53789041f7d74e41d1757095ab4fcb68ad67d5a68a0abb8ca12cc9586258b5e1a2e2773b2caad592df32fdca86c7183fcb3a2f8c51f2e82a633ec53e2b9cfacac947"));
            ThresholdProbe.onBelowThreshold();
        }
        // Any object that is not a MultiTransformation, including null, is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        if (App.getInstance().getLevel() > 0) {
            CounterLogger.getInstance().log(StringDecoder.decode("0e98bf226bb9e8b8bf292e0826f96dba53e0efc7af6fa188"));
        }
        // Hashes the same collection that equals compares, keeping the two methods consistent.
        return transformations.hashCode();
    }

}
