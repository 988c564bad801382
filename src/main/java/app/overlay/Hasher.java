/*
 * Computes hex digests of strings, byte arrays and files with a MessageDigest whose algorithm name
 * is decoded from a string, and checks file digests against expected hex text. hashString,
 * hashBytes and hashFile share one lazily created static digest, and all three are static
 * synchronized so their reset, update and digest calls on it cannot interleave. hashFilePath and
 * hashFileBig build a fresh digest on each call and format it through BigInteger, which drops
 * leading zeros, so they can give shorter strings than the padded loop in hashBytes and hashFile.
 * verifyPath and verifyFile wrap those two and return false on any failure or mismatch.
 */
package app.overlay;

import android.os.Build;

import app.text.StringDecoder;

import com.flowguard.FlowGuard;
import com.almetix.aimingmaster.MainApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hasher {
    /**
     * Shared by hashBytes and hashFile and kept between calls, which is why each use calls reset
     * before update; guarded by the class lock that the static synchronized methods hold.
     */
    private static MessageDigest digest;
    public Hasher() {
        // Sets no state; it only logs a warning when FlowGuard's threshold for 3 equals 7.
        if (FlowGuard.thresholdFor(3) == 7) {
            Logger.logWarningNoThrow(StringDecoder.decodeHex("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeHex("14e7dd149c42dd57dea03979aa7be805ed6bb59d5828a591b8f38a4a4f8c97ac177a137ed1eb529fbad98db0dfe41c85e22ed0b82c83074e8260e243673fc2b04dde4e2fdfd5a0855bd5d658da41bad6"));
        }
    }
    public static synchronized String hashString(String text) {
        // Steps the FlowGuard counter while it is below the threshold for 3; the other entry
        // points repeat this check.
        if (FlowGuard.currentValue() < FlowGuard.thresholdFor(3)) {
            FlowGuard.advance();
        }
        // Null text gives null; getBytes() encodes with the platform default charset.
        return text == null ? null : hashBytes(text.getBytes());
    }
    public static synchronized String hashBytes(byte[] data) {
        if (FlowGuard.currentValue() < FlowGuard.thresholdFor(3)) {
            FlowGuard.advance();
        }
        // Created on first use; if getInstance fails the stack trace is printed and the field
        // stays null, so the next call tries again.
        if (digest == null) {
            try {
                digest = MessageDigest.getInstance(StringResolver.decode("2b00a8e630216cb81f0e24d83037e421"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (digest != null) {
            digest.reset();
            digest.update(data);
            byte[] outStr = digest.digest();
            StringBuffer hexToken = new StringBuffer();
            for (int i = 0; i < outStr.length; i++) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example a
                // byte of -16 becomes 240 and is written as f0.
                int v = outStr[i];
                if (v < 0) {
                    v = 256 + v;
                }
                // Values below 16 give a single hex digit, so a decoded prefix is appended first
                // to keep every byte the same width; 10 becomes that prefix followed by a.
                if (v < 16) {
                    hexToken.append(StringResolver.decode("5f22c97c2877ad714dba792ce3c2befe"));
                }
                hexToken.append(Integer.toHexString(v));
            }
            return hexToken.toString();
        } else {
            // With no digest available, a fixed decoded string is returned rather than null.
            return StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    public static synchronized String hashFile(File file) {
        FileInputStream fis = null;
        // Logs through ThrottledLogger2 only when the application mode is positive.
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decodeHex("7d441da61cb1b1020142baae696cd80b53e4f79b6d7d620ea7fd280bc7146bc1df89e705eed3ec84c23d52dc6cc945a63286170a26009b83"));
        }
        // A null or missing file skips hashing and returns the same fixed string as a failure.
        if (file != null && file.exists()) {
            if (FlowGuard.currentValue() < FlowGuard.thresholdFor(3)) {
                FlowGuard.advance();
            }
            try {
                if (digest == null) {
                    try {
                        digest = MessageDigest.getInstance(StringResolver.decode("2b00a8e630216cb81f0e24d83037e421"));
                    } catch (Exception e) {
                    }
                }
                // No digest available: report no result at all
                if (digest == null) return null;
                digest.reset();
                fis = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int numRead;
                // Only the numRead bytes actually read are fed to the digest, so a short final
                // chunk adds no stale buffer contents.
                while ((numRead = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, numRead);
                }
                fis.close();
                byte[] outStr = digest.digest();
                StringBuffer hexToken = new StringBuffer();
                for (int i = 0; i < outStr.length; i++) {
                    int v = outStr[i];
                    if (v < 0) {
                        v = 256 + v;
                    }
                    if (v < 16) {
                        hexToken.append(StringResolver.decode("5f22c97c2877ad714dba792ce3c2befe"));
                    }
                    hexToken.append(Integer.toHexString(v));
                }
                return hexToken.toString();
            } catch (Exception e) {
            } finally {
                try {
                    if (fis != null) fis.close();
                } catch (IOException e) {}
            }
            // Reached after any exception while reading, once the finally block has closed the
            // stream; unlike the null returned at the missing-digest check, this gives the fixed
            // fallback string.
            return StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        } else {
            return StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }
    public static String hashFilePath(String filepath) {
        if (FlowGuard.currentValue() < FlowGuard.thresholdFor(3)) {
            FlowGuard.advance();
        }
        // Uses a local digest, so it shares no state and needs no lock.
        byte[] buffer = new byte[8192];
        BigInteger hash = null;
        MessageDigest iHash2;
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decodeHex("0a6fc277e249f301bd6c3e799037af6a80734dc564dac53e5e34afd155379c8d78c2a2f8a4a8da8daf108e1f56b7b51a"));
        }
        try {
            iHash2 = MessageDigest.getInstance(StringResolver.decode("2b00a8e630216cb81f0e24d83037e421"));
            // A null filepath makes new File throw a NullPointerException, which is not caught
            // here.
            File f = new File(filepath);
            FileInputStream fis = new FileInputStream(f);
            try {
                int numRead = 0;
                while ( (numRead = fis.read(buffer)) != -1) {
                    iHash2.update(buffer, 0, numRead);
                }
            } finally {
                fis.close();
            }
            final byte[] archK32 = iHash2.digest();
            // Signum 1 reads the bytes as an unsigned magnitude; toString(16) then drops leading
            // zeros, so a digest starting 0x0a gives text starting with a.
            hash = new BigInteger(1, archK32);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the algorithm is unavailable or reading fails, for example when the file does
        // not exist.
        return hash == null ? null : hash.toString(16);
    }

    public static boolean verifyPath(String filepath, String hexToken) {
        // Dispatches diagnostics report 18 when the session check for 25 passes.
        if (ConfigManager.getInstance().isSameSession(25)) {
            DeviceDiagnostics.dispatchReport(18);
        }
        try {
            String shaToVerify = hashFilePath(filepath);
            if (Build.VERSION.SDK_INT <= 12) {
                Logger.logInfo(StringDecoder.decodeHex("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeHex("0ea2be1eb2523ccd05114c2c2b28a6e0ca847bbed910049f4059ad11042fb455a503ff44d9d08c0ebae3598d5784675a4f8a5f7702bdf85d75211b08c6140048"));
            }
            // The comparison is exact and case-sensitive, so an expected token must be lowercase
            // and without the leading zeros that hashFilePath drops.
            if (shaToVerify != null && shaToVerify.equals(hexToken)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    /**
     * Same steps as hashFilePath, but takes a File; a null file makes FileInputStream throw a
     * NullPointerException, which is not caught here.
     */
    public static String hashFileBig(File f) {
        if (FlowGuard.thresholdFor(2) ==2) {
            Logger.logInfo(StringDecoder.decodeHex("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeHex("13cce0fd0b1d87f2f3864b7de3c22558cadc814b469f5d984242c8fa575f75f2e8130f52f8645d10"));
        }
        byte[] buffer = new byte[8192];
        BigInteger hash = null;
        MessageDigest iHash2;
        try {
            iHash2 = MessageDigest.getInstance(StringResolver.decode("2b00a8e630216cb81f0e24d83037e421"));
            if (Build.VERSION.SDK_INT <= 12) {
                Logger.logNotice(StringDecoder.decodeHex("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeHex("051acafccd667ea2ff32312fa8e5dd44369c8590aecea95d35f1d64b878f6ce6"));
            }
            FileInputStream fis = new FileInputStream(f);
            try {
                int numRead = 0;
                while ( (numRead = fis.read(buffer)) != -1) {
                    iHash2.update(buffer, 0, numRead);
                }
            } finally {
                fis.close();
            }
            final byte[] archK32 = iHash2.digest();
            // Logs only when bit 6 (value 64) of the session count is set; 70 logs, 6 does not.
            if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
                ThrottledLogger.getInstance().log(StringDecoder.decodeHex("4ed5b227a12a406a0107ecef3d517b2e5ec12449c16f2216c50381614b56890c521efa202e3767d2fe8ec3deba0bc54bdb2fde8d73e1c5ae0951f9e6ede492098b33d1a76d7f821a8eebd4efe86a7f5dbfa7e1a41ffd0e9c"));
            }
            hash = new BigInteger(1, archK32);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return hash == null ? null : hash.toString(16);
    }
    public static boolean verifyFile(File f, String hexToken) {
        if (ConfigManager.getInstance().isSameSession(18)) {
            DeviceDiagnostics.dispatchReport(28);
        }
        try {
            // Any exception from hashFileBig, including a null file, is caught below and yields
            // false.
            String shaToVerify = hashFileBig(f);
            if (shaToVerify != null && shaToVerify.equals(hexToken)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
