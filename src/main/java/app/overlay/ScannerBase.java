package app.overlay;

import android.graphics.Bitmap;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

/**
 * Base for frame scanners. listener may be null, in which case each lifecycle method just skips
 * forwarding.
 */
public abstract class ScannerBase {
    
    // Listener
    public EventCallback listener;
    
    /**
     * Implementations return a status code. CaptureScanner returns 0 to 4.
     */
    public abstract int scanBitmap(Bitmap bitmap, int i);

    public void onStart() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3f87d722820382a5772791eb17dd8d9f9e07e3ef61629733"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        
        if (listener != null) {
            listener.onStop();
        }
    }

    public void onStop() {
        final int flags = SeUndecobstKitabilyPatabums.getInstance().getSessionCount();
        if ((flags & 0x100) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("43860488d238a9a66e1edca011e0618dda70c718a51196ee90afc5aa4251cef70a00660f605d73ce"));
        }
        
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Subclasses overriding this must call super, or listener is never stored and lifecycle calls
     * are not forwarded.
     */
    public void setListener(EventCallback eventCallback) {
        final int flags = SeUndecobstKitabilyPatabums.getInstance().getSessionCount();
        
        if ((flags & 0x20) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("60ef61a276c3164539c99dc5b62586008f7506c633b23a7ae77b4e6400e1fcff2b35f54860416837d1c9ab46b0cdd45c1fc35e75fbcb3f8f0c98586cac4c3d302292e176f2ce75bb547ab1e80f7f476368b37f7fbebbc429780dd036c87556f0d0434ee4f43cfb26"));
        }
        
        // Replaces any earlier listener. Passing null stops all forwarding.
        listener = eventCallback;
    }

    public void onPause() {
        final int flags = SeUndecobstKitabilyPatabums.getInstance().getSessionCount();
        if ((flags & 0x80) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("730faf324e9a70edccfa300489b7ae84d1dd04f19c913a50e7bb1489fb21f2be674adddaf983ca358856e12d92c38bc76f6902ecf73b90b5367740debe6d6a182334f94a19f5d826736ef8057e92e087a150244517292819b73552e54994f105b604304dcdd0689c"));
        }
        
        if (listener != null) {
            listener.onPause();
        }
    }

    public void onRelease() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 1) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1ee30e673a225d9423cd04a3820f5070de83ea3e061ca10db88cc1617abfb592800910f8a83666e5a7aa37502363936377f8f35436d528e6"));
        }
        
        if (listener != null) {
            listener.onResume();
        }
    }
}
