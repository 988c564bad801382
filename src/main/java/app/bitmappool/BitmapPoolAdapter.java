package app.bitmappool;

import android.graphics.Bitmap;
import android.os.Build;

import au.au.ae;

import app.overlay.ConfigManager;
import app.overlay.ContextQuery;
import app.overlay.DeviceDiagnostics;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;
import com.padding.PaddingCalls;

/**
 * A pool that keeps nothing: both getters always allocate, getCurrentSize() is always 0, and put()
 * recycles immediately.
 */
public class BitmapPoolAdapter implements BitmapPool2 {
    @Override
    public void clearMemory() {
        if (ContextQuery.getSerial(MainApplication.getInstance()
                .getApplicationContext()).isEmpty()
        ) {
            BudgetTracker.getInstance().log(StringDecoder.decode("37dbaf96a648bae0390446cb3c561fc71dd3c23518e944e9e192140034b18e77"));
        }
    }

    @Override
    public void setSizeMultiplier(float multiplier) {
        // Logs only below API 13 (HONEYCOMB_MR2); the multiplier itself is never stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("649f420ea5b9158f11fa798e45f34cc37afb0316f1c522ba")
            );
        }
    }

    @Override
    public void trimMemory(int level) {
        if (ConfigManager.getInstance().isSameSession(4L)) {
            DeviceDiagnostics.dispatchReport(11);
        }
    }

    @ae
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(4)) {
            PaddingCalls.advance();
        }
        // Allocates on every call. Bitmap.createBitmap throws IllegalArgumentException when width
        // or height is not positive.
        return Bitmap.createBitmap(width, height, config);
    }

    @ae
    @Override
    public Bitmap getExact(int width, int height, Bitmap.Config config) {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(2)) {
            Logger.logWarningNoThrow(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("75a0e21f9dc1ff5179ff33efb4fdf63eb851c56a459072bc0c723e008a3feaef1ab1c3e5d11b430a4fe3202a8d0e1e11d10ac46d85cc4f13e2e60c83cc12c1387c8c29dc6758583390dc1111f2ef17c4acf0335ac2013a728f232b3a9568aa9c")
            );
            PaddingCalls.advance();
        }

        // Exact and dirty requests are served the same way here.
        return getDirty(width, height, config);
    }

    @Override
    public long getCurrentSize() {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(2)) {
            PaddingCalls.advance();
        }

        return 0;
    }

    @Override
    public void put(Bitmap bitmap) {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(3)) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("25a6bce1f37c2f81b8282a2bdc066d46553bb33edc01a4801bcb7980a140fc7170db148a16b1951c")
            );
            PaddingCalls.advance();
        }
        // The bitmap is recycled at once, so the caller must not read or draw it afterwards. A
        // null bitmap throws NullPointerException.
        bitmap.recycle();
    }
}
