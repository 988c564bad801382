package app.overlay;

import android.content.Context;
import android.util.Log;

import app.text.StringDecoder;

import com.guard.GuardState;
import com.almetix.aimingmaster.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Static logging entry points; the private constructor keeps the class from being created
 * elsewhere.
 */
public class Logger {

    protected Logger() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledLogger2.getInstance().log(StringDecoder.decodeString("2359d9ced1126df4faa573d219bf134f39e18590f153723e07348d4d60a6fd077428b5b4bddc5a80bf04b9246a6c25b9d0a053e0105db99a18b8de79e6ad135b0bcc6c2a150988d7a01f910045d34db0ab900dfa9e6917fa7f6366f4cb3c45fa792ff7bce7e6917e241e83df3444691db6304311a81e320c"));
    }

    public static void logError(String tag, String msg, Throwable e) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledLogger2.getInstance().log(StringDecoder.decodeString("16039843cc11c5b5a7ada4b942d6ff07"));
    }

    public static void logWarning(String tag, String msg, Throwable e) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ErrorLog.getInstance().log(StringDecoder.decodeString("5b40428a9841bfb2c061cce91466e9d52cee992e999851756bb837cbe5860a68"));
    }

    public static void logWarningNoThrow(String tag, String msg) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledLogger2.getInstance().log(StringDecoder.decodeString("3eaad8cb8f08047ee15c0477a70b95e2eda9b00e60bc8957b85648aa8418a066b21f317ab8fc496f4eb0ae023a5ef6ddbf0370ddfa9f7d8c08c5f16ed11d593f656957392a786dda6a06b964dbbd810938656c3b7a99c29f"));
    }

    public static void logNotice(String tag, String msg) {
        if (MainApplication.getInstance().getMode() > 0)
            ErrorLog.getInstance().log(StringDecoder.decodeString("71fad9890b2730801fcc118e034e0a1d0a97ab78eb2c836290c569e5f9dc6f56b653c5909994199061bb2ca6b2a009434ec411dd106543cc5602390617fc72f80401de44c2165eba93430c918f985edfa9bc4b7ec09213b1287e107a94ed97d81dd412ca18826d70e09216bcbf6fb5e3"));
    }

    /**
     * The logcat line is written before the file append, so it still goes out when the file write
     * fails; that IOException stops here and never reaches the caller.
     */
    public static void logDebug(String tag, String message) {
        if (GuardState.currentLevel() < GuardState.thresholdFor(0))
            GuardState.refresh();

        try {
            Log.d(tag, message);
            String content = tag + StringResolver.decode("24e2f010f85a0e182e967315e845588d") + message;
            // The application context is used instead of a caller's, so every entry lands in the
            // same file whoever logs.
            Context ctx = MainApplication.getInstance().getApplicationContext();
            Logger.writeLogFile(ctx, content);

        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    // Appends a timestamped entry to a log file in the cache directory.
    public static void writeLogFile(Context ctx, String content) throws IOException {
        if (GuardState.currentLevel() < GuardState.thresholdFor(4))
            GuardState.refresh();

        File file = new File(ctx.getCacheDir(), StringResolver.decode("7e2dd07bda2d284ca460656d73ec4126"));
        if (GuardState.currentLevel() < GuardState.thresholdFor(1))
            GuardState.refresh();

        // If the file appears between the check and the create, createNewFile returns false and
        // the append below still goes ahead.
        if (!file.exists())
            file.createNewFile();

        // Opened in append mode, so each call adds to the end and nothing here trims the file.
        PrintWriter logWriter = new PrintWriter(new FileOutputStream(file, true));
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            Monitor2.getInstance().check(StringDecoder.decodeString("54bb5ad58287f534181f824089c5d6424ce3dea1aac373eea1edfa706a85a32ea42bc5e970e377bc0d9b7c18528dc3574b7c094b110208fd701c3ef116655e97"));

        // Each entry sits between two identical framing lines, with the time and the content
        // between them; the opening and closing appends must stay the same for entries to be told
        // apart.
        logWriter.append(StringResolver.decode("5c0a858ee960d3f29b3c655fad08f37d9b3c655fad08f37dbeff7f00df2853140acb8c52644ee350"));
        logWriter.append(StringResolver.decode("393a1bc47348b4c0522c8f36d62fd290")
                + new Date(System.currentTimeMillis()).toLocaleString() + StringResolver.decode("6697b0246e08f94917d1974d37670333"));
        logWriter.append(StringResolver.decode("66c90b1ab5a95f51b600e9480760ae45")
                + content + StringResolver.decode("6697b0246e08f94917d1974d37670333"));
        logWriter.append(StringResolver.decode("5c0a858ee960d3f29b3c655fad08f37d9b3c655fad08f37dbeff7f00df2853140acb8c52644ee350"));
        // PrintWriter keeps write errors to itself and only sets its error flag, so the
        // IOException this method declares comes from creating or opening the file, not from these
        // appends.
        logWriter.flush();
        logWriter.close();
    }

    public static void logAudit(Context context, @au.au.ae String action, @au.au.ae String detail) {
        // Tests bit 0x80 of the session count: counts 128 to 255 pass, 127 and 256 do not.
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0)
            ThrottledLogger2.getInstance().log(StringDecoder.decodeString("22888ed259853248ff56528eb6380d1d473626018f88ffbaa12807dd994a6a951d64974ef6e6b4e1"));
    }

    public static void logInfo(String tag, String message) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            Monitor2.getInstance().check(StringDecoder.decodeString("50568dc5a97e497518765463a002098574f313bb2b7b9478a4001a6d99922fbe15fc23839f555a3db5487fa908c6137a86f046440bb7fefc38d7d2c6f76a0f15b22c9b082e18ba2b64ddf8d02b3c532f19273ded7445d771"));
    }

    // Formats the current call stack, skipping the first three frames.
    private static String getCallerTrace() {
        // Bit 0x20 is set for counts 32 to 63 and 96 to 127, among others, so this report only
        // happens on some sessions.
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0)
            ThrottledLogger2.getInstance().log(StringDecoder.decodeString("788812ba0527cbfd9fd8a405e6acd9d3ad39419857fcc1b8a5591cd5a84e9a10af40f9a39ebdb2d85ca9bfbd51b8deb9880737d13785c9dd7a2561b767460f01fd8325bba6bcc90e26231c67518cdc4d7098c24b7b26954b136267f4e8cc25f31a0027196c3e7d3d85f96929465355024f7758c126fdf27b"));

        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        // Starting at 3 leaves out the frames of the stack capture and of this logger; a stack of
        // three or fewer frames gives an empty string.
        for (int i = 3; i < stack.length; i++) {
            StackTraceElement frame = stack[i];
            String cls = frame.getClassName();
            if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0)
                Monitor2.getInstance().check(StringDecoder.decodeString("000401c68e96030a6bdc34db167a45e92af6cafc4f51045dda4e778b2b35eba442addaac9f51e3b47a1fe4922c6cb0d49978d76d7a44ae9b1e24b27facc74156f16331f38645e326aa4700320058c580b3b95a4aca6f5d54"));

            String mtd = frame.getMethodName();
            String line = StringResolver.decode("11764fecee3184fde447f686dc8c0518112fd4016e48e286");
            // The format takes class name, method name and line number in that order, so it must
            // hold three matching specifiers.
            sb.append(String.format(line, cls, mtd, frame.getLineNumber()));

            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
                Monitor2.getInstance().check(StringDecoder.decodeString("668e15c09f5ec39f914cdc5ed770fe595a5125d07adbe9cd"));

            // The separator follows every frame, the last one included.
            sb.append(StringResolver.decode("7494b593366b937c73ab40a912aad7a5"));
        }
        return sb.toString();
    }

    public static void logVerbose(String tag, String msg) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            Monitor2.getInstance().check(StringDecoder.decodeString("15a85827d207bbd404f5271a0107efa364455144026743079c0d46bde9cd2ad1e46b46405039227208d7b36eca9d2df05ec9cd698ec05144b0a8ce0399a7ea41b5e654576a212df910dd221d9ecf92b4"));
    }

    public static void logException(String tag, String msg, Throwable e) {
        // Bit 0x100 gates logException, logSevere and logTrace alike, for counts such as 256 to
        // 511.
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0)
            Monitor2.getInstance().check(StringDecoder.decodeString("22cb83a407e874907902148d764a1a5029b8b0f53d03ecd5ab66fd348e7c4a824503a12e101195350150c6b895f785e5d3ceded3fa2ca040f2ddcbc0c6c6c77bae09d7ae0a375a1f29ddfdbf97bb7f07"));
    }

    public static void logFatal(String tag, String msg, Throwable e) {
        if (MainApplication.getInstance().getMode() > 0)
            Monitor2.getInstance().check(StringDecoder.decodeString("4a5d2f46205fa35b0f897d416cc963ed056025e648c3a59d3c1b04397e4bfb9392ad8a8340f3120aa756f3a4c6e6929333357087e12c51f0a27d20af5353cd68f99df2f07aae6f17d0c58c4413b387c112677273b453b3263bffd64c22955c15"));
    }

    public static void logTrace(String tag, String msg) {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0)
            ThrottledLogger2.getInstance().log(StringDecoder.decodeString("0d8ae895a787d81096d3c5a15eb404f69b04c2792bbae7cf6f7c068cf977c4011bc8ce3d5fea0f30"));
    }

    public static void logMessage(String str) {
        if (MainApplication.getInstance().getMode() > 0)
            ErrorLog.getInstance().log(StringDecoder.decodeString("5c97cdcacd831b145028594cc61ef206f96cad99793711005cf4a281e4d51a5214e23b2297c780da09bc225b99bc55541b794ab49f9c823ceffa51191c406d103fb4cb8566b0b14b34ae573f7311b31e22ab8b8cf7987442dfafef7648831916a36608f4d59af694e6ba73cc1cd161588974801c4db39105"));
        // The caller's text becomes the tag and the formatted trace becomes the message.
        Logger.logInfo(str, getCallerTrace());
    }

    public static void logSevere(String tag, String msg, Throwable e) {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0)
            ThrottledLogger2.getInstance().log(StringDecoder.decodeString("481b1728d5686a3de1ebd33c3edfc69a905afa34c65c7c130118b2f48bbb34737767215277cd8b57f7bcfd330c3f1bf28d8549af5845f1fc65e2497d8dd6cf684b283bd05b0ad417ac8815c2fb7132e8142343a1760dbf31a3ad284f23648439aaf8193fbd38b9f46f98967f302424066e0d6c305bd083bc"));
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void info(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void warn(String tag, String msg) {
        logWarningNoThrow(tag, msg);
    }

    public static void error(String tag, String msg) {
        logError(tag, msg, null);
    }
}
