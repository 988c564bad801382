/*
 * Keeps four settings (a timestamp, a boolean flag and two strings) under fixed keys decoded once
 * at class load, each read and written through EncryptedPrefs. Separately, putValue writes plain,
 * unencrypted typed values to a SharedPreferences the caller supplies and records each written
 * value in a process-wide map reached through a SoftReference. That map serves only to skip
 * writes: getCached returns null when the map was never created or the garbage collector cleared
 * it, and putValue then writes again.
 */
package app.overlay;

import android.content.SharedPreferences;
import android.os.Build;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class SettingCache {
	/**
	 * Null until the first putCached; the map behind it may be cleared under memory pressure,
	 * after which putCached replaces it.
	 */
	private static SoftReference<Map<String, Object>> cacheRef = null;

	/**
	 * EncryptedPrefs passes these keys through hashKey, so they are never stored as raw keys.
	 */
	private static final String timestampKey = StringResolver.decode("1068f3db75e8325a31fb4f38e4eb3b7e5fd4daa8639af45fb6c1344108ea6be87240d93466be9922");
	private static final String stringKey = StringResolver.decode("76c70a215887b6e40ae50641f5fef931ca4afafab93e26e4");
	private static final String flagKey = StringResolver.decode("104686ae9da03534136cf3bf4f46a6aa944c16673e59b1e8");
	private static final String secondStringKey = StringResolver.decode("461d6825712ab728e933d21e24ac7021");

	public static boolean isEnabled() {
		if (Build.VERSION.SDK_INT < 12) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("090c773fa585d710635972c78f6f594d439309254ca0f3bd99330bf8c5971648dddde98e48011c7b4debc704289bc4b5aac91372d7b973b9792c7a7c0aaabdfe4ef9d55f5b1e5f1a81360e1d80e564e2d308bd1db2fb41f73bed566021ac9cbac4abf5f29fcc9dea"));
		}
		// An absent flag reads as false; exceptions from readBoolean are not caught here.
		boolean flag = EncryptedPrefs.readBoolean(flagKey, false);
		return flag;
	}

	/**
	 * Not synchronized itself; its only caller here is the synchronized putValue, which keeps the
	 * HashMap to one writer at a time.
	 */
	private static void putCached(String key, Object value) {
		if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 1) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1f7764eef88fa47d9cc516081ce6a55b3785cb7a8518ab8abbb43c79dcd30b19cea1da7ac50575b5f4d702ac47b973e587d6d02d711dbb00cc40504df6b0a2c24ebf2a0692c49020bcac21e8361a60c20b51ccce8658930fab1600e64f60b5f51564298a5375ae6f33a16655c0ecda9c"));
		}
		Map<String, Object> map;
		if (cacheRef == null) {
			map = new HashMap<String, Object>();
			if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 2) {
				Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("76f459750964bd2dd5102456c23caa4df9b1b4bcc00511f528d0c8c45b0af533"));
			}
			cacheRef = new SoftReference<Map<String, Object>>(map);
		} else {
			map = cacheRef.get();
			if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
				ThrottledReporter.getInstance().report(StringDecoder.decode("32e6f194e7b5c90b69585fe6f15a65a72624cc6ab326415e"));
			}
			// The soft reference may have been cleared by the garbage collector.
			if (map == null) {
				map = new HashMap<String, Object>();
				cacheRef = new SoftReference<Map<String, Object>>(map);
			}
		}
		map.put(key, value);
	}

	/**
	 * readLong already returns its default of 0 on failure, so 0 also covers a missing or
	 * unreadable timestamp.
	 */
	public static long getTimestamp() {
		if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 32) != 0) {
			Monitor2.getInstance().check(StringDecoder.decode("7d61680a67824d16ce2e54427c2714c5c65e5ff04d2aeedaefe6ebeb7bdc05979e7a72738091839442b9fbca6f1c8e2c4f4a9d9e2ea42732e4650c644178e685582bb3f79b5f400d3f480dd9d43849199834b016da7027ccb798a73bb70bc1bd106cc3e8b62f1519"));
		}

		try {
			long result = EncryptedPrefs.readLong(timestampKey, 0L);
			return result;
		} catch (Exception ex) {
			return 0L;
		}
	}

	public static void setStringValue(String value) {
		if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4) == 2) {
			Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("04eaec606123e272e241ff9331235207"));
		}
		EncryptedPrefs.storeString(stringKey, value);
	}

	/**
	 * Returns null alike when no map was created yet, when the collector cleared it, or when the
	 * key was never cached.
	 */
	private static Object getCached(String key) {
		if (Build.VERSION.SDK_INT <= 10) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1ce166d4845af21927920a034e19cb6b58a4e2f8591f8218dd911fe1b02abaf2de6baef0b4ebb0490545737c0c8213bac62c19c94e6e078a949adacba505b3c7e42727a46b0e35757eb816904bbd1ae73f05f20fbb7a3b5d"));
		}

		if (cacheRef != null) {
			Map<String, Object> map = cacheRef.get();
			if (map != null) {
				return map.get(key);
			}
		}

		return null;
	}

	public static String getLabel() {
		if (Build.VERSION.SDK_INT <= 12) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5e030165b51844ac3a0df4b36ef996f0e211567e624f0a1407959133d919a537"));
		}
		// Both string getters fall back to the same decoded constant when the entry is absent or
		// unreadable.
		String result = EncryptedPrefs.readString(secondStringKey, StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"));
		return result;
	}

	public static void setFlag(boolean flag) {
		if (ConfigManager.getInstance().isSameSession(17L)) {
			DeviceDiagnostics.dispatchReport(1);
		}
		EncryptedPrefs.storeBoolean(flagKey, flag);
	}

	public static String getStringValue() {
		if (Build.VERSION.SDK_INT == 10) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7f2803c7add6c186756f89674e9a469f4616fd44bb963aade2905c15b7bcafe53b592ec37bfc4937"));
		}
		String result = EncryptedPrefs.readString(stringKey, StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"));
		return result;
	}

	/**
	 * A null preferences makes this a no-op, and synchronized puts concurrent calls in order. A
	 * write is skipped only when both the cache and the preferences already hold an equal value;
	 * for example, after putValue(p, k, 5) a second putValue(p, k, 5) returns early, but if k was
	 * changed to 6 elsewhere in p the second call writes 5 again. Equality is type-sensitive, so
	 * an Integer 5 never matches a stored Long 5.
	 */
	public static synchronized <T> void putValue(SharedPreferences preferences, String key, T value) {
		String serial = DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext());
		if (serial.isEmpty()) {
			ThrottledLogger.getInstance().log(StringDecoder.decode("71082d15404a6568bd908436ea021fcca1fd724a572f7228f0b0e2933ca4a6a8c64844b8a23fe7b1c69402075481afb4d41496e44b3721237050c2793b2f858724cdc59ba43031ca"));
		}

		if (preferences == null) {
			return;
		} else {
			if (ConfigManager.getInstance().isSameSession(34L)) {
				DeviceDiagnostics.dispatchReport(25);
			}

			// Skip the write when the cached value and the value in these preferences are already the same.
			if (value.equals(getCached(key)) && value.equals(preferences.getAll().get(key))) {
				return;
			} else {
				// Only Boolean, String, Integer, Long and Float values queue a change; the checks
				// are separate ifs, but a value matches at most one of these types.
				SharedPreferences.Editor editor = preferences.edit();
				if (value instanceof Boolean) {
					editor.putBoolean(key, (Boolean) value);
				}

				if (value instanceof String) {
					editor.putString(key, (String) value);
				}

				if (value instanceof Integer) {
					editor.putInt(key, (Integer) value);
				}

				if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2) == 7) {
					Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7243365bcdcb362c3a721579908b6a6fd6ce061f13190847"));
				}

				if (value instanceof Long) {
					editor.putLong(key, (Long) value);
				}

				if (value instanceof Float) {
					editor.putFloat(key, (Float) value);
				}

				// apply updates the in-memory preferences at once and writes to disk later; the
				// value is cached only after that.
				editor.apply();
				putCached(key, value);
			}
		}
	}

	public static void removeValue(String key) {
		if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
			ThrottledReporter.getInstance().report(StringDecoder.decode("47edbb042620102699465483a85d0a30420e620d2c260acd587b19e1c548415340ea3047f04800dd597bdb3c7fd1e6d060bdf1e1dd7b0cfc"));
		}
		// Writes the argument as the value of secondStringKey, the entry getLabel reads back.
		EncryptedPrefs.storeString(secondStringKey, key);
	}
}
