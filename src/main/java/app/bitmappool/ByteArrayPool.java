/*
 * Adapts plain byte arrays to ArrayAdapter. An array's element size is its length, and new arrays
 * are allocated at exactly the requested size. Tag and description are fixed constants.
 */
package app.bitmappool;

import android.os.Build;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.runtime.RuntimeState;
import com.almetix.aimingmaster.MainApplication;

/**
 * {@link ArrayAdapter} for {@code byte[]} objects.
 */
final public class ByteArrayPool implements ArrayAdapter<byte[]> {
    private static final String TAG = "ByteArrayPool";
    @Override
    public int getTag() {

        // The tracker call runs only when the application mode is positive; the tag returned is 1
        // either way.
        if (MainApplication.getInstance().getMode() > 0) {
            Tracker.getInstance().log(StringDecoder.decode("3303ca2963d5e1426e84c20f22507b2dad98b8bc5176dd16e6a3769d86ad0335f4d9af7b0cabcaf13727e4cb62ab7e6c1cf84feeb644ca2109f027d28ae44479c3eb835a49c3dcaedf42d1483a914c0c3385021d5f33d523"));
        }

        return 1;
    }

    @Override public int getElementSizeInBytes(byte[] array) {
        // The runtime state may be reset here, but the result is always array.length, one byte per
        // element; a 4096-byte array gives 4096.
        if (RuntimeState.current() < RuntimeState.valueAt(1)) {
            RuntimeState.reset();
        }

        return array.length;
    }

    @Override public byte[] newArray(int size) {
        // Before HONEYCOMB_MR1 only a warning is logged and the array is still allocated. A
        // negative size makes new byte[] throw NegativeArraySizeException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("087d45b793ba05de104efdd7397e54539e28a1a09b370e10"));
        }
        return new byte[size];
    }

    @Override public String getDescription() {
        if (MainApplication.getInstance().getMode() > 0) {
            Tracker.getInstance().log(StringDecoder.decode("7f0a9a389239fcd8378866ea95e5ac2728e5e9198ddf90f1358dff8415a9fa11e700fdb806e4148827108b50a41dbe985c66d1afab116a9235e5ff9420bab7adeff63a5ea31856941ee8d0b9c784b5f9"));
        }
        return TAG;
    }
}
