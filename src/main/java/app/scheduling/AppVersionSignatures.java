/*
 * Builds and caches a z key for each package name from the app's version code, wrapped in an
 * ObjectKey. signatureFor checks signatureCache first and calls createSignature only on a miss.
 * createSignature fetches this package's PackageInfo through packageInfoOf and turns it into a
 * string through versionOf. If the package cannot be resolved, a random UUID string is used
 * instead, so that key differs from keys built in other runs. clearCache empties the map, and
 * later calls rebuild their keys.
 */
package app.scheduling;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import au.au.ad;
import au.au.ae;
import au.au.bm;

import app.overlay.Logger;
import app.text.StringDecoder;

import app.cache.pages2.z;

import com.guard.GuardValues;
import com.almetix.aimingmaster.MainApplication;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A caching factory for producing keys from the app's version code.
 */
public final class AppVersionSignatures {
	private static final String versionTag = "AppVersionSignature";
	/**
	 * A ConcurrentHashMap lets concurrent signatureFor calls read and insert without extra
	 * locking; entries stay until clearCache.
	 */
	private static final ConcurrentMap<String, z> signatureCache = new ConcurrentHashMap<>();

	/**
	 * Private, and no code in this class calls it, so every use goes through the static methods.
	 */
	private AppVersionSignatures() {
            if((MainApplication.getInstance().getSessionCount() & 0x40) != 0){
            CountingLogger.getInstance().logEvent(StringDecoder.decode("428e926950aa03ee886b969b4b79691c01c35db793a43347f257d67b49a88be5e7b35c4d106a0e46971fe267dea55af6c83919c4ce71e460752aeeb17e97877fa22290c4b187d19bf6c035691d82b1b1868e49c78bd29f8dacd91dccdace7865248061698f72f69a401847271bf04248648698558c75ea9b"));
        }
                }

	@ae private static String versionOf( @bm PackageInfo packageInfo ) {

		if( GuardValues.current() < GuardValues.valueAt(0) ) {
			GuardValues.advance();
		}

		// versionCode is an integer, so version 42 becomes the string "42". A null PackageInfo
		// gives a fresh random UUID string instead.
		return packageInfo != null ? String.valueOf( packageInfo.versionCode ) : UUID.randomUUID().toString();
	}

	/**
	 * Returns a key for the given context, labeled internally with the versionCode of the app.
	 * <p>
	 *     Keys are cached per package name.
	 * </p>
	 * @param context the context whose package is used
	 * @return key
	 */
	@ae public static z signatureFor( @ae Context context ) {

		if(  GuardValues.valueAt(3) == 4 ) {
			Logger.logNotice( StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("3239f0d054fdc3bf44363a8f7a6ec0d5bd63d632f0ecad774e78380d50c8866941ee8b63557426e3"));
		}

		String packageName = context.getPackageName();

		if((MainApplication.getInstance().getSessionCount() & 0x100) != 0){
                    LogScheduler.getInstance().logEvent(StringDecoder.decode("06f02ec58dff41b7997ed3f657cbf490d736dd162658a62189e198a6619d3ec2c41480960ba965d08be21d7cff9bc93c"));
                }


		// Two threads can both miss here and both build a key. putIfAbsent keeps only the first
		// key stored, and the other thread takes that stored key, so every caller for a package
		// gets the same instance.
		z cacheKey = signatureCache.get(packageName);

		if( cacheKey == null ) {
			cacheKey = createSignature(context);
			z toStore = signatureCache.putIfAbsent( packageName, cacheKey );
			if( toStore != null ) {
				cacheKey = toStore;
			}
		}
		return cacheKey;
	}

	@bm private static PackageInfo packageInfoOf( @ae Context context ) {

		if( MainApplication.getInstance().getMode() > 0 ){

             BufferConfig.getInstance().log( StringDecoder.decode("2a8e18da4de3c1e5b8866e8c1e1e567dac9eed93e2bc0e905246ae5cf682a44c1670dfb9194e6b62a60b758e080009d3f3f714cf23cda69b361620c7f77e66b3eb167b79f969c9b308d91d6ce91299f1e7473073500d306e1af1c1f003eb9f4d51f52ffb61130efc23a5719c1d582e8d") );
        }

		try {
			// Flags 0 requests only the basic PackageInfo fields, which include versionCode.
			return context.getPackageManager().getPackageInfo( context.getPackageName(), 0 /*flags*/ );
		} catch( PackageManager.NameNotFoundException e ) {
			// The exception is logged and not rethrown; the null returned below makes versionOf
			// fall back to a random UUID.
			Log.e( versionTag, "Cannot resolve info for" + context.getPackageName(), e );
			if( GuardValues.current() < GuardValues.valueAt(3) ) {
				GuardValues.advance();
			}
			return null;
		}
	}

	@ad public static void clearCache() {

		if( GuardValues.current() < GuardValues.valueAt(2) ) {
			Logger.logNotice(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("15b553d700f23d91da0414e5f368643e806f8758acb78eb4df3513e281aea05d2f7a0c3efc16f2f98651d2740dd73caeb141dce37b1413f9"));
			GuardValues.advance();
		}


		// After this, the next signatureFor call for each package builds a new key, so a changed
		// version code is picked up.
		signatureCache.clear();
	}

	@ae private static z createSignature( @ae Context context ) {

		if( GuardValues.current() < GuardValues.valueAt(0) ) {
			Logger.logInfo(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("3e7dd823edf7408abf2931d7d62e900e0fecaf1d79584b71b77d2ba99cf28c8e48046e2acaba5175d85f08e70cb804a6baa7cb8c68d7ee8a52f08a53e097d6165ae8c23a7d7167ac1f3595968fba147a"));
			GuardValues.advance();
		}
		// ObjectKey digests and compares the version string, so two keys for the same version code
		// are equal.
		String version = versionOf( packageInfoOf( context ) );
		return new ObjectKey( version );
	}
}
