/*
 * Supplies asset-backed data as an InputStream by filling in the AssetFetcher hooks. open reads
 * the named file through AssetManager.open, getDataClass reports InputStream, and close shuts the
 * stream that open returned. The reporting and logging calls in each method depend on
 * feature-flag, device-serial and mode checks, and they never change what is returned.
 */
package app.data.fetch;

import android.content.res.AssetManager;

import au.au.ae;

import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Telemetry;
import app.text.TextDecoder;

import com.almetix.aimingmaster.MainApplication;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetFetcher<InputStream> {

    public AssetStreamFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public InputStream open(AssetManager assetManager, String path) throws IOException {
        if (FeatureFlags.getInstance().isSameSession(1L)) {
            Telemetry.dispatchReport(25);
        }
        // The returned stream is not buffered or rewound here; it is handed back to close when the
        // caller is done with it.
        return assetManager.open(path);
    }

    @Override
    @ae
    public Class<InputStream> getDataClass() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            TierLogger.getInstance().log(TextDecoder.decode("67cdd2357e923abcb0d5956eda343a2c82e29c94a4731dd374377615f2275f0f0712050b3811824162c2f94e75d01e41053258e2167a897097ced991f363817bca49da94245c71bb3a5b3005fcb974b234b3dbe9a2c2a981b1b054c95db387f739948d01c7efb995f3d9c015345349e97d8fa2d50ff0dcf9"));
        }

        // The class token is returned whether or not the serial check logged.
        return InputStream.class;
    }

    @Override
    public void close(InputStream data) throws IOException {
        if (MainApplication.getInstance().getMode() > 0) {
            MainThreadLogger.getInstance().log(TextDecoder.decode("5298e0c8c3da7b851d936a0621251ce2d7a7d4eaa10d584ef53c89f147244164f230e8383f4e3287e18445a1322cf7b7ad29640b2662136ff8e089c527211b9056f0204215e5a6567d83e16e196a1c6bb0e2d4125189a76fb13c21c3fedff469079a7cad9d20e3c3"));
        }

        data.close();
    }
}
