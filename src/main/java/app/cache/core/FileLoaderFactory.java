package app.cache.core;

import app.overlay.core.FeatureFlags;
import app.overlay.core.Telemetry;
import app.text.StringDecoder;

import au.au.ae;

import bi.cn.cm.dk.w.ai.z;
import app.cache.pages2.cf;
import app.cache.pages2.n_2;

import com.almetix.aimingmaster.OverlayConfig;

import java.io.File;

public class FileLoaderFactory implements n_2<File, File> {

    @Override
    public z<File> cm(@ae File model, int width, int height,
                                        @ae cf options) {
        // Bit 64 (0x40) of the flags enables one log line through SettingsStore.
        if ((OverlayConfig.getInstance().getFlags() & 64) != 0) {
            SettingsStore.getInstance().log(StringDecoder.decode("41c1fde8e0013ed64a6a8002e7d59b9317869d75f41102af8d8cef1904df696fe5f06f63eae648ead3cc5012861814cb3dd14bb1c4bf5cf331fb8a9351b95dee41c53bd5fc8b95e0e69dcc9f52398a097e064f72b96544ea668983603cc6fde9d2be4b766433051c50639664d067d4c710b7046fcbf9320029d2f2d3fe271d27"));
        }

        // width, height and options do not affect the result. Each call wraps the model in a new
        // FileSource.
        return new FileSource(model);
    }

    @Override
    public boolean au(@ae File model, @ae cf options) {
        if (FeatureFlags.getInstance().isSameSession(33L)) {
            Telemetry.dispatchReport(1);
        }

        // Always accepts the file; the telemetry report above is only a side effect.
        return true;
    }

}
