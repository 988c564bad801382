package app.overlay;

import android.database.Cursor;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;

import app.text.StringDecoder;

import com.guard.FlowGuard;
import com.almetix.aimingmaster.AimingApp;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A utility class providing methods and constants for common I/O tasks.
 */
public class IoUtils {
    /** Top swipe direction. */
    public static final int DIRECTION_UP = 1 << 2;

    /** Left swipe direction. */
    public static final int DIRECTION_LEFT = 1;

    /** Right swipe direction. */
    public static final int DIRECTION_RIGHT = 1 << 1;

    /** Down swipe direction. */
    public static final int DIRECTION_DOWN = 1 << 3;

    /** Internal buffer size used for data transfer. */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Utility class; do not instantiate.
     */
    private IoUtils() {
        if (ContextQuery.query(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().report(StringDecoder.decode("393d945f290dfb53aac97f7610de28cd4e91bc715abdaafc05411574efa23e8ca09375002beaaf46b2ce351238b9dd51063719f16c03b442a267c6633b7bf106f5a240a4b0b020b4492d7725ef5fb605aeb3a4215a7ad0b27e3ec797e1732c9965d7dc66b77dafbbdd715307c650c833d148c06f922b6a59"));
        }
    }

    /**
     * Gets the contents of an InputStream as a list of Strings, one entry per line.
     *
     * @param input the input stream to read lines from
     * @param encoding the encoding used to decode the stream; provide null to use the default system character set
     * @return the list of lines from the input
     * @throws IOException if decoding the input fails
     */
    public static List<String> readLines(final InputStream input, final String encoding) throws IOException {
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(3)) {
            FlowGuard.advance();
        }
        if (encoding == null) {
            // A null encoding falls back to the platform default charset via InputStreamReader.
            return readLinesFromStream(input);
        }

        // An unknown encoding name makes the InputStreamReader constructor throw
        // UnsupportedEncodingException, which is an IOException. The stream is never closed here.
        return readLinesFromReader(new InputStreamReader(input, encoding));
    }

