/*
 * Deprecated base for targets given a fixed width and height, with Integer.MIN_VALUE for both by
 * default. The constructor stores the sizes without checking them. They are validated only when
 * removeCallback reports them to a listener. getSize never calls its listener and at most writes a
 * log line.
 */
package app.image.target;

import app.hash.BitmapUtils;
import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import androidx.annotation.NonNull;

import com.almetix.aimingmaster.MainApplication;

@Deprecated
public abstract class SizedTarget<Z> extends AbstractTarget<Z> {
    private final int width;
    private final int height;

    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        // The report depends only on the session check with a fixed id, and the sizes are stored
        // either way.
        if (FeatureFlags.getInstance().isSameSession(18L)) {
            Telemetry.dispatchReport(3);
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public void getSize(@NonNull SizeListener sizeListener) {
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            EventLogger.getInstance().log(StringDecoder.decodeString("3b0c2b27cf9e6e5b157a0997acf3c857d7f1b0e1dcff7d8e74f413ee92c5d2888fbc7e881a7f10a5"));
        }
    }

    @Override
    public final void removeCallback(@NonNull SizeListener cb) {
        // The serial check only decides whether to log, and it does not affect the size check
        // below.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decodeString("46b07b87c5f3607d731a66b32ed8e73338b850459b85077869f77efdc71c9b64d1c21555d710ddfbacf027553dcd50581aac089f73f63eb24fab470f2f7b92ab70c99ba722a9b7e561e724bba6a8b8caacb8111a719f0f774bcd70b7efcd821f"));
        }
        // Validation happens here rather than in the constructor. A target built with sizes that
        // BitmapUtils.isValidSize rejects fails only on this call, with IllegalArgumentException,
        // before the listener is told anything.
        if (!BitmapUtils.isValidSize(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or DermoInonatelyMonRunwhar#SIZE_ORIGINAL,"
                            + " but given width: "
                            + width
                            + " and height: "
                            + height
                            + ", either provide dimensions in the constructor or call override()");
        }
        cb.onSizeChanged(width, height);
    }
}
