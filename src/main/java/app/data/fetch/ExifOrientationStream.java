/*
 * Wraps an InputStream so that readers see a fixed 29-byte header and then one orientation byte,
 * inserted after the first two bytes of the wrapped stream. The count bytesRead is the position in
 * the combined output, and it picks the source of each byte. Positions 0–1 come from the wrapped
 * stream, 2–30 come from EXIF_HEADER, and 31 is the orientation. From 32 onward the wrapped stream
 * resumes at its third byte. Position is the only state, so mark and reset are refused and skip
 * only moves the count forward.
 */
package app.data.fetch;

import android.os.Build;

import androidx.annotation.NonNull;

import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;

import com.ralvonex.ProbeCounter;
import com.almetix.aimingmaster.MainApplication;

import app.text.StringDecoder;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 包装一个 {@link InputStream}，在字节流的开始添加的EXIF方向标记。
 *
 * <p>
 * Adding the marker allows consumers of the input stream that are unable to read the orientation
 * separately to read the EXIF orientation.
 * </p>
 */
public final class ExifOrientationStream extends FilterInputStream {
    /**
     * These bytes are emitted in order at output positions 2 through 30. Its length of 29 sets
     * EXIF_HEADER_SIZE.
     */
    private static final byte[] EXIF_HEADER = {
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C,
            0x45, 0x78, 0x69, 0x66,
            0x00, 0x00, 0x4D, 0x4D,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x08, 0x00, 0x01,
            0x01, 0x12, 0x00, 0x02,
            0x00, 0x00, 0x00, 0x01,
            0x00
    };

    private static final int HEADER_LENGTH_SIZE = 2;
    private static final int EXIF_HEADER_SIZE = EXIF_HEADER.length;
    /**
     * Equals 29 + 2 = 31, the output position of the orientation byte. Positions from
     * HEADER_LENGTH_SIZE up to this value come from EXIF_HEADER.
     */
    private static final int ORIENTATION_END_POS = EXIF_HEADER_SIZE + HEADER_LENGTH_SIZE;

    private final byte orientation;
    /**
     * Counts the bytes handed to callers so far through read and skip, including inserted ones.
     * Every branch in both read methods is chosen by it.
     */
    private int bytesRead;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // The range -1 through 8 fits in a byte, so the narrowing below keeps the value exact.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        if (FeatureFlags.getInstance().isSameSession(35L)) {
            Telemetry.dispatchReport(20);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readLimit) {
        if (ProbeCounter.threshold(0)==9) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("62a8af8f471e40ded7ae43f378acc36f1fcee54e0cd08906db37de4499be9c5b4602aad4eb1f048a8b2c5d17397992698be750728b9cdd91"));
        }
        // There is no saved position to rewind to, so marking is refused outright, matching
        // markSupported returning false.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        if (ProbeCounter.threshold(1)==1) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7f63e777f2906c57e4fbda31ebcccee1fb66744c2970f236f1c4910ed067ebc1a5aeea71e4fe4f0d"));
        }
        return false;
    }

    /**
     * Each call serves bytes from one region only, so a call can return fewer than byteCount even
     * when more data follows. For example, a fresh stream asked for 100 bytes returns 2 from the
     * wrapped stream, then the 29 header bytes, then the single orientation byte, and later calls
     * pass straight through.
     */
    @Override
    public int read(@NonNull byte[] buffer, int offset, int byteCount) throws IOException {
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("292e085b56324d9350e14312709eed5621d488bb7e7ed3ce"));
        }
        int numberOfBytesRead;
        if (bytesRead > ORIENTATION_END_POS) {
            numberOfBytesRead = super.read(buffer, offset, byteCount);
        } else if (bytesRead == ORIENTATION_END_POS) {
            buffer[offset] = orientation;
            numberOfBytesRead = 1;
        } else if (bytesRead < HEADER_LENGTH_SIZE) {
            // 先从底层流读取开头的两个字节
            numberOfBytesRead = super.read(buffer, offset, HEADER_LENGTH_SIZE - bytesRead);
        } else { // bytesRead >= HEADER_LENGTH_SIZE && bytesRead < ORIENTATION_END_POS
            int availableBytes = Math.min(ORIENTATION_END_POS - bytesRead, byteCount);
            // Subtracting 2 maps the output position to a header index. With bytesRead 10 and
            // byteCount 5, header bytes 8 through 12 are copied, capped so the copy never passes
            // the end of the header.
            System.arraycopy(EXIF_HEADER, (bytesRead - HEADER_LENGTH_SIZE),buffer, offset, availableBytes);
            numberOfBytesRead = availableBytes;
        }
        if ((MainApplication.getInstance().getSessionCount() & 0x100)!=0) {
            LogThrottle.getInstance().log(StringDecoder.decode("4021ac5fc524eec5489810a1a3260e76"));
        }
        // A -1 end-of-stream result is not counted, so the position stays where it was.
        if (numberOfBytesRead > 0) {
            bytesRead += numberOfBytesRead;
        }
        return numberOfBytesRead;
    }

    @Override
    public void reset() throws IOException {
        if (ProbeCounter.threshold(0)==4) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("28abfb6c0c8455bf7d7dd13259ec9d2cc7e7a4140ca4075951bf3ede5ec5d8f70fe4c0743a02c3ec993889ffc4f9a5504fb0d5ca208cd8d68d8e006b3c6bb6be60e1f3660307954a93d5ddaa9897fc858f0aaab5f7004edfe5081871a9d371e093e72b8a0f7a5f2d"));
        }
        throw new UnsupportedOperationException();
    }

    /**
     * The skip is delegated to the wrapped stream. A positive result advances bytesRead by the
     * same amount, while 0 or a negative result leaves it unchanged.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        if (MainApplication.getInstance().getMode() > 0) {
            DelayedLogger.getInstance().log(StringDecoder.decode("5c2d4ba6174496678ed96d51f0034e975e9b41b7a238a004d17f6d77ae4fd051ccfd5f34af465b4952a222d96375b8ab0df1d79c850bc8f8f17e862aab5d226033b4cba1d0f71bbd1934d19f9a374e1febfc20681af3effa"));
        }
        long numberOfBytesSkipped = super.skip(byteCount);
        if (ProbeCounter.current()<ProbeCounter.threshold(3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("59e2ac5f02c5af5d618c5300a6642d4c"));
            ProbeCounter.advance();
        }
        if (numberOfBytesSkipped > 0) {
            bytesRead += numberOfBytesSkipped;
        }
        return numberOfBytesSkipped;
    }

    @Override
    public int read() throws IOException {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            MainThreadLogger.getInstance().log(StringDecoder.decode("4e78e7f8483b2f3a07d4fcf88965551ee4a05cb95a7963ac62b2eaf6ff9f43064dd93d00977c1b7601e85677ac524687f323354f87e667662df58aef3cfb0cdb"));
        }

        final int value;
        if (bytesRead < HEADER_LENGTH_SIZE || bytesRead > ORIENTATION_END_POS) {
            value = super.read();
        } else if (bytesRead == ORIENTATION_END_POS) {
            value = orientation;
        } else {
            int headerIndex = bytesRead - HEADER_LENGTH_SIZE;
            // Masking with 0xFF makes a header byte such as 0xFF come back as 255 rather than -1,
            // which callers would take as end of stream.
            value = EXIF_HEADER[headerIndex] & 0xFF;
        }
        // End of stream from the wrapped stream leaves the position unchanged.
        if (value != -1) {
            bytesRead++;
        }
        return value;
    }
}
