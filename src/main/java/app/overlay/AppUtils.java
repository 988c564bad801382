/*
 * Static helpers for package and activity work: a random identifier, this app's version name,
 * another package's launcher activity, opening a URL and checking for a named running process.
 * launchApp relies on getLauncherInfo to find the class to start, and both look packages up
 * through the application singleton's package manager rather than the passed Context. openUrl and
 * launchApp report failures as EventLogger events instead of throwing, and no method keeps state
 * between calls.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.text.StringDecoder;

import com.filler.FillerCalls;
import com.almetix.aimingmaster.AimingMasterApp;

import java.util.List;
import java.util.UUID;

public class AppUtils {

    /**
     * Takes a fresh random UUID string and rewrites it with a regex replace whose pattern and
     * replacement are both decoded constants.
     */
    public static String randomId() {
        if (AimingMasterApp.getInstance().getMode() > 0)
            InfoLogger.getInstance().report(StringDecoder.decode("5423bfcce314ba784a92f459d8928c54f5acf066f6c63d795d91a5065f72defa06c811ac8b82befd"));
        // The canonical UUID form is 36 characters: 32 hex digits in groups of 8-4-4-4-12 joined
        // by hyphens.
        String uid = UUID.randomUUID().toString();
        // replaceAll treats the first argument as a regular expression and gives '$' and '\'
        // special meaning in the second.
        return uid.replaceAll(StringResolver.decode("18f9387cd6d860fdb0b959666c35219b"), StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"));
    }

    /**
     * Reads the version name of the Context's own package and returns an empty string when the
     * lookup throws.
     */
    public static String getVersionName(Context context) {
        if (AimingMasterApp.getInstance().getMode() > 0)
            ThrottledLogger.getInstance().log(StringDecoder.decode("566ecf12fb3aa77420f577dfeb770942210858a2b4281b1ce9ec3e48b4676dfafc487c130290ad2e8ad385aac7c35cb269f9a2424d84a02c7f8dd86ab4eed0e99d1219dc56c109f8"));
        // Kept as the result if getPackageInfo throws, so callers get "" rather than an exception.
        String versionName = "";

        try {
            // Flags 0 asks only for the basic package fields, which include versionName.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (AimingMasterApp.getInstance().getMode() > 0)
                ThrottledLogger.getInstance().log(StringDecoder.decode("7b11d89518da1085e79f8938b63499c4"));
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Returns the first activity in the given package that matches ACTION_MAIN with
     * CATEGORY_LAUNCHER, or null if the package can't be found or has no such activity.
     */
    public static ResolveInfo getLauncherInfo(String packageName) {
        if (FeatureFlags.getInstance().isSameSession(26)) DeviceDiagnostics.dispatchReport(30);
        if (FillerCalls.level() < FillerCalls.threshold(3)) { Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6704dac746b677ab887a8d3b7ea6179e")); FillerCalls.step(); }
        PackageInfo pi = null;
        try {
            // Any exception here, not just a missing package, leaves pi null and makes the method
            // return null below.
            pi = AimingMasterApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pi == null)
            return null;

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Restricting the intent to the package keeps the query from matching other apps' launcher
        // activities.
        resolveIntent.setPackage(pi.packageName);

        List<ResolveInfo> resolveInfoList = AimingMasterApp.getInstance().getPackageManager().queryIntentActivities(resolveIntent, 0);

        // An installed package with no launcher entry, such as a service-only app, ends here with
        // null.
        if (resolveInfoList == null || resolveInfoList.size() == 0)
            return null;

        // When a package has several launcher activities, the one returned is simply whichever the
        // package manager lists first.
        ResolveInfo ri = resolveInfoList.iterator().next();

        if (FillerCalls.threshold(4) == 6) { Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3708fff7326210871a45a3dd1f6d2d5d6b13ae1f4a19558898f78ec8ecc8d881821ba95d7c9bc2a09b3b87d32644e9b111eea4c0fd12747ef25f10948e1299a2")); }
        return ri;
    }

    /**
     * Sends an OPEN event before checking anything, so every call is counted, including ones that
     * then fail. A null or empty URL sends OPEN_FAILED and starts nothing.
     */
    public static void openUrl(final Context context, final String url) {
        if (FillerCalls.level() < FillerCalls.threshold(0)) FillerCalls.step();
        EventLogger.newEvent(StringConstants.LinkEvents.OPEN).send();
        if (url == null || url.isEmpty()) {
            EventLogger.newEvent(StringConstants.LinkEvents.OPEN_FAILED).put(StringResolver.decode("0ef6c522231b6476f75ca04ea5b6fad4"), StringResolver.decode("46d578a3c748dc8a4a6f8b4d95fe31f2")).send();
            return;
        }

        final Intent intent;

        // Uri.parse doesn't validate the string; a malformed URL shows up only as a failure to
        // resolve an activity below.
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // NEW_TASK is required when startActivity is called from a Context that isn't an Activity,
        // such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (FillerCalls.level() < FillerCalls.threshold(3)) { Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("45bde55e6c9046a85a0df9d9ff025cf8c8b689d406b2bc2460221eb5cb547d2fbee67de00fd3aa4534f43421462e02f6ace045b19b79cd3995709fe669c2407ab1fa3cb5c4464986355ad8aad339db274706b1383f83e91f")); FillerCalls.step(); }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // resolveActivity returns null when no installed activity handles the intent; checking
        // first avoids an ActivityNotFoundException and reports OPEN_FAILED instead.
        if (intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(intent);
        else
            EventLogger.newEvent(StringConstants.LinkEvents.OPEN_FAILED).put(StringResolver.decode("reason"), StringResolver.decode("nointent")).send();

    }

    /**
     * Compares each running process name to processName with exact, case-sensitive equality and
     * returns true on the first match.
     */
    public static boolean isProcessRunning(Context context, String processName) {
        if (AimingMasterApp.getInstance().getMode() > 0)
            ThrottledLogger.getInstance().log(StringDecoder.decode("584f9eff9236f70f79ec6bf38d8fa19779bbe6f6ec7dad781c529eeb07dcbd5f2ea846430fb0062d694a8f1ad652834461074bbf166c0e68cd8d1c3762a374f8d12f7a5c49419ee8ff98efa7c2317ca1cd63d9cf71d8cfab"));

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

        for (int i = 0; i < procInfos.size(); i++) {
            if (procInfos.get(i).processName.equals(processName))
                return true;
        }

        return false;
    }

    /**
     * Starts the launcher activity found by getLauncherInfo. If none is found it does nothing at
     * all, and no event is sent.
     */
    public static void launchApp(String packageName, Context context) {
        if ((AimingMasterApp.getInstance().getSessionCount() & 0x80) != 0)
            Monitor2.getInstance().check(StringDecoder.decode("0b736031f932d9d635578e00795fff673e4fbe72d38b3cdfd57b50b2e02edd062c78854e1bb8611f467c71285f13870e1f8c7fb9733d4ee0d04cca8bb619aeaaae18562204d7226374ca317bda958da3cde9eb93d7666f2e2de43881c04a9c284c283d375378636a3ef2363600e2db18"));

        ResolveInfo ri = AppUtils.getLauncherInfo(packageName);
        if (FillerCalls.level() < FillerCalls.threshold(4)) FillerCalls.step();

        if (ri != null) {

            String className = ri.activityInfo.name;
            Intent myIntent = new Intent(Intent.ACTION_MAIN);
            myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // setFlags replaces any existing flags; NEW_TASK with RESET_TASK_IF_NEEDED brings an
            // existing task of the app forward the way a home-screen launch does.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Uses the caller's packageName with the resolved class; the two agree because the
            // lookup was limited to that package.
            ComponentName cn = new ComponentName(packageName, className);
            myIntent.setComponent(cn);

            try {
                // Exceptions from startActivity, such as a SecurityException, are caught and sent
                // as LAUNCH_FAILED with the exception message.
                context.startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
                EventLogger.newEvent(StringConstants.AppEvents.LAUNCH_FAILED).put(StringResolver.decode("40708d3e4a38711c69608ec86957820fa8f7ee5e0e1af7ca"), e.getMessage()).send();
            }
        }


    }
}
