/*
 * Builds a File from a path, reads a file's length and checks whether a file exists, running a
 * conditional log call before each result. The three methods share no state and can be called in
 * any order. None of the log conditions changes the value a method returns.
 */
package bi.cn.cm.dk.w.bl.cache;

import android.content.Context;
import android.os.Build;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.almetix.aimingmaster.AimingApplication;
import com.support.IntValues;

import java.io.File;

public class FileAccess {

    /**
     * The device serial is read only to decide whether to log when it is empty; the returned File
     * is built from path alone.
     */
    public File fileFor(String path) {
        Context context = AimingApplication.getInstance().getApplicationContext();
        String sn = DeviceInfo.getSerial(context);
        if (sn.isEmpty()) {
            CountingLogger.getInstance().log(StringDecoder.decode(
                    "54d115ca460e7c184b197c1efc126b48996319763446cbf50b72a6b45d7c7ed2c5041bf39ec2d50ab1a687d3e4397868"));
        }
        return new File(path);
    }

    public long fileSize(File file) {
        // GINGERBREAD_MR1 is API level 10, so the warning appears only on that level; every level
        // still returns the length.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5e674e8d37f45d8a3d407bf8aaf581f15323cf219c942861c988e8ec7a0ca7afbbbc1c62191c8899264c39842090cdd976dc40b870e7c0278a04c23ab4a2b7b54a3a18b571308d55774530842285a094111609974d9d2f1a1e20c35b0fe2cf3f8c847eaee66eebaa5c1fe69064582a9c3701a595c244539f"));
        }

        return file.length();
    }

    public boolean fileExists(File file) {

        // The warning fires when IntValues.transform maps 3 back to 3; the existence check runs
        // either way.
        if (IntValues.transform(1 + 2) == (1 + 2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("33813924d57478c808784d90a94e8f49ecbe2c0efe1066be224d03f00c9f95a62b1d28cb3830664f7a1755390910b2fbe67528a2a30ca7af382727dccb0388637c013c38c4e381ab7e74c5c56a9f045ccd941a2376ece03e"));
        }

        return file.exists();
    }
}
