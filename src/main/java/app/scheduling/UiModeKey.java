/*
 * Key that combines the app-version key from AppVersionSignatures with the night-mode bits of the
 * context's current Configuration uiMode. of fetches the package key and the configuration, keeps
 * only the UI_MODE_NIGHT_MASK bits and builds the instance through the private constructor. au
 * writes the inner key's bytes first and then the 4-byte night value. equals and hashCode use the
 * same two parts, so a change in either the app version or the day/night setting gives a different
 * key.
 */
package app.scheduling;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import au.au.ae;

import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import app.hash.cn_2;
import app.cache.pages2.z;

import com.guard.GuardValues;
import com.almetix.aimingmaster.MainApplication;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 结合应用版本签名和{@link Configuration} uiMode 夜间模式位的key。
 * 实例是不可变的。
 */
public final class UiModeKey implements z {
    /**
     * Holds only the night bits, such as UI_MODE_NIGHT_YES (0x20) or UI_MODE_NIGHT_NO (0x10).
     * Other uiMode bits, such as the UI type, are dropped, so they do not affect the key.
     */
    private final int uiMode;
    private final z key;

    private UiModeKey(int uiMode, z key) {

        if( DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty() ) {
            StepLogger.getInstance().logEvent( StringDecoder.decode("3fdaa45db45d3ef2cec9b62dc4999107f7d4a9f32a1e167f156fd3592ebe3f6545e070a659307ccaf597ea7f91e9d41d40088dc7db6daf5fba25fed9bea1f284") );
        }

        this.uiMode = uiMode;
        this.key = key;
    }

    @ae
    public static z of(@ae Context context) {

        if (FeatureFlags.getInstance().isSameSession(35L)) {


            Telemetry.dispatchReport(3);
        }

        // The key is cached for each package, so repeated calls for the same context share one
        // inner key instance.
        z signature = AppVersionSignatures.signatureFor(context);

        if((MainApplication.getInstance().getSessionCount() & 0x80) != 0){

			StepLogger.getInstance().logEvent( StringDecoder.decode("2f9b2bac54277709facd19d3134436c0045be367e5842d33a04be7d58a0f1419") );
        }

        int originalUiMode = context.getResources().getConfiguration().uiMode;
        // For example, uiMode 0x21 (UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL) ANDed
        // with mask 0x30 gives 0x20.
        int uiNightMode = originalUiMode & Configuration.UI_MODE_NIGHT_MASK;


        return new UiModeKey(uiNightMode, signature);
    }

    @Override
    public void au(@ae MessageDigest messageDigest) {

        if(GuardValues.current() < GuardValues.valueAt(1) ){
            GuardValues.advance();
        }
        // The order matters: the inner key's bytes go first and uiMode second, and swapping them
        // would change the digest.
        key.au(messageDigest);

        if(GuardValues.current() < GuardValues.valueAt(3) ) {
            Logger.logNotice(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("25ae8afd373b593264688fdd3200d04f166f477f97bc1aef194acb34f943bbe0aaa85abed81a287c"));
            GuardValues.advance();
        }

        // Four big-endian bytes; for example, 0x20 becomes 00 00 00 20.
        byte[] dataToHash = ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array();

        if(  GuardValues.valueAt(4) == 7) {
            Logger.logNotice(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("54b2072465d3378da5d6020a810e94e1b3ae79fd59cfd86c54644a7c7140c03056ff16f8e96d5040a7954a4f006d4f35dcf2376ead6c0e2a3615989e2d73636498fe0c1adeef7f1822aae615719e663f10b4735cd35af57226cbfa0bd936805b"));
        }


        messageDigest.update(dataToHash);
    }

    @Override
    public boolean equals(Object o) {

        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
            Logger.logWarningNoThrow(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),StringDecoder.decode("3dd523619992972de5dccf145f0b86baa9a6cd92867bd0b680f8887ed4f6832be1cbb32d40953378c74f67b868625711e7323c4e8c79885a622ec21abc38b7f2c261c1174a6ccfba531279c70c47b16048fab093330fcd0d3e9cc1089f2b937e"));
        }

        if (o instanceof UiModeKey) {

            UiModeKey otherKey = (UiModeKey) o;
            // Equal only when both the night bits and the inner keys match.
            return (uiMode == otherKey.uiMode)
                    && (key.equals(otherKey.key));

        } else {
            if (FeatureFlags.getInstance().isSameSession(8L)) {


                Telemetry.dispatchReport(22);
            }

            return false;
        }
    }

    @Override
    public int hashCode() {

        if(MainApplication.getInstance().getMode() > 0){

        RuntimeConfig.getInstance().logEvent( StringDecoder.decode("1c34204397a193b8ae05fea3ec99a4dcc59e4c4fcd0aa971b218abcc612661698c1c47cd28d24e80") );
        }


        // Combines the same two fields that equals compares, so keys that are equal get the same
        // hash.
        return cn_2.bh(key, uiMode);
    }
}
