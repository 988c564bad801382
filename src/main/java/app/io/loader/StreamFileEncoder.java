/*
 * Copies an InputStream into a File using a byte buffer borrowed from a MemoryPool. It returns
 * true only when the copy and the close both finish without an IOException. The buffer is returned
 * to the pool and the stream closed in finally, so both happen on success and on failure.
 */
package app.io.loader;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import app.bitmappool.MemoryPool;
import app.cache.pages2.DataOptions;
import app.cache.pages2.FileEncoder;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.runtimeguard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileEncoder implements FileEncoder<InputStream> {
    private static final String LOG_TAG = "DermoCyclessieNonHepold";
    /**
     * Supplies the copy buffer for each encode call, which hands it back before returning.
     */
    private final MemoryPool bytePool;

    public StreamFileEncoder(MemoryPool bytePool) {

        // Logs through EventLogger when the device serial read through the app context is empty.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventLogger.getInstance().log(StringDecoder.decode("13a67b70bb24369e285a1a318b11cec97af4720591357cad4de469442a86446efda9dd0802c98d0e33e985a10ee49159a6150d9e69e68ad0c1dbe946e1911c52b0a58e19c688ee04a9a5f1ca02a0b791554cb4e8e7612898ed816f56868c0e214901450ebb51867d7481bfd141f56d15e98c6f4c1cd62437"));
        }
        this.bytePool = bytePool;
    }

    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file,
                          @NonNull DataOptions options) {

        boolean success = false;
        if (Build.VERSION.SDK_INT == 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("74de23d3b3f258caf727b9897061e0d35beed3e0e5e5702eabf4f3ee4289e7da136d96a1e1f7afaa11e67fe6636ccb8f4db38635e18f3db41ec431e875660b7f6a5abe9363ad45032790454fc658eb3321d2bfe77565ef3c28e0d42758c64e7f518fbb65f758a3d4"));
        }
        // Requests 16384*4 = 65536 bytes; stale contents of a dirty buffer are harmless because
        // only the first read bytes of each pass are written.
        byte[] buffer = bytePool.getDirty(16384*4, byte[].class);

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            AppLogger.getInstance().log(StringDecoder.decode("4cddaeed6ff14fbc8d7da2b2850a94063074baf873a163542c0a56088260356af5a423c5bab03a077442a868fb2fde75984abd8a4ff54080fce406ebc4fac1fb85ee254016609fde8acc5ccd564db5afe10e6feeb9c8b7bab6880c1ffb56a793"));
        }

        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream; writing only read bytes keeps a short final read
            // from copying leftover data.
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            if (RuntimeGuard.counter() < RuntimeGuard.limit(3)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0dbab3eb44533ebb804a403e6d61cb8c8fb353fad776a9297a9c1877c7a32b30"));
                RuntimeGuard.step();
            }

// Closing inside the try means a failed flush on close is caught and leaves success false; the
// finally close then repeats on an already closed stream.
os.close();
            success = true;
        } catch (IOException e) {
            // A failure is logged only when debug is enabled for the tag, and the method returns
            // false.
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool on every path and must not be touched after this
            // point.
            bytePool.put(buffer);
        }
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("52c612b6cc5b391913b042f45d7ebbd5bae8e5f759e54bac0c9759d75c9b8fdbda69ff7f9aae9f720d5ea1096aad0ffb9bd017695fc8e575"));
        }
        return success;
    }
}
