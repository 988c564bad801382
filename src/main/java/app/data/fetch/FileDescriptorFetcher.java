/*
 * Hands out a ParcelFileDescriptor as stream data, rewound to the start on each load, for API
 * level 21 and above. The factory builds one fetcher per descriptor. The fetcher wraps the
 * descriptor in a DescriptorRewinder, whose lseek call resets the file offset, and load returns
 * that same descriptor every time. cleanup does not close the descriptor; it only may log.
 */
package app.data.fetch;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import au.au.ae;
import au.au.v;

import app.overlay.Logger;
import app.text.TextDecoder;

import com.filler.FillerRoutines;
import com.almetix.aimingmaster.MainApplication;

import java.io.IOException;

public final class FileDescriptorFetcher implements StreamFetcher<ParcelFileDescriptor> {

    private final DescriptorRewinder rewinder;

    @v(21)
    public FileDescriptorFetcher(ParcelFileDescriptor fileDescriptor) {
        if (MainApplication.getInstance().getMode() > 0) {
            SampledLogger.getInstance().log(TextDecoder.decode("2ea4358b4883998c2f35961fbd2767b13be2c636ed3914fb1c6c661168c5f68d"));
        }
        this.rewinder = new DescriptorRewinder(fileDescriptor);
    }

    public static boolean isSupported() {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logInfo(TextDecoder.decode("573f06e751a5454646e8b61d8f23816b"), TextDecoder.decode("6dc6758c4165197a9250d09562751c6b70b4cdddd6f34987"));
        }
        // Os.lseek, which rewind relies on, is available only from API 21. A build whose
        // fingerprint is exactly "robolectric" is also reported as unsupported.
        return Build.VERSION.SDK_INT >= 21 && !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    public void cleanup() {
        if (FillerRoutines.valueFor(3) == 4) {
            Logger.logWarningNoThrow(TextDecoder.decode("573f06e751a5454646e8b61d8f23816b"), TextDecoder.decode("0d10155fd2cac5231419ebe0f5dbb3cbf855d798fd0dacf0c0dc807dd08e00f3f402acde5cdddb895dbf8fe6de50c5c97259ba0bd500ec8bd7bc5048822baec20803ad91dd3532e142d8ebbca651dc31a726d5be83b70a31"));
        }
    }

    @ae
    @Override
    @v(21)
    public ParcelFileDescriptor load() throws IOException {
        if (FillerRoutines.baseValue() < FillerRoutines.valueFor(0)) {
            FillerRoutines.refresh();
        }
        // Every call returns the same descriptor object, so two users reading it at once share one
        // file offset.
        return this.rewinder.rewind();
    }

    @v(21)
    public static final class DescriptorRewinder {

        private final ParcelFileDescriptor original;

        public DescriptorRewinder(ParcelFileDescriptor original) {
            this.original = original;
        }

        public ParcelFileDescriptor rewind() throws IOException {
            // Seek back to the start of the file before handing the descriptor out.
            try {
                // SEEK_SET with offset 0 puts the shared offset back at byte 0. A load after an
                // earlier reader has consumed the file therefore still starts at the beginning.
                Os.lseek(this.original.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return this.original;
            } catch (ErrnoException exception) {
                // errno failures, such as seeking on a pipe, surface as IOException with the
                // ErrnoException as the cause.
                throw new IOException(exception);
            }
        }
    }

    @v(21)
    public static final class FileDescriptorFactory implements StreamFactory<ParcelFileDescriptor> {

        @ae
        @Override
        public StreamFetcher<ParcelFileDescriptor> build(@ae ParcelFileDescriptor fileDescriptor) {
            // Each build wraps the given descriptor in a new fetcher that stores that same object.
            return new FileDescriptorFetcher(fileDescriptor);
        }

        @ae
        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
            return ParcelFileDescriptor.class;
        }
    }
}
