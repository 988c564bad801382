/*
 * Static accessors that keep the app's settings, counters and timestamps in a key-value store
 * through Prefs, plus two helpers that start or query other apps through intents. Most methods
 * first run a side check that depends on the service singleton's level or flag bits, on
 * GuardCheck, on FeatureFlags or on the SDK level. That check may log, report or trigger, and then
 * the method makes its read or write under a key from KeyDecoder.decode. Getters and setters are
 * linked only by using the same key string, so they share stored state pair by pair. The counter
 * updates are separate read and write calls with no lock in this class, and the class holds no
 * fields of its own.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;

import app.text.StringDecoder;

import com.almetix.aimingmaster.OverlayServiceControl;
import com.runtime.GuardCheck;

import common.meta.Required;

public class SettingsSnapshot {

    /**
     * Returns true as soon as the service singleton reports its overlay active, without reading
     * preferences. Otherwise it falls back to a stored boolean that defaults to false. That
     * boolean uses the same key that setTrackingEnabled writes, so setTrackingEnabled(true) makes
     * this return true even while the overlay is off.
     */
    public static boolean isActive() {
        int cfg = OverlayServiceControl.getInstance().getLevel();
        if (cfg > 0) ThrottledLogger.getInstance().log(StringDecoder.decode("167136d089052b4f99302e4a65ae8ce0c01d167d72142ca7"));

        if (OverlayServiceControl.getInstance().isOverlayActive()) return true;

        // This SDK branch only logs a warning and has no effect on the value returned below.
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("5114b93f07d9190b90ef5c016174f8df1d27dc6066e87a550c0e43c1ad92da178f44a333372f31f6e3654abbd5fba76847aa51cdd1d4c9e6485100c12d03565d9c793e921681b4fc62cd7cf8861ea9ca01384d3c0e603e6c"));
        }

        return Prefs.readBoolean(KeyDecoder.decode("594dd8cbf13d82798fb8915120734166ce34da0034712e1d4eedf9cfcabcafe7"), false);
    }

    /**
     * Overwrites the counter that getRatingPromptCount reads, storing the value exactly as given,
     * including zero or negatives. The FeatureFlags branch only dispatches a report and does not
     * change what is stored.
     */
    public static void setRatingPromptCount(int count) {
        if (FeatureFlags.getInstance().isSameSession(11L)) {
            Telemetry.dispatchReport(18);
        }
        Prefs.store(KeyDecoder.decode("18f6dd1cf8bba04b7ad4051079dd95b49cb803a0d8f09d30"), count);
    }

    /**
     * Writes the boolean under the key that isTutorialDone reads, which is not the key used by
     * setDebugEnabled and isDebugEnabled.
     */
    public static void setDebugFlag(boolean value) {
        // The serial is looked up on the service's application context only to decide whether to
        // report. Only an empty string reports. A null result would throw NullPointerException at
        // isEmpty before the store runs.
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) InfoLogger.getInstance().report(StringDecoder.decode("7698da88340db8850f4c8d2d2786a7d8e7c345e009434ecd"));
        Prefs.store(KeyDecoder.decode("5cfa85d00dfa93703ac4f4af87b226f9a4c0dca8e1f8e8409d68fe92e532e733"), value);
    }

    /**
     * Tries to open the given package's page in one specific app. If starting that intent fails in
     * any way, it opens fallbackUrl in whatever app handles it. Exceptions from the fallback are
     * printed and never reach the caller.
     */
    public static void openStoreLink(Context context, @Required String pkg, String fallbackUrl) {
        int cfg = GuardCheck.currentLevel();
        // This guard runs outside the try block, so anything it throws goes to the caller instead
        // of leading to the browser fallback.
        if (cfg < GuardCheck.threshold(0)) {
            GuardCheck.trigger();
        }
        try {
            // setPackage pins the intent to this one target app. If that app is not installed,
            // startActivity throws ActivityNotFoundException, and the catch below turns that into
            // the fallback path.
            String targetPackage = KeyDecoder.decode("37443fc59e7f956031c72bbf67a1f4095ccbc38c61871145dd21fe54247f6c83");
            int cfg2 = OverlayServiceControl.getInstance().getFlags();
            if ((cfg2 & 0x80) != 0) {
                Monitor2.getInstance().check(StringDecoder.decode("3a5411697bc8ecbb72d2fbdc6473cbdd5e0fe0b3f397ba26030eeb511c8361d682d0a54da29b571d51a3c1254c186f70"));
            }
            String uriPrefix = KeyDecoder.decode("31f60d527a7190d3a51622e695d908b02ceb73a0849f1ce9cdd7c8227e2ab561");
            // The package name is appended unchanged to the prefix, so the caller must pass a bare
            // package name. A null pkg would be concatenated as the text "null".
            String uri = uriPrefix + pkg;
            Intent intent = new Intent(KeyDecoder.decode("1c68817a396009fe80bc7eb81dfcac28f0846cc5c52e6b2b26be18349e3a6aab4d9ef48a1a55f36e"));
            intent.setPackage(targetPackage);
            intent.setData(Uri.parse(uri));
            // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, such as a
            // service or application context; without it startActivity throws and the fallback
            // runs instead. FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing instance
            // of the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (OverlayServiceControl.getInstance().getLevel() > 0) {
                Monitor2.getInstance().check(StringDecoder.decode("65b5dd976ec99ac17240825beef6a56352f8935c8b738698e9d28b1767d08d15e3d6825bad34f7cafbb8defff59da43c4e09209d78e5b924eec2a3e1c6e8f9bd28977a3e7775a8946c145eda2d7fc66b689d20611eef9aebdd47212273ee309e"));
            }
            context.startActivity(intent);
        } catch (Exception ex) {
            try {
                Uri fallbackUri = Uri.parse(fallbackUrl);
                Intent browser = new Intent("android.intent.action.VIEW", fallbackUri);
                browser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(browser);
            } catch (Exception inner) {
                inner.printStackTrace();
            }
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds under the key that getFirstLaunchTime
     * reads, so getDaysSinceInstall counts from the most recent call. Each call overwrites the
     * earlier timestamp.
     */
    public static void saveCurrentTime() {
        if (OverlayServiceControl.getInstance().getLevel() > 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("171bb3af72ff930cf9d7210cb3e4935ff964c8ede3d58c34c05a162c1289ad687e1ef29723854172561d978bf07b7b262a2916b0c8afd1b8"));
        }
        long now = System.currentTimeMillis();
        Prefs.storeLong(KeyDecoder.decode("06f24f1f4896fb0cfa487d0b15a5f90d6eabb031bbfea472"), now);
    }

    /**
     * Reads through getOpenCount, so that getter's flag check also runs, then stores the result
     * plus one. At Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE. resetOpenCount
     * sets the counter back to 0.
     */
    public static void incrementOpenCount() {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) InfoLogger.getInstance().report(StringDecoder.decode("14072feb5937f560e2c351fed0ee413742612b4ade0c329280f02c0258b768863668a3110a8ecde43cb140398bc45bb87789c321863bf030f7c52ae4ce5cae9e217ab23e1cedc76c0d1ee6e4f6229b23c05b8c69a20aa31c0069f7698ff24de350cd817211639552eba6745ce10324906c14b30e5e4e03915d9e41f5be48faba"));
        Prefs.store(KeyDecoder.decode("56284b5b7a59c9952ea684f3eb0de9d52976d6a889743d8f939ade30263b9eee66d237f6596819eada2ca7d9c001e203"), getOpenCount() + 1);
    }

    /**
     * Writes the key that isActive falls back to, so this value decides isActive whenever the
     * overlay is not active.
     */
    public static void setTrackingEnabled(boolean value) {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x40) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("0c40d425bfe87ec731c538cca0098e4d2ffa155b3808da5c1e1d304edeef7958f9fa7404178c7400876f26b3c88c3a540ff54dffeb1a72c9"));
        }
        Prefs.store(KeyDecoder.decode("594dd8cbf13d82798fb8915120734166ce34da0034712e1d4eedf9cfcabcafe7"), value);
    }

    /**
     * This key is also the one that hasPreference passes to Prefs.tryAcquire.
     */
    public static void setSoundEnabled(boolean value) {
        if (FeatureFlags.getInstance().isSameSession(14L)) {
            Telemetry.dispatchReport(15);
        }
        Prefs.store(KeyDecoder.decode("3313aa3482e888d6ee1a8de4f27b796867c422eb7930c4983e6e029f3a666079"), value);
    }

    /**
     * Returns 0 while nothing is stored. incrementEventCount and getBaseValue both read through
     * this method, so its FeatureFlags branch runs on their paths as well.
     */
    public static int getEventCount() {
        if (FeatureFlags.getInstance().isSameSession(11L)) {
            Telemetry.dispatchReport(18);
        }
        return Prefs.readInt(KeyDecoder.decode("6b68794057fa87466d2ac11dd1d0679d2534424ca89f99fd"), 0);
    }

    /**
     * Reads the counter that bumpStartCount increments and resetStartCount sets to 0, with 0 as
     * the default.
     */
    public static int getStartCount() {
        if (FeatureFlags.getInstance().isSameSession(7L)) {
            Telemetry.dispatchReport(12);
        }
        return Prefs.readInt(KeyDecoder.decode("66f3b97a8a4cd38083268158cfe589819bd1c6647f3b07081d00b46c84c4b614"), 0);
    }

    /**
     * Reads the key that setFirstRunDone writes, and returns false until that key has been stored.
     */
    public static boolean isTrialActive() {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) Monitor2.getInstance().check(StringDecoder.decode("442cfd573b13ab9edb9240a105fd24f2ea9ca5328c3cb8e0e42e7545fdac124b30407eb0ef96a96a098215af4ff3b71c"));
        return Prefs.readBoolean(KeyDecoder.decode("77e45762deaacb3df0565d2f752513ef2af3d700423df2f2acd8c9af82bae160"), false);
    }

    /**
     * Uses the same key that isRatingDone reads, so isRatingDone returns whatever was last passed
     * here. A GuardCheck level below threshold(3) logs and triggers before the write.
     */
    public static void setVibrateEnabled(boolean value) {
        int cfg = GuardCheck.currentLevel();
        if (cfg < GuardCheck.threshold(3)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("38be4f8948483bef07c1f17aaf9c75f74823ae49a08f493f292ab10889d8469af4c141f1d841bcf952ed1fb539a5da2db7b086f774d86ae605193b1dbfb92ad7e6ebbc50e049f909"));
            GuardCheck.trigger();
        }
        Prefs.store(KeyDecoder.decode("4cec09802927f9a33173db03a91b7f3eeeadb61933cce97cd52ec4f37faf2ee2a3e4d43f069d2f5d38cce9f048c0a6ac"), value);
    }

    /**
     * Returns 0 while nothing is stored. incrementVisitCount reads through this method, so the
     * serial check here also runs during each increment.
     */
    public static int getVisitCount() {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("1b3befe2ba0a5c0a7b391f55bfa0af3bdce5785ef6c50a4ef7e11616e5b152786d50af4b85b779f12b46a9fe586594ce22317132ffb1560f9912fe854108e1ebb5a25a01a62134f6cb3b53282ff6568e232cde5353fb4492a382d4ca1de98a3218a20b20654606d4466e7a29700b628e283232ec5818dc16"));
        }
        return Prefs.readInt(KeyDecoder.decode("6aee46615e4016e2ad977cfedaf72cf7c60636a586634ba2889e9c9e13ca1ceb"), 0);
    }

    /**
     * Uses the key that isLicensed reads, where an unset value counts as true.
     */
    public static void setMusicEnabled(boolean value) {
        if (FeatureFlags.getInstance().isSameSession(2L)) {
            Telemetry.dispatchReport(12);
        }
        Prefs.store(KeyDecoder.decode("1d2748c14d0c87a850fcf4ac4c2f806287bd880f868d4564"), value);
    }

    /**
     * Uses the key that isDismissed reads, where an unset value counts as true.
     */
    public static void setRewardsEnabled(boolean value) {
        int cfg = GuardCheck.currentLevel();
        if (cfg < GuardCheck.threshold(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("5f05dc08d0e6deb23d18d70354d353972e615769119dbd9d72874c00ecfccc653f1a498e840f0100a9d17b0a61c6071b18009fed27f69353f6b573a3c71caffea782aafedb92d855"));
            GuardCheck.trigger();
        }
        Prefs.store(KeyDecoder.decode("6cdc5a838ff73829b604d585320b42bbf97fe2a92036d0a5"), value);
    }

    /**
     * Runs its own flag check, then reads through getLaunchCount, so that getter's GuardCheck also
     * runs before the count plus one is stored.
     */
    public static void incrementLaunchCount() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x100) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("1c85fa6884dc193422e5d529d6c62448dfb7a7fcbb9d57efc097f6dc45bee118f166b9db0e6dc1a5c2db0cc47ede6f1c589485b8cd0a7ad0b20d9885e18f262f303b45e56b51ccb79854b9df7de7bdfdef9f52178700fd6e"));
        }
        Prefs.store(KeyDecoder.decode("39192719668daac5ac1e710da5ad735a4b4114e9b7f53a9d03225f30f1fd8098"), getLaunchCount() + 1);
    }

    /**
     * Adds to the same total that addToTally updates and getTotalScore reads. Negative points
     * subtract: with 40 stored and points -15, it stores 25. The sum wraps on int overflow, just
     * as in addToTally.
     */
    public static void addToScore(int points) {
        int cfg = GuardCheck.currentLevel();
        if (cfg < GuardCheck.threshold(1)) {
            GuardCheck.trigger();
        }
        int current = Prefs.readInt(KeyDecoder.decode("0282cccbeb0c8a7a80929b32d359b3305db8f95b6281fd2a8f97f9d47f4099c99e4eeb7671f6ec65"), 0);
        Prefs.store(KeyDecoder.decode("0282cccbeb0c8a7a80929b32d359b3305db8f95b6281fd2a8f97f9d47f4099c99e4eeb7671f6ec65"), current + points);
    }

    /**
     * Stores one of two values. An input equal to the first value, ignoring case, stores that
     * value in its own spelling; any other input stores the second value, which is also
     * getLocaleValue's default. A null value throws NullPointerException at equalsIgnoreCase
     * before anything is stored.
     */
    public static void setLocale(String value) {
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("297f4f0f7c198f47b0d94d13c0ee52a6df770d0a9a085b8b"));
        }
        if (value.equalsIgnoreCase(KeyDecoder.decode("551276c43fe7f89929db0d6caa9700cd"))) {
            Prefs.storeString(KeyDecoder.decode("1a22dd8bab23242938d6c71466cb354a99b2c96d94bdc2c6"), KeyDecoder.decode("551276c43fe7f89929db0d6caa9700cd"));
        } else {
            Prefs.storeString(KeyDecoder.decode("1a22dd8bab23242938d6c71466cb354a99b2c96d94bdc2c6"), KeyDecoder.decode("3112841a9b907aa85e5bcb56356c6abd"));
        }
    }

    /**
     * Defaults to true, so a device that never called setNotified reads as already notified.
     */
    public static boolean isNotified() {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) DebugReporter.getInstance().log(StringDecoder.decode("092dc8407ec9b595267bc9e333e1f7a445a45f920aed4abfe95a8f9a7d80a1c3"));
        return Prefs.readBoolean(KeyDecoder.decode("1e9058135b4ccda54f2da1ad10e87bc2d942db142f34023d"), true);
    }

    public static void setNotified(boolean value) {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) Monitor2.getInstance().check(StringDecoder.decode("0fa96420e59c2b21efd3d15f00571e7a5c4c4b4b5ae7f90b00b65a5f2006190b7fb88b574cbf2f7d45756458e5695055db9112f228386ca1085d81cdb4d59dba886951f5a1287354235f0234c42f93ba2f2afe8ecd3c5f041f714ff4d14b0fa56ae07feab350dade10314979c1cc7c6e73d7f2e6563cc005"));
        Prefs.store(KeyDecoder.decode("1e9058135b4ccda54f2da1ad10e87bc2d942db142f34023d"), value);
    }

    /**
     * Shares its fallback value with getUserId and getReferrer, so an unset token and an unset
     * user id read back the same.
     */
    public static String getAccessToken() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x100) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("1c85fa6884dc193422e5d529d6c62448dfb7a7fcbb9d57efc097f6dc45bee118f166b9db0e6dc1a5c2db0cc47ede6f1c589485b8cd0a7ad0b20d9885e18f262f303b45e56b51ccb79854b9df7de7bdfdef9f52178700fd6e"));
        }
        return Prefs.readString(KeyDecoder.decode("71ca241c45feb372cbe4091a05ab6def3156df2c14f0020e8f4872b4e9df9e72cb741f3e0f4cec05"),
                KeyDecoder.decode("27a5ddc005b9eb10fd7266896db82975"));
    }

    /**
     * Stores the value as passed; getUserId reads it back, or returns the shared fallback when
     * unset.
     */
    public static void setUserId(String value) {
        if (FeatureFlags.getInstance().isSameSession(14L)) {
            Telemetry.dispatchReport(15);
        }
        Prefs.storeString(KeyDecoder.decode("54922a6d4dc63ff38c11f8984248f3aef36865667901bfb86b58e0d8430244024adf5c56bee67f78"), value);
    }

    /**
     * Reads the key that setVibrateEnabled writes, with false as the default.
     */
    public static boolean isRatingDone() {
        int cfg = OverlayServiceControl.getInstance().getLevel();
        if (cfg > 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("022768c36b2f79bda7ed17437344fdd700fa7180ce2258d1de7241a9e8fdc970f552257759574de9b3a0359fa48e4b5a"));
        }
        return Prefs.readBoolean(KeyDecoder.decode("4cec09802927f9a33173db03a91b7f3eeeadb61933cce97cd52ec4f37faf2ee2a3e4d43f069d2f5d38cce9f048c0a6ac"), false);
    }

    /**
     * isBannerShown reads this key back, with false as the default until this has been called.
     */
    public static void setBannerShown(boolean shown) {
        int cfg = GuardCheck.currentLevel();
        if (cfg < GuardCheck.threshold(0)) {
            GuardCheck.trigger();
        }
        Prefs.store(KeyDecoder.decode("537ee2303e8a8e9c49aad04f406ee7912a8a7ede4cbca5702b4b83de1d5c67d4"), shown);
    }

    /**
     * After this, the next bumpStartCount stores and returns 1. The threshold comparison above
     * only decides whether a log line is written.
     */
    public static void resetStartCount() {
        if (GuardCheck.threshold(2) == 6) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("29bc538b6a1a8bcc1e043120f747aab92204b1682a516469346c2172cda7dc53dc5b0217ee8dc045b92c208baa2030219e98999fb25285f1"));
        }
        Prefs.store(KeyDecoder.decode("66f3b97a8a4cd38083268158cfe589819bd1c6647f3b07081d00b46c84c4b614"), 0);
    }

    /**
     * isSoundMuted reads this key back, and treats an unset value as muted.
     */
    public static void setSoundMuted(boolean muted) {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) DebugReporter.getInstance().log(StringDecoder.decode("092dc8407ec9b595267bc9e333e1f7a445a45f920aed4abfe95a8f9a7d80a1c3"));
        Prefs.store(KeyDecoder.decode("401c7ca2c5ee81ac2b49a1dafac6d0676ac0697fc47c92b0"), muted);
    }

    /**
     * Reads the flag that setPurchased writes; it stays false until something stores it.
     */
    public static boolean isPurchased() {
        if (FeatureFlags.getInstance().isSameSession(5L)) {
            Telemetry.dispatchReport(7);
        }
        return Prefs.readBoolean(KeyDecoder.decode("042d601e96d1a79dc63c077b1f578d335e0cc6fbbd5b4eda"), false);
    }

    /**
     * Stores the referrer string unchanged; getReferrer returns the shared fallback until this has
     * been called.
     */
    public static void setReferrer(String referrer) {
        if (FeatureFlags.getInstance().isSameSession(2L)) {
            Telemetry.dispatchReport(25);
        }
        Prefs.storeString(KeyDecoder.decode("49015a138ddaadb926d5341bf93ec9703ca33bdd4dd1be41"), referrer);
    }

    /**
     * Returns 0 until saveAppVersionCode has stored a positive version code.
     */
    public static long getSavedVersionCode() {
        if (GuardCheck.threshold(4) == 4) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("0af3b820732338566ffdb7d67727b3c012d51be8f22ab81362b6046e05e86276aa1981c381c954ed7a78fcf40340b637eb16933cc1d669a502b37e54cc422a9c26c56e35696210f5c1b6e2807429853edef4136acc60ad1c94e553f75a9358029e8dc66c5e143384"));
        }
        return Prefs.readLong(KeyDecoder.decode("25516a1bc26fee8c710126817f748767317d06a246ed9f354b2f5d0bad4be08c"), 0L);
    }

    /**
     * Updates the same total as addToScore through the same read-then-store steps. The two methods
     * differ only in the check that runs before the read.
     */
    public static void addToTally(int value) {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) InfoLogger.getInstance().report(StringDecoder.decode("3a81777b5ee3262b7d257904773eb94b90bdfc3924dd319a237177dd890c682ef0ada2a4c97866ed1d5937e59b5fc411"));
        int current = Prefs.readInt(KeyDecoder.decode("0282cccbeb0c8a7a80929b32d359b3305db8f95b6281fd2a8f97f9d47f4099c99e4eeb7671f6ec65"), 0);
        Prefs.store(KeyDecoder.decode("0282cccbeb0c8a7a80929b32d359b3305db8f95b6281fd2a8f97f9d47f4099c99e4eeb7671f6ec65"), current + value);
    }

    /**
     * Reads the key written by setRewardsEnabled, and treats an unset value as true.
     */
    public static boolean isDismissed() {
        if (GuardCheck.threshold(4) == 6) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("13d49e5a513186e6a4f159bcf47d3ee5c71c52d6a3416c6af2efb7de9b54d45236170ce4189d12b8f11305acc1e3febb7bd2aadfa8c54473ecf6ecd91f653577"));
        }
        return Prefs.readBoolean(KeyDecoder.decode("6cdc5a838ff73829b604d585320b42bbf97fe2a92036d0a5"), true);
    }

    /**
     * Reads the flag that setSubscribed writes, with false as the default. A GuardCheck level
     * below threshold(2) triggers before the read.
     */
    public static boolean isSubscribed() {
        int cfg = GuardCheck.currentLevel();
        if (cfg < GuardCheck.threshold(2)) {
            GuardCheck.trigger();
        }
        return Prefs.readBoolean(KeyDecoder.decode("44d30197eb1af5a1cd0e39cc4a6b41f13428c74c96008c493ba60dcc0d017b24dbe6bd69cc7d25fab8e54a77272bd28d"), false);
    }

    public static boolean isBannerShown() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("3de9aeb6cf874d9692a98f19673a5c82236a1a3aee22834eaa9e9d218a56a4573bc6f2a5a31f19bfbf6538ba4a96fb524db3006d8be9a32c2a50467e34fdb0a169446be24c0c0f92b922a130eeb05740f054d0e448eb1f2fcecf4ccf749cf869fef0de030889f6b1a313f8d6fd62db62d1a341ffafb570cc"));
        }
        return Prefs.readBoolean(KeyDecoder.decode("537ee2303e8a8e9c49aad04f406ee7912a8a7ede4cbca5702b4b83de1d5c67d4"), false);
    }

    /**
     * Uses the same key as setUserId and the same fallback as getAccessToken and getReferrer.
     */
    public static String getUserId() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("15f2818774a177b1848e60fd1859f475bda32ca03927f5a41992efd6beed71d37c68de6f604c43ea"));
        }
        return Prefs.readString(KeyDecoder.decode("54922a6d4dc63ff38c11f8984248f3aef36865667901bfb86b58e0d8430244024adf5c56bee67f78"),
                KeyDecoder.decode("27a5ddc005b9eb10fd7266896db82975"));
    }

    /**
     * Writes the key that isOnboardingDone reads.
     */
    public static void setOnboardingDone(boolean done) {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("29b42c27ecf484d5b25ecf83a4c29d745ccfa7986a242e236bb4012ff11000a027f0dfe2bff57080b9c5ddefed7c8ed0b1b91973f85a7ad160b5328e377f0ea736fdb798091bedf76d5d88d2d17db5d1b2da70673cf270d5aaa9e9a62184724d"));
        }
        Prefs.store(KeyDecoder.decode("7f7db3aa9fd7c948f92a72a9be80ba39036f2e393e37f702"), true);
    }

    /**
     * Returns 0 while nothing is stored. incrementLaunchCount reads through this method, so this
     * GuardCheck runs on every increment.
     */
    public static int getLaunchCount() {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(0)) {
            GuardCheck.trigger();
        }
        return Prefs.readInt(KeyDecoder.decode("39192719668daac5ac1e710da5ad735a4b4114e9b7f53a9d03225f30f1fd8098"), 0);
    }

    /**
     * Writes the key that isTrialActive reads.
     */
    public static void setFirstRunDone(boolean done) {
        if (GuardCheck.threshold(1) == 1) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("5658d4f8a162df20f82c384379a46bc395d7a4b34e17faba7d1358f699a9e2dac363ee0af0eaf43a72107ba17e895fc388bda2a7c02960023f65034cb8883ca960caf2f6e38a7251173d4e4dad14eb2a"));
        }
        Prefs.store(KeyDecoder.decode("77e45762deaacb3df0565d2f752513ef2af3d700423df2f2acd8c9af82bae160"), true);
    }

    /**
     * next is computed from getEventCount before the FeatureFlags report, so the report runs
     * between the read and the write. With 7 stored, 8 is stored.
     */
    public static void incrementEventCount() {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(4)) {
            GuardCheck.trigger();
        }
        int next = getEventCount() + 1;
        if (FeatureFlags.getInstance().isSameSession(32L)) {
            Telemetry.dispatchReport(3);
        }
        Prefs.store(KeyDecoder.decode("6b68794057fa87466d2ac11dd1d0679d2534424ca89f99fd"), next);
    }

    /**
     * Its default equals the value that setLocale stores for any non-matching input, so an unset
     * locale and an unrecognised one read back the same.
     */
    public static String getLocaleValue() {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("2d8437243e45041d3bc35b0ec81d9be301b9140234bde1b6ceb0db74e9d297f007da62f1b2a26e42260ad60d396fbf9c33ce660cafe21d5cefb25996495083520adee47196cd79086b5c18d89a909e053420320dc301db64c23dddf293be17a5c24d5c67edfbb2a6f5fd62a6d41fc2c4"));
            GuardCheck.trigger();
        }
        return Prefs.readString(KeyDecoder.decode("1a22dd8bab23242938d6c71466cb354a99b2c96d94bdc2c6"),
                KeyDecoder.decode("3112841a9b907aa85e5bcb56356c6abd"));
    }

    /**
     * Flag bit 0x40 only decides whether a debug line is logged; the purchase flag is stored
     * either way.
     */
    public static void setPurchased(boolean purchased) {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x40) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("4e08ec36152088a426bdcfb29af589d4ce00ec44168ef1ab0441f19de0929334"));
        }
        Prefs.store(KeyDecoder.decode("042d601e96d1a79dc63c077b1f578d335e0cc6fbbd5b4eda"), purchased);
    }

    /**
     * Passes the key written by setSoundEnabled to Prefs.tryAcquire and returns that call's result
     * directly.
     */
    public static boolean hasPreference() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("15f2818774a177b1848e60fd1859f475bda32ca03927f5a41992efd6beed71d37c68de6f604c43ea"));
        }
        return Prefs.tryAcquire(KeyDecoder.decode("3313aa3482e888d6ee1a8de4f27b796867c422eb7930c4983e6e029f3a666079"));
    }

    /**
     * Counts calendar days, counted from 1, between the saved first-launch time and now. Both
     * times are cut down to the start of their day before they are compared.
     */
    public static int getDaysSinceInstall() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x20) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("7a7236e0d58a3a46c9c5dc94cd6562e197d28989dab3792eb5b6ec172194a437a5a90594209cb4fe214898516ea6efcfc57e4f0c861465bc091c0774c86fca72615589074a45be466ecd6a513c56c58e34cc3911ba4cf4375d2bc59f58cd735fba13b28e3672b6fd24c460de0b35ae137d06ca2d7d3ddbd918627a9f67354373"));
        }
        long installMs = getFirstLaunchTime();
        long nowMs = System.currentTimeMillis();
        // 86,400,000 ms per day. Because currentTimeMillis counts from the epoch in UTC, flooring
        // by this value aligns both times to UTC midnight, not local midnight.
        long millisInDay = 1000L * 60 * 60 * 24;
        long installDayStart = (installMs / millisInDay) * millisInDay;

        int sdk = Build.VERSION.SDK_INT;
        if (sdk <= 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("73b63a85096e05a6fae0d49b69cf4f3698588ba2bb7d5ad05c5090232b049d0f83e07101f1b24fbc46773b959620b220a1dbdc68dcadff01"));
        }

        long nowDayStart = (nowMs / millisInDay) * millisInDay;
        // A day start of 0 means no first-launch time was saved, since readLong defaults to 0, or
        // that the time falls in the first epoch day. Either case returns 0.
        if (installDayStart == 0) return 0;

        long diff = nowDayStart - installDayStart;
        // A negative difference happens when the clock now reads earlier than the saved day. The
        // method then returns 0 instead of a negative count.
        if (diff < 0) return 0;

        int days = (int) (diff / millisInDay);
        // The +1 makes the first-launch day count as day 1. Example: install 1,000,000,000 ms
        // floors to 950,400,000, and now 1,200,000,000 floors to 1,123,200,000. The 172,800,000 ms
        // difference is 2 days, so it returns 3.
        return days + 1;
    }

    /**
     * Returns 0 until setLastUpdateTime has stored a timestamp.
     */
    public static long getLastUpdateTime() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x100) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("1c85fa6884dc193422e5d529d6c62448dfb7a7fcbb9d57efc097f6dc45bee118f166b9db0e6dc1a5c2db0cc47ede6f1c589485b8cd0a7ad0b20d9885e18f262f303b45e56b51ccb79854b9df7de7bdfdef9f52178700fd6e"));
        }
        return Prefs.readLong(KeyDecoder.decode("4d514ed762e7cba1d00cc95d8f766db471a5fa2698ccbcd3685958f0ba3aece2"), 0L);
    }

    /**
     * isAdsEnabled reads this key back, with false as the default.
     */
    public static void setAdsEnabled(boolean enabled) {
        int cfg = GuardCheck.currentLevel();
        if (cfg < GuardCheck.threshold(0)) {
            GuardCheck.trigger();
        }
        Prefs.store(KeyDecoder.decode("15f2fd44c4ba16a517922e69cf5d6667544f55ff8e44d7908e6464340ac315d6"), enabled);
    }

    /**
     * isNotificationsEnabled reads this key back, with false as the default.
     */
    public static void setNotificationsEnabled(boolean enabled) {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("059ba6eb5d734284bc4687aef337d6651da9104cfc2d40096971872dd40cdfab57366ac732fdb64b57eeb641f76c970217bbe56dfd1067b59a9677bafef3f780b74511ff90d3bcb2146105bd29227c90ebec1bdd134020ec135988dabfded8da"));
        }
        Prefs.store(KeyDecoder.decode("06ca632a2c0a3d9955dd060784215ba831f78bface7cef91"), enabled);
    }

    /**
     * Reads, increments, stores and returns the new count. With 4 stored it stores and returns 5;
     * with nothing stored it returns 1.
     */
    public static int bumpStartCount() {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(0)) {
            GuardCheck.trigger();
        }
        int count = Prefs.readInt(KeyDecoder.decode("66f3b97a8a4cd38083268158cfe589819bd1c6647f3b07081d00b46c84c4b614"), 0);
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("47c08046cf4b56e8338bc9e3081d9911e5233b1d29325a6c7eb72b31b1ad2b3601374c9b46074e78e56fe61ec46c10d65fd493d20ef576adac0bce120650794bdbc4dce4ffdb81c0ad3025477a986c41bf65a9ac81efb7d5309418383a763e28766b34e98de3a729"));
        }
        count++;
        Prefs.store(KeyDecoder.decode("66f3b97a8a4cd38083268158cfe589819bd1c6647f3b07081d00b46c84c4b614"), count);
        return count;
    }

    /**
     * The value to store is computed first, and the GuardCheck comparison runs only after it. The
     * threshold comparison at the top only decides whether a warning is logged.
     */
    public static void incrementVisitCount() {
        if (GuardCheck.threshold(0) == 6) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("56f90617daf02a7f19a6336df5d25db44738d69c0dd9bf3bfd8490abf48acb9c3c312ced80ebccdf"));
        }
        int current = getVisitCount();
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("3e01b53c28e7f082a0121ebbe12068b1afb3bf24718864d62c2655f45290fac70df61a7fee84f322e48b24572b5800a5"));
        }
        int next = current + 1;
        if (GuardCheck.currentLevel() < GuardCheck.threshold(1)) {
            GuardCheck.trigger();
        }
        Prefs.store(KeyDecoder.decode("6aee46615e4016e2ad977cfedaf72cf7c60636a586634ba2889e9c9e13ca1ceb"), next);
    }

    /**
     * Defaults to false, so notifications read as off until setNotificationsEnabled stores a
     * value.
     */
    public static boolean isNotificationsEnabled() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x40) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("14caed7017785e0614836261804889fe73079bdc1d3b66003536058343c7ffb4"));
        }
        return Prefs.readBoolean(KeyDecoder.decode("06ca632a2c0a3d9955dd060784215ba831f78bface7cef91"), false);
    }

    /**
     * Returns the fallback shared with getAccessToken and getUserId until setReferrer has been
     * called.
     */
    public static String getReferrer() {
        if (OverlayServiceControl.getInstance().getLevel() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("5f4fae69276225f66c762b4d06c8eca7c5931e1a1864001dd6d3ca831df3325f1e086a985222defa7e6e1332242f7259c385163d41d3d69464b6078b7bd64ff57f1d10b81097b67d0681728ac80344b04f3fad449a8450d055e16cf6cc4e6c063cfc599e016366467d08c803655582e3238f96edb1207fcbe9ccaa6207c20bff"));
        }
        return Prefs.readString(KeyDecoder.decode("49015a138ddaadb926d5341bf93ec9703ca33bdd4dd1be41"),
                KeyDecoder.decode("27a5ddc005b9eb10fd7266896db82975"));
    }

    /**
     * Returns 0 while nothing is stored; incrementOpenCount reads through this method before
     * storing the count plus one.
     */
    public static int getOpenCount() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x20) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("60d1eed1bd87ae6d62e342ffad008b1f632b550d4aa6cab89af4b44d9e8a9e65f67e940323f34c0b"));
        }
        return Prefs.readInt(KeyDecoder.decode("56284b5b7a59c9952ea684f3eb0de9d52976d6a889743d8f939ade30263b9eee66d237f6596819eada2ca7d9c001e203"), 0);
    }

    public static boolean isAdsEnabled() {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("73133e829aca391d0a7542ab5b8c85ff581c26228760b4ea8547a163aced2146af0443caa8cc2550"));
        }
        return Prefs.readBoolean(KeyDecoder.decode("15f2fd44c4ba16a517922e69cf5d6667544f55ff8e44d7908e6464340ac315d6"), false);
    }

    /**
     * Returns 0 while nothing is stored; incrementSessionCount reads through this method, and
     * resetSessionCount writes 0.
     */
    public static int getSessionCount() {
        if (FeatureFlags.getInstance().isSameSession(19L)) {
            Telemetry.dispatchReport(1);
        }
        return Prefs.readInt(KeyDecoder.decode("49fd997bc2ce3c27130999db73b21211fb71836d099a10dc8ba0b2367b6c7050"), 0);
    }

    /**
     * Looks up this app's own version code and stores it for getSavedVersionCode. Every failure is
     * caught and printed, so the caller never sees an exception from the lookup itself.
     */
    public static void saveAppVersionCode(Context context) {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(4)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("17691d6caeb50319e8c1af7bf51bfb0752a854f2c9d64112acb4289997aef65bef1f57de7d710b1a99a0a857ccdd0bfb"));
            GuardCheck.trigger();
        }
        try {
            PackageManager pm = context.getPackageManager();
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < 11) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                        StringDecoder.decode("360dbb374c8394c5b4e6dc1e7ddda864b72f95ea56fa9dd5caa80e63bca9b00fcb19ccc681e0ca1876ec3406c8c5f7a93a6f4ee3bc19151d5ba3e2372ff699b20ecc2f85ec48e7fe"));
            }
            // Flags 0 asks for basic package info only. A NameNotFoundException or any other
            // failure jumps to the catch and leaves the saved code unchanged.
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            long versionCode;
            // getLongVersionCode exists from API 28 and includes versionCodeMajor in its upper 32
            // bits. Older releases only offer the int versionCode field.
            if (sdk >= 28) {
                versionCode = info.getLongVersionCode();
            } else {
                versionCode = info.versionCode;
            }
            // Only positive codes are stored, so a zero or negative code keeps whatever value was
            // saved before.
            if (versionCode > 0) {
                Prefs.storeLong(KeyDecoder.decode("25516a1bc26fee8c710126817f748767317d06a246ed9f354b2f5d0bad4be08c"), versionCode);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * isSubscribed reads this flag back, with false as the default.
     */
    public static void setSubscribed(boolean subscribed) {
        if (FeatureFlags.getInstance().isSameSession(2L)) {
            Telemetry.dispatchReport(10);
        }
        Prefs.store(KeyDecoder.decode("44d30197eb1af5a1cd0e39cc4a6b41f13428c74c96008c493ba60dcc0d017b24dbe6bd69cc7d25fab8e54a77272bd28d"), subscribed);
    }

    /**
     * Stores the token string as passed; getAccessToken returns it, or the shared fallback when
     * unset.
     */
    public static void setAccessToken(String token) {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(0)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("6a90ff6453dd41ff93a8de93c46497dceaf606f77f04f8ece3306221cc8df42107d08c787c370849"));
            GuardCheck.trigger();
        }
        Prefs.storeString(KeyDecoder.decode("71ca241c45feb372cbe4091a05ab6def3156df2c14f0020e8f4872b4e9df9e72cb741f3e0f4cec05"), token);
    }

    /**
     * Returns 0 while nothing is stored; setRatingPromptCount overwrites this value.
     */
    public static int getRatingPromptCount() {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("29b42c27ecf484d5b25ecf83a4c29d745ccfa7986a242e236bb4012ff11000a027f0dfe2bff57080b9c5ddefed7c8ed0b1b91973f85a7ad160b5328e377f0ea736fdb798091bedf76d5d88d2d17db5d1b2da70673cf270d5aaa9e9a62184724d"));
        }
        return Prefs.readInt(KeyDecoder.decode("18f6dd1cf8bba04b7ad4051079dd95b49cb803a0d8f09d30"), 0);
    }

    public static boolean isGameInstalled(Context context, String packageName) {
        if (FeatureFlags.getInstance().isSameSession(11L)) {
            Telemetry.dispatchReport(30);
        }
        // A URI made of only a custom scheme matches activities whose intent filters declare that
        // scheme for ACTION_VIEW.
        Uri uri = Uri.parse("com.miniclip.eightballpool://");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The lookup uses the service singleton's PackageManager, not the context argument. On
        // Android 11 and later, queryIntentActivities only lists apps visible to this package
        // under the package visibility rules.
        PackageManager pm = OverlayServiceControl.getInstance().getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        // The query result is not used; the method always reports true.
        if (!matches.isEmpty()) {
        }
        return true;
    }

    public static void resetOpenCount() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("15f2818774a177b1848e60fd1859f475bda32ca03927f5a41992efd6beed71d37c68de6f604c43ea"));
        }
        Prefs.store(KeyDecoder.decode("56284b5b7a59c9952ea684f3eb0de9d52976d6a889743d8f939ade30263b9eee66d237f6596819eada2ca7d9c001e203"), 0);
    }

    /**
     * Returns 0 while nothing is stored under this key.
     */
    public static int getInstallCount() {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("52d78785ba783ba6beefb157c0ded67ac227e1c964cd532564518a4de5732ace4d0d90864e425e3f"));
        }
        return Prefs.readInt(KeyDecoder.decode("12b461793da259d23d863a3279638a432fbe4143f980502eefe75c95df6c90460cf78e193f95c723"), 0);
    }

    /**
     * Stores the timestamp exactly as given; getLastUpdateTime reads it back.
     */
    public static void setLastUpdateTime(long ts) {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(0)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("6a90ff6453dd41ff93a8de93c46497dceaf606f77f04f8ece3306221cc8df42107d08c787c370849"));
            GuardCheck.trigger();
        }
        Prefs.storeLong(KeyDecoder.decode("4d514ed762e7cba1d00cc95d8f766db471a5fa2698ccbcd3685958f0ba3aece2"), ts);
    }

    /**
     * Returns false until setOnboardingDone has written its key.
     */
    public static boolean isOnboardingDone() {
        String devId = ContextQuery.getSerial(OverlayServiceControl.getInstance().getApplicationContext());
        if (devId.isEmpty()) Monitor2.getInstance().check(StringDecoder.decode("0fa96420e59c2b21efd3d15f00571e7a5c4c4b4b5ae7f90b00b65a5f2006190b7fb88b574cbf2f7d45756458e5695055db9112f228386ca1085d81cdb4d59dba886951f5a1287354235f0234c42f93ba2f2afe8ecd3c5f041f714ff4d14b0fa56ae07feab350dade10314979c1cc7c6e73d7f2e6563cc005"));
        return Prefs.readBoolean(KeyDecoder.decode("7f7db3aa9fd7c948f92a72a9be80ba39036f2e393e37f702"), false);
    }

    /**
     * Reads the key that setDebugFlag writes, and treats an unset value as true.
     */
    public static boolean isTutorialDone() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x20) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("7a7236e0d58a3a46c9c5dc94cd6562e197d28989dab3792eb5b6ec172194a437a5a90594209cb4fe214898516ea6efcfc57e4f0c861465bc091c0774c86fca72615589074a45be466ecd6a513c56c58e34cc3911ba4cf4375d2bc59f58cd735fba13b28e3672b6fd24c460de0b35ae137d06ca2d7d3ddbd918627a9f67354373"));
        }
        return Prefs.readBoolean(KeyDecoder.decode("5cfa85d00dfa93703ac4f4af87b226f9a4c0dca8e1f8e8409d68fe92e532e733"), true);
    }

    /**
     * Defaults to -1 rather than 0, so a caller can tell "never stored" apart from a stored
     * version 0.
     */
    public static int getStoredVersion() {
        if (GuardCheck.currentLevel() < GuardCheck.threshold(0)) {
            GuardCheck.trigger();
        }
        return Prefs.readInt(KeyDecoder.decode("6007296cdff294fdc451c98928567808ca1fbd64b2bbcdae8f764af0e43dc0c7"), -1);
    }

    /**
     * isDebugEnabled reads this key back, and treats an unset value as true.
     */
    public static void setDebugEnabled(boolean enabled) {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x100) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("770511674ed6d9a09a72c9c0da36655d343d9f2ab94f4202525f195cddc6fd66164dceb6f00ae9b426f8b32bc86574c4a16eccbb1e6e0b4ad4f616eac28c6a3c752ff1871f2b566d46251b391bef85e0"));
        }
        Prefs.store(KeyDecoder.decode("4eb843246710bfb5201445d41b38ce939c72f666bb082787"), enabled);
    }

    /**
     * Overwrites the value read by getStoredVersion; storing -1 makes it look the same as never
     * stored.
     */
    public static void setStoredVersion(int version) {
        if (OverlayServiceControl.getInstance().getLevel() > 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("63079f29ec3b4d577889e5c6682282b8e8e232ab30cd32ff7ffc0c4bdd04a8ae0bd40dacb32b2de49fc480a4a254086e76b07585752168cbda2fa296d1d418bc67c3d0f49ab92819"));
        }
        Prefs.store(KeyDecoder.decode("6007296cdff294fdc451c98928567808ca1fbd64b2bbcdae8f764af0e43dc0c7"), version);
    }

    public static boolean isDebugEnabled() {
        int cfg = OverlayServiceControl.getInstance().getFlags();
        if ((cfg & 0x80) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("5cb89a74bab1f8d4d8c60236b22af9326d97b4b35d8a9c59ffb27039aad11350f4285b3f51b9c385512dacede4d8382c"));
        }
        return Prefs.readBoolean(KeyDecoder.decode("4eb843246710bfb5201445d41b38ce939c72f666bb082787"), true);
    }

    /**
     * Reads through getSessionCount, then stores one more. The two FeatureFlags reports run before
     * and after that read. With 2 stored it stores 3, and at Integer.MAX_VALUE the increment
     * wraps.
     */
    public static void incrementSessionCount() {
        if (FeatureFlags.getInstance().isSameSession(33L)) {
            Telemetry.dispatchReport(20);
        }
        int count = getSessionCount();
        if (FeatureFlags.getInstance().isSameSession(30L)) {
            Telemetry.dispatchReport(28);
        }
        count++;
        Prefs.store(KeyDecoder.decode("49fd997bc2ce3c27130999db73b21211fb71836d099a10dc8ba0b2367b6c7050"), count);
    }

    /**
     * Reads the key written by setMusicEnabled, and treats an unset value as true. A GuardCheck
     * level below threshold(2) logs and triggers first.
     */
    public static boolean isLicensed() {
        int cfg = GuardCheck.currentLevel();
        if (cfg < GuardCheck.threshold(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("36a2e117930760b7cc25f1904f8bf740782df943de24f914284999ad24409bbb4f11baf59ccfd5df2b1da1691c2245de12a60a130ae72010200d6f51be580b8bfc4b5e2dfaef6dcd"));
            GuardCheck.trigger();
        }
        return Prefs.readBoolean(KeyDecoder.decode("1d2748c14d0c87a850fcf4ac4c2f806287bd880f868d4564"), true);
    }

    /**
     * After this, incrementSessionCount stores 1 on its next call.
     */
    public static void resetSessionCount() {
        if (GuardCheck.threshold(0) == 3) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("47fbd1cf334d75dd353ab9a6bf60fea54dedffa9a4d2800beee490cbeaed831dbdbc84521199b3c308bf32dbe95d3726b3fce95ee5d008f5"));
        }
        Prefs.store(KeyDecoder.decode("49fd997bc2ce3c27130999db73b21211fb71836d099a10dc8ba0b2367b6c7050"), 0);
    }

    /**
     * Returns the running total built by addToScore and addToTally, or 0 when neither has stored
     * anything yet.
     */
    public static int getTotalScore() {
        int cfg = OverlayServiceControl.getInstance().getLevel();
        if (cfg > 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("41e3c8d7c6e065b3f9c9b85f7904fefe1ffa765fd9568ab15934066c54e3a6cca53982cc168f63d3b180741c5457a144"));
        }
        return Prefs.readInt(KeyDecoder.decode("0282cccbeb0c8a7a80929b32d359b3305db8f95b6281fd2a8f97f9d47f4099c99e4eeb7671f6ec65"), 0);
    }

    /**
     * Returns 0 until saveCurrentTime has run; getDaysSinceInstall turns that 0 into a count of 0
     * days.
     */
    public static long getFirstLaunchTime() {
        if (GuardCheck.threshold(2) == 5) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("79020335cf9cd5cf22938ee34eb590d43563fa64e97d7f78"));
        }
        return Prefs.readLong(KeyDecoder.decode("06f24f1f4896fb0cfa487d0b15a5f90d6eabb031bbfea472"), 0L);
    }

    /**
     * Defaults to true, so the sound reads as muted until setSoundMuted stores a value.
     */
    public static boolean isSoundMuted() {
        if (FeatureFlags.getInstance().isSameSession(14L)) {
            Telemetry.dispatchReport(15);
        }
        return Prefs.readBoolean(KeyDecoder.decode("401c7ca2c5ee81ac2b49a1dafac6d0676ac0697fc47c92b0"), true);
    }

    /**
     * Returns the event counter through getEventCount, so that getter's FeatureFlags check also
     * runs here.
     */
    public static int getBaseValue() {
        return getEventCount();
    }
}
