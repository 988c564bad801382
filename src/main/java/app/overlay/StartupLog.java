package app.overlay;

import android.os.Build;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class StartupLog
{
	/**
	 * Both strings are decoded once, when the class loads.
	 */
	private static final String encodedName = StringResolver.decode("26e41f9935ba3c9d6f127bb34d070f040c4a653e7e54af9b");
	private static final String encodedKey = StringResolver.decode("32bda491f5d23bb991f6e89d0a51da67e4ddaa10862bd062");
	private static String cachedValue;
	private static boolean flagSet;
	
	private static boolean checkFlag()
	{
		int sessionCount = SeUndecobstKitabilyPatabums.getInstance().getSessionCount();
		// This tests bit 5 of the session count. Counts 32 to 63 log here, then 96 to 127, and so
		// on.
		if ((sessionCount & 32) != 0)
		{
			ThrottledLogger.getInstance().log(StringDecoder.decode("45d66875deb6cb44ff5f52ac645accf7e086191c07015612953c18a3ef4d72c12bde2315261b812cd10eced5ab9e2bd0"));
		}
		return false;
	}
	
	public static void logEnvironment()
	{
		if(SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 5) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5c0e0d0048edef1fc65032aef2874afbe33c42d4fa1717f7c2e4fc7866058b44b30b4485eb3666e9ce76b092c8a87d9d2c310e0e333c7dbb48e06212eac53f3b337cbbacf78d798c4c387ccadb881c0dc422670bb2e1fcd81225ccad014f8ae5"));
		
		// This line is logged on every call, unlike the condition-guarded lines around it.
		Logger.logInfo(StringResolver.decode("425456358c8273f28a3a01274a1b7d4e"), StringResolver.decode("79777265ba942a425b13fc115f9095fe041af80181cf3946c0fbdeff239207f6"));
		if (checkFlag() && Build.VERSION.SDK_INT < 11)
		{
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2ef41dbf6ef0c6d7579cc93cb364f99e69cfc576ab09b3c93aa64d18635aa02f2032eeffcc9cec11fdfa8dc4e38a3096c2f051e2cca9a476535e9720ade80649353b3d9dc63454e54d38f0cad5953cc736b7345168a6b451e16375bbd59e6a8d"));
		}
	}
}
