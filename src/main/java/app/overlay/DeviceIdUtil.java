package app.overlay;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Derives a hex device ID from the Android ID, the serial and a build-derived fingerprint. It
 * falls back to a random UUID.
 */
public class DeviceIdUtil {
    private static String getAndroidId(Context context) {
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            androidId = LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
        return androidId;
    }

    /**
     * The same inputs always give the same ID. With useCrc32 the hash is 4 bytes, giving 8 hex
     * characters. If the input is empty or hashing yields nothing, a new random value is returned
     * each call, so the ID is not stable then.
     */
    public static String generateDeviceId(Context context, boolean useCrc32) {
        StringBuilder sb = new StringBuilder();

        String androidId = getAndroidId(context);
        String serialNumber = getSerial();
        String buildFingerPrint = getBuildFingerprint()
                                    .replace(LookupStrings.decode("18f9387cd6d860fdb0b959666c35219b"), LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975"));

        if (androidId != null && androidId.length() > 0) {
            sb.append(androidId);
            sb.append(LookupStrings.decode("62a70c0b43e595926c2b1f3b19c0a6bd"));
        }

        if (serialNumber != null && serialNumber.length() > 0) {
            sb.append(serialNumber);
            sb.append(LookupStrings.decode("62a70c0b43e595926c2b1f3b19c0a6bd"));
        }


        if (buildFingerPrint != null && buildFingerPrint.length() > 0) {
            sb.append(buildFingerPrint);
        }

        // The string is empty only when all three parts are null or empty.
        if (sb.length() > 0) {
            try {
                byte[] hashedBytes = hashDeviceInfo(sb.toString(), useCrc32);
                String encodedId = bytesToHex(hashedBytes);
                if (encodedId != null && encodedId.length() > 0) {
                    return encodedId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return UUID.randomUUID().toString()
                .replace(LookupStrings.decode("18f9387cd6d860fdb0b959666c35219b"), LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975"));
    }

    /**
     * "& 0xFF" turns the signed byte into 0..255, so (byte) -1 gives "ff" rather than "ffffffff".
     * One-character results get a prefix before being appended.
     */
    private static String bytesToHex(byte[] bytes) {
        if (ContextQuery.getSavedKey(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("35e114d118e86f5f09c10c06665bbe8bed8778641046a587ef0e0a88564cd7011fb360a23bd94dc80b98a202a7e3e4fc"));
        }
        StringBuilder result = new StringBuilder();

        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 7) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("63954bf592b835a24dc61a4d28444c467a5d8cad1a6b9b862b9372fba05f4bb8618840ec0227dc1884545a1ae5a39fc86b1bf94f4b1a1cdfb499c0776f74f0e39fcf9ce4225c328b"));
        }
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                result.append(LookupStrings.decode("5f22c97c2877ad714dba792ce3c2befe"));
            }
            result.append(hexString);
        }
        return result.toString().toUpperCase();
    }

    private static byte[] hashDeviceInfo(String deviceInfo, boolean useCrc32) {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 256) != 0) {
            DebugReporter.getInstance().log(StringDecoder.decode("3c18dfea978bc5c4fe488ea697e21fd226b0bb7935a10fa2b3940d245fb9496e4f27b8cb059c6485699fc080379777e2c185c319679643042222cc5bddf0f20b85aa2b2b09bf83c72e066ebf343a4ec7b080380d65692ff041984948e40815b31f6c56b2dde69e66532002dd9fef01bd"));
        }
        try {
            if (useCrc32) {
                CRC32 checkSum = new CRC32();
                checkSum.reset();
                checkSum.update(deviceInfo.getBytes(StandardCharsets.UTF_8));

                // CRC32 holds an unsigned 32-bit value in a long. The int cast keeps the low 32
                // bits and putInt writes them big-endian, so 0xCAFEBABEL becomes CA FE BA BE.
                ByteBuffer bytes = ByteBuffer.allocate(4);
                bytes.putInt((int) checkSum.getValue());
                return bytes.array();
            }

            MessageDigest md = MessageDigest.getInstance(LookupStrings.decode("67e7a98334f9d2bd40b0f63fcedada45"));
            md.reset();
            byte[] buffer = deviceInfo.getBytes(StandardCharsets.UTF_8);
            md.update(buffer);
            return md.digest();
        } catch (Exception e) {
            // On any failure the bytes of a fixed string are returned, so the result no longer
            // depends on deviceInfo.
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975").getBytes();
        }
    }

    /**
     * Each field adds only its length mod 10 as one digit. For example, a MODEL of "Pixel 7"
     * (length 7) adds "7". The string's int hashCode and SERIAL's hashCode are sign-extended to
     * the two longs of the UUID.
     */
    private static String getBuildFingerprint() {
        try {
            String fingerprint = LookupStrings.decode("61d94223811ca3d21cc3f7776473521f") +
                    (Build.BOARD.length() % 10) +
                    (Build.BRAND.length() % 10) +
                    (Build.DEVICE.length() % 10) +
                    (Build.HARDWARE.length() % 10) +
                    (Build.ID.length() % 10) +
                    (Build.MODEL.length() % 10) +
                    (Build.PRODUCT.length() % 10) +
                    (Build.SERIAL.length() % 10);
            return new UUID(fingerprint.hashCode(), ((long) Build.SERIAL.hashCode())).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * On recent Android versions Build.SERIAL returns a placeholder to ordinary apps, so this part
     * may be the same on many devices.
     */
    private static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
        }

    }
}