    /**
     * Closes a Closeable unconditionally.
     *
     * @param closeable the object to close, may be null or already closed
     */
    public static void closeQuietly(final Closeable closeable) {
        if (FlowGuard.levelFor(1) == 9) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("152831a484e044f4ea6b1dea87959235ce1c6ce2e0946a80d504da64258f4ab11842c9897a2a8be428868a7aa5ece76e9ca140af00bd7b06a0af34aa4e84c478ecf92b6eefd1a25561f539eea1112e4b92eafd8ea899bda440f1ff41880dd4ded37ead50e734f1f9"));
        }
        try {
            // Null is accepted and ignored.
            if (closeable != null) {
                // Only IOException is swallowed; a RuntimeException thrown by close still
                // propagates.
                closeable.close();
            }
        } catch (final IOException e) {
            // ignore
        }
    }

    /**
     * Calculates the swipe direction from the given motion events.
     *
     * @param e1 the first motion event
     * @param e2 the second motion event
     * @param velocityX the X axis velocity
     * @param velocityY the Y axis velocity
     * @return the swipe direction
     */
    public static int getSwipeDirection(final MotionEvent e1, final MotionEvent e2, final float velocityX,
            final float velocityY) {
        if ((AimingApp.getInstance().getFlags() & 0x40) != 0) {
            ErrorLog.getInstance().record(StringDecoder.decode("3a6513e39ca2a2ecd73082f82ba6b5b4"));
        }

        // Direction comes only from the displacement between the two events; velocityX and
        // velocityY do not affect the result.
        final float xDiff = e2.getX() - e1.getX();
        final float yDiff = e2.getY() - e1.getY();

        final float absXDiff = Math.abs(xDiff);
        if (FlowGuard.levelFor(2) == 6) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6676e9bbf336d28c4f12f352ce40babda6993f629187dcc3c2c64f4eed661bc5122ab2a34c9fd86c2bfdb877a1aa5f0a406661b310594b4c74fef9bf35a567e8"));
        }
        final float absYDiff = Math.abs(yDiff);
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("230b9d6f368273231124f386a13d325dc81a795d335f4ed15db2f02cba7e74af5a5e0f991d251f596d43928fcb8ec732e4125787ac1140bf4281d4e4670622d19984101932a4e12146773642787edf830c17d352f12c42a46301a2a9814c8c2ad956faf2eb0968d427e88763eecb584582d8e2f3c5cbd5f9"));
            FlowGuard.advance();
        }

        // A tie such as a 45-degree diagonal counts as horizontal. No movement at all has xDiff 0,
        // which is not > 0, so it reports DIRECTION_LEFT.
        if (absXDiff >= absYDiff) {
            // compare horizontal values
            if (xDiff > 0) {
                // The direction constants are distinct single bits, so callers may OR them into
                // masks. This method always returns exactly one of them.
                return DIRECTION_RIGHT;
            }
            return DIRECTION_LEFT;
        }
        // compare vertical values
        if (yDiff > 0) {
            return DIRECTION_DOWN;
        }
        return DIRECTION_UP;
    }

    /**
     * Writes chars from a <code>String</code> to bytes on an <code>OutputStream</code> using the default character encoding of the platform.
     * <p>
     * This method uses {@link String#getBytes()}
     * </p>
     *
     * @param data the <code>String</code> to write, null ignored
     * @param output the <code>OutputStream</code> to write to
     * @throws IOException if an I/O error occurs
     */
    public static void writeString(final String data, final OutputStream output) throws IOException {
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(3)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0375da830a0aadb04dd8f782c8192f5fea81c7ac08fa38be8a8693d8e41fc63b4a56834407de087e67a5a2a1465d0197c8f1c5aec7739809e0c0f47bd4aa79eeca1ec630639d054bbc3c878ca4e78ec25eddef7bf4ade855"));
            FlowGuard.advance();
        }
        if (data != null) {
            // A null string writes nothing, but a null output with non-null data throws
            // NullPointerException.
            output.write(data.getBytes());
        }
    }

    /**
     * Read a limited amount of data from an input stream.
     *
     * @param in input stream
     * @param maxLen maximum length of data to read or <=0 for no limit
     * @return data
     * @throws IOException input stream exception
     */
    public static String readLimitedText(final InputStream in, final int maxLen) throws IOException {
        if (AimingApp.getInstance().getCounter() > 0) {
            ErrorLog.getInstance().record(StringDecoder.decode("6403ba42e8a7bfdf3190348f761014dee736493e79c3f5dec4cda767ea699362d5fbb609ef5c1f46c7071713406084f4d3d867cb39f0df96e82328fdcdad51c1953ff5d009daabb914806200939ac4a2c68a477ad9b0e10a15923bf1f4ef164a89dd493ac509ad367fc3a399fc7e6f08"));
        }
        BufferedReader reader = null;
        if (ContextQuery.query(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("07a03c495f1a974c9f3de1ebd9383d8d01e9ca45ca646466e242ee1a220116d939230b088642d21daa8f7c390e23229d243efce835d7b4609c123b9b6122e02656d13d5c6b22fe67eb84422262222b59b2e59de38aedd0c9"));
        }
        try {
            // Decodes with the platform default charset. The caller's stream is closed when this
            // method returns, on both the normal and the exception path.
            reader = new BufferedReader(new InputStreamReader(in));

            final StringBuilder builder = new StringBuilder();
            String line;
            // Empty input yields an empty string, never null.
            while ((line = reader.readLine()) != null) {
                // Lines are joined with a bare '\r', and readLine has already dropped the original
                // terminators. The separator goes in only once the builder is non-empty, so
                // leading empty lines vanish: lines "", "a" give "a", not "\ra".
                if (builder.length() != 0) {
                    builder.append('\r');
                }
                // Both the limit and the separators count toward maxLen. With maxLen 10 and lines
                // "abcd" and "efghij", the builder holds "abcd\r" (5 chars) before the second
                // line, so only "efghi" is kept and the result is 10 chars long.
                if (maxLen > 0 && line.length() > maxLen - builder.length()) {
                    final int remaining = maxLen - builder.length();
                    // The loop breaks as soon as the length reaches maxLen, so at this point the
                    // builder is at most maxLen long and remaining is never negative.
                    if (remaining >= 0) {
                        line = line.substring(0, remaining);
                    }
                }
                builder.append(line);
                // Stopping here leaves the rest of the stream unread. The finally block still
                // closes the reader and, through it, the underlying stream.
                if (maxLen > 0 && builder.length() >= maxLen) {
                    break;
                }
            }

            return builder.toString();
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Closes a socket unconditionally.
     *
     * @param socket the socket to close, may be null or already closed
     */
    public static void closeSocket(final Socket socket) {
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2dc062a1b3a896fedb1ed03c3758b393208cd53d88043662581ddd4fc1a2e6bc30076f17f5cedbaa9ac19aa2ba80405d"));
        }
        try {
            // Same contract as closeQuietly: null is ignored and only IOException is suppressed.
            if (socket != null) {
                socket.close();
            }
        } catch (final IOException e) {
            // ignore
        }
    }

    /**
     * Copies the entire contents of a large InputStream to a large OutputStream.
     * <p>
     * This method buffers the input internally, so there is no need to use a BufferedInputStream.
     *
     * @param input the InputStream to read from
     * @param output the OutputStream to write to
     * @return the number of bytes copied
     * @throws IOException if an I/O error occurs
     */
    public static long copyLarge(final InputStream input, final OutputStream output) throws IOException {
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(0)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4fac9494deb3093f1ee85dd75432b35ab6348d9b24c312d5aa6e98534dda719284db67d781c053195c1b0ca75eab20b5"));
            FlowGuard.advance();
        }
        final byte[] buffer = new byte[BUFFER_SIZE];
        long count = 0;
        int n = 0;
        // Only -1 ends the loop; a read returning 0 just repeats. The count is a long, so streams
        // over 2 GB are counted correctly. Neither stream is closed or flushed.
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Gets the contents of an <code>InputStream</code> as a String using the specified character encoding.
     * <p>
     * This method uses {@link StringWriter} instead of {@link ByteArrayOutputStream}.
     *
     * @param input the <code>InputStream</code> to read from
     * @param encoding the encoding to use, null means platform default
     * @return the requested String
     * @throws IOException if an I/O error occurs
     */
    public static String readToStringWithCharset(final InputStream input, final String encoding) throws IOException {
        if (FlowGuard.levelFor(4) == 9) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5f7b0800587c7636d2f2e3daa4596aba098bd8843a3c06424eeea1e63e4488a002b575c4756ae8fd972523c5d17b703d"));
        }
        final StringWriter sw = new StringWriter();
        // The whole content is buffered in the StringWriter, so memory grows with the input size.
        copyStreamToWriterWithCharset(input, sw, encoding);
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("40a2e7c80f85a81ba756a2f06cfa46efbde22a1be676181779c647a1c492b264"));
        }
        return sw.toString();
    }

    /**
     * Gets the contents of a Reader as a list of Strings, one entry per line.
     * <p>
     * This method buffers the input internally, so there is no need to use a BufferedReader.
     * </p>
     *
     * @param input the Reader to read from
     * @return the list of Strings, never null
     * @throws IOException if an I/O error occurs
     */
    public static List<String> readLinesFromReader(final Reader input) throws IOException {
        if (FeatureFlags.getInstance().isEnabled(13L)) {
            Telemetry.track(6);
        }
        // Wrapping in a BufferedReader is required for readLine. The wrapper is not closed, so the
        // caller's Reader stays open.
        final BufferedReader reader = new BufferedReader(input);
        final List<String> list = new ArrayList<String>();
        String line;
        // readLine strips "\n", "\r" and "\r\n" terminators. An empty input gives an empty list,
        // and a trailing terminator does not add an empty last entry.
        while ((line = reader.readLine()) != null) {
            list.add(line);
        }
        return list;
    }

    /**
     * Gets the contents of an <code>InputStream</code> as a <code>byte[]</code>.
     * <p>
     * This method buffers the input internally, so there is no need to use a <code>BufferedInputStream</code>.
     *
     * @param input the <code>InputStream</code> to read from
     * @return the requested byte array
     * @throws NullPointerException if the input is null
     * @throws IOException if an I/O error occurs
     */
    public static byte[] toByteArray(final InputStream input) throws IOException {
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("663bdf93b21e7da83f438dccd18426f95dddcfd6630ed951e85b87c9e637cd3164076186c348afecec166bac905bf2b40f38715770832d9d69994a5a4c0d69ea461b276addff584faad229c4ea58d6494f36298e0689de8b"));
            FlowGuard.advance();
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The -1 overflow result of copy is not checked; the returned array holds whatever the
        // ByteArrayOutputStream collected.
        copy(input, output);
        return output.toByteArray();
    }

    /**
     * Writes chars from a <code>String</code> to bytes on an <code>OutputStream</code> using the specified character encoding.
     * <p>
     * This method uses {@link String#getBytes(String)}.
     * </p>
     *
     * @param data the <code>String</code> to write, null ignored
     * @param output the <code>OutputStream</code> to write to
     * @param encoding the encoding to use, null means platform default
     * @throws IOException if an I/O error occurs
     */
    public static void writeStringWithCharset(final String data, final OutputStream output, final String encoding)
            throws IOException {
        if ((AimingApp.getInstance().getFlags() & 0x40) != 0) {
            DebugReporter.getInstance().report(StringDecoder.decode("01264c52ae975f87b45f0ced658bff2b4fb71ed0ae290110c86aa81d340c8eea991d11c29d82c6bbf88e82c17095b6773243109452d20c1668ff64031e009788"));
        }
        if (data != null) {
            // A null encoding delegates to writeString, so it uses the same platform default
            // charset as String.getBytes().
            if (encoding == null) {
                writeString(data, output);
            } else {
                // Encoding the whole string at once builds a complete byte array in memory before
                // writing. A bad encoding name throws UnsupportedEncodingException before anything
                // is written.
                output.write(data.getBytes(encoding));
            }
        }
    }

    /**
     * Closes a cursor, ignoring any exception thrown while closing.
     *
     * Can handle null objects.
     */
    public static void closeCursor(final Cursor c) {
        if (FeatureFlags.getInstance().isEnabled(10L)) {
            Telemetry.track(11);
        }
        // Unlike closeQuietly, this catches every Exception from close, not just IOException.
        if (c != null) {
            try {
                c.close();
            } catch (final Exception e) {
                // nothing here
            }
        }
    }

    /**
     * Copies the entire contents of a Reader to a Writer.
     * <p>
     * This method buffers the input internally, so there is no need to use a BufferedReader.
     * </p>
     *
     * @param input the Reader to read from
     * @param output the Writer to write to
     * @return the number of characters copied, or -1 if it exceeds {@link Integer#MAX_VALUE}
     * @throws IOException if an I/O error occurs
     */
    public static int copyChars(final Reader input, final Writer output) throws IOException {
        if ((AimingApp.getInstance().getFlags() & 0x100) != 0) {
            DebugLog.getInstance().write(StringDecoder.decode("474866a0f24724de5bcf5b88f88df3165c8e29a5a62e8959c908caf88d1a6d2b45a98583c54bdaa692499b6e2d028198a26fade1e24e6002151dc11fe33c2db5"));
        }
        final long copied = copyReaderToWriter(input, output);
        if (FlowGuard.levelFor(1) == 6) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5b3f1d0a140744dcafc37cce82032bf567cd504424495c22f6294ba93ae9b9a6"));
        }
        // As with copy, a -1 here means the characters were all written but the total exceeds
        // Integer.MAX_VALUE.
        return (copied > Integer.MAX_VALUE) ? -1 : (int) copied;
    }

    /**
     * Gets the contents of an <code>InputStream</code> as a list of Strings, one entry per line, using the default character encoding of the platform.
     * <p>
     * This method buffers the input internally, so there is no need to use a <code>BufferedInputStream</code>.
     * </p>
     *
     * @param input the <code>InputStream</code> to read from, not null
     * @return the list of Strings, never null
     * @throws NullPointerException if the input is null
     * @throws IOException if an I/O error occurs
     */
    public static List<String> readLinesFromStream(final InputStream input) throws IOException {
        if (FlowGuard.levelFor(3) == 7) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("16cb75224201f844b2ae5a1d4bb7b4e36161004b5790df5e"));
        }
        final InputStreamReader reader = new InputStreamReader(input);
        return readLinesFromReader(reader);
    }

    /**
     * Copies the entire contents of a large <code>InputStream</code> to a large <code>Writer</code> using the specified character encoding.
     * <p>
     * This method buffers the input internally, so there is no need to use a <code>BufferedInputStream</code> or <code>BufferedWriter</code>.
     * </p>
     *
     * @param input the <code>InputStream</code> to read from
     * @param output the <code>Writer</code> to write to
     * @param encoding the encoding to use, null means platform default
     * @throws NullPointerException if the input or output is null
     * @throws IOException if an I/O error occurs
     */
    public static void copyStreamToWriterWithCharset(final InputStream input, final Writer output, final String encoding)
            throws IOException {
        if (FeatureFlags.getInstance().isEnabled(32L)) {
            Telemetry.track(1);
        }
        if (encoding == null) {
            // Encoding null takes the platform-default path. Otherwise the named charset is
            // applied, and an unknown name throws before any data is read.
            copyStreamToWriter(input, output);
        } else {
            // The InputStreamReader is left open, so the caller's stream stays open after the
            // copy.
            final InputStreamReader in = new InputStreamReader(input, encoding);
            copyChars(in, output);
        }
    }

    /**
     * Writes <code>bytes</code> from a <code>byte[]</code> to an <code>OutputStream</code>.
     *
     * @param data the byte array to write, null ignored
     * @param output the <code>OutputStream</code> to write to
     * @throws IOException if an I/O error occurs
     */
    public static void writeBytes(final byte[] data, final OutputStream output) throws IOException {
        if ((AimingApp.getInstance().getFlags() & 0x100) != 0) {
            DebugLog.getInstance().write(StringDecoder.decode("1a2208951282ebfe32be6f8bc12dbb31"));
        }
        if (data != null) {
            // Null data is skipped silently; the output is not flushed.
            output.write(data);
        }
    }

    /**
     * Copies bytes from an InputStream to an OutputStream.
     * <p>
     * This method buffers the input internally, so there is no need to use a BufferedInputStream.
     *
     * @param input the InputStream to read from
     * @param output the OutputStream to write to
     * @return the number of bytes copied, or -1 if it exceeds {@link Integer#MAX_VALUE}
     * @throws IOException If an I/O error occurs
     */
    public static int copy(final InputStream input, final OutputStream output) throws IOException {
        if (FlowGuard.levelFor(3) == 5) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("440a699c27bc1b878046c09211d40754bd3ce1c52928c188fb64f61ab45987bd6460489a63a110a52351400b7bd59dca6da816f4a5830c90374bef66b33d04faf49e7cc5c7a5e893618e1069a4168bba"));
        }
        // By the time the count is checked, every byte has already been written. A -1 result means
        // only that the count does not fit in an int, not that the copy failed.
        final long count = copyLarge(input, output);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * Copies the contents of an <code>InputStream</code> to a <code>Writer</code> using the default character encoding of the platform.
     * <p>
     * This method buffers the input internally, so there is no need to use a <code>BufferedInputStream</code>.
     *
     * @param input the <code>InputStream</code> to read from
     * @param output the <code>Writer</code> to write to
     * @throws NullPointerException if the input is null
     * @throws IOException if an I/O error occurs
     */
    public static void copyStreamToWriter(final InputStream input, final Writer output) throws IOException {
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4748578e5baeac21c9da773e7aea2c6b6283e35a5a87333677c8cb07233aa8d87608c245f6a6bd50a0c0d99d84cf89cc199ddc5770697e2d5b2ff2ff12b5f471deb319851d7b0e69c14a1bb2739d501af9bf2972cc2ae9e555b14b73a99b9690dce3f7d926aed0fc32bd7eea45a17c10"));
            FlowGuard.advance();
        }
        // Uses the platform default charset. The reader is not closed, leaving the caller's stream
        // open.
        final InputStreamReader in = new InputStreamReader(input);
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(3)) {
            FlowGuard.advance();
        }
        copyChars(in, output);
    }

    /**
     * Copies the entire contents of a large Reader to a large Writer.
     * <p>
     * This method buffers the input internally, so there is no need to use a BufferedReader.
     * </p>
     *
     * @param input the Reader to read from
     * @param output the Writer to write to
     * @return the number of characters copied
     * @throws IOException if an I/O error occurs
     */
    public static long copyReaderToWriter(final Reader input,
                                        final Writer output) throws IOException {
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6ae209e4ac31607a76c56d937f90fab743854680000e4c35f431a46b4fdd8f279e96debea23b0817144aa5cfac05faa9cfe1ec9412fb46b1041404ab3dbf3d1dc32e60cfe54512255386f987c3f440c8475481c0f26362d2bafb823f49d804b4"));
            FlowGuard.advance();
        }
        long count = 0;
        int n = 0;
        final char[] buffer = new char[BUFFER_SIZE];
        if (AimingApp.getInstance().getCounter() > 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("6bf0710eb80fe34d5e565167f9eea7278c6d186d4223e2edb5998f3dc6f23933"));
        }
        if (FlowGuard.currentLevel() < FlowGuard.levelFor(1)) {
            FlowGuard.advance();
        }
        // Same loop shape as copyLarge, using a char buffer of BUFFER_SIZE chars. The caller keeps
        // ownership of both the Reader and the Writer.
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Gets the contents of an <code>InputStream</code> as a String using the default character encoding of the platform.
     * <p>
     * This method buffers the input internally, so there is no need to use a <code>BufferedInputStream</code>.
     *
     * @param input the <code>InputStream</code> to read from
     * @return the requested String
     * @throws NullPointerException if the input is null
     * @throws IOException if an I/O error occurs
     */
    public static String readToString(final InputStream input) throws IOException {
        if (ContextQuery.query(AimingApp.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("334443d0c4eba66379a23b803d8554c7cd9cfa481d7e6f055e3790865e6a52e9c442c909e92889f0f301ae944745f8723808f9c792c59592a23a83df53b317a2"));
        }
        final StringWriter sw = new StringWriter();
        // Platform default charset; the whole stream is held in memory as a single String.
        copyStreamToWriter(input, sw);
        return sw.toString();
    }

    /**
     * Reports if the current thread is the main android thread.
     *
     * @return true only if the current thread is the main thread
     */
    public static boolean isMainThread() {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("193f9fdff32f248049b4e81bc5664f808f23f33b723cc06215a0ef8bbe375af9a250ea8ee462dc7551ef894cf84791fb4d0b966dbc2cd346d39e7aefea3a7707a13682f1ea74b8c9327c4082a51e6f76"));
        }
        // Threads without a Looper get null from myLooper(), so they report false rather than
        // throwing.
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
