package app.overlay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import app.text.StringDecoder;

import com.guard.GuardState;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

/**
 * Static helpers that read this app's status row from content providers and open a settings screen
 * whose outcome comes back through onActivityResult.
 */
public class PermissionHelper {

    private static final String tag = StringResolver.decode("76436e57718b9a9c82ae855a3ba60ba95e980afacd6705d2eceb4d0c2d4477ef");

    // Reads the status column from the secondary provider; 1 when nothing could be read.
    private static int queryProviderStatus(Context context) {
        if (ConfigManager.getInstance().isSameSession(10L)) { DeviceDiagnostics.dispatchReport(26); }

        String packageName = context.getPackageName();
        Uri uri = Uri.parse(StringResolver.decode("45ded5f6d232261c7599b681bf0bb923fa433e8ff9db8618f474bcb3f627a496e74d59a2bc3d0a9efd4ac70e36831b52ae0f07a6591f839a56ce4e1c38bdb2408c8b12bf43b1635cd4b691e4fbd040c0bd5cd07eb2aaee43"));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1)
            Logger.logInfo(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decodeString("6f18ddce989db83a69c46090281eca9726f067062144b3552fddbea081006dcf4aa1911a5b41e58c848d10a5c9dabc09aa0f9a421f5b52b781d8014b56f70db0554f8d86af71a12a9f81d7afb7619dd0e555c256e22dc0ac5fb7bcd7c5bdf189"));

        String where = StringResolver.decode("46b1d635ecce3b9a6e802e6550a60b446e4f7f8f4469c8de");
        String[] args = {packageName};

