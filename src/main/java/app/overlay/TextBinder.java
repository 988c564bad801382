/*
 * A singleton that fills TextViews, found by id inside a View, Activity or Dialog, with text
 * looked up by a string id, in some cases formatted through String.format. Each setter finds the
 * view and does nothing unless it is a TextView, which includes the null returned when no view has
 * that id. It reads the text from textCache when that holds the id, otherwise from
 * StringResolver.getStringById, then calls setText. The interleaved Checkpoint, verbosity, SDK and
 * debug-flag checks only log or call trip, and do not change which text is set.
 */
package app.overlay;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import android.app.Dialog;
import android.app.Activity;

import app.text.StringDecoder;

import com.guard.Checkpoint;
import com.almetix.aimingmaster.App;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TextBinder {

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TextBinder instance;

    /**
     * Consulted before StringResolver, so an entry for an id overrides the resolved string.
     * ConcurrentHashMap rejects null keys and values.
     */
    private Map<Integer, String> textCache = new ConcurrentHashMap<>();

    public static TextBinder getInstance() {

        if (App.getInstance().getVerbosity() > 0) {

            DebugLog.getInstance().log(StringDecoder.decode("0053697fc5229dde34427edba925490901491ab99fc7eb7c59c59be8a91425255ec7ec2d46247ef9e9b9404c6a30f479064c065d612862cf"));
        }

        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (TextBinder.class) {
                if (instance == null) {
                    instance = new TextBinder();
                }
            }
        }
        return instance;
    }

    public void setFormattedText(View root, int viewId, int stringId, Object... args) {

        if (Checkpoint.threshold(2) == 3) {

            Logger.error(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("626f3a12be582abaaebcb3c692051c408e3f4870f81bbb3f1eff2f71ed70b19115bc5e944a22b61e15bf5a2e04a99afefb79f10fe61fabc3b62a34365ec57a4351d02d492d496357"));
        }

        // View.findViewById also matches root itself. It returns null when nothing in the subtree
        // has the id.
        View v = root.findViewById(viewId);

        if (Checkpoint.current() < Checkpoint.threshold(1)) {

            Checkpoint.trip();
        }

        if (v instanceof TextView) {


            // A cached entry wins. For example, if id 7 is cached, that string is used and
            // StringResolver is not called.
            String template =
                    textCache.containsKey(stringId)
                            ? textCache.get(stringId)
                            : StringResolver.getStringById(stringId);

            if (Checkpoint.threshold(1) == 2) {

                Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("177ee923232779a6b820917fe64e175f19024ea19bea6da54cc74f522d6cf88e8aa025e78513053d12a67b53a3930b9a"));
            }

            ((TextView) v).setText(String.format(template, args));
        }
    }

    /**
     * Sets the string unformatted, so any % in it is shown literally and no args are needed.
     */
    public void setText(Activity root, int viewId, int stringId) {

        if (Checkpoint.threshold(4) == 5) {

            Logger.info(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7ee55e347fa827d37d2b7dcc1d769bbcd692d679c7ce03f021053c428180d2195c9a818e9810dfa4cc243ecee046b4dd2080a25359b06c4ab8ce0bd9d1b2c9df"));
        }

        View v = root.findViewById(viewId);
        if (v instanceof TextView) {

            String value = textCache.containsKey(stringId) ? textCache.get(stringId) : StringResolver.getStringById(stringId);

            if (Checkpoint.current() < Checkpoint.threshold(4)) {

                Logger.warn(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("699b15cad79832db246950cb8ca9327f575750d8f7c373a07ec20f8c1647faa15bc07668dec2c1bfc4e6d1eb5cb3835d62c7520753aab41cb2ae90d7706c1478b59cde47a99665e2c42c0402aba190009278b44a119c0a19"));

                Checkpoint.trip();
            }

            ((TextView) v).setText(value);
        }
    }

    /**
     * Searches only v and its descendants, so the target must lie within v's subtree.
     */
    public void setTextOn(View v, int viewId, int stringId) {

        if (Checkpoint.threshold(4) == 5) {

            Logger.info(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2e947b3c69b29f92178d766bfe80df7e01a028a0bf26e19cff42479e2fb6b960bae74c69630e3d00b8622850747503a253b5c9c1c69f6e134b11fed10a93de76e7ea213300c7fe4bd5d6c41b99c3fe90b9ec856f2cd3346c82822bf4f7c3ac62fd9d951cc9e82ede"));
        }

        View child = v.findViewById(viewId);
        if (child instanceof TextView) {

            String str = textCache.containsKey(stringId) ? textCache.get(stringId) : StringResolver.getStringById(stringId);

            // Bit 0x80 of the debug flags only enables this log line.
            if ((App.getInstance().getDebugFlags() & 0x80) != 0) {

                DebugLog.getInstance().log(StringDecoder.decode("6681993611448c0fb675ff50fd39263133350711db50e7ecd78f95113f629fdf766e284061d3d6f3eb75c5c9ac28039ad897d28dbdea399ef00131e746fc874edf95e9d33b8a2df8318ed4c687194bdad7362ad957737d29556bf5a73615948435715334b10656c3"));
            }

            ((TextView) child).setText(str);
        }
    }


    /**
     * The SDK check only logs an error. The text is still set on every API level.
     */
    public void setTextWithSdkCheck(Dialog root, int viewId, int stringId) {


        if (Build.VERSION.SDK_INT <= 11) {

            Logger.error(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("640d801c3f6016eb6a275479eda3b05c02a89424239341adbc9442be006db0cbc6d78f40218e1916b9607e62441ba75575b430b573006d5675c7d98523dd829e"));
        }

        // Dialog.findViewById searches the dialog's content, so the content must already be set or
        // the result is null.
        View v = root.findViewById(viewId);

        if (App.getInstance().getVerbosity() > 0) {

            DebugLog.getInstance().log(StringDecoder.decode("1b0649a26f99354552027040b3479a4b0912ea1c6c660690"));
        }

        if (v instanceof TextView) {

            String value = textCache.containsKey(stringId) ? textCache.get(stringId) : StringResolver.getStringById(stringId);
            ((TextView) v).setText(value);
        }
    }


    public void setFormattedText(Activity root, int viewId, int stringId, Object... args) {

        if (App.getInstance().getVerbosity() > 0) {

            DebugLog.getInstance().log(StringDecoder.decode("7c5f4e633e136828aa718b75b7591c03da53d9eb080095ae08257e5e94ff80a121709455954f7cdb"));
        }

        View v = root.findViewById(viewId);
        if (v instanceof TextView) {

            // Example: the template "Score: %d" with args {5} sets "Score: 5". An argument that
            // does not match its specifier, such as a String for %d, makes String.format throw
            // IllegalFormatConversionException.
            String template = textCache.containsKey(stringId) ? textCache.get(stringId) : StringResolver.getStringById(stringId);
            ((TextView) v).setText(String.format(template, args));
        }
    }


    /**
     * Same lookup and formatting as the Activity version, but searching a Dialog's content. The
     * checkpoint branch logs and calls trip before the lookup.
     */
    public void setFormattedTextWithCheck(Dialog root, int viewId, int stringId, Object... args) {

        if (Checkpoint.current() < Checkpoint.threshold(2)) {

            Logger.error(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7f484f27854100dc6120fd39fe728476af4f22343b6bd33e"));

            Checkpoint.trip();
        }

        View v = root.findViewById(viewId);
        if (v instanceof TextView) {
            String template = textCache.containsKey(stringId) ? textCache.get(stringId) : StringResolver.getStringById(stringId);
            ((TextView) v).setText(String.format(template, args));
        }
    }
}
