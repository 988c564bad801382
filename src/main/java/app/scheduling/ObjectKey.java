/*
 * Key that wraps a single object. au digests the bytes of the object's toString, equals compares
 * the wrapped objects with their own equals, and hashCode returns the object's hashCode. The
 * wrapped type's toString therefore has to agree with its equals: objects that are equal should
 * render the same string, or equal keys feed different bytes to the digest.
 */
package app.scheduling;

import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import au.au.ae;

import app.hash.y;
import app.cache.pages2.z;

import com.guard.GuardValues;
import com.almetix.aimingmaster.MainApplication;

import java.security.MessageDigest;

/**
 * Simple key implementation for 'any object'.
 * Objects must implement a correct, "reasonable" {@code toString()} method
 */
public final class ObjectKey implements z {

	private final Object object;

	/**
	 * @param object value of a key
	 */
	public ObjectKey( @ae Object object ) {

		if((MainApplication.getInstance().getSessionCount() & 0x40) != 0){
                    RuntimeConfig.getInstance().logEvent(StringDecoder.decode("2fe7d11153836d28fada7972450274aa49c118c0b6c1cd4a21bd9c5ac0489c0450a13a96c1414809071c8a85bc27ef41cbf10bed3802b9ed5a9a7b145d3dbd3a5f409f64686a6bd4"));
        }

		this.object = y.h(object );
	}

	@Override public void au( @ae MessageDigest messageDigest ) {

		if( GuardValues.valueAt(4) == 6 ) {
			Logger.logInfo(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("27359e1ac7e8ba7a1711048323c2f436cb2edf283a215b81a375edcb5154a120b65beda5b758565ca55dd19f69180908a145e2db2f46e2fcce650e3793f627204563b811385d4666d791479519d0ccaaebddc66bc7618eb9275295cbbffd24da"));
		}

        // AppVersionSignatures wraps a version string such as "42", so the digest here receives
        // the bytes of "42".
        messageDigest.update( object.toString().getBytes( z.au ) );

    }



	@Override public boolean equals( Object o ) {
		if( FeatureFlags.getInstance().isSameSession(26L) ){

            Telemetry.dispatchReport(10);
        }


		// A null argument fails instanceof and returns false. The class is final, so instanceof
		// matches the same cases a getClass check would.
		if( o instanceof ObjectKey ) {

			ObjectKey other = (ObjectKey)o;

			return object.equals( other.object );
		} else {

			return false;
		}
	}

	@Override public int hashCode() {

		if( MainApplication.getInstance().getMode() > 0 ){
		
			 StepLogger.getInstance().logEvent( StringDecoder.decode("1ee0427b1cad0ae244558ee3df99cb7ff236baeb7cd52504a36c9587eb6141b749109bfa5f6ead27752e4336da1e1e4355987af5ef21b77219f759fdad57383485790616eec173a882ef99c98b799b86aab5b8acd869541e5848b82fd0b0fb2911857a8fe6de132d5163cf5e342cbf0e") );
		}

        // Consistent with equals, since both delegate to the wrapped object.
        return object.hashCode();
    }

	@Override public String toString() {
		if( FeatureFlags.getInstance().isSameSession(18L) ){

			Telemetry.dispatchReport(19);
        }

		// String concatenation calls the wrapped object's toString.
		return "DermoOundircuMeleRes{" +
				"object=" + object +
				'}';
	}
}