        Cursor cursor = null;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR2)
            Logger.logWarningNoThrow(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decodeString("7a42c20c4bc18ec5fffa00746c74e20c2f71890361c9d8beed9ebc2da3b2162718357732c59ba86a8d17dc98c5257aeba21f1646e2302637346698780857f76ea3a95a507771b41b4c75fbee469c9c3dbb53e840f87a7b130ce9edb2f1164804"));
        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(uri, null, where, args, null);

            // A null cursor, which a resolver returns when no provider answers the URI, counts as
            // 1, the same as an empty result, so callers read it as not enabled.
            if (cursor == null)
                return 1;

            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 for a missing column; if getInt then throws, the catch
                // below turns that into 1 as well.
                int result = cursor.getInt(cursor.getColumnIndex(StringResolver.decode("3283a21d9a98101681d370a83b78dd34eeb9761ec411b37b")));
                cursor.close();
                return result;
            }
            cursor.close();
            return 1;

        } catch (Exception e) {
            e.printStackTrace();
            if (MainApplication.getInstance().getMode() > 0)
                ThrottledLogger2.getInstance().log(StringDecoder.decodeString("1f9602a172d751def0bbc5367ec67b57fecf6d0b896cd5b5"));
            return 1;

        } finally {
            // Runs on every path, including the early returns above, so no cursor outlives the
            // call.
            if (cursor != null)
                cursor.close();
        }
    }

    // Tries two settings activities in turn, then falls back to PermissionHelper3.
    public static boolean startSettingsForResult(Activity activity, int requestCode) {
        if (GuardState.currentLevel() < GuardState.thresholdFor(4)) {
            Logger.logNotice(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decodeString("52068ebe73a4b93a3c998d9c49d3f3c90ea5940f8e0b4feb4a582ebf94c88956e3cd13f6028b8c4cfd3be559cb19f88f357adb61164e4f58ea578d0c01cab7d456911ac226cadd9e16f08f88acb54bb25459f27470d5a18ab3c2b15566a96ea1d14c852e8229f339"));
            GuardState.refresh();
        }

        // One Intent serves both attempts below; its extras are set once and only the component
        // changes between tries.
        Intent intent = new Intent();
        if (MainApplication.getInstance().getMode() > 0)
            Monitor2.getInstance().check(StringDecoder.decodeString("734dbb8bdb159fab269d9fb96029344106b23f586523d9b048ce3780df737e4e8e5afa43cbfe685037735ebd982a406d4cc603cf1fb3c0e33213381795f37cd52d327849a3e57f68"));

        // The extras carry this app's package name and label for the settings screen to use.
        intent.putExtra(StringResolver.decode("0497d5f89669d06c5a0e29cf34f251f8363d10255a015d38"), activity.getPackageName());
        intent.putExtra(StringResolver.decode("635018f8d86b527a6f6274a1f240dcd8"), StringResolver.getStringById(R.string.app_name));
        try {
            ComponentName primary = ComponentName.unflattenFromString(StringResolver.decode("40169b504e063c617c6763fc2e1f77f55ba8c331cf321772386f11ad4457763423c50ba1c95389859c3644422567e16db75b5446938976eb04fb173ce77566b890395b626082c09b48cc2d925f6ee84e"));
            intent.setComponent(primary);
            // An activity missing from this device makes startActivityForResult throw, which is
            // what moves control to the next component.
            activity.startActivityForResult(intent, requestCode);
            // True only means a screen was opened; the outcome arrives later under requestCode.
            return true;
        } catch (Exception e) {
            try {
                ComponentName fallback = ComponentName.unflattenFromString(StringResolver.decode("706bf60663b158c25afb21067cda2f0fe0fad4029f4aae438da464161338c34980699f81f0bfec2282579831097b636b3d79507e3e2d0f3d14aed292af204253"));
                intent.setComponent(fallback);
                activity.startActivityForResult(intent, requestCode);
                return true;
            } catch (Exception e1) {
                // When neither component can be started, the result is whatever PermissionHelper3
                // reports.
                return PermissionHelper3.requestOverlayPermission(activity, requestCode);
            }
        }
    }

    // Checks the primary provider first and falls back to queryProviderStatus; 0 means enabled.
    public static boolean isProviderEnabled(Context context) {
        if (GuardState.currentLevel() < GuardState.thresholdFor(4))
            GuardState.refresh();

        // Checked before any resolver call because getPackageName and getContentResolver both need
        // a context.
        if (context == null)
            throw new IllegalArgumentException(StringResolver.decode("198e504492fb753fdeccd29dc928c84a29ad59782b257e5d"));

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledReporter.getInstance().report(StringDecoder.decodeString("41863ddfbad9a5e08f5832272f7b6873"));

        String packageName = context.getPackageName();
        if (GuardState.currentLevel() < GuardState.thresholdFor(0))
            GuardState.refresh();

        // Same selection and package argument as queryProviderStatus; only the URI and the column
        // read differ.
        Uri uri = Uri.parse(StringResolver.decode("587788bbe8c153b889f7a903cb44a4b91ccdd9e794dcf731fb5c3d094b20afda187a613f23dde5e553c6ff4e7c7f8226eaf638b34bd4a5a581a36859208753bc1e14ba9f48d33b66fcf4d07ac9583162"));
        String where = StringResolver.decode("46b1d635ecce3b9a6e802e6550a60b446e4f7f8f4469c8de");
        if (MainApplication.getInstance().getMode() > 0)
            Monitor2.getInstance().check(StringDecoder.decodeString("4eed5dcb11cab14920123015d9d143cca86a79b1c83083808106bb2e8d4e72605018f4bed73d8982c5a8a8beae24a209f8334c8a7fd677fbd89e0f02dde9748a7079804e3f2122c802aa688432216301"));
        String[] args = {packageName};

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            ThrottledReporter.getInstance().report(StringDecoder.decodeString("7f3552dc54056e5bfc1a4b52c470c765e716742076a3d2d33320017a40cb3ff5521a9c97122c5a263422c43379825369"));

        Cursor c = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            c = resolver.query(uri, null, where, args, null);

            if (c != null) {
                c.getColumnNames();
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(StringResolver.decode("37742108dc9b8035108f86377a567cc84eeefcd16d0d89f7"));
                    int result = c.getInt(columnIndex);
                    c.close();
                    // Only 0 counts as enabled; any other stored value reads as not enabled.
                    return result == 0;
                } else {
                    c.close();
                    // An empty result from this provider is not final; the secondary provider
                    // decides.
                    int fallback = queryProviderStatus(context);
                    return fallback == 0;
                }
            }
            int fallback = queryProviderStatus(context);
            return fallback == 0;

        } catch (Exception ex) {
            ex.printStackTrace();
            if (GuardState.thresholdFor(0) == 4)
                Logger.logWarningNoThrow(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"),
                        StringDecoder.decodeString("15ab4efd1cff73929e8b5e53aafc3a2c51100d25b8125a0381e32099a5130a04d61dcc9266aa340f"));
            // queryProviderStatus turns its own read failures into 1, so a failure here ends as
            // false rather than an exception.
            return queryProviderStatus(context) == 0;

        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

}
