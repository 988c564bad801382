package app.overlay;

import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import app.text.StringDecoder;

import com.guard.GuardState;
import com.almetix.aimingmaster.MainApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class RotationUtils {
    /**
     * Each Build value is lowercased once, during class initialisation, using the device's default
     * locale. Checks that use equals, contains or startsWith on these fields can only match
     * constants with no uppercase letters, while equalsIgnoreCase checks accept either case.
     */
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();
    private static final String model = Build.MODEL.toLowerCase();
    /**
     * Product checks mix equals, contains and startsWith. For the same constant a startsWith match
     * implies a contains match, and an equals match implies both.
     */
    private static final String product = Build.PRODUCT.toLowerCase();
    /**
     * Only getBrand reads this value; no predicate in this class compares it.
     */
    private static final String brand = Build.BRAND.toLowerCase();
    /**
     * Only hasSuspiciousDisplay reads this value, and it looks for two substrings in it.
     */
    private static final String display = Build.DISPLAY.toLowerCase();

    /**
     * This is evaluated in the static initialiser with the Build snapshots. An unchecked exception
     * from LookupStrings.decode here would surface as ExceptionInInitializerError on first use of
     * RotationUtils.
     */
    private static final String reservedLabel = LookupStrings.decode("430df991ba63a9a8f70f8b7109fee978ea4327ba300205d5");
    /**
     * matchesPlatform fills this cache. While it is null, the next matchesPlatform call runs the
     * shell command. Once it is set it is never reset, so later calls compare against the stored
     * name without starting a process.
     */
    private static String platformName = null;
    /**
     * Holds the first line the command printed, or "unknown" when that line was null or empty. It
     * is written together with platformName.
     */
    private static String commandOutput = null;

    /**
     * The constructor is private, so instances cannot be created from outside the class. If it is
     * ever invoked it runs the same threshold(2) level check that the predicates use.
     */
    private RotationUtils() {
        // This is the guard step used throughout the class. When GuardState.currentLevel() is
        // below GuardState.threshold(n), a message is logged and GuardState.trigger() is called.
        // Nothing in this branch feeds a return value.
        if (GuardState.currentLevel() < GuardState.threshold(2)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("35572fc7250009b698842a51d5346d13762be5621471b6c8772d6eafa31fe7222447e67951d097a81ceb4e1208f6f2e5c3bbe35d612651e739d3614fd2610308")
            );
            // trigger is called after the log call, so the notice is written before whatever
            // trigger does.
            GuardState.trigger();
        }
    }

    /**
     * Returns true when the lowercased model equals any of three constants, ignoring case. The ||
     * chain stops at the first match, so between one and three comparisons run.
     */
    public static boolean isKnownModel() {
        // This check uses threshold(2) and the no-throw warning logger, then triggers. The model
        // comparison below runs either way.
        if (GuardState.currentLevel() < GuardState.threshold(2)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("41d6a7ea1a6a8cc571bf016dabea458402b6ca8cc591faf8ed333c04e8863783fdcfddd99940b89e8c5a46e35bf9692c72537a769f6bffb66846cb1461a04b0174988149b3059e2d243961d7135c9389bd76c082735a947b079e4c8c208ab7b91b5e1c17dd74e7e59c335495ea0b039d1545978b584d2877802d746370861b05e6655d0c9d2994e7")
            );
            GuardState.trigger();
        }
        return LookupStrings.decode("4dec5153ebd38cb52790d4aa93e93378dd6d4aaa9888ad4b").equalsIgnoreCase(model) || LookupStrings.decode("1665e9dba8242edbb7b17549e32b618c5134462d1aa9e029").equalsIgnoreCase(model) || LookupStrings.decode("601c0636398b56bfed03b25f8638f11519b1e613346a726d").equalsIgnoreCase(model);
    }

    /**
     * Requires an exact manufacturer match plus a model substring. isBrandOnlyAp and
     * hasNoAccountsBrandAz compare the manufacturer against the same constant with equals, so a
     * true result here implies both of those are true.
     */
    public static boolean hasLegacyBrandModel() {
        // The info log runs only below API 11; the comparison below does not depend on it.
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("627a60eeb14df1523451f9046914d8f1bc165fb7c9a023bc29ec665118daee6ab1e91034cd15fc7ceec607d6f6d74f92b64d94a8e88ace5c")
            );
        }
        return manufacturer.equals(LookupStrings.decode("218a1f3b831a26e7074a0fef5b5fe4f2")) && model.contains(LookupStrings.decode("1f3d399fe8bb33a9a181bb601f276212"));
    }

    /**
     * Compares the manufacturer ignoring case against a constant shared with isBrandU,
     * isBrandModelBx and several other checks, then requires a model substring.
     */
    public static boolean matchesBrandModelB() {
        // When isSameSession(12L) holds, Telemetry report 29 is sent. isBrandModelFw and
        // modelEqualsIgnoreCaseU send the same report id under different session arguments.
        if (FeatureFlags.getInstance().isSameSession(12L)) {
            Telemetry.dispatchReport(29);
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && model.contains(LookupStrings.decode("6b4e049aaacb9555465e7e8bafd1b6e9afed4bf17afe764d"));
    }

    /**
     * Both fields must equal their constants exactly. The manufacturer constant also appears as a
     * model substring in modelContainsBothB.
     */
    public static boolean isBrandAndModelC() {
        // A mode greater than zero enables the debug log; zero or a negative mode skips it.
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("50d3f5e18fdee2ceac4c48037e55f5cfd944b1f059bcebefd357221d860055c2"));
        }
        return LookupStrings.decode("49d0a28004c8eb59de9adaea2730c608").equals(manufacturer) && LookupStrings.decode("76b8b3aaa43bbe7369e8d25b636ddcdff46d0417a5949959").equals(model);
    }

    /**
     * Computes SDK_INT >= 16, so API 15 gives false and API 16 or later gives true.
     * isSdkAtLeast16Br returns the same value after a different side step.
     */
    public static boolean isSdkAtLeast16() {
        // Only bit 0x100 of the session count matters here. A count of 256 or 300 logs (256 &
        // 0x100 = 256, 300 & 0x100 = 256), while 255 or 512 does not (both give 0).
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("2b397f3f9f05b04eadac6750848c58c0e086604115d48808737ea7ac8c4ead4cea66bd8c5c9b90be5d813197db82d954"));
        }
        return Build.VERSION.SDK_INT >= 16;
    }

    /**
     * Uses the same manufacturer constant as isBrandAndModelC, but the model only has to contain a
     * substring rather than match exactly.
     */
    public static boolean matchesBrandModelE() {
        // Logs only when threshold(2) is exactly 4. The current level is not read and trigger is
        // not called.
        if (GuardState.threshold(2) == 4) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("4dbfe06faecec56fbed471dcd5227562c50cf06a123303ea8486c626ae3f48bc6118adcda8e42808b65d0f9f55e8c6e6")
            );
        }
        return LookupStrings.decode("49d0a28004c8eb59de9adaea2730c608").equals(manufacturer) && model.contains(LookupStrings.decode("2becc636dc83c07c9cce7c993299f10733609fb2bea708a484a419db7a677025"));
    }

    /**
     * Returns the negation of hasModelSignature, so it is true exactly when the lowercased model
     * lacks that method's substring. A call runs this method's session-5 telemetry gate and the
     * session-27 gate inside hasModelSignature.
     */
    public static boolean isNotSpecialDevice() {
        if (FeatureFlags.getInstance().isSameSession(5L)) {
            Telemetry.dispatchReport(1);
        }
        return !hasModelSignature();
    }

    /**
     * Prefix test on the lowercased model. hasSensor calls this first and returns true without
     * touching SensorManager when it matches.
     */
    public static boolean hasModelPrefixG() {
        if (FeatureFlags.getInstance().isSameSession(3L)) {
            Telemetry.dispatchReport(2);
        }
        return model.startsWith(LookupStrings.decode("004a4f67bc4fa0cd48eb796bb976f44d"));
    }

    /**
     * contains accepts the substring at any position, including the start, so this test is looser
     * than the startsWith checks elsewhere in the class.
     */
    public static boolean modelContainsAh() {
        // The log condition includes API 11 (<= 11), unlike the strict < 11 in
        // hasLegacyBrandModel.
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("6a42cd5c714aecb4d65ebf9418b9e147fba3eedb7553155a46500e87161b8f4367f389c0aff9b8b7a4f620978f277943")
            );
        }
        return model.contains(LookupStrings.decode("4116844288c346b78f3b78caec2fc076868a8a2d046f0e19"));
    }

    /**
     * Requires an exact manufacturer plus a product substring. isManufacturerC uses the same
     * manufacturer constant with equals, and isBrandOnlyDt compares it ignoring case.
     */
    public static boolean isBrandProductAi() {
        // Bit 0x20 gates the debug log, e.g. a count of 32 or 96 logs and 64 does not.
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("7ee798120e724e726081ddf132519dec2eb6a51daafe430a"));
        }
        return manufacturer.equals(LookupStrings.decode("3449ad04d1d541d546a7a90a23a09ffb")) && product.contains(LookupStrings.decode("5a2843d893ed1972ef161083f97dc7b9"));
    }

    /**
     * Compares the lowercased manufacturer exactly. isModelPrefixCi, isModelAndManufacturer and
     * isManufacturerX compare the same constant against the raw Build.MANUFACTURER, so the two
     * kinds of check can give different answers when the raw value contains uppercase letters.
     * isKnownPlatform uses this method as its last alternative.
     */
    public static boolean isBrandMatchAj() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("12e139b3230d5d080607038f3b73992388337fe6f3af0b22d50a26effda63e18a6c7854942e264d5a471cc9cc10923dcc8f1e23ebcdbed588b89a7351cc7d0ce5956fd373a51887268b55e9ee4c9568f5eac855e387100e0a6c52e8506f1f9b091d8ba473c362b57337d95f51b77fb70"));
        }
        return manufacturer.equals(LookupStrings.decode("4d3066c222cb6446805d92edba1a5f9032ddbf8011aca657"));
    }

    /**
     * A threshold(1) level check comes before an exact manufacturer comparison.
     * isBrandPrefixProduct applies the same constant with startsWith.
     */
    public static boolean isManufacturerMatch() {
        if (GuardState.currentLevel() < GuardState.threshold(1)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("28fb9d1a8e2f2a91410e11a8d83b1d7de82842e18d53c373bc1454b74d4b7f532f37504828c74592ea3954ffda3da16e8eba72f88a8f54c6")
            );
            GuardState.trigger();
        }
        // Puts the constant on the left of equals, as many methods here do. The snapshot fields
        // come from Build, so the order does not change the result.
        return LookupStrings.decode("074154f7788b9b0aec89cbe6cb61e059").equals(manufacturer);
    }

    /**
     * The result depends only on the API level: true from API 18 upward and false below.
     */
    public static boolean hasNoAccounts() {
        // The info log runs when ContextQuery.getSerial returns an empty string for the
        // application context; the returned value does not depend on it.
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("55d057d80a0ec4f0587854fb221cabfa13546d9c951f1a3a9e178cad56ffc606d78b90ab86debb76084993be1a5435ffff8b336e6e23a42eedd9ae69244ffac8dace9df295f8dcfc365d157c02e0d5f026afa761f807e6d73809de9ca4ff7fca"));
        }
        return Build.VERSION.SDK_INT >= 18;
    }

    /**
     * Compares both fields ignoring case. The model is tested first, so the manufacturer
     * comparison is skipped when the model differs.
     */
    public static boolean isModelBrandPairAm() {
        // Logs only when threshold(3) is exactly 9; nothing is triggered.
        if (GuardState.threshold(3) == 9) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("5eaa20703ccfe82934c34fa9f7564e05c6a60763591203ea25a19bc7268ff59177692e7d49ab6ccad1ea3aae087049dfb198e06f62205983dc80142425ae4d086d5b4ff50a20db631d7d2ff01341d5aa6eac99edf38341515365fdab82edae4f")
            );
        }
        return model.equalsIgnoreCase(LookupStrings.decode("71c1a65794b1894bc7ef9ba9ff9fdd4a")) && manufacturer.equalsIgnoreCase(LookupStrings.decode("3939461a7fef14180b39da32bedfc6ff"));
    }

    /**
     * A single case-insensitive model comparison. The log depends only on threshold(2) being 7.
     */
    public static boolean isModelMatchAn() {
        if (GuardState.threshold(2) == 7) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("56ada4c723f91db2b479fd0c1f1ef054e64513504363df9b1e246ac4dbc765c8ff8ced11f15a54b4d942ad9dbbb132013feb8778e57174449afc31e4c99829cf4d9e39bca743bd39")
            );
        }
        return model.equalsIgnoreCase(LookupStrings.decode("0970a37ec13475dc52b52999381ae036b61f21358648ae9f"));
    }

    /**
     * A threshold(0) level check comes before an exact manufacturer match plus a product
     * substring. isBrandProductBe and isBrandModelCt share the manufacturer constant.
     */
    public static boolean isProductBrandAo() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("7f7ffefe39348fcebe6376bca5d85274cda314a040037b4aa492cedbc7f3ac59ddf90aa27dbb3fa45339480f1364160ba595bb9451f416fec6d430736c0619afa5bb3c7562a9fb264e0848c806110183b96a082e6385d11f254309bf46e921d178706ea3dad49a9e")
            );
            GuardState.trigger();
        }
        return manufacturer.equals(LookupStrings.decode("40ac9f7767c69b5a1cc5d870733be4c5")) && product.contains(LookupStrings.decode("4207e4e8449a537a7971569e82370db9"));
    }

    /**
     * Checks the manufacturer only. It is true whenever hasLegacyBrandModel, isBrandModelF or
     * isBrandModelK is true, since those require the same exact manufacturer. isKnownPlatform
     * tries it second.
     */
    public static boolean isBrandOnlyAp() {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            // Bit 0x20 of the session count gates an error-log entry; the comparison is
            // unaffected.
            ErrorLog.getInstance().log(StringDecoder.decode("294aff801550ccfc12e996b8fc7037641e9d8cdf462934800ce5aa1f80b89535"));
        }
        return manufacturer.equals(LookupStrings.decode("218a1f3b831a26e7074a0fef5b5fe4f2"));
    }

    /**
     * An exact case-insensitive model match after a threshold(0) level check that warns and
     * triggers.
     */
    public static boolean isModelEqualsAq() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("0fd9002e9e6424e405f054e87ee02bcb08f3a034e235eef3e6e68fc9e0cfdd18978ae41f79e9159c99924ddcb7e87ad2600098380d2cd25310aff11a1d7f0794c54128675b71da0a03ae5e97d95e9202005179d8b0b432aace23d725d09cc36e933a3d856da8cc66afd1d8bc46e7d2ff5f4cd413120a7a8b")
            );
            GuardState.trigger();
        }
        return model.equalsIgnoreCase(LookupStrings.decode("1c6f059b62993c28f9b07dd0f66c6cb65b847ed37f27a330"));
    }

    /**
     * The manufacturer must begin with the constant that isManufacturerMatch requires it to equal,
     * so this accepts a wider set of manufacturers. The product must also contain a second
     * constant.
     */
    public static boolean isBrandPrefixProduct() {
        // Bit 0x40 gates the debug log, e.g. a count of 64 or 192 logs and 128 does not.
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("7b3a850cc972d5b9ceff7d13f66c28005cee1fe1118c047817626e7c8661e8e2b5084910768be0545132e85fcb201ca07811f701eac9a2396fc625a8e8ef5f779406de34972519a4611b2ecfc518d6f713373839e8ce861e"));
        }
        return manufacturer.startsWith(LookupStrings.decode("074154f7788b9b0aec89cbe6cb61e059")) && product.contains(LookupStrings.decode("02170acc7c82dbeb46b025d26bbd48c2"));
    }

    /**
     * This level check has no log call: below threshold(0) it goes straight to trigger, then the
     * model prefix is tested.
     */
    public static boolean modelStartsWithAs() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            GuardState.trigger();
        }
        return model.startsWith(LookupStrings.decode("49eda065d7aaed1a6d92023d92e6ce0b"));
    }

    /**
     * Uses the same manufacturer constant as isBrandAndModelC, with a model substring that differs
     * from the one in matchesBrandModelE.
     */
    public static boolean isBrandModelAt() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("0ac3a00e87cfef19a31b767fb221b69c652f411fb74781a603eefec668bf8fe195d5dd2a14f736ffa97fe5da2c9bfc288c88ff2f9946fe7a4dccc6791839053ab73d44c5488bc237be48aee5db1edc9109a8c69e9ced59f73d5e34111b13ce0cdc15885c35b810768ec055de0318c46a2b8df5ca50c58de1a171673e4d7b8400")
            );
            GuardState.trigger();
        }
        return LookupStrings.decode("49d0a28004c8eb59de9adaea2730c608").equals(manufacturer) && model.contains(LookupStrings.decode("3482312fc4ab0861d8a80e33a4e0d0862a815473f473ab83"));
    }

    /**
     * Reads the "android_id" entry from Settings.Secure through the context's content resolver. A
     * null value and any Exception thrown while reading both produce the same fallback from
     * LookupStrings. The level check before it may trigger, but it does not stop the read.
     */
    public static String getAndroidId(Context context) {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("3ab2b9abe5e63a9a6718facd66cd24b66a9aef8561f7de42859068cbe3a82ba6a4d161d6352132055f267296e7df550c10584df9006a5967e23337fc4e5618524c42670a6e06b24c1f4e5960c1257d97ddb6142d361a4a119f6e3bf19a2970159bec612f7d587cc4f94e988a0a574fdfe84e67b4034486f3")
            );
            GuardState.trigger();
        }
        try {
            // A null context makes getContentResolver throw inside the try. The catch below
            // handles that and returns the fallback.
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // Settings.Secure.getString returns null when no value is stored for the key; this
            // branch replaces that null with the fallback.
            if (androidId == null) {
                androidId = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
            }
            return androidId;
        } catch (Exception ex) {
            // Inside the catch, logging depends on bit 0x20 of the session count; the exception is
            // not logged.
            if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
                InfoLogger.getInstance().log(StringDecoder.decode("120732a40908ead7e3c7595692e94d182a7ef88fb4c833144a27385e097b1f9cff89233fecfa72429719b1608444fe897e044e0191680a6eb71f11e18df27e353d7c5a662a5a5c558206ed35ff592c7205a75ff7c253b71f2407ef56cc44ec8e"));
            }
            // This is the same fallback as the null branch, so callers cannot tell a missing id
            // from a failed read by the returned value alone.
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Returns true only when both manufacturer and model equal their constants exactly. The
     * manufacturer constant is the one shared by isBrandModelDb, isBrandModelDd, isBrandModelEi,
     * isBrandModelFe and many others.
     */
    public static boolean isNotBrandModelAv() {
        // Logs a warning only when threshold(2) is exactly 1; the same condition guards
        // hasLookupValueFc and isBelowApiLevel11.
        if (GuardState.threshold(2) == 1) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("7699e590b7c719c301e0b1fb840f3590e38a478c8930bf52c6a9b96e9602c53b8c2877a47f82220fbafff64c0e2851949ab799b5174057b4bbebd55efe357232109a1b1a4a2c0d8b69c7d18c13e83449")
            );
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && LookupStrings.decode("2f56abdf96c0611fba3a2dbc36f58f496eb983564d31c9d8").equals(model);
    }

    /**
     * An exact manufacturer comparison against a constant no other method here uses. The report
     * goes out when isSameSession(26L) holds.
     */
    public static boolean isBrandEqualsAw() {
        if (FeatureFlags.getInstance().isSameSession(26L)) {
            Telemetry.dispatchReport(7);
        }
        return LookupStrings.decode("5b3c5a913665a608f4a8925615991a71").equals(manufacturer);
    }

    /**
     * Case-insensitive manufacturer plus a model substring. Several methods share this
     * manufacturer constant and differ only in the model substring they require.
     */
    public static boolean isBrandModelAx() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("3aa606756b2ed8b94135879701d198a9dcee2863bbd157ced6e821106ddc434b8c39e88fee7fd21cd341f570f1a24e28fad07ff5d69d26d9af615ffe9816957734ae84eb248539181295ff14012e0cf2f19b35bab6f8ddf1cb941910eb9121ce2862ecef8788f9a7"));
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && model.contains(LookupStrings.decode("6d82b8a4e15d474d56473ec7be86cfdb"));
    }

    /**
     * Computes SDK_INT >= 26. The log is gated only on threshold(4) being 2.
     */
    public static boolean isSdkAtLeast26() {
        if (GuardState.threshold(4) == 2) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("25af29f885e1c30c4a20a98e4393c1e18f9bd2b292005307d1177fb0cb0fd3bfc10ef9e6b6f17d122954305e719df07fb4498a7ba67a91615f215c7c1595a94dab9cb16bd97d0e195b9c1cccb0b346256af7588e93cd18b803273889e4a5aacc9baa64e215c6fb0e")
            );
        }
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Returns exactly what isBrandOnlyAp returns, because both compare the manufacturer with
     * equals against the same constant; only the side step differs.
     */
    public static boolean hasNoAccountsBrandAz() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("3144298ee45679b6a106458cd51ccf50d17b5ddc1ed95af67647d94786b3a2fb0c23543244f8c8d11207b622f97f44492102c94118338dcb6fc4b753d1d41f11"));
        }
        return manufacturer.equals(LookupStrings.decode("218a1f3b831a26e7074a0fef5b5fe4f2"));
    }

    /**
     * Returns true when the model contains either of two substrings. The first is the constant
     * that isBrandAndModelC and others compare the manufacturer against, so a model containing
     * that constant matches here.
     */
    public static boolean modelContainsBothB() {
        // A threshold(3) level check logs a notice and triggers before the substring tests.
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("394545e2851f4f27b6cd7fdc2d2b10f8f8c77bdc331a6587ccc79b47a75e834fdb76376ac0858126b63f5b73428f397615c2f89bca3ae835d9b9bfc304f2c24d7254f3261bb20b64ef5fd0cc48dc2ba70d56dd7c7a7fcff2a0b07bf8264ebfb3e36dc903eaeecff84445e5854860f458")
            );
            GuardState.trigger();
        }
        return model.contains(LookupStrings.decode("49d0a28004c8eb59de9adaea2730c608")) || model.contains(LookupStrings.decode("05dc687f0e00557d63a8e51223cb8de8"));
    }

    /**
     * Both the manufacturer and the product must match exactly. Because the product uses equals,
     * extra characters around it make this false even though a contains check would pass.
     */
    public static boolean isBrandProductBa() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("58b188615872ee97150ee1924dae5f0e57f3aab661d6f9057d0f503321c0451b226460dea189f5dce456626a1cf92424")
            );
            GuardState.trigger();
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && LookupStrings.decode("71ea0a5428e9633e65d6da08884f0a270df74e8c925aed94").equals(product);
    }

    /**
     * Model prefix test after a threshold(3) level check that warns and triggers.
     */
    public static boolean modelStartsWithBb() {
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("114789c1af7a987bb074ace55a4bfdc495265d1b5f26e183c5ffe827f15cf3e5cc03144cc57be06f9591af31d08e4c7499266df493352ff4e0668acc9d921ac594ecff6bc12d3db4efe8b138d43f7aa7d8ac89dfca0d7d77973024fd0367b1274bbc3a96aa87b7a76c55ed402b7701757a4e03e17e138e4b")
            );
            GuardState.trigger();
        }
        return model.startsWith(LookupStrings.decode("39de4d80256cc14c2f82cef5bdae0186"));
    }

    /**
     * A threshold(3) level check with no log, then a model substring test.
     */
    public static boolean modelContainsBc() {
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            GuardState.trigger();
        }
        return model.contains(LookupStrings.decode("47b9032fafb900db212e9f6b65d2333043f15dd70dd61ad4"));
    }

    /**
     * The manufacturer is compared ignoring case, then the model must contain at least one of two
     * substrings. The parentheses keep the || inside the &&, so a model match without the
     * manufacturer still returns false.
     */
    public static boolean isBrandSpecialBd() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("0e022a1cf32a1092fa820cde7f1206706f9a34a540a183aa2742c8af724866145f0163e7d5c0e560bcbcfdc78ac35fc3572710e9fc5cbc5f2094688224be5e4cdd77f771686e55d2"));
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && (model.contains(LookupStrings.decode("682eb20c17d2484b939138508ceb6d4f")) || model.contains(LookupStrings.decode("59d3f9bf1b8c93301e9872271ba63619")));
    }

    /**
     * An exact manufacturer plus a product substring. It shares the manufacturer with
     * isProductBrandAo but requires a different product constant.
     */
    public static boolean isBrandProductBe() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("39e37b758645fb68fdedd93133d11d2eeb4d9efe61cef193672698b885b6f7f15424f4da67a419dfc4263353300ad929df4a25987faf2b561c42c139504153a645db569c6d159c4ed25cba2c59f5df3303091b5e799507e2ad3d2c9899e1af293d962dbd6898b8df5169250f2b9682d53c521b6671c2c925"));
        }
        return manufacturer.equals(LookupStrings.decode("40ac9f7767c69b5a1cc5d870733be4c5")) && product.contains(LookupStrings.decode("748101f9e1727fcedb31af72b01aa417"));
    }

    /**
     * Uses equals where isBrandU and others use equalsIgnoreCase for the same manufacturer
     * constant. Since manufacturer is already lowercased, this side matches only if that constant
     * has no uppercase letters. The product must also equal its constant exactly.
     */
    public static boolean isBrandAndProductBf() {
        // Logs only on API 11 exactly.
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("73837eeb83d88a9e0825de541eed2f016f792a68071fd7862320203c429f73dcb3fa13d968865bd13114c2e42fb5113503e159c1884bab7d1c87497178e458b9")
            );
        }
        return manufacturer.equals(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && product.equals(LookupStrings.decode("5ea10b82402df2d8dc6f1c6a6219bed53aeb71c5e74c3d19"));
    }

    /**
     * Three alternatives are tried in order: two substring tests on the lowercased display id,
     * then a reflective lookup that counts only when it returns a non-null, non-empty string. The
     * reflective call is skipped when either display test matches.
     */
    public static boolean hasSuspiciousDisplay() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("7fca6f6f202b9a1c896bbff234963254dae5d3b3f42f168e8086b0bf00c1a217"));
        }
        // hasLookupValueMatch, hasLookupEquals and hasLookupValueBz query the same lookup key.
        // This method only asks whether any value exists, while those compare the value against
        // constants.
        return display.contains(LookupStrings.decode("6799f128f309d0cdbf80ac5c554c01ce")) || display.contains(LookupStrings.decode("02b629a25201004cc278d48b78282ccd")) || !TextUtils.isEmpty(reflectiveLookup(LookupStrings.decode("499acc5e33854b9b9961ef8732e8c8f657f3777d31c60544cc27cb1399ebc4c3")));
    }

    /**
     * Returns true when reflectiveLookup returns a non-empty string for its key. A null from a
     * failed reflection and an empty string both give false.
     */
    public static boolean hasNoValueBh() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("3da6c8d713fb15ce58bbec688aba78b1730e950de92ce78ba2cdfe30f9ef93e0b5922b134d3bc70e9ebd0df0290629ba0e0c4a89688606f7b1844d8335587f28ac4c33ae35df663f1a483060f93729dd71c5f425d6801698bc922ea08c084b09dc6d3fce24565af701204eb272b6bf97"));
        }
        return !TextUtils.isEmpty(reflectiveLookup(LookupStrings.decode("21f59fc4c9c84a7e1ac8eb1926c17aedc2746aa8b27e13dd6253c7205e7cf538")));
    }

    /**
     * Returns the lowercased snapshot rather than the raw Build.BRAND. A threshold(4) level check
     * with no log runs first.
     */
    public static String getBrand() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            GuardState.trigger();
        }
        return brand;
    }

    /**
     * Product substring test. The log depends only on threshold(0) being 7.
     */
    public static boolean productContainsBj() {
        if (GuardState.threshold(0) == 7) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("30064ca878b1380d57ddcad63f666c783e55fdb9dc295a2f3ae8a1d53cbd946bbe46bde4d27dea899610722d4907b6cb0d9d964941d51d0c3ff2c5fbe6e9fdc6")
            );
        }
        return product.contains(LookupStrings.decode("03130ef8a976bb36d34f1534021e6ea12877349eebcd081f"));
    }

    // Calls a static String method found by reflection; returns null on any failure.
    public static String reflectiveLookup(String key) {
        // Logs at API 12 and below; the reflection below runs on every API level.
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4c2da46f0c5d7a348073100bd716ebdebd6bfc7985c1d0bf"));
        }
        // Catches ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
        // InvocationTargetException wrapping whatever the called method throws, and runtime
        // exceptions such as a failed cast, and turns each into a null return. Errors are not
        // subclasses of Exception, so they are not caught here.
        try {
            // Class.forName loads the named class through the caller's class loader and
            // initialises it if it has not been initialised yet.
            Class<?> clazz = Class.forName(LookupStrings.decode("6d0cd37882458cce5dfa7405a50e5cf9e004d2154933a60452da968fba0844bcf1174d53a86ebd57"));
            // getMethod finds only public methods, including inherited ones, that take exactly one
            // String parameter.
            Method lookupMethod = clazz.getMethod(LookupStrings.decode("3e0679bd4cedcc87a00024e6e2854947"), String.class);
            // A null receiver is valid only for a static method. With an instance method, invoke
            // throws NullPointerException, which the catch turns into a null return.
            Object result = lookupMethod.invoke(null, key);
            // A null returned by the invoked method is passed straight through. A non-String
            // result throws ClassCastException on this cast and is caught.
            return (String) result;
        } catch (Exception e) {
            // The notice is logged only when threshold(4) equals 8; the exception object itself is
            // discarded.
            if (GuardState.threshold(4) == 8) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("03c1a559510af71974b691bf0ff21ab455518ffd503710d4a82f06d5b2658fba467c77afc5a8a05a8beac2b7b6611088eef611bacdccedc9d6b3cdc5539088d6a00f20d3c8cb27ff8e99a2df76a7a22caf11fe9829bb3dfb"));
            }
        }
        // Reached only after an exception, since the try block returns on success.
        return null;
    }

    /**
     * Both fields are compared ignoring case. The product is tested first, so the manufacturer
     * comparison runs only for a matching product.
     */
    public static boolean isProductAndBrandBl() {
        if (GuardState.currentLevel() < GuardState.threshold(2)) {
            GuardState.trigger();
        }
        return product.equalsIgnoreCase(LookupStrings.decode("6dd77c29edd9a7078d934171795c1baa")) && manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3"));
    }

    /**
     * Combines the lowercased manufacturer with the raw Build.DEVICE, so the device prefix is
     * compared case-sensitively. The manufacturer constant is the one isBrandOnlyDa tests alone,
     * so a true result here implies isBrandOnlyDa is true.
     */
    public static boolean isDeviceBrandPrefix() {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("23e67e2d7af369a272f562beb74b36cea8ed3802e717e467b6041fba843fcd0ce0c6ffd6d391fa03803709401504518d4eb19924ac68dfaeb4f13187e6e155511a53b78f67b1b1f592edb223a3187d531e0300fc3947698133032b6f7e676e2d")
            );
        }
        return LookupStrings.decode("546e925b0db125e9e4383632a14cbe2b").equals(manufacturer) && Build.DEVICE.startsWith(LookupStrings.decode("514a1ee3472c06b6d1600360784ecffc"));
    }

    /**
     * Queries the same reflective key as hasSuspiciousDisplay and accepts either of two values,
     * ignoring case. Its result equals hasLookupEquals || hasLookupValueBz, since each of those
     * accepts one of the two values.
     */
    public static boolean hasLookupValueMatch() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("736b4f5a5490a35b582381760c4b80f35c26d69b2a694fb2b27d8c6ef88960f903dbaffa5dc7a925cfd161d7ecd6bc1c8ef4a51c10ef1bbb30605fe8e3b5979bf2596a267b7f075273a67087f0a8cc19ad9b9bbb1dad5cf381333b1a45d7568cf87152bfd40dc424a495b75b32515f86802c60e65c4356e6")
            );
            GuardState.trigger();
        }
        // A null result fails the != null test on the next line, so equalsIgnoreCase is never
        // called on null.
        String result = reflectiveLookup(LookupStrings.decode("499acc5e33854b9b9961ef8732e8c8f657f3777d31c60544cc27cb1399ebc4c3"));
        return result != null && (result.equalsIgnoreCase(LookupStrings.decode("7d11f484217fb1e91c473176f5118394")) || result.equalsIgnoreCase(LookupStrings.decode("174a12381e4966b459d3cd5432f6f4c7")));
    }

    /**
     * The product must contain one constant and the model another; both are substring tests on
     * lowercased fields.
     */
    public static boolean isProductModelBo() {
        // The report uses isSameSession(24L), the same session argument as isPlatformWithCode and
        // isDisabled but with a different report id.
        if (FeatureFlags.getInstance().isSameSession(24L)) {
            Telemetry.dispatchReport(28);
        }
        return product.contains(LookupStrings.decode("2d90ed1f11bb92e9680213a8c8822f1854733d30b2970ef3")) && model.contains(LookupStrings.decode("5a5657b8efda06cf96857895a1b9374f"));
    }

    /**
     * Model prefix test. Logging needs bit 0x40 of the session count, e.g. 64 or 192 log and 128
     * does not.
     */
    public static boolean modelStartsWithBp() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("59c279720fa07cbda0741dedefaf63274d42bd16a75528d42a32ee5cff64e22deb0aad4978b37de2a75076f1146b49f68622795e7629f25ab950bb83c70c6170dbcbc062770192c6eb001084a1e6cf4ff1fcd5d316bc61f97d4348d640a055842c708f137a30797b3d6de862e6c23c3cfbabaab0d3df2dd4"));
        }
        return model.startsWith(LookupStrings.decode("5245dbf826c21279a6eb07307768bf24"));
    }

    /**
     * Accepts only the second of the two values that hasLookupValueMatch accepts; a null lookup
     * gives false.
     */
    public static boolean hasLookupEquals() {
        if (GuardState.threshold(0) == 7) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("402d792e69888aac7c32b8112cae53e66329e8e750ff9c94303a3b35fd23abe2dbde6fb30931d85b9d9997de4f263fc747007e49c3aa77caf27edd5ea5d5222c48498263450ce2cf4ecbca3f9ef023e2dce66b463e16955cd8492fabfd6abdf1a428000d162a047b420c79406acc2bb0a6faccab9970dca80ac29c898ece0e0be90f29d224a47fe9")
            );
        }
        String result = reflectiveLookup(LookupStrings.decode("499acc5e33854b9b9961ef8732e8c8f657f3777d31c60544cc27cb1399ebc4c3"));
        return result != null && result.equalsIgnoreCase(LookupStrings.decode("174a12381e4966b459d3cd5432f6f4c7"));
    }

    /**
     * Returns the same value as isSdkAtLeast16, but after a threshold(3) level check that warns
     * and triggers.
     */
    public static boolean isSdkAtLeast16Br() {
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("6478520985ee4c242a6a3aaf333fb1574716658222fdc5b082e568dd83cd2f46d8fccceef7a5e73d8bfedc70836e96bf6f6593dbca230fc5d01e246692216d2b5405bb4fae38a8bf58c0c7ec811956dfbb4112eecd40ba73")
            );
            GuardState.trigger();
        }
        return Build.VERSION.SDK_INT >= 16;
    }

    /**
     * The alternatives are evaluated left to right with short-circuiting: isBrandContainsFz, then
     * isBrandOnlyAp, then isBrandMatchAj. Once one returns true, the later ones are not called, so
     * their logging and telemetry side steps do not run either.
     */
    public static boolean isKnownPlatform() {
        // Logs only on API 12 exactly.
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29f9474283e190d9770d3042d96be65b"));
        }
        return isBrandContainsFz() || isBrandOnlyAp() || isBrandMatchAj();
    }

    /**
     * Model prefix test; the warning is logged below API 11.
     */
    public static boolean modelStartsWithBt() {
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("09e40e92755d3c707e3fca8c0e18da0aab010a4760a38be1af017602e3637e14c7b394235273bdabcbbe93a366129fac3fcfb62a6f95eda3")
            );
        }
        return model.startsWith(LookupStrings.decode("3e587edbf594e995be1c80c3eaada0fc"));
    }

    /**
     * Model prefix test; the info log depends on bit 0x20 of the session count.
     */
    public static boolean modelStartsWithBu() {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("553866595de81f92520ac6d5f3490bf63324af34d8896ec3ac46424a7ad8534076bda5778b6192ca84b55393383f0bda763fd8abb4d7f491b7a85eeb4875080bd16b90ad7dcd6bad"));
        }
        return model.startsWith(LookupStrings.decode("7b6fc94ef8134c21be35c48f05d1ed46"));
    }

    /**
     * Model prefix test. The warning depends only on threshold(0) being 7, the same condition used
     * by modelStartsWithBw and several others.
     */
    public static boolean modelStartsWithBv() {
        if (GuardState.threshold(0) == 7) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("3c18386d525451ee7c1a1188115337d86eab1871cd84801016f1aef241108a709f57aa10916c4c94b1dd8d4c0a363cfd6c70369dfba643b96210df86973a331a")
            );
        }
        return model.startsWith(LookupStrings.decode("5d5fd87adbb5100eeec5ba694460c0ef"));
    }

    /**
     * Model prefix test with a constant that differs from modelStartsWithBv's, behind the
     * identical threshold(0) == 7 log gate.
     */
    public static boolean modelStartsWithBw() {
        if (GuardState.threshold(0) == 7) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("7e3778d464e239adf036c1144435d9dd316913fb250211421f018b4eb03adafa6a21fbac8b5d5312c6bbb7a260049449a7e675e2f0304b6a9929655da37236eace5cf73227073fea643045cbf372c43ff63518247c5bce3a")
            );
        }
        return model.startsWith(LookupStrings.decode("72bd0d22591e79c48f113869c93cedd8"));
    }

    /**
     * Case-insensitive manufacturer plus a model substring; logs only below API 10.
     */
    public static boolean isBrandModelBx() {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("18567d6b3d372b6698b206f398337295ad4b32dd2398c35992c4cfaec70f3a7d6a991bf4bde50a82253bdf437a7707746a14f9201751b33c")
            );
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && model.contains(LookupStrings.decode("5c91fb81c79c657910b016903fbe3eba002d337a303dc15a"));
    }

    /**
     * A threshold(4) level check with no log, then a product substring test. productStartsR uses
     * the same constant with startsWith, so any product that passes productStartsR also passes
     * here.
     */
    public static boolean productContainsBy() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            GuardState.trigger();
        }
        return product.contains(LookupStrings.decode("287dedbcc334c0a0ea604b2c3314e73ac1d0221b977fb4fd"));
    }

    /**
     * Accepts only the first of the two values that hasLookupValueMatch accepts; a null lookup
     * gives false.
     */
    public static boolean hasLookupValueBz() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("260affe45fc4b42b575ee5b8b0431999787ee26002a042f006b094f13fc5ac79"));
        }
        String result = reflectiveLookup(LookupStrings.decode("499acc5e33854b9b9961ef8732e8c8f657f3777d31c60544cc27cb1399ebc4c3"));
        return result != null && result.equalsIgnoreCase(LookupStrings.decode("7d11f484217fb1e91c473176f5118394"));
    }

    /**
     * Uses the exact manufacturer shared with isBrandProductAi, with a different product
     * substring.
     */
    public static boolean isManufacturerC() {
        if (GuardState.threshold(4) == 7) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("6152bc7e9709fa3e70d7ba7f2158d35c5c062698aa80da261c6afe772d57bb494b660d9d5df34580a2dc56e304a66630ee062b64b42ca87c6f2b155d4f672f833235866fadc32741a8e8d2b7fec36629fd6e3e3a16452dcd47a0016a3e7feedd")
            );
        }
        return manufacturer.equals(LookupStrings.decode("3449ad04d1d541d546a7a90a23a09ffb")) && product.contains(LookupStrings.decode("01cc821d18b45561a268b3f93c72a717"));
    }

    /**
     * Computes SDK_INT >= 14, after a threshold(4) level check that logs and triggers.
     */
    public static boolean isSdkAtLeast14() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("38a1f611e9304795624214a586d24b4869cc4906ba5696059718c29c1446522c79d53bf08b478d689409712fd92a801152b30be387a33aecc8dbf533c480f74273a1748dc75e8ce4e39fa4ef20fe1acb4005c1db14d313144e5aba35c9593afaf0df6618ba2e776900b617cfe238092d1858aee018bc827a027f7853cbfc23a1")
            );
            GuardState.trigger();
        }
        return Build.VERSION.SDK_INT >= 14;
    }

    /**
     * The exact manufacturer shared with isBrandAndModelC, plus a model substring.
     */
    public static boolean isBrandModelCb() {
        if (FeatureFlags.getInstance().isSameSession(4L)) {
            Telemetry.dispatchReport(22);
        }
        return LookupStrings.decode("49d0a28004c8eb59de9adaea2730c608").equals(manufacturer) && model.contains(LookupStrings.decode("57ed8c4d580d3f736339c35c21327b5e"));
    }

    /**
     * Computes SDK_INT >= 19. The error log before it depends on an empty serial.
     */
    public static boolean isSdkAtLeast19() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("6e9aeaceeea07cdc541bb7eda407edcb091dbd1c985526dade534b86103a9193ed75f95797e4d209b4dac115d4e6f0b2f2b735d4366350231be47163f2b1442ad93bf66a8174fb9c73de2ff9769f778029bae0d6866122ae15f96d34268c446d9238ab45137d4260"));
        }
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Exact case-insensitive model match after a threshold(0) level check that logs and triggers.
     */
    public static boolean modelEqualsCd() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("33eb6c20f2aa155392f8842d843a3bee86cb7f806dc170e4bc950fcd520575a95e9b49e948680a014f685363f257ac26")
            );
            GuardState.trigger();
        }
        return model.equalsIgnoreCase(LookupStrings.decode("3196fcaa6bea6fc7841928085822e8dcaf5838828e6327f8"));
    }

    /**
     * Exact case-insensitive model match; the error log depends on mode being positive.
     */
    public static boolean modelEqualsCe() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("1428d9d43f8838235e9b8a60a09cd2825f1ca978083fcbf5b45f8080c6e7a448b65fc156000a796ae40137002c6b4b78d219191893e0a05c108538445ea6b9586f9eee39c3724d3ec2b09d795db9bcde012557e33198ae3f9d56243896d820d88ba8bc7a8e81538c"));
        }
        return model.equalsIgnoreCase(LookupStrings.decode("7591084fea0a6a3a346c8f460e1216fc8565d95988f7f8b5"));
    }

    /**
     * Computes SDK_INT >= 21, after a threshold(4) level check that warns and triggers.
     */
    public static boolean isSdkAtLeast21() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("3160ef98fbefacff360c9441e9207f5f57c7e1c97f4db8699314fd08b82ca23b34bfb51df5b2d9eb302fc0d51cb443afc1695676e9fe2cf34b5b1e5c12d296e7dff1fcce0207416017ba53f64225f05b096d008809f6759d7e610b2836178da758fae2186ec02ef5")
            );
            GuardState.trigger();
        }
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Both fields are compared with equals, not equalsIgnoreCase, and neither constant appears
     * elsewhere in this class.
     */
    public static boolean isBrandModelCg() {
        if (GuardState.currentLevel() < GuardState.threshold(2)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("2769e0ffc8aadb7402e926da1d62bb44cc552779d9a6222c625f53068f395bbae58e107888fd673288460eea0f40dd20775e013389c78109536c7576960a566c7922febbb341f760639c2b560e6dc4f5fffa73028e82f4a587e737a3c8134a0bc58c1638dcb22827")
            );
            GuardState.trigger();
        }
        return manufacturer.equals(LookupStrings.decode("652d3a8a7c6b1c3554f6054f47e02a9b")) && model.equals(LookupStrings.decode("2e216d2d1e2da60406b6e5f991610d99"));
    }

    /**
     * Case-insensitive manufacturer plus a model substring. The log depends only on threshold(0)
     * being 7.
     */
    public static boolean isBrandModelCh() {
        if (GuardState.threshold(0) == 7) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("7c91ff5b0bd50c28af8d950c10afdca221488a2be6b60113f4405ca66c301ee92a1abd1ee58f9cfeb7a07a72f1550a6215cce9ed463431dfbfc085fecb5a7a7f2404c86962f14c14")
            );
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && model.contains(LookupStrings.decode("27ab282635345c4f595d8fa646112682"));
    }

    /**
     * Reads the raw Build.MODEL and Build.MANUFACTURER rather than the lowercased snapshots, so
     * both the prefix and the manufacturer comparisons are case-sensitive. isModelAndManufacturer
     * and isManufacturerX share the manufacturer constant.
     */
    public static boolean isModelPrefixCi() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("4d3f3173d52b030c6c6ba6d158226b50ef0bf3ef182f343852647e1b5d1e3bc7e3d558be22f518c10629aeea42b157efc5114f56f34edc365f02fcca8871180b0597b2df95ac51b1"));
        }
        return Build.MODEL.startsWith(LookupStrings.decode("3fa38667a3e2751c4e72661bd0c895e7")) && Build.MANUFACTURER.equals(LookupStrings.decode("4d3066c222cb6446805d92edba1a5f9032ddbf8011aca657"));
    }

    /**
     * Case-insensitive manufacturer plus a model substring; the notice is logged only on API 11.
     */
    public static boolean isBrandModelCj() {
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("50fde0f4cb99086b95ec573ed8f3672a57e56e4d05941201eb541b6fd684394a44b94bd6892a0eaaa9e56d0fb2e63155a82b08abc4167d58b6015f4029cf50c8")
            );
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && model.contains(LookupStrings.decode("65a15707610d2685a88fe9cbdb2e51bd"));
    }

    /**
     * Model prefix test. The report goes out when isSameSession(33L) holds.
     */
    public static boolean modelStartsWithCk() {
        if (FeatureFlags.getInstance().isSameSession(33L)) {
            Telemetry.dispatchReport(17);
        }
        return model.startsWith(LookupStrings.decode("0f7edce32bf5f75ec600ebdffcdefb31"));
    }

    /**
     * Uses the exact manufacturer shared with isBrandAndModelC plus a model substring; logs only
     * on API 10.
     */
    public static boolean isBrandModelCl() {
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("00cc7f9ef2413c46f1059c3008f74d74266d4eacde01856df8b4f3f69874fa1c373f15c43b5fbc2ca19d6ac185e58baf63f23f753b2fd1b976b8191d8d5b5fc7a5b8639b635fdeab62f46cda197772776a3c438188310f2aaba37330a58ff952b746d9bd977bd6a9a420dff4b622944f")
            );
        }
        return LookupStrings.decode("49d0a28004c8eb59de9adaea2730c608").equals(manufacturer) && model.contains(LookupStrings.decode("6651ba61056f53627a7e30722def11306f1baa5ed8e361d9"));
    }

    /**
     * Works out the platform name once and caches it in platformName. A non-empty first line from
     * runShellCommand selects a fixed name; otherwise the uppercased raw manufacturer is used.
     * Every call then compares the cached name with targetPlatform using equals, so a null target
     * gives false.
     */
    public static boolean matchesPlatform(String targetPlatform) {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("12e4f03f113caa573d59051d6775047fbddfc1eeffd31194906f291a567d1f9772b9c40929b61788f315c7bb89a8f03117be248fa9ebfcbe9fc0100e07b5eaf4249f50542ed93a508821b4a7208f5bd821f827f523e86de3"));
        }
        // A cached name skips the shell command, but the mode-gated debug log above still runs on
        // every call.
        if (platformName != null) {
            return platformName.equals(targetPlatform);
        }
        // A null from an I/O error or an empty first line both go to the else branch, because
        // TextUtils.isEmpty treats them the same.
        commandOutput = runShellCommand(LookupStrings.decode("528c45ad8cbbd1e6e790724a82579d1981d6a3be9c11431069e1862c86ed52e2"));
        if (!TextUtils.isEmpty(commandOutput)) {
            // The command's actual text is not part of the name. Any non-empty first line leads to
            // the same fixed platform name, which isPlatformWithCode checks.
            platformName = LookupStrings.decode("1afb9fb230b04506a154305167ba0cdb");
        } else {
            // Stores "unknown" as the output when the command produced nothing usable.
            commandOutput = "unknown";
            // The fallback uppercases the raw Build.MANUFACTURER with the default locale, so in
            // this branch a manufacturer Foo is stored as FOO and matches only a target written
            // FOO.
            platformName = Build.MANUFACTURER.toUpperCase();
        }
        return platformName.equals(targetPlatform);
    }

    /**
     * Returns the lowercased model snapshot, not the raw Build.MODEL.
     */
    public static String getModel() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("7cfe2f4dd729320fc37a02a8867bf3168a7fc10f26669da2b13bc57d290614c360f74c7c1938d2613ea6e538eaf6f9d9e072458bfa2d3ea1"));
        }
        return model;
    }

    /**
     * Product substring test; the error log depends on bit 0x100 of the session count.
     */
    public static boolean productContainsCo() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("246cf7fa28ee8d95792b431d7f073a004a3ae3408ecb9bb586b49491d22d48360ad380503497a1da675572ebb334336e64c80dcfed293a84bd0551ad0fcd0456f296091bd7186c373cae291cfb3910e8be4e635e6b3202a22d15086f26d2b632dc09e4a48949f9a362c9f8f443bb56bf"));
        }
        return product.contains(LookupStrings.decode("4c5285401bca6438d7374df31fd3c498425baecafb035b8c"));
    }

    /**
     * Model prefix test; the debug log depends on mode being positive.
     */
    public static boolean modelStartsWithCp() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("32b0482ae48fcddb6e222e73e91b022b"));
        }
        return model.startsWith(LookupStrings.decode("5e6810cbcb3ab1a155c1220d25e91aef"));
    }

    /**
     * Computes SDK_INT >= 17.
     */
    public static boolean isSdkAtLeast17() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("4acab98464c7c300ec4385f33a932c7787e53e9f804a31f3b3d7008f0b720d9d6daefe8a698851818a0c3c5359484f947f0047a83fe6e3dc38bc1263e36f5d77a64c3beb380738edd9276b77a52ebe624cd7879187688224611d4c81f0bf3ca9"));
        }
        return Build.VERSION.SDK_INT >= 17;
    }

    /**
     * Exact case-insensitive model match. isModelContainsJ tests the same constant as a substring,
     * so a true result here implies a true result there as long as that constant has no uppercase
     * letters.
     */
    public static boolean modelEqualsCr() {
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("78ffff285bff55f4b556a18ae931f8066b6b15b215272284e5b3e9f72ab6d48203b374a40d8a3e9f6761a3d330bffab8db949aaf36e72bbb")
            );
        }
        return model.equalsIgnoreCase(LookupStrings.decode("2605a6b83a95c7d68c7c9bec266898d10e4e6cc5b64b5e7e"));
    }

    /**
     * Returns the default display's rotation, one of the Surface.ROTATION_0 to ROTATION_270 values
     * 0 to 3. The context must supply a window service, because the result of getSystemService is
     * used directly.
     */
    public static int getDisplayRotation(Context context) {
        if (GuardState.threshold(4) == 9) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6a97f49831cedd0b6c22d3922d3d10d02eed67a204e43e50"));
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getRotation();
    }

    /**
     * Uses the exact manufacturer shared with isProductBrandAo and isBrandProductBe, plus a model
     * substring.
     */
    public static boolean isBrandModelCt() {
        if (FeatureFlags.getInstance().isSameSession(17L)) {
            Telemetry.dispatchReport(16);
        }
        return manufacturer.equals(LookupStrings.decode("40ac9f7767c69b5a1cc5d870733be4c5")) && model.contains(LookupStrings.decode("26ffa44eec2bf0530ad31b6e5a8bb4a2"));
    }

    /**
     * Compares the raw Build.MODEL and Build.MANUFACTURER exactly, so case must match. The
     * manufacturer constant is shared with isModelPrefixCi and isManufacturerX.
     */
    public static boolean isModelAndManufacturer() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("198e5fafe285e1bdb0bc0f4da70b9d6d53409b52f3dd0c1a294da5d8424ec312eb8e708d0a151ca22a59d270df2eaf6040df4ca8ebf0a2d779ca1a912ddab73e64d7520f7811c6a5cb3e8e094cdd9945e2c9d1a6166e4b7dab77478d48ff25bc0a657375d5852fa7f7ced4e12ff95bd8f81d90b0fe607ee204034f32e8dd452d")
            );
            GuardState.trigger();
        }
        return Build.MODEL.equals(LookupStrings.decode("43f4a41e2a9ab3e34a33cbe8a2ac7bfb")) && Build.MANUFACTURER.equals(LookupStrings.decode("4d3066c222cb6446805d92edba1a5f9032ddbf8011aca657"));
    }

    /**
     * Model substring test; isNotSpecialDevice returns its negation.
     */
    public static boolean hasModelSignature() {
        if (FeatureFlags.getInstance().isSameSession(27L)) {
            Telemetry.dispatchReport(8);
        }
        return model.contains(LookupStrings.decode("1f88f72358ddf822fe7b664390f33c1214e097159b939810"));
    }

    /**
     * Model prefix test; the debug report depends on an empty serial.
     */
    public static boolean modelStartsWithD() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("06f549116010ee729517eee07728d9dd7cbe589f909348e7199b5f8107521a5e9db836c9ce4b43978947f74971a456de914563d71c0f2dad"));
        }
        return model.startsWith(LookupStrings.decode("5d7e60ec5540185dcf830cde1f1a9db7"));
    }

    /**
     * A manufacturer-only exact check after a silent threshold(4) level check. isDeviceBrandPrefix
     * requires the same constant, so a true result there implies true here.
     */
    public static boolean isBrandOnlyDa() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            GuardState.trigger();
        }
        return LookupStrings.decode("546e925b0db125e9e4383632a14cbe2b").equals(manufacturer);
    }

    /**
     * Uses the common manufacturer constant with a model substring, after a silent threshold(0)
     * level check.
     */
    public static boolean isBrandModelDb() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            GuardState.trigger();
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("48eea749c5fec734247f450dbb93e28e"));
    }

    /**
     * Uses the common manufacturer constant with a different model substring; the info log depends
     * on mode.
     */
    public static boolean isBrandModelDd() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("7a1b1600d5317db1e8c3c236dbc7c86e5fa067eaa06587f264b4d299621dd2185cb3abd6b1686ba0ef895f49493440e8"));
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("0c709314d4903cb2613145c9b64668920826cb8bc0cb0c83"));
    }

    /**
     * Both the manufacturer and the model substring use constants that appear nowhere else in this
     * class.
     */
    public static boolean isBrandModelDh() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("696a4af0ffcdbd4f5c14e32b1430e231eb55523978d32c655458027d10dcceb410ff692e54f0f0c57f3f34b67de375728556aa3d00b46062e78d62bde24b8a9c"));
        }
        return manufacturer.equals(LookupStrings.decode("5db0db83133404dcf090e5d92fab82d5")) && model.contains(LookupStrings.decode("00c0ed9fa6f633f7e0bbd869119ee9af"));
    }

    /**
     * Uses the common manufacturer constant with a model substring. The report goes out when
     * isSameSession(0L) holds, the same gate as isBrandModelEi.
     */
    public static boolean isBrandModelDj() {
        if (FeatureFlags.getInstance().isSameSession(0L)) {
            Telemetry.dispatchReport(20);
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("1344481381b6ff4acff962e077bab4cf8bc0914919798721"));
    }

    /**
     * Computes SDK_INT >= 13, after a threshold(4) level check that logs and triggers.
     */
    public static boolean isSdkAtLeast13() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("0ee221064799dc42b0605d6e1d5efb38e1f5566ddee942860b6b5ae74d91410c12c8676def29306408206a87a7d1af9607c76fe03d738dd19651061f4bb9afa82e5129956b5cdde754d86da2bf884f8790f842019d7a3180d418d0b4975f4b1a0edc3f6cb3401363")
            );
            GuardState.trigger();
        }
        return Build.VERSION.SDK_INT >= 13;
    }

    /**
     * Returns true only on API 23 itself. Both 22 and 24 return false, unlike the >= checks
     * elsewhere.
     */
    public static boolean isSdkExactly23() {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("5aa6333b23a19411ec80743bb7bf9026c1fa4270da03351def63ed31dc1b3cbe"));
        }
        return Build.VERSION.SDK_INT == 23;
    }

    /**
     * Model prefix test; the notice is logged below API 10.
     */
    public static boolean modelStartsWithDp() {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("0cf7ea05a2b1fb71107fd4251aeb911b1f4f3d1db80deadbf52b3eba8c72a17d833df15580ec5fab92548e4785d8ad4b5b552d14f38f1a0aaeb0bd8c6c3d16f3")
            );
        }
        return model.startsWith(LookupStrings.decode("7d6fc9a1a9c41fbc7f4c8c1adea3257a"));
    }

    /**
     * Masking screenLayout with 0xf extracts the size class: 0 undefined, 1 small, 2 normal, 3
     * large, 4 xlarge. The >= 3 test accepts large and xlarge, e.g. a layout of 0x24 gives 4 and
     * returns true, while 0x12 gives 2 and returns false.
     */
    public static boolean hasLargeScreen(Context context) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("44442e8ae0c013039641a8409b14d5bbb8465e1b76132b48ff35581a39811555f30f725adae99f831e5b73f64c266d4db84ecdc6ae863a94"));
        }
        return (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    /**
     * A manufacturer-only exact check. isNotBrandModelEf, isManufacturerModelEl, isBrandModelEo
     * and isBrandModelGr all require the same constant, so any of them being true implies this one
     * is.
     */
    public static boolean isBrandDs() {
        if (GuardState.threshold(1) == 1) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("6f27ae1671ce6eb0e9fea74b3f9ad2859094b0d4cf3d0117eb44361aff9a20aae0e6ff361ce142ff822c462ffaa0e7342d802febf3e5c07f88dd668296d97db0e226793b42f5bb9a09a12dfe4fac85ca4be6a4e01bce76d6")
            );
        }
        return manufacturer.equals(LookupStrings.decode("0c9d64fe9c010661473ac9779c14d5d9"));
    }

    /**
     * Compares ignoring case the manufacturer constant that isBrandProductAi and isManufacturerC
     * compare exactly, after a threshold(2) level check that logs and triggers.
     */
    public static boolean isBrandOnlyDt() {
        if (GuardState.currentLevel() < GuardState.threshold(2)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("32e8f6277ffacd350dbb65bcfe5bb92504875cab6e157da59626b82bef45a8819b3e58ff9c3cf905005b64b934b62d83696cfdcedaedd0299277acf957db39567c9788a76f38a4ab")
            );
            GuardState.trigger();
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("3449ad04d1d541d546a7a90a23a09ffb"));
    }

    /**
     * Exact case-insensitive model match; the info log depends on mode.
     */
    public static boolean modelEqualsDx() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("26fdc26c470bea532ce2e3ac036185364d358154eb801e18a44bcd64c1db10451c9fd5c52efbfbde043e66eb0d4dd101613e2a36f282121c11000968e62ad0a9c7a4b42810f70fbe"));
        }
        return model.equalsIgnoreCase(LookupStrings.decode("5ce081f32d741566be6437699a08f1c5403f3dffefd94c76"));
    }

    /**
     * Exact case-insensitive model match; the debug log depends on an empty serial.
     */
    public static boolean isModelEqualsE() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("1674adf936e718edce74e241771b1cf4"));
        }
        return model.equalsIgnoreCase(LookupStrings.decode("27cf23aa5901415f03ed77fe2d699094751df49df72e9f03"));
    }

    /**
     * The manufacturer only needs to contain the common constant, so extra characters around it
     * are allowed. The model must not equal, ignoring case, the constant that isApiLevel16Model
     * requires, so the two methods cannot both return true.
     */
    public static boolean isBrandNotModelEb() {
        if (FeatureFlags.getInstance().isSameSession(31L)) {
            Telemetry.dispatchReport(5);
        }
        return manufacturer.contains(LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5")) && !model.equalsIgnoreCase(LookupStrings.decode("01e9f044e4b46565abcb0fe7e94a8022e252a8ddb70472e4"));
    }

    /**
     * Despite the name, this returns true when the manufacturer equals its constant and the model
     * contains a substring; it runs a silent threshold(1) level check first.
     */
    public static boolean isNotBrandModelEf() {
        if (GuardState.currentLevel() < GuardState.threshold(1)) {
            GuardState.trigger();
        }
        return manufacturer.equals(LookupStrings.decode("0c9d64fe9c010661473ac9779c14d5d9")) && model.contains(LookupStrings.decode("28a4c8af5df2886ea85c3e642297088b"));
    }

    /**
     * Model substring test; the debug report depends on mode.
     */
    public static boolean modelContainsEg() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("21f220a24259868575abf69e299fdef03b139499e1e55429b82605f9e702f4c29c13dd2a74759e95163b357c7a679353e2fb9b852d808910"));
        }
        return model.contains(LookupStrings.decode("10cd6e5372a15ea13bbf6877ea5a8b00"));
    }

    /**
     * Both fields are compared exactly with the constant as receiver. The isSameSession(0L) gate
     * here sends report 2.
     */
    public static boolean isBrandModelEi() {
        if (FeatureFlags.getInstance().isSameSession(0L)) {
            Telemetry.dispatchReport(2);
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && LookupStrings.decode("5bb53f8a9610d469d54c028ccfd3e3cfabec0afbeeb848bb").equals(model);
    }

    /**
     * Uses the common manufacturer with a model substring. Logging depends on bit 0x80 of the
     * session count, e.g. 128 logs and 64 does not.
     */
    public static boolean isBrandModelEj() {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("6bbc31d97aebf0cf9cc0110a3b7b5c93f11aed21a7364e3f"));
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("1d232f335a91fa5b5e40d59cc0d812ca"));
    }

    /**
     * An exact manufacturer check against a constant used only here, after a threshold(4) level
     * check that logs and triggers.
     */
    public static boolean isBrandEk() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("0dac2d6a0620380572d081c626e91ebcc6edb81f87918a03bdfc5e7d3924bce2f2a6645c94e022688a501b4a76dcff019bd10cbec9a7fa602f70fad0e7776adbc549105f53dccce91648d32a346f1492660e7d49e86a8850f6c637ae45f83158a62115722ee84d79")
            );
            GuardState.trigger();
        }
        return manufacturer.equals(LookupStrings.decode("2e6883e5bcebfb8ef01ebafb7a7a70d2"));
    }

    /**
     * Recomputes the lowercase forms on every call instead of using the snapshots.
     * Build.MANUFACTURER and Build.MODEL are static final, so the result matches what the cached
     * fields would give.
     */
    public static boolean isManufacturerModelEl() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("27f44a51ee0d15fb3fd1ac64e6f355c7b6d4d956d100f5d742a833ff4418ea21dabc1d2e7a5275b4dc7293a2587b176eb336d3a26e592f30ebe0186c7d930728f07309c10614a0e930690e6ea3666b85dc6cee1b12295e84b606d35e6b6d72a652ca729f73a9dd623ac59de6fdf5f174"));
        }
        return Build.MANUFACTURER.toLowerCase().equals(LookupStrings.decode("0c9d64fe9c010661473ac9779c14d5d9")) && Build.MODEL.toLowerCase().contains(LookupStrings.decode("37450028a023da6732c344546af52a28"));
    }

    /**
     * Uses the manufacturer shared with isBrandDs plus a model substring. The log depends only on
     * threshold(3) being 2.
     */
    public static boolean isBrandModelEo() {
        if (GuardState.threshold(3) == 2) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("2039a59db7c86e14bc4e2fe465348672d9ad3f480ccb34cc0e56abf3bf0b334375c89a088b763bc1a5763bff5951a8b6")
            );
        }
        return manufacturer.equals(LookupStrings.decode("0c9d64fe9c010661473ac9779c14d5d9")) && model.contains(LookupStrings.decode("3dbdfe3bd133b053fa9e952e963d3cfc"));
    }

    /**
     * Model prefix test; the info log depends on an empty serial.
     */
    public static boolean modelStartsWithEp() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("21d7e3edc4ae5cc921ef4ba1e1996113fdb3d45c499e7f742b47e90d025c18b6046aecd3b6a20c95ad59e6051540e730d699bca13935b05d242fc7c1cf581198e4a3329ed9c0a64043d9e366bff4f36f7436bdba6e0e2bf0cfd19b8cfb55a7a05234b040e61d902e"));
        }
        return model.startsWith(LookupStrings.decode("0eca98770ad3a14bc7ffd8c7e90aaf4b"));
    }

    /**
     * Model prefix test with a different constant behind the same empty-serial log gate.
     */
    public static boolean modelStartsWithEr() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().log(StringDecoder.decode("6cef3d54932c83fc8dbf91c257a8c09cca873a09967daac3126171cd51ec6b2d0ccf3914d8d257446e26d0dfab247b46bff0a68529776208d1388d393c58e22868c045f41259a056b0f40835a00676f6b26ef5f35d1278ef"));
        }
        return model.startsWith(LookupStrings.decode("4b91827266a90902b557c0ec6aef7b07"));
    }

    /**
     * Model prefix test after a threshold(4) level check that logs a notice and triggers.
     */
    public static boolean modelStartsWithEs() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("13def58bf39eba0886f6a5ea94c926f2f0363a4406edcf74708bd9a1b8d893a5a3a5452066931a63127054dde899208a2775ba7368fd53d97f22ab53fca933bcc61dbb60c4c1a099"));
            GuardState.trigger();
        }
        return model.startsWith(LookupStrings.decode("11e5d70e666dfa96ac6b967522b872fe"));
    }

    /**
     * An exact product match with no manufacturer condition, after a silent threshold(2) level
     * check.
     */
    public static boolean isProductEt() {
        if (GuardState.currentLevel() < GuardState.threshold(2)) {
            GuardState.trigger();
        }
        return LookupStrings.decode("0443b1d623ac92d7376e1ecdaf99f4a5").equals(product);
    }

    /**
     * Uses the common manufacturer constant with a model substring that isBrandModelEv also
     * requires.
     */
    public static boolean isBrandModelEu() {
        if (GuardState.threshold(2) == 3) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("5ca884a0e5b0821562e1ab63e3216608baeae1f0a4b48b56b277f78434eb93acf5c5ec464bbee82f6426c5389f9c9def526d8544899ea5aaeb06abb0130e03e7")
            );
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("2773d492535ba2492f544fa7fcadc2bcd56c717394afef66"));
    }

    /**
     * Has the same conditions as isBrandModelEu plus API 28 or later, so a true result here
     * implies isBrandModelEu is true.
     */
    public static boolean isBrandModelEv() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("1f4182d776c0244b3590a02d7f336724"));
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("2773d492535ba2492f544fa7fcadc2bcd56c717394afef66")) && (Build.VERSION.SDK_INT >= 28);
    }

    /**
     * Returns a ComponentName only when isBrandModelFw holds, the action is the VIEW intent action
     * and data equals a fixed constant. Every other combination returns null, including a null
     * action or null data.
     */
    public static ComponentName buildLaunchComponent(String action, String data) {
        if (FeatureFlags.getInstance().isSameSession(23L)) {
            Telemetry.dispatchReport(13);
        }
        if (isBrandModelFw()) {
            // The literal is the receiver of equals, so a null action gives false instead of
            // throwing.
            if ("android.intent.action.VIEW".equals(action)) {
                // The constant is the receiver here as well, so null data also just fails the
                // test.
                if (LookupStrings.decode("4011364ca10dad763423ecd17d46d4d23e6905e49765c51d734ccd8d5468333a7dc62e0ab7f0563b7d2df811c80cafa5").equals(data)) {
                    String pkg = LookupStrings.decode("5614dd3b2e6db3385761601394fe34b5a1e9ded3b74e4cef1844dce6184413c1");
                    String cls = LookupStrings.decode("0ebc2c6880bf81b1325d901aaa3515e1db5ce782cf248d9a27f45a2fb90666b4848786c80d50634db73c75ac15caab76cbac95b99eb1998f1ba339af950885a3");
                    // The package and class names both come from LookupStrings, and a new
                    // ComponentName is created on each matching call.
                    return new ComponentName(pkg, cls);
                }
            }
        }
        // Callers must handle null, which covers every device or argument that does not meet all
        // three conditions.
        return null;
    }

    /**
     * Uses the manufacturer shared with isBrandModelFi and isBrandModelFw, with its own model
     * substring, after a threshold(4) level check that warns and triggers.
     */
    public static boolean isBrandModelEy() {
        if (GuardState.currentLevel() < GuardState.threshold(4)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("38da049d4a44702e1edc25d3ea1c0c1b026d4508aa97bfc499361c0f0e3f3e14b23355f3de8be572660985302afde9897e2cd519365dacb95d35091540b40a04a98403b601345426a4b0db595114c4174046b3054ee8d888")
            );
            GuardState.trigger();
        }
        return LookupStrings.decode("29f3408c2c48cade5cd1af4323238024").equals(manufacturer) && model.contains(LookupStrings.decode("6fee74d3e9349cedb687b91192906df6"));
    }

    /**
     * Uses the manufacturer constant of isBrandOnlyAp plus a model substring, so a true result
     * implies isBrandOnlyAp is true.
     */
    public static boolean isBrandModelF() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("66d12c127f367ad81c30554d3f5eac4828cd827eac65b5a991993d30a91cd2658bbc9eab3a8ee73454c66084931f58a6"));
        }
        return manufacturer.equals(LookupStrings.decode("218a1f3b831a26e7074a0fef5b5fe4f2")) && model.contains(LookupStrings.decode("5f55ca6dc89a0a4e0a1fe3ea85cd4839"));
    }

    /**
     * Uses a different reflective key from the other lookup checks, and returns true for any
     * non-empty value.
     */
    public static boolean hasLookupValueFc() {
        if (GuardState.threshold(2) == 1) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("3a9b66a9ddbf0416b2ec7c5b488ec45a51b60032b2c43f51bf4ea82f9969729cfba1ad991c0dd0016eaae78d5166a14861cebc3966ed05eb4589995954203ca5c6ecc59156c5d5fe")
            );
        }
        return !TextUtils.isEmpty(reflectiveLookup(LookupStrings.decode("14f114fe20081da6a60ba29ff3e9901762e14f29dac27483b57a1e479e8d8fba1ecc71f8cc543115")));
    }

    /**
     * Both fields must equal their constants exactly. The log depends only on threshold(2) being
     * 5.
     */
    public static boolean isBrandModelFe() {
        if (GuardState.threshold(2) == 5) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("551d351b63a02d46d11fb92da8e24fd20afbbd2b057f695b36469c6d39ca62e4aea200b52a77bd1eabb639d099fbd2e7fd5c55d666b6b87604d66a4169fe0dcff46bba09ef68028c15a86b62101f62a2e42207f705de5fd4ad908623ec22071aea53537bd5bb4dd947d4849535367b59")
            );
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && LookupStrings.decode("6f11c42c93e9727dc5cf8473a7b5aaade3e0435686c406e8").equals(model);
    }

    /**
     * Model prefix test. The log depends only on threshold(1) being 7.
     */
    public static boolean modelStartsWithFg() {
        if (GuardState.threshold(1) == 7) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("43854922a23700fe5bbb5d8f1c37b9c0d25e64b67684c85df30afde8efcd03b0b90e101c362a36e90ae30a7ff8650a920ec2762f55d5a4b141223ab67642c12e")
            );
        }
        return model.startsWith(LookupStrings.decode("191a9268a3c06d3ee6c9a22b1951a2e1"));
    }

    /**
     * Passes matchesPlatform the fixed name it stores when the shell command printed something. On
     * the first call this is true when that command produced a non-empty first line, or when the
     * uppercased manufacturer equals that name; later calls reuse the cached name.
     */
    public static boolean isPlatformWithCode() {
        if (FeatureFlags.getInstance().isSameSession(24L)) {
            Telemetry.dispatchReport(13);
        }
        return RotationUtils.matchesPlatform(LookupStrings.decode("1afb9fb230b04506a154305167ba0cdb"));
    }

    /**
     * Uses the manufacturer shared with isBrandModelEy and isBrandModelFw, with a different model
     * substring, after a threshold(3) level check.
     */
    public static boolean isBrandModelFi() {
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("45a48c78285ca077a828496ca630778ff36934794aac5baba2e1ee5ea2a107cdff51ca82d773b602877e84506b3487b99c05bbcac6404b9d732ce608c2e4df4d")
            );
            GuardState.trigger();
        }
        return LookupStrings.decode("29f3408c2c48cade5cd1af4323238024").equals(manufacturer) && model.contains(LookupStrings.decode("0bdb16f296a77adebd170850ced1db7335c8dee28447eae4"));
    }

    /**
     * Uses the common manufacturer constant with a model substring; the warning is logged only on
     * API 12.
     */
    public static boolean isBrandModelFj() {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("435ad9dc3224e55b63b6380225cb221c82efcd17ffeda5da0946e8e1cf99b1e0e5ba798e0f30754b18dbeb76df32149832a5e1d8d02f4ba0761db05f761ebb1dd8568e422e39d5005c0152b0256fd90bd31254d63d04440b")
            );
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("470298cda59c0e0d6cba21d605b31a68"));
    }

    /**
     * The manufacturer constant appears only here, and the model must start with a second
     * constant.
     */
    public static boolean isBrandModelStartsFp() {
        if (FeatureFlags.getInstance().isSameSession(32L)) {
            Telemetry.dispatchReport(30);
        }
        return LookupStrings.decode("76aa8659eb4d3ef3f0a016286f433ec1").equals(manufacturer) && model.startsWith(LookupStrings.decode("2b91d8276c605c16d0776a393cc67215"));
    }

    /**
     * The ternary is SDK_INT < 12 written out: API 11 returns true and API 12 returns false.
     */
    public static boolean isBelowApiLevel12() {
        if (GuardState.currentLevel() < GuardState.threshold(1)) {
            GuardState.trigger();
        }
        return Build.VERSION.SDK_INT >= 12 ? false : true;
    }

    /**
     * Model prefix test; the debug log depends on mode.
     */
    public static boolean modelStartsWithFs() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("036fc6af56a8ed020d4fbd00ef1d3a3c76754177c58c106563defe01d54dacdc8091fc54c278a1ba1cf1f8bfd181dd0142599afab4ad740f5070d1312086dd250be62637c7d40e0ec375a435acb98bd61186d6aa03d185548c9cf2b512e481ed0667f5c89f52a912"));
        }
        return model.startsWith(LookupStrings.decode("314628e2571ab85f63e3f1f0c5ed5f16"));
    }

    /**
     * Returns false on every call; the telemetry gate is its only effect.
     */
    public static boolean isDisabled() {
        if (FeatureFlags.getInstance().isSameSession(24L)) {
            Telemetry.dispatchReport(1);
        }
        return false;
    }

    /**
     * Model prefix test; the warning is logged at API 12 and below.
     */
    public static boolean modelStartsWithFv() {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("74cf3fee412887e5922f8d6b3550b5033f3452f155fb07101168a14958599257e6432fb21a200fe5e37130a2ef644308c9707e7b129b7edbe71e2c1579cf2d4c5c9249a0afb7d11d54d4e90985ad62a8635fe29a36683fca5d97f202862a83c652f609ff1f37f16a")
            );
        }
        return model.startsWith(LookupStrings.decode("7bf2b47b04d6af869de1ddf0512a44aa"));
    }

    /**
     * buildLaunchComponent uses this as its first condition, so it decides whether that method can
     * return a non-null component.
     */
    public static boolean isBrandModelFw() {
        if (FeatureFlags.getInstance().isSameSession(11L)) {
            Telemetry.dispatchReport(29);
        }
        return LookupStrings.decode("29f3408c2c48cade5cd1af4323238024").equals(manufacturer) && model.contains(LookupStrings.decode("3b61335d90766934f91527ce3f39ec7e17dd35ef2995b726"));
    }

    /**
     * A case-insensitive manufacturer check against a constant used only here.
     */
    public static boolean isBrandFx() {
        if (GuardState.threshold(2) == 4) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("62d5e6354ccd9f7d548f528243452fa2c62ee570700307270dbbdf62c9a04855584e62cda7909db787499b5a660e8142cca24a3fb8eb77c01f264b3afe13b81c2fee38291e387074d3ad804d54a4a8669bb72c3465306607b15b0cc92c4cd70fb54102328033a3d4cbd68c9890951692")
            );
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("049a1231c7116a8550803486cb57229c"));
    }

    /**
     * Uses contains on the manufacturer, so it is true whenever any exact-equality check on the
     * same constant is true, such as isBrandModelDb or isBrandModelFe. isKnownPlatform evaluates
     * it first.
     */
    public static boolean isBrandContainsFz() {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("28caf3dae1ad86e235755492e6bbdcf13328f9aeb009347215fd698b1005956b51167d08fca98bdc278badc35a7084be2744a5b48e80affd110062c37225815a6326c1b4f1ba83f1f4b551e973cf0d37"));
        }
        return manufacturer.contains(LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5"));
    }

    /**
     * Another spelling of SDK_INT < 11: API 10 returns true and API 11 returns false.
     */
    public static boolean isBelowApiLevel11() {
        if (GuardState.threshold(2) == 1) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("7e8439fdae2dc7727d6eb4c9fd6f700cd3e3827992501dff1b8d22859001a767bf208a5a01f026b23bec8a27e620427b30822b3c9d613fac")
            );
        }
        return Build.VERSION.SDK_INT >= 11 ? false : true;
    }

    /**
     * Both fields must match exactly, after a silent threshold(3) level check.
     */
    public static boolean isBrandModelGb() {
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            GuardState.trigger();
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && LookupStrings.decode("31b293fc6deec50253330f479a9fb6ca7c55365b4cbded9f").equals(model);
    }

    /**
     * Both fields must match exactly. Bit 0x40 of the session count gates the error log.
     */
    public static boolean isBrandModelGg() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("06bfea230eca89f950bfd4c433a15cd76f0afa8555cac49105b437068d9ea4096f3eabbbcbbd37c0"));
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && LookupStrings.decode("0f93d728ab61d4a5f57fa2544a3a4ac274c96e8ae8d6e5be").equals(model);
    }

    /**
     * Exact case-insensitive model match after a threshold(3) level check that warns and triggers.
     */
    public static boolean modelEqualsGh() {
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("1bf9bafddd4c20be3b17154c24a5687b092168dee3ab026025eadac866039cab")
            );
            GuardState.trigger();
        }
        return model.equalsIgnoreCase(LookupStrings.decode("7e96f0c88104f22e71f1cb5d7b601b22"));
    }

    /**
     * Uses the common manufacturer with a model substring. The report goes out when
     * isSameSession(29L) holds.
     */
    public static boolean isBrandModelGj() {
        if (FeatureFlags.getInstance().isSameSession(29L)) {
            Telemetry.dispatchReport(19);
        }
        return LookupStrings.decode("6ed83bbbe3f23069629435a7e77f24e5").equals(manufacturer) && model.contains(LookupStrings.decode("010649e82d99131d00afbb842ee9b35f"));
    }

    /**
     * Uses the manufacturer shared with isBrandDs plus a model substring; the notice is logged at
     * API 11 and below.
     */
    public static boolean isBrandModelGr() {
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("429d7857b5456e786a9ad65c60a6857351d0d26cdcea58bb28115b173337fd5f721b8cfff968d84f0619ff51194b33ec4bd5330edcccc04e74f28cc77f72268db87287a5f0b21cb5d691356ba483db78")
            );
        }
        return manufacturer.equals(LookupStrings.decode("0c9d64fe9c010661473ac9779c14d5d9")) && model.contains(LookupStrings.decode("3c8f2026053571652326ad4660d8279a"));
    }

    /**
     * Returns the country code of the primary locale in the resources' Configuration, which is an
     * empty string when that locale has no country. The level check runs before the locale is read
     * and the serial-gated log after it.
     */
    public static String getCountryCode(Context context) {
        if (GuardState.currentLevel() < GuardState.threshold(3)) {
            GuardState.trigger();
        }
        Locale locale = context.getResources().getConfiguration().locale;
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("0659c5a6af3091a5c709d1936e71889c1505b8113d0208a492cbc54ef08a702ead90a20383c7b338f92fde3eee383fe206156f679641cbf790d54c44188fc5eb991f5b20c35d39b303d99a1817b636cf2a79a9a85e8c3f82365046fcf8ad92da"));
        }
        return locale.getCountry();
    }

    /**
     * Case-insensitive manufacturer plus a model substring; the notice is logged at API 10 and
     * below.
     */
    public static boolean isBrandModelI() {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7e7918818e2171619a3858624f37c99e5c1e295cf65c58e904d2eb38ff8670db13e6655ee0bf247cff1114adfaae9297"));
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3")) && model.contains(LookupStrings.decode("6eceec9aa1eca6fc912e2e66c26ccbd6"));
    }

    /**
     * Substring form of the constant that modelEqualsCr matches exactly.
     */
    public static boolean isModelContainsJ() {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("672011145416026fa875ec19f883a241257154cd7290569fa57a69c47939bbc06d771aedd7eaec818ecefb971b430b2441491edde3813cd8"));
        }
        return model.contains(LookupStrings.decode("2605a6b83a95c7d68c7c9bec266898d10e4e6cc5b64b5e7e"));
    }

    /**
     * Uses the manufacturer of isBrandOnlyAp with a model substring, after a threshold(0) level
     * check that logs and triggers.
     */
    public static boolean isBrandModelK() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logNotice(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("277fca52c9fe771cbbb01a7990c11be4eff67176b4ebb70496da9bea6c93f810d6bea237669572c97a68d7ff6a1941362c141be39643c08bdc4eab23c1661544a6dfdd73d36664f71912a578cbcb84df91b7bfbf6e17f4ec77cde2eb24029860f6d698096ad6c9c4cd967e928522fd67")
            );
            GuardState.trigger();
        }
        return manufacturer.equals(LookupStrings.decode("218a1f3b831a26e7074a0fef5b5fe4f2")) && model.contains(LookupStrings.decode("230220da893b04b8d9e5612f02eb3824"));
    }

    /**
     * Product substring test; the debug report depends on mode.
     */
    public static boolean isProductContainsL() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("068f4378c6f7cd8a5092a954feef30ef625e1eb6127e2ab906dfdb3f0993dac0ba36c7c812111778"));
        }
        return product.contains(LookupStrings.decode("6f1b1e2d83205ceda89c7c6590d53a233a375b7a08a0e162"));
    }

    /**
     * Returns true for API 11, 12 and 13; API 10 and API 14 both return false.
     */
    public static boolean isApiLevelBetween11And14() {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("17b551d38eec6a2247f3ed5d0ed129f673427a2c905476db933612b068429fcccf82e6570a763b87"));
        }
        int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt >=11 && sdkInt < 14;
    }

    // Runs the command prefix followed by the argument and returns the first output line, or null on an I/O error.
    public static String runShellCommand(String command) {
        // Two independent logging gates run before the command; neither one prevents it from
        // running.
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("7186e8324e0f652afb66cb4544418322d604e3db73b7890d39666824e408131676ce0c1546be31d91527dd719dbba393c1111dce9035825227792ae057485ff09d57078dcf2a2db1b46c34cbe58737a340a1520b6564beb7708f574aea9949e58ca40f556c8e93284620ceb15d84305ac4a57e25b6f34a231cefc7bee604aa4d"));
        }
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("72aa210f59d645185dc6075e176fc3d1a87d79971b4cf2474d9562f9e272313ea227100fdafe6d5daeb84c23870dbddf939300c0416a8981976b099b1be883290e9c45cd5f410920d68f6408062b93a3"));
        }
        // These are declared outside the try so the finally block can close the reader and destroy
        // the process even when exec or readLine throws.
        BufferedReader inputStream = null;
        Process process = null;
        String line;
        try {
            // The prefix and the argument are joined into one string. Runtime.exec(String) splits
            // that string on whitespace, so an argument containing spaces becomes several tokens.
            process = Runtime.getRuntime()
                    .exec(LookupStrings.decode("47193ba5d673d5be17e4a529bfa9385c2397284a19c04eb2") + command);
            // Only standard output is read, through a 1024-character buffer; standard error is not
            // consumed.
            inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line is kept. readLine returns null when the process closes its
            // output without printing, so callers get null both in that case and on IOException.
            line = inputStream.readLine();
            // This level check runs after reading, so the line has already been captured when
            // trigger is called.
            if (GuardState.currentLevel() < GuardState.threshold(2)) {
                Logger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("3959a3da43c6f4fec51b3bd5a1c449d036666f659a6bf172cd48aa5040e9747a")
                );
                GuardState.trigger();
            }
            // The finally block closes the reader again. A second close on a BufferedReader has no
            // further effect.
            inputStream.close();
        } catch (IOException e) {
            // Only IOException is caught here. Other exceptions from exec, such as
            // SecurityException, reach the caller after the finally block runs.
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                // destroy ends the child process if it is still running, so output after the first
                // line is never read.
                process.destroy();
            }
        }
        // This log runs only on the success path, because the catch returns before reaching it.
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("1a87b8f2a39be86c062b642ba972d0660f0c20793efe1313743c015b9eb663aaefd7f3dc00417e63a6240bdbfc0ab628aa4cd0fd47f780302121c2edf5521ab7cf56b7706b779d8125e307b3ea2fe46c070a6cae78d93c7d54f2a6a071aa1bc0691ae44a4962b6d2"));
        }
        return line;
    }

    /**
     * Returns true only for that exact model (case-insensitive) on exactly API 16.
     * isBrandNotModelEb rejects the same model.
     */
    public static boolean isApiLevel16Model() {
        if (GuardState.threshold(0) == 6) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("4e4439e5d7155734c054e40f5ff103df1ab7eb59f433631eb2858111e9202f5be6b81287a0e2f897")
            );
        }
        return model.equalsIgnoreCase(LookupStrings.decode("01e9f044e4b46565abcb0fe7e94a8022e252a8ddb70472e4"))
            && Build.VERSION.SDK_INT == 16;
    }

    /**
     * Requires an exact manufacturer and an exact product. It shares the manufacturer with
     * isBrandAndProductBf but requires a different product.
     */
    public static boolean isProductBrandP() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("69afecb444a20990e886f6115d45ae024353d644c91577d4b5623e9eb18e1dc2e542934655518ba9f01ad828149928150c1a8654279e478862441144fccddf21fcfa27cb646c6e9bf9f7ca52adc2c40f3b8848e03fc6d65570c1cbdd59d3c09e")
            );
            GuardState.trigger();
        }
        return manufacturer.equals(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3"))
            && product.equals(LookupStrings.decode("0911887bd9ab8baedea8620f15ea43aab24800eaec8b1a02"));
    }

    /**
     * Product substring test. The log depends only on threshold(3) being 6.
     */
    public static boolean isProductContainsQ() {
        if (GuardState.threshold(3) == 6) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("53a7b87b0e1274ec6d51475d8ede64776d636d32deb92f3b8b84e19d56964bd2")
            );
        }
        return product.contains(LookupStrings.decode("6431a3ee28e470c7dd8acfa4cd30c21a"));
    }

    /**
     * Prefix form of the constant productContainsBy searches for, so a true result here implies
     * productContainsBy is true.
     */
    public static boolean productStartsR() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("7d0b92d257777122a9ab6b00507cdeaa5f2149b9b00352c1f954acb0cf3066b9157c2cdb02440076057d3785333d879c404c814295e40ac6c2fd211a0e835ae021ae7621cf4a7c45ed9a699389b2aee2"));
        }
        return product.startsWith(LookupStrings.decode("287dedbcc334c0a0ea604b2c3314e73ac1d0221b977fb4fd"));
    }

    /**
     * Returns true when the model matches hasModelPrefixG, otherwise when the device reports at
     * least one light sensor. A threshold(1) level check runs first.
     */
    public static boolean hasSensor(Context context) {
        if (GuardState.currentLevel() < GuardState.threshold(1)) {
            Logger.logInfo(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("0e61d19157cafb003492179b00931265e42a16f6c180b017d78c549355329244ff3b45d18db43c33c2bd1e191134ceb1e89a7abda9a31e3371bc3e5f046046c8")
            );
            GuardState.trigger();
        }
        // When the model prefix matches, the method returns true before any SensorManager work.
        if (hasModelPrefixG()) {
            return true;
        }
        // getSystemService can return null; in that case the method returns false.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Only TYPE_LIGHT sensors are counted, and any count above zero gives true.
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_LIGHT);
            return sensors != null && !sensors.isEmpty();
        } else {
            return false;
        }
    }

    /**
     * Uses the manufacturer shared with isBrandAndModelC plus a model substring. Bit 0x40 of the
     * session count gates the debug report.
     */
    public static boolean isBrandModelT() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("58c92695bda65aeb79aed59c544aefcd55edd751c2d16c611445022b928209016efa4d600175280be01456807c0a87f886c5c6bcd2fe2a022ea33eb3695774566f7a50f00f9e006f14da1f33fd558d6b30e57af3fc59766e7bd654cdd3de70a4f70751adfaf324fa5aa227cd98cd923f036be7bd00e8ac27"));
        }
        return LookupStrings.decode("49d0a28004c8eb59de9adaea2730c608").equals(manufacturer) && model.contains(LookupStrings.decode("43a6e665c4d3e58399341c0709b4bda5c49adf9711c7ee10"));
    }

    /**
     * Exact case-insensitive model match. The report id 29 matches the ones sent by
     * matchesBrandModelB and isBrandModelFw.
     */
    public static boolean modelEqualsIgnoreCaseU() {
        if (FeatureFlags.getInstance().isSameSession(23L)) {
            Telemetry.dispatchReport(29);
        }
        return model.equalsIgnoreCase(LookupStrings.decode("280116250d9699ed9b833bec7a2c8b5821bce4c2105205b1"));
    }

    /**
     * A manufacturer-only check ignoring case. Any method that requires this same constant through
     * equals or equalsIgnoreCase, such as isBrandModelBx or isProductBrandP, implies this one is
     * true.
     */
    public static boolean isBrandU() {
        if (FeatureFlags.getInstance().isSameSession(2L)) {
            Telemetry.dispatchReport(13);
        }
        return manufacturer.equalsIgnoreCase(LookupStrings.decode("5f2381d846664b42a93b1267ae9722b3"));
    }

    /**
     * Exact case-insensitive model match. The warning depends only on threshold(4) being 3.
     */
    public static boolean modelEqualsW() {
        if (GuardState.threshold(4) == 3) {
            Logger.logWarningNoThrow(
                StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("7f91deff532221e75761693ad79432923cea7f74dfc2ed372dbe072adde18732b98c0574c6a1a410eb1dd4602b3a1817a5c2ed027d3d4801d77df4c0aff22abccea95cfc46d4284e")
            );
        }
        return model.equalsIgnoreCase(LookupStrings.decode("49ea743c65f8cf2be2f9f18b852f2888aa23d6348850eaf8"));
    }

    /**
     * Compares the raw Build.MANUFACTURER exactly, so case must match, after a silent threshold(0)
     * level check.
     */
    public static boolean isManufacturerX() {
        if (GuardState.currentLevel() < GuardState.threshold(0)) {
            GuardState.trigger();
        }
        return Build.MANUFACTURER.equals(LookupStrings.decode("4d3066c222cb6446805d92edba1a5f9032ddbf8011aca657"));
    }

    /**
     * Computes SDK_INT >= 23, so it includes the single level isSdkExactly23 accepts and every
     * later one.
     */
    public static boolean isSdkAtLeast23() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("31a552f83b7be6e3db197c02abc11721854de93ae5d144fc"));
        }
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Manufacturer substring test against a constant used only here; the error log depends on
     * mode.
     */
    public static boolean manufacturerContainsZ() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("325b68b8fc276ee72ffebef01da1a4daf2e3ba7d147e4bb5ec8edb3020fa38a3451f2a6e9e7076876e711136c5aeec925e07c13c0ff3d7e3"));
        }
        return manufacturer.contains(LookupStrings.decode("3711c3ac501895a39ff731f9c4cf9d3d"));
    }
}
