package app.overlay;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.text.StringDecoder;

import com.guard.OpaquePredicates;
import com.almetix.aimingmaster.MainApplication;

import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Locale;

public class ContextQuery
{
    private static final String LOG_TAG = LookupStrings.decode("23f8df28b14abc1af7684401553e272021cce9180bd17720");
    
    /**
     * Shared by every call of sumFileValues, so two threads reading files at once would overwrite
     * each other's bytes. Only its first 1024 bytes are ever parsed.
     */
    private static final byte[] buffer = new byte[1024];
    
    public static boolean isCountryCodeA(Context context) {
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("4ad13902b2cd5aaf50319b745f916067ace49b317e74c3e78fbd2b17feb5da72796f21bdd7e21d9ac8b30570b60793b00333a71d0b3d2845"));
        }
        
        String countryCode = getCountryCode(context);
        if (FeatureFlags.getInstance().isEnabled(27L)) {
            Telemetry.mark(3);
        }
        // Null or empty country codes give false. The code is upper-cased before comparing, so a
        // lower-case country code still matches.
        return !TextUtils.isEmpty(countryCode) && countryCode.toUpperCase().equals(LookupStrings.decode("1261f8d66c00daad57adcaea53a2ea4a"));
    }
    
    // Checks whether the string s occurs in array at offset i, within the first n bytes.
    private static boolean matchesAt(final byte[] array, final int n, int i, final String s) {
        // The key must lie wholly inside the read bytes and be followed by at least one more byte.
        // A key that ends exactly at n is not counted.
        if (getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("6376af67821b84a94b5f380d3a93f6ca8bba1daddb95bc8e01e34fbacd310916ba40713ebd2ad195116f848e42be309fd03cbef7f3e95ef739075f692153f2854a1af41eb524e65465c9bfd0f4c7fdc70e7ee527cfa12b01884466d45ad92224c50472616290611f"));
        }
        
        final int length = s.length();
        if (OpaquePredicates.currentLevel() < OpaquePredicates.threshold(0)) {
            OpaquePredicates.adjust();
        }
        
        if (i + length >= n) {
            return false;
        }
        
        if (FeatureFlags.getInstance().isEnabled(4L)) {
            Telemetry.mark(12);
        }
        
        // Each byte is compared with a char. Bytes are signed, so only ASCII characters in s can
        // match.
        for (int j = 0; j < length; ++j) {
            if (array[i + j] != s.charAt(j)) {
                return false;
            }
        }
        
        if (OpaquePredicates.currentLevel() < OpaquePredicates.threshold(2)) {
            OpaquePredicates.adjust();
        }
        return true;
    }
    
    public static String getModel() {
        if (FeatureFlags.getInstance().isEnabled(12L)) {
            Telemetry.mark(16);
        }
        try {
            return Build.MODEL;
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    public static String getAndroidId(final Context context) {
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("38f2fdd6e1c4765fc6fb9da097da188598520b1a0d582207daf8e59cec494f33e9e071e307a77e1bd1258826dea0157ff941e29baffbefddfdf3c79c7b8a4185b441c49b0606f5bfe49aa7cc5757e4b34d8eb7d6136a1b3599c376bd28937623df8218f9283e6635"));
        }
        try {
            // Settings.Secure returns null when the key is absent; only thrown errors are turned
            // into the fallback string.
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    /**
     * Same locale choice as getCountryCode, but returns the language code.
     */
    public static String getLanguage2(Context context) {
        if (MainApplication.getInstance().getMode() > 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("01993e0dc41a4c1dd449f38104758c79535b061173b0b56fc2556fc601ee3657"));
        }
        try {
            final Locale locale;
            if (Build.VERSION.SDK_INT >= 24) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            }
            else {
                locale = context.getResources().getConfiguration().locale;
            }
            return locale.getLanguage();
        }
        catch (Exception ex) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    public static String getWifiMacAddress(final Context context) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            DebugReporter.getInstance().report(StringDecoder.decode("2e1f7627def66a2cab0412cf611b947836a85b3fce7932ab4364e00c49983deee1efd2785129530c"));
        }
        try {
            // Asks the application context for the service. A null manager or disabled Wi-Fi gives
            // the fallback string.
            final WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                // Below API 23 the address comes from the Wi-Fi connection info. From 23 on it is
                // read from the network interfaces instead.
                if (Build.VERSION.SDK_INT < 23) {
                    return wifiManager.getConnectionInfo().getMacAddress();
                }
                return getMacAddressFromInterfaces();
            }
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    public static String getSerial(final Context context) {
        try {
            // Several methods call isEmpty() on this result. A null value would throw there rather
            // than here.
            return Build.SERIAL;
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    public static int getSdkVersion() {
        if (OpaquePredicates.currentLevel() < OpaquePredicates.threshold(0)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6cb64c1e3afc8ec631589e8361a628ea5b96559f163e586de9410d5eadc14e3cbb95dbf0e49a0350f50b826fcc6a49e0"));
            OpaquePredicates.adjust();
        }
        try {
            // Failure gives 0, which is below every real API level.
            return Build.VERSION.SDK_INT;
        }
        catch (Throwable t) {
            return 0;
        }
    }
    
    public static String getDevice() {
        if (FeatureFlags.getInstance().isEnabled(14L)) {
            Telemetry.mark(0);
        }
        try {
            return Build.DEVICE;
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    public static boolean isCountryCodeB(final Context context) {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            DebugReporter.getInstance().report(StringDecoder.decode("3f8cf748292a41e68d6e1b7c7911ae1fd82f393ce5b013c5be2dbc10e4e1860c8bfcaebdc0c21650a774f47859b39a41797b593638e0d4246c8e5eeae10e2ae19bf01d7c6d89e1bd"));
        }
        final String countryCode = getCountryCode(context);
        if (MainApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("19679c488a0909a6285b1e7c90f2a1078e571efa9ee1b067e73b26378e1bc996"));
        }
        // Same rule as isCountryCodeA, against a different value.
        return !TextUtils.isEmpty(countryCode) && countryCode.toUpperCase().equals(LookupStrings.decode("0162e5833de919814dc61c7ca3c46863"));
    }

    // Reads the file once and sums the kilobyte values of the lines that start with the given keys.
    private static long sumFileValues(String s, final String[] array) {
        if (getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("4eb27238225203df9582130acc69147aba06530bf2e923cb59a228adc6bf9d07eb42fdeec5594b022a34b83493703c5896cfb73733649b41c7512a3d0b522672c3b57a9b4edb5d07515c4d23e1c44b1db4e44b8bfdaf715a"));
        }
        
        // One slot per key, left at zero when its key is never found, so a missing line adds
        // nothing to the sum.
        final long[] array2 = new long[array.length];
        
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(s);
            
            if (MainApplication.getInstance().getMode() > 0) {
                DebugReporter.getInstance().report(StringDecoder.decode("3da144482ee1170e0f81742e97032703b04ee263be837daffd2762fa42c449632880201092a8f855d39616416baadf33affdd72b3808462d191ef6efc301b47596cf5e069fa11df4"));
            }
            
            // A single read, so only the first 1024 bytes of the file are scanned. Keys beyond
            // that stay zero. An empty file gives -1, the loop never runs, and the result is 0.
            int len = fis.read(buffer);
            
            if (FeatureFlags.getInstance().isEnabled(29L)) {
                Telemetry.mark(9);
            }
            
            // Counts the keys matched so far; the scan stops early once the count equals the
            // number of keys.
            int idx = 0;
            
            // n2 is always at the start of a line here: the first pass starts at 0, and each later
            // pass starts just past the newline the skip loop stopped on.
            for (int n2 = 0; n2 < len && idx != array.length; ++n2) {
                // Keys are tried in array order and the first match wins, so a key that is a
                // prefix of another must come after it.
                for (int i = 0; i < array.length; ++i) {
                    if (matchesAt(buffer, len, n2, array[i])) {
                        // Moves past the key, so the number is parsed from the rest of that line.
                        n2 += array[i].length();
                        array2[i] = parseKilobytes(buffer, len, n2);
                        ++idx;
                        break;
                    }
                }

                // Skips to the newline (byte 10) whether or not a key matched; the loop's ++n2
                // then steps onto the next line.
                while (n2 < len && buffer[n2] != 10) {
                    ++n2;
                }
            }
        }
        catch (Throwable t) {
            // Any failure, including a parse error from an over-long digit run, is only logged.
            // Values found before it are still summed below.
            Logger.logFatal(LOG_TAG, LookupStrings.decode("36bc4dec7df29445b164d674d421fc3c04420562f439451e549a3cdd75c5a78a9f3c58f40b30ba5b"), t);
        }
        finally {
            // Runs even when the constructor threw, in which case fis is still null.
            IoUtils.closeQuietly(fis);
        }
        
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("4cf5c93e82379caf497e39106cad793b88292c242e315e7bf42495c14c1b5bf0c3eba9dae92ece8b"));
        }
        
        long netValue = 0L;
        
        // Each found value was already multiplied by 1024 in parseKilobytes; for example 2048 and
        // 512 give 2621440.
        for (int j = 0; j < array.length; ++j) {
            netValue += array2[j];
        }
        
        return netValue;
    }

    public static String getSystemPropertyOne() {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0816f2d58bbeeec1627b806a2736af9b42d4ed5fa3d734f1c2167454698f987e474642410543c4ce33a95bac21d04d67d66ec7f5abf0d53f964f103125a60692cff4a9d71e282aab60c5b132b110130fc260832b545217aa"));
        }
        return System.getProperty(LookupStrings.decode("2d1095a46153cbe42417d0e51309425c"));
    }
    
    public static String getSystemPropertyTwo() {
        if (OpaquePredicates.threshold(0) == 1) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29af8cf24449a087a320db794cccb172efa3d6f7aa6fb3348eb7526f37390042a7335630e1f6d998"));
        }
        return System.getProperty(LookupStrings.decode("6fd2dfdd8c351c7a5826082b9694be3a9f5827b5382b9fa5"));
    }
    
    public static boolean isLanguageMatch() {
        if (OpaquePredicates.currentLevel() < OpaquePredicates.threshold(3)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("32c456cabd9500b0ced8466572fe6f79f9d4cac92c15ac55849e9c48c51f6d4701da3c96272039175fc35715b69db3c5a460a513fb91e52095cd10c7dfc930ada80194bfcdce95074d5cdf2ee6d6d6f94db79d93698e815f7fae20265e458fd8e83158f83968eb63d8e6f8434833152fe74f36251676531912f56da23336d31e"));
            OpaquePredicates.adjust();
        }
        // Prefix test on the JVM default locale's language, not the context's configuration.
        return Locale.getDefault().getLanguage().startsWith(LookupStrings.decode("6ebc33792e9c2b7641d3099f51f286bf"));
    }
    
    // Parses the first run of digits before the end of the line and returns it multiplied by 1024.
    private static long parseKilobytes(byte[] buffer, int n, int n2) {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("4b4f1d932e15e6e1e0dd545632d3f7788b2a270d3fb4c5fb1bec227c2384c236c3431f505f5e626a91a8306de9da167a44623ae4c94a71b53a956003c389e51083dd9c87e1d8e6b5e14a1a6a271e9d8b"));
        }
        // Only digits on the current line count. With no digit before the newline or the end of
        // the read bytes, the result is 0.
        while (n2 < n && buffer[n2] != 10) {
            if (buffer[n2] >= 48 && buffer[n2] <= 57) {
                int n3;
                // The digit run also stops at n, so a number cut off by the 1024-byte read is
                // parsed short.
                for (n3 = n2 + 1; n3 < n && buffer[n3] >= 48 && buffer[n3] <= 57; ++n3) {}
                // The zero high byte turns each byte into the char of the same code. For example "
                // 2048 kB" gives 2048 * 1024 = 2097152.
                return Long.parseLong(new String(buffer, 0, n2, n3 - n2)) * 1024L;
            }
            if (MainApplication.getInstance().getMode() > 0) {
                InfoLogger.getInstance().report(StringDecoder.decode("21f06036b67830a4f7960d997efe667691f3da0e40f4cb48dcbdc560a1366accbc542b1f9933007824ea2bbdddd08c1e0c538ef0855349c94ee4d3b002ddd46d03ecd02bf50027434404544fc090f6471e8c25bcf063e515252872c151a26affdd0a0985da599cfbec80db9caf91ada6209dbc91dd71110e"));
            }
            ++n2;
        }
        return 0L;
    }
    
    public static String getBrand() {
        if (getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("30c088d2a4283a6a35c3d7c9359dcc8eff03839b17e43055ade221ca8a24a9df"));
        }
        try {
            return Build.BRAND;
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    public static String getManufacturer() {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugReporter.getInstance().report(StringDecoder.decode("4180e4e20307833eb7871b3348f7b443c79c614828acc3be1fbaecfe9ab07abe9dcc61519b78663c2b09cfde8ea2a8bb1e810fdc3f110e6cc22c289d602b22ea9e5b15e72f0b0fb5e7494d38c1678e0b"));
        }
        try {
            return Build.MANUFACTURER;
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    /**
     * Uses the first locale of the configuration, not Locale.getDefault(). Any exception, such as
     * a null context, returns the shared fallback string.
     */
    public static String getCountryCode(Context context) {
        if (getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("6c95945970e2f8f3a24ee5206481946bfa1e8d19008373929fc19f73251e0690e426a5eab549e2fa172e42d395dffc49ec54a7a06be02bd5cabb79ba02947d3b6a15ccaeaf42e80e"));
        }
        try {
            if (OpaquePredicates.currentLevel() < OpaquePredicates.threshold(3)) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5c25abce26f0554c17365c08448d57b9d69e0980ea188e6966af4d184836658df9e7199133fe8b913c0c5b94a604b0f95b0b552ea91786ef9f02b72f02d4fb2cfd34e9ffb632e183b8f1889d0f29015bfeaa378fc53aaad93e834b511bd5bee92e82831f4f75ff5511de5876c4133c05"));
                OpaquePredicates.adjust();
            }
            final Locale locale;
            // From API 24 the configuration holds an ordered locale list and the first entry is
            // taken. Older levels only have the single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            }
            else {
                locale = context.getResources().getConfiguration().locale;
            }
            return locale.getCountry();
        }
        catch (Exception ex) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    public static boolean isCountryCodeC(Context context) {
        boolean b = true;
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("551d1ad37b0b56363392d2be1e3d7d02a7d6d479d30f02b801f10a3193f851751be6c6477398d6364d75a36e5e6ae399"));
        }
        final String countryCode = getCountryCode(context);
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            DebugReporter.getInstance().report(StringDecoder.decode("6a39b2d2e0c82dbd81c098aebad5fe0cc285f87faf249cfa256ed9ff852bb5edab3d0aeb1a9bf7c0"));
        }
        // Same rule as isCountryCodeA: a null or empty code gives false.
        if (TextUtils.isEmpty(countryCode) || !countryCode.toUpperCase().equals(LookupStrings.decode("2892dd796b78e6d5e22d2bd202cb92e7"))) {
            b = false;
        }
        return b;
    }
    
    public static long getTotalMemory() {
        if (MainApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("24370b7cded0024626589fa23019fe6372fa0222df68cbdf2deb5a58f51a791d10d0e021cb8df1c0ee9aae3e3cb4244740787313ed828f4199c5a9b5132421e777263311f5770543cd8fef9fc3eb1c35cf42e9804cf97b82541e752d307ef2d2a7320bc6d9aaa1417bea23b0f7ee80c3"));
        }
        // Sums the values of three lines of one file; each value is scaled by 1024 on parsing.
        return sumFileValues(LookupStrings.decode("3766dc2c42c07862dd20d43683c0ac82f7a6e1297f265ee6"), new String[] { LookupStrings.decode("6e34d0751965e7af05cf2a00736ca884"), LookupStrings.decode("1e980670d68800d6f3dd11e3d6bc1c70"), LookupStrings.decode("0e0e6334b4cd8b5f407a9d7a413d0798") });
    }
    
    public static long getBuildTime() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("5cbdfbf94482c670de278a3f62dc259eae2384360045f5c1ce7f66e2dbac65c5"));
        }
        try {
            // Failure gives 0L rather than a time.
            return Build.TIME;
        }
        catch (Throwable t) {
            return 0L;
        }
    }
    
    public static String getEncodedModel() {
        if (OpaquePredicates.threshold(2) == 6) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3d83c7d752c3e721a4dfeca4ee4c4f0b387a40adaed93757a668eb32314a5a7196f00b59f3330b03"));
        }
        String model;
        try {
            model = Build.MODEL;
        }
        catch (Throwable t) {
            model = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
        try {
            // The model is encoded for use in a URL query string. If the named charset is
            // unsupported, the fallback string is returned instead.
            return URLEncoder.encode(model, LookupStrings.decode("70f2c3628cfd8acf5729674c551d4f40"));
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    public static String getProduct() {
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4b2973fec2f8effb75e0161348f505f43eda8eddee48985e72bde7af980d042268d184caf4f6ca13511f631ba6b843623fe4d75bd1c5ed7980be2643b2ac5d4a0d6c8051d74bee70bdb708e3e0f5f61fd09581a67b78777b11e49921614c87c2"));
        }
        try {
            return Build.PRODUCT;
        }
        catch (Throwable t) {
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    
    /**
     * Returns the address of the one interface whose name equals the decoded value. Any other
     * interface, or none at all, gives the fallback string.
     */
    private static String getMacAddressFromInterfaces() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("54b3fd4975a2d3b05489557bcfea6178c76a9adfab9766b4a637d555e9dcca9182fe837489b05ec41ef54300bc5f66b2ced79a8ccb675f964bc3661e2951bd413e4a1827ff7d4e7193298e2b86f81282ef98553f41ddffa03e75f039bb5c111c8bb4925f7080730cee1da393231f528d59f5cfc4198bc2ca6053d02cce987b87"));
        }
        final String literal = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        if (OpaquePredicates.threshold(2) == 8) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("38bb9f724d4b55e2d0e4d26b908cc782e2eaca293b7f276a49a4055237e93be9"));
        }
        try {
            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                final NetworkInterface networkInterface = networkInterfaces.nextElement();
                final byte[] hardwareAddress = networkInterface.getHardwareAddress();
                // Interfaces without a hardware address, or with an empty one, are skipped before
                // formatting.
                if (hardwareAddress != null) {
                    if (hardwareAddress.length != 0) {
                        final StringBuilder sb = new StringBuilder();
                        for (final byte b : hardwareAddress) {
                            // Each byte is formatted with the same pattern, which leaves a
                            // separator after the last byte.
                            sb.append(String.format(LookupStrings.decode("1483a4723b94b7a698003ab917f77711"), b));
                        }
                        // Removes that trailing separator. The builder is never empty here,
                        // because zero-length addresses were skipped above.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        final String string = sb.toString();
                        if (TextUtils.equals(networkInterface.getName(), LookupStrings.decode("1e503aabdad116dbb9cf294a6a2b6054"))) {
                            return string;
                        }
                    }
                }
            }
        }
        catch (SocketException ex) {
            // Enumeration failure is only printed; the method then returns the fallback string.
            ex.printStackTrace();
        }
        if (OpaquePredicates.currentLevel() < OpaquePredicates.threshold(1)) {
            OpaquePredicates.adjust();
        }
        return literal;
    }

    public static String query(Context context) {
        return getSerial(context);
    }

    public static String getSavedKey(Context context) {
        return getSerial(context);
    }

    public static String read(Context context) {
        return getSerial(context);
    }

    public static String lookup(Context context) {
        return getSerial(context);
    }

    public static String getValue() {
        return getProduct();
    }

    public static String getPackageName() {
        return getProduct();
    }
}
