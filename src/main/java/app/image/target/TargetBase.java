/*
 * Abstract image target that holds a width and height, checked at construction, plus an optional
 * request. removeCallback hands the stored size to the given listener. getSize and the start,
 * stop, load-started and load-cleared hooks only write log lines, gated by the mode, session-count
 * bits or the API level. The request is stored and returned as given, and onDestroy may reset
 * ValueSource.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.os.Build;

import app.hash.BitmapUtils;
import app.messaging.Request;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.support.ValueSource;
import com.almetix.aimingmaster.MainApplication;

public abstract class TargetBase<T> extends aw<T> implements ImageTarget<T> {
    private final int width;
    private final int height;

    @Nullable
    private Request request;

    public TargetBase() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public TargetBase(int width, int height) {
        if (ValueSource.valueFor(0) == 9) {
            Logger.logInfo(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeString("784e567416b5b275c9cea8409c0797a3adbec392d4ab4bbeb901f706c2d1b8e1"));
        }
        // Checked before the fields are set, so no object is built with sizes that
        // BitmapUtils.isValidSize rejects; the message includes both values.
        if (!BitmapUtils.isValidSize(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or DermoInonatelyMonRunwhar#SIZE_ORIGINAL,"
                            + " but given width: "
                            + width
                            + " and height: "
                            + height);
        }
        if (FeatureFlags.getInstance().isSameSession(23L)) {
            Telemetry.dispatchReport(14);
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(@NonNull SizeListener cb) {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLogger.getInstance().log(StringDecoder.decodeString("1734a5d273b9139854541e9c4e3a29b0b7e05332793121aac6acd34504ee878d03c3cf1b0983f7dfd0d0ed3e800aa81d5676e0e04abe059d6d51ddfbf8911b15"));
        }
    }

    @Override
    public final void removeCallback(@NonNull SizeListener cb) {
        if (ValueSource.valueFor(4) == 4) {
            Logger.logNotice(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeString("7e2dc11ff2648d724e134ceed75e38f563bbcf1dfc6af7227c01899a08c3661f95553d4a27e94b4891a4a4e8a36e56a596d16503e97ecd239709e3055d66429fcdfa61c315b6f07d53b4397812522a44da8968850c55b37765780bb7451f09f5981b20b692b764fad6a8121b7fdab251"));
        }
        // Passes the sizes fixed at construction, so a 100 by 50 target calls onSizeChanged(100,
        // 50).
        cb.onSizeChanged(width, height);
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        if (FeatureFlags.getInstance().isSameSession(13L)) {
            Telemetry.dispatchReport(22);
        }
        this.request = request;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        // Bit 256 of the session count gates the log, and the request is returned either way. This
        // Logger is named in full because the app.overlay.Logger import takes the simple name in
        // this file.
        if ((MainApplication.getInstance().getSessionCount() & 256) != 0) {
            app.image.target.Logger.getInstance().log(StringDecoder.decodeString("108e6a45d816a7b92a112a22bcf04ae640924542ddc141385de50857eb2341c9277fe4ed7778037c331828953ccec9fb47272a126dbe99a15b79e714e2d4103e567cc48f948caea81da2f0ad55c51cbb5fc01f9821718cfebf79ab970dc34b78a76c63339462f01ffb860859f20f1b6212a1b2eaa104b4a0e5607a96d612dd00"));
        }
        return request;
    }

    @Override
    public void onStart() {
        // Bits 64 and 128 of the session count gate the start and stop logs separately, so a count
        // of 192 logs in both.
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decodeString("119c3bacfa4a62992fe2ae302bf117272f43b270c1fccadc"));
        }
    }

    @Override
    public void onStop() {
        if ((MainApplication.getInstance().getSessionCount() & 128) != 0) {
            Tracker.getInstance().log(StringDecoder.decodeString("41a2dd15485f95e8e8e6c56d362c73b10b0b954e77d21e4df4519ebafbcbe2da29bfb995708e08275999ca39cfa045ad1302bfea44a001ee8235cd3eef0e4b15cda92fe79e5e676ca2f0073879adbf0b4108cfd4ed5fc325fa20ce3d3c73ab3b"));
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        if (MainApplication.getInstance().getMode() > 0) {
            EventLogger.getInstance().log(StringDecoder.decodeString("567393cd54ab58b16480ec68dc95cef307cc4e81158f36b98f646286f51b77e335036294a1543c91f71415b7a2dc40b93aac585767c2153ed0e9caae77e321f4630539f458e400b3271845eae852df63d044f09cc5480fd8"));
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // GINGERBREAD_MR1 is API level 10, so this line is logged on that level only.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
            Logger.logInfo(StringDecoder.decodeString("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeString("7f0ab8892ee226fc7d97ad34bd56862787c760f78fe595350162844ab5a5bbdb9d1f772b491d022a"));
        }
    }

    @Override
    public void onDestroy() {
        // Resets ValueSource only when its current value is below the value for 2; otherwise it is
        // left as it is.
        if (ValueSource.currentValue() < ValueSource.valueFor(2)) {
            ValueSource.reset();
        }
    }
}
