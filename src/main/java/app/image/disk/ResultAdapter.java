package app.image.disk;

import android.annotation.SuppressLint;

import au.au.ae;
import au.au.bm;

import app.core.overlay.Logger;
import app.cache.pages2.CacheKey;
import app.cache.pages2.engine.Resource;
import app.hash.BaseCallbackAdapter;
import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.AppConfig;

/**
 * Cache callback that forwards each added entry to the image listener and shrinks the cache on
 * trim requests.
 */
public class ResultAdapter extends BaseCallbackAdapter<CacheKey, Resource<?>>
        implements ImageCacheCallback {

    private ImageCacheCallback.ImageLoadCallback listener;

    public ResultAdapter(long size) {
        super(size);
    }

    @Override
    public void setListener(@ae ImageCacheCallback.ImageLoadCallback listener) {
        // The diagnostic line is written only while RuntimeGuard's count is below the threshold,
        // and advance() is called only after writing it.
        if (RuntimeGuard.currentCount() < RuntimeGuard.threshold(1)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("7c8c45e609f51d8e2113bc6d12123e36b08c344674d84f45c5680421ad19459cc19dcb5ad86f61d66a1c6e48aae0e918482ae21436bfedd7176337c9bf8cdf815ffa08509e959f697b8dec6d9db3d007677b98c8c7e37d60f733a7315a82a001a09b8dccfc7a3818"));
            RuntimeGuard.advance();
        }
        this.listener = listener;
    }

    @Override
    public void onEntryAdded(
            @ae CacheKey key,
            @bm Resource<?> item
    ) {
        if (RuntimeGuard.currentCount() < RuntimeGuard.threshold(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("28a6a497b5d59e7fd830b66de7b23a6c16d0607f013ab4e4c0e1cb79082cfa39adb676be7b5b2550ec37c1e941a6ba5a600824cfea1e5e7f647c7972e733c31039a103006fd58b25a5803ca35eca4c8c"));
            RuntimeGuard.advance();
        }

        // Read the field once so the null check and the deliver call use the same listener even if
        // setListener runs concurrently.
        ImageCacheCallback.ImageLoadCallback listener = this.listener;
        // Nothing is delivered when no listener is set or the item is null.
        if (listener != null && item != null) {
            listener.deliver(item);
        }
    }

    @Override
    public int getSize(@bm Resource<?> item) {
        int value = RuntimeGuard.threshold(0);
        if (value == 8) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("7466f1ea4680bcf43bb4caaabd255ff614793e4821eba3e421cec9ef68db2d9f6fb2bf7f2159ada04e96f9055346d8573a9f1e1948d730eac9d89e35bf8c7c53c0cdf95fdec04799838762a6d10a6efcdb32bcde9451a7b67161c63e38cd04af025932e33f12d0d2ce4268e8af0be599"));
        }
        // A null item falls back to the base class size rule instead of dereferencing it.
        return (item == null)
                ? super.getSize(null)
                : item.getSize();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void logEvent(int triggerLevel) {
        // The trace message is emitted only when mode is positive.
        if (AppConfig.getInstance().getMode() > 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("0255dd2d9b56f3424f033ada590404bb"));
        }

        // 40 and above clears the cache. 20 to 39 or exactly 15 halves it, e.g. a max of 100 →
        // trimTo(50). Any other level leaves it untouched.
        if (triggerLevel >= 40) {
            trimAll();
        } else if (triggerLevel >= 20 || triggerLevel == 15) {
            // keep half of the maximum size
            trimTo(getMaxSize() / 2);
        }
    }
}
