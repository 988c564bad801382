/*
 * Persists booleans, ints, longs, floats and strings in one private SharedPreferences file, always
 * as encrypted strings under transformed keys. Each store method turns the value into text, runs
 * the key through hashKey and the text through encrypt, then queues the write with apply, so the
 * in-memory preferences change at once and the disk write happens later. Each read method takes
 * the same path backwards: hashKey, getString, decrypt, then a parse. Store methods report an
 * exception as false and most readers answer it with the caller's default, but readBoolean lets
 * exceptions propagate. PrefsHolder supplies the single SharedPreferences instance that every
 * method shares.
 */
package app.overlay;

import android.content.SharedPreferences;
import android.os.Build;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class EncryptedPrefs {
    public EncryptedPrefs(){
    }

    /**
     * Booleans are kept as one of two fixed marker strings, chosen here and compared against again
     * in readBoolean, so both methods must use the same true marker. Returns false if hashing,
     * encrypting or the editor throws; true means only that apply queued the write, since apply
     * does not report disk errors.
     */
    public static boolean storeBoolean(String key, boolean value) {
        // This check only decides whether a log call is made; the stored value does not depend on
        // it.
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4) == 8) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1c64ca132257d6ce33676db44df92c5eb9f63885cb6db2d6d587801c245127acfd099302b1dde6f3bf3eab1b4ec83317"));
        }

        try {
            String hashed_key = hashKey(key);
            String val = value ? StringResolver.decode("144947ca1c662918e2b98c02c65efc52") : StringResolver.decode("6e0d205e34bf11aeed86f9a2a5844f57");
            String encrypted_val = encrypt(val);
            PrefsHolder.getPreferences().edit().putString(hashed_key, encrypted_val).apply();
        } catch (Exception ex) {
            return false;
        }
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2) == 6) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("26fddfd52ea21d00432199263ee20f23883f1a463bf144ada71779af1572e510e1078aa1b4bbdb7c6adf7f340b852deb96bef9de2d5b2214"));
        }
        return true;
    }

    /**
     * Unlike the other readers this has no try block, so an exception from hashKey, encrypt or
     * decrypt reaches the caller instead of becoming def. The default is turned into its marker
     * and encrypted before getString, so an absent key and a stored entry both pass through
     * decrypt; for example, with def true and no entry, the encrypted true marker comes back,
     * decrypts to the true marker, and the method returns true.
     */
    public static boolean readBoolean(String key, boolean def) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 6) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3b460e70b74377a6e276ed34a221461dc8bf722861cb1f60cc41850b1a2a11a80150c0133317d0a574f3f9b48bd92f76ee9307aeb82fee0fa54c647959d6017dc17d4ef78d21871fb1a66b050ba419cef26347aeb9ecbb9031a62f5aab377563e0ae9d5606c497f3"));
        }

        String hashed_key = hashKey(key);
        String default_val = def ? StringResolver.decode("144947ca1c662918e2b98c02c65efc52") : StringResolver.decode("6e0d205e34bf11aeed86f9a2a5844f57");
        String readEncrVal = PrefsHolder.getPreferences().getString(hashed_key, encrypt(default_val));
        String decrypted_value = decrypt(readEncrVal);
        // Any decrypted text other than the true marker, including the false marker or unexpected
        // data, yields false.
        return decrypted_value.equals(StringResolver.decode("144947ca1c662918e2b98c02c65efc52"));
    }

    /**
     * Returns def whenever any step throws, including a NumberFormatException from Long.parseLong,
     * so corrupted or non-numeric entries fall back to it.
     */
    public static long readLong(String key, long def) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("03fd698f0756803398e178ef4d48675c830882d9d0ef0cfb69d10bd6eb96d6c0a7845491f2c8e219557f5a844725dedceddd936286b82129"));
        }
        try {

            String hashed_key = hashKey(key);
            long longval = 0;
            String encrypted_infos = "";
            String default_obj = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            SharedPreferences prefs = PrefsHolder.getPreferences();
            // The fallback for an absent key is the decoded constant itself, not the output of
            // encrypt as in readBoolean and readString, so a missing key gives whatever decrypt
            // and Long.parseLong make of that raw string, and def if either throws.
            encrypted_infos = prefs.getString(hashed_key, default_obj);
            String readInfo = "";
            readInfo = decrypt(encrypted_infos);
            longval = Long.parseLong(readInfo);
            return longval;
        } catch (Exception ez) {
            return def;
        }
    }

    /**
     * The int becomes text through a decoded format pattern before encryption; readInt returns its
     * default unless that text is something Integer.parseInt accepts. Returns false if any step
     * throws.
     */
    public static boolean storeInt(String key, int value) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2) == 9) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("608347b0278a9ff2fc32c15dc5d6fa380d1ccee077d3220678ab60f3bc42720ef9213aabbeaaddc103d28d39c7898cffb5835de7a1100b3707332ae684cf0b610d0d54f2897af329177f705576e7f029"));
        }
        try {
            String value64 = StringResolver.decode("0c0d6d7fc7667bf32379c79ceeaaba13");
            String hashed_key = hashKey(key);
            String encrypted_value = encrypt(String.format(value64, value));
            PrefsHolder.getPreferences().edit().putString(hashed_key, encrypted_value).apply();
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * For example, if the entry decrypts to the text 42 the result is 42; if it decrypts to 4.2 or
     * any non-integer text, parseInt throws and defval is returned. As in readLong, an absent key
     * sends the raw fallback constant to decrypt.
     */
    public static int readInt(String key, int defval) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 1) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("47daf7b23076a8bfb1064d9b04e8864244ad24771568903c479122581392f39d24f6fb4fb9a4c60b02c1a7a7177360a60e70bdd0f63714b3"));
        }
        try {
            String default_obj = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            String hashed_key = hashKey(key);
            SharedPreferences prefs = PrefsHolder.getPreferences();
            String encrypted_infos = "";
            encrypted_infos = prefs.getString(hashed_key, default_obj);
            String readInfo = decrypt(encrypted_infos);
            String readIntegerValue = readInfo;
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            return Integer.parseInt(readIntegerValue);
        } catch (Exception e) {
            return defval;
        }

    }

    /**
     * The float is formatted with its own decoded pattern, separate from the one storeInt and
     * storeLong use, and readFloat parses the result with Float.parseFloat. Returns false if any
     * step throws.
     */
    public static boolean storeFloat(String key, float value) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("55d6c770935ca0e60dbf562c7f7d623915500be14d974bcb1036ff004e36989cd850415b8566604496dd73dbe4ae3d3a"));
        }
        try {
            String hashed_key = hashKey(key);
            String value64 = StringResolver.decode("2cc501bd289a09e88a2d1f90ea6d0479");
            String encrypted_value = encrypt(String.format(value64, value));
            String serial = DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext());
            if (serial.isEmpty()) {
                ThrottledReporter.getInstance().report(StringDecoder.decode("6a6e2b4c0de05c0ac869b19f33d0bde16a33819501a6505894e08b2154ad3cf4519ad3c76f8910cb147f28e3a63d2d70d0e1742b315bbd789421b8e5fabb26ffc46585c4b4c0fcb8"));
            }
            PrefsHolder.getPreferences().edit().putString(hashed_key, encrypted_value).apply();
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Float.parseFloat accepts forms such as 1.5 or 1.5E3 and throws on anything else, which
     * returns def; an absent key sends the raw fallback constant to decrypt, as in readLong.
     */
    public static float readFloat(String key, float def) {
        if (ConfigManager.getInstance().isSameSession(7L)) {
            DeviceDiagnostics.dispatchReport(26);
        }

        try {
            float fvalue = 0;
            String hashed_key = hashKey(key);
            String encrypted_infos = "";
            String default_obj = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            SharedPreferences prefs = PrefsHolder.getPreferences();
            encrypted_infos = prefs.getString(hashed_key, default_obj);
            String serial = DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext());
            if (serial.isEmpty()) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("4d7ca86d04006e817b3336e44b0951dbdc27ed896e4dcb49b8b4904ad73436be566b10a4b07bd797007c1c57da04ce3ae88fbe4f10a838218e134611841147d978ddda3cbf2928885ac8bc2cb5df9fc292fe5bbd4aee0f9b4f986b9edaed45b75ac143039c95b0b88f533d9fc9b78ba029ab699bc66e14de404f7b72b04bc02d"));
            }
            String readInfo = decrypt(encrypted_infos);
            fvalue = Float.parseFloat(readInfo);
            return fvalue;
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Same as readInt with a default of 0, so a missing or unreadable entry cannot be told apart
     * from a stored 0.
     */
    public static int readIntStored(String key) {
        String serial = DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("36b3940145c3753e4f537cb46f7572ee2b4eed65dfc64ec916113de187f33730"));
        }
        int intvalue = EncryptedPrefs.readInt(key, 0);
        return intvalue;
    }

    /**
     * readLong with 0 as default; a result of 0 may mean a stored 0, a missing entry or a failure.
     */
    public static long readLongDefault(String key) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4) == 9) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("30ccbabcc05de0b29684a011971e4c37b8ac79b39c59cb4bd681c5831799a7d189374ef81bef554e8b2340cdfa0b37c9b2489e05814a9344b2167a69b36f5381f02c8940e72f1045"));
        }
        long readL = readLong(key, 0);
        return readL;
    }

    /**
     * The string is encrypted as it is, with no formatting step, and readString returns the
     * decrypted text unchanged.
     */
    public static boolean storeString(String key, String val) {
        String serial = DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("4d2f43a574e2e1a5470dc4c0fb2943a6cc1b931831d47169fbecdc52d8549222892248c5328231e2cabb64d139bc981b0952cce56aaea4b83a87c72351fae3a7482d74ea6c48f1f4e5c48a8836d9ade4004184a28491f6c4f7f5f917c89b1fb38136de9e728184cd"));
        }
        try {
            String hashed_key = hashKey(key);
            String encrypted_val = encrypt(val);
            PrefsHolder.getPreferences().edit().putString(hashed_key, encrypted_val).apply();
            return true;
        } catch (Exception e) {
            return false;

        }
    }

    /**
     * readBoolean with default false, so an absent key reads as false; its exceptions are not
     * caught here either.
     */
    public static boolean readFlag(String key) {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("4f22bda8a1bef00f4759242f711e345910670d21abab6427a9c0de8d9d77366f2d87a321dfdf61752492b98daf1c2873"));
        }
        boolean boolValue = readBoolean(key, false);
        return boolValue;
    }

    /**
     * Delegates the whole transformation to SeAnchanizeOunfernArtay.astprininDargsEquas; every
     * reader in this class depends on it reversing what encrypt produced for the same text.
     */
    public static String decrypt(String encrypted_string) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7d781f6b4c78f04c5e561e4b9ba47a7b5a497b4c98ac98109aa6f26059003881075c0e2073ecf96e94b96de8dd677400b4db2a984cb1f3ad996378f6d312e04273a193739854061f00db5cb88617a68582aeb6cea33de1ba3e2782e9cbb54b393f8d708922f21f96a73b4a8177ec1d81f5887b051ef0a076ab6971917c449a8e"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        String decrypted = SeAnchanizeOunfernArtay.astprininDargsEquas(encrypted_string);
        return decrypted;
    }

    /**
     * Passes the text to SeAnchanizeOunfernArtay.astmunaeHymnaerVello with false; hashKey calls
     * the same method with true, so the flag alone separates value encoding from key
     * transformation.
     */
    public static String encrypt(String encrypted_str) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3756db2946afba2231493eaecd2939a257361d57b484d23351cdb157294fbf29bfccf6c72889f6c1a2e28b44640606a1ae0993565d222532131ea64bf2df49e93ce258836c2ecf2161ef88d7b616e991546e41be684eb9f5dda41c0ac27cc05504cfb82ee120b721ddf9ed9c3992c7b6650c0f5f8345fb2f"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }

        String encrypted = SeAnchanizeOunfernArtay.astmunaeHymnaerVello(encrypted_str, false);
        return encrypted;
    }

    /**
     * readString with the same decoded fallback constant that readLong, readInt and readFloat use
     * when a key is absent.
     */
    public static String readStringOrEmpty(String key) {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1657883b1e867af25ebe23903f797a3b"));
        }
        String result = readString(key, StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"));
        return result;
    }

    /**
     * Any exception from hashing, encryption or decryption returns def as given, unencrypted. The
     * SDK checks before and after only decide whether a log line is written.
     */
    public static String readString(String key, String def) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("7c17605be6a546f26d4df70e43d4bfd7a92c6e238ab999e4cea6bf424d870a7f22247f4c3b4b218d741b3603a2c5f0f7fce760ef43d20daee6062a54a34f2496347e9f6edb4b8cc0717ee34a6178baca8b60dcb762afcab8e72894bed2be0e86491a4931e39196f5"));
        }
        try {
            String hashed_key = hashKey(key);
            // The default is encrypted first, as in readBoolean, so decrypt sees the same form
            // whether or not the key exists.
            String encrypted_val = PrefsHolder.getPreferences().getString(hashed_key, encrypt(def));
            String decrypted = decrypt(encrypted_val);
            if (Build.VERSION.SDK_INT < 10) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2683cea9e71852049af1e844b9ad31b5c00b5f25895dc330f5d2dea33756bbb58b7cc736fc1ec37e91958165b8af6107ee042e91eaabfc6c37359ea237e4b452e9e30044b2d794d612c653ca445e048b441b41af01b82ee0"));
            }
            return decrypted;
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Uses the same decoded pattern as storeInt, so ints and longs are saved as text of the same
     * form, which readLong parses with Long.parseLong.
     */
    public static boolean storeLong(String key, long value) {
        String serial = DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext());
        if (serial.isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("12855dcedeadb7d457d9e03dd900bb0749a308153942b8facaacb66f03c06b21aedacbae19c0d7869fd0ded25f08a797e0e6dc063c6355a1acbfcaa1836588016e87d2e0a079d237fe8362f41597ae1a8e9c79ab991f0c8ef31037296ba8577655ebee626fbe55609cb9000804728cc4"));
        }
        try {
            String hashed_key = hashKey(key);
            String encrypted_value = encrypt(String.format(StringResolver.decode("0c0d6d7fc7667bf32379c79ceeaaba13"), value));
            PrefsHolder.getPreferences().edit().putString(hashed_key, encrypted_value).apply();
            return true;
        } catch (Exception exception) {
            return false;
        }

    }

    /**
     * The nested holder opens the SharedPreferences when PrefsHolder is first used; class
     * initialization runs once, even if the first calls come from several threads.
     */
    public static class PrefsHolder {
        /**
         * Mode 0 is Context.MODE_PRIVATE.
         */
        private static final android.content.SharedPreferences preferences = SeUndecobstKitabilyPatabums.getInstance().getSharedPreferences("com.almetix.aimingmasterv2.config", 0);

        public static android.content.SharedPreferences getPreferences() {
            return preferences;
        }
    }

    /**
     * Every store and read passes its key through here, so an entry is found again only if this
     * returns the same output for the same key on each call; the caller's key never reaches
     * SharedPreferences directly.
     */
    public static String hashKey(String key) {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("3af030d56d7db14ca575d08dd970fc42e8a318390bd57589f953d6fca778f19cebdb231d792663885f9849c98fdfe5a6"));
        }
        String hashkey = SeAnchanizeOunfernArtay.astmunaeHymnaerVello(key, true);
        return hashkey;

    }

}
