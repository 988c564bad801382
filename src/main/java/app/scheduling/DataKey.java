/*
 * Key identified by an id string, a timestamp and an int flags value. au feeds timestamp and flags
 * as 12 big-endian bytes, then the bytes of id, into the digest. equals and hashCode use the same
 * three fields, so keys that are equal also feed identical bytes. The constructor turns a null id
 * into an empty string, so no later method has to deal with a null id.
 */
package app.scheduling;

import android.os.Build;

import au.au.ae;
import au.au.bm;

import app.overlay.Logger;
import app.text.StringDecoder;

import app.cache.pages2.z;

import com.guard.GuardValues;
import com.almetix.aimingmaster.MainApplication;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 基于标识、时间戳和标志的key实现。
 */
public class DataKey implements z {


    @ae
    private final String id;
    private final long timestamp;
    private final int flags;


    /**
     *
     * @param identifier identifier of the data, null is treated as empty
     * @param timestamp timestamp
     * @param flags     flags
     */
    public DataKey(@bm String identifier, long timestamp, int flags) {

        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR2) {


            Logger.logNotice(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("3ce67ba3de22467a24d4f693bfb79a33aa44667eecdb155479dd8339ecef51854f14a96f6eb8ef7b10a9ebf0f04de38e0e6fdf77d62b778f479ce8828e72bbcf"));
        }

        // Because of this, DataKey(null, t, f) equals DataKey("", t, f) and has the same hash.
        this.id = identifier == null ? "" : identifier;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public void au( @ae MessageDigest messageDigest ) {
        if( android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB ) {

            Logger.logWarningNoThrow(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("4c816e901b5de9bbd57f6c3af4c9dcb0c5e1cf7fcf3e5c5d3716bf3cfab059104bd9140a0c48af7b0c2bdc2f5e8d23a8ab9604399de94cbf5179df647af0bf62db997e41fd8bfdd648cdf037cc680b02"));
        }

        // The buffer holds Long.BYTES plus Integer.BYTES, which is 12 bytes, in ByteBuffer's
        // default big-endian order. For example, timestamp 1 and flags 2 give seven zero bytes,
        // then 01, then three zero bytes, then 02. These fields have a fixed width and come first,
        // so the variable-length id bytes cannot shift into them.
        messageDigest.update( ByteBuffer.allocate( Long.BYTES + Integer.BYTES ).putLong( timestamp ).putInt( flags ).array() );
        messageDigest.update( id.getBytes( z.au ) );
    }

    @Override
    public boolean equals(Object o) {

        if (GuardValues.current() < GuardValues.valueAt(4)) {
            Logger.logInfo( StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("533d6e6b84891660403e0cb6b6d93f938cb1175ba49fa253d80746e6376afd973225163d1e63da74"));
            GuardValues.advance();
        }

        if (this == o) return true;
        // The getClass comparison means an instance of any subclass is never equal to a plain
        // DataKey.
        if (o == null || getClass() != o.getClass()) return false;

        DataKey dataKey = (DataKey) o;

        // The primitive fields are compared first, and the string comparison runs last.
        if (timestamp != dataKey.timestamp) return false;
        if (flags != dataKey.flags) return false;
        return (id.equals(dataKey.id));
    }

    @Override
    public int hashCode()
    {
        if( (MainApplication.getInstance().getSessionCount() & 0x20) != 0){

        BufferConfig.getInstance().log( StringDecoder.decode("1436082d879da3b30ba6cb181e00669eeb1b505a4831c2033a562deef31979208a4fef8b9d5ceac16ec3b608d8b7c137999b99a0876e1bce9ec2c83e54255ab12d893e40d3c08cb1d0c49eb98f28b2ab8bd6b02e7e1d3d7c8a8f49f4f59b2fdcd58030aee7a0535c81432b80063b8dff02420024933fb832") );
        }

        int result = id.hashCode();
        if(  GuardValues.valueAt(4) == 5) {
            Logger.logWarningNoThrow(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("0adea1b9c1014221f8d35c7e7ebed0729699b73daf459e3d6415bec9ea0f27a1aea55de66dc3872473b1121976a4a3ded55a2c55368da8c72e5c09d635045d953f0e9e57a1699f9ddc85ffcd23ba78c7fc855018c20a351b87730618b98dd0d7fed53b9d46ebeecf6b8375832497dc06f2d685714e7a45c699862fdb0b815e17"));
        }

        // XORing the high and low halves folds the 64-bit timestamp into 32 bits, as Long.hashCode
        // does; multiplying by 31 at each step combines the fields.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + flags;
        return result;
    }
}
