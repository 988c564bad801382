/*
 * Holds one transformation (a Loader) for an image request builder and hands back the concrete
 * builder type, so calls can be chained. resetTransformation, overrideSize and applyOptions each
 * wrap their input in a Loader and pass it to transform. transform null-checks the Loader, stores
 * it and returns self(). Equality and hash code depend only on the stored transformation. clone
 * copies fields shallowly, so a clone shares the original's Loader object until one of them calls
 * a setter. Several methods first evaluate an environment condition that can write a log line or a
 * report before doing their real work.
 */
package app.imaging;

import android.os.Build;

import androidx.annotation.NonNull;

import app.hash.BitmapUtils;
import app.hash.Checks;
import app.overlay.ConfigManager;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;
import app.view.render.Loader;
import app.view.render.OptionTransformation;
import app.view.render.SizeTransformation;
import app.view.render.Transformations;
import app.view.render.ViewTarget;

import com.runtime.RuntimeProbe;
import com.almetix.aimingmaster.MainApplication;

public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {

    /**
     * Starts as the no-op transformation, so getTransformation returns a Loader even when no
     * setter has been called.
     */
    private Loader<? super TranscodeType> transformation = Transformations.noTransformation();

    /**
     * The unchecked cast is valid only when each subclass passes its own type as CHILD; otherwise
     * a ClassCastException appears where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private CHILD self() {
        // If the probe's current value is below its value at index 2, a line is logged and trigger
        // is called, and then the builder is still returned as usual.
        if (RuntimeProbe.currentValue() < RuntimeProbe.valueAt(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3e3aa0840474554dc21f24faafcc2c4ab3ad818bcea47e028c15b78bf3f4ec7b"));
            RuntimeProbe.trigger();
        }
        return (CHILD) this;
    }

    @NonNull
    public final CHILD resetTransformation() {
        if (ConfigManager.getInstance().isSameSession(22L)) {
            Telemetry.dispatchReport(21);
        }
        // Stores the no-op transformation instead of null, so the field keeps a usable Loader
        // after a reset.
        return transform(Transformations.<TranscodeType>noTransformation());
    }

    /**
     * Object.clone copies fields shallowly. The CloneNotSupportedException branch cannot run,
     * because this class implements Cloneable; it is rethrown unchecked only to satisfy the
     * signature.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final CHILD clone() {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("707719ff1e42bfb3707d4f0632d618828976e27d9be5da04ee7b28c708230885"));
        }
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the stored Loader object itself, not a copy.
     */
    public final Loader<? super TranscodeType> getTransformation() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            Limiter.getInstance().log(StringDecoder.decode("06ec14376bbe2f354f588ac9ce5a58e5bd70e911e99ab976b16c10456a98bed48371e5b92c9925367a3609aee2df9975bb7a35d898d0c866f27b2a085d2ee98b"));
        }
        return transformation;
    }

    /**
     * Replaces the current transformation rather than adding to it, so calling this after
     * applyOptions drops the option transformation. Only the last setter call takes effect.
     */
    @NonNull
    public final CHILD overrideSize(int size) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            UiLogger.getInstance().log(StringDecoder.decode("1cd1d0e3ca92a46f736c29f40c1d39a1e055ead7f99ca9d138f8f1df4cff21e401758dd3046c2996d6bd7ffb0405dfa3"));
        }
        return transform(new SizeTransformation<TranscodeType>(size));
    }

    /**
     * Every setter funnels through here. checkNotNull rejects a null Loader before the field is
     * overwritten, so a failed call leaves the previous transformation in place.
     */
    @NonNull
    public final CHILD transform(@NonNull Loader<? super TranscodeType> transformation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("770860e3faf8577f596a4cb696a0f3eb0c6ac099539cff89d851cd75532a4d68891eddc8c168c7b5487f00ee112d3faa"));
        }
        this.transformation = Checks.checkNotNull(transformation);
        return self();
    }

    /**
     * Two builders are equal when BitmapUtils.areEqual accepts their transformations, whatever
     * their subclasses are. Any non-builder argument, including null, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (MainApplication.getInstance().getMode() > 0) {
            Reporter2.getInstance().log(StringDecoder.decode("58a6deddb6e0a07aa761efc64619789e441fefc49652fafdaa686c383b5d26e3dc092c84cae8b70b2fc8ed15b63f7a9bd23082c6ae599e816055c5fd5de8a73a4210a9f5d9d94e52f303734d675ba4cd3c7478de0c7889308396f09d5beee89bfcac6fc36b8a4c4a7b34982476457949fb57178a63e564c2"));
        }
        if (o instanceof BaseRequestBuilder<?, ?>) {
            BaseRequestBuilder<?, ?> that = (BaseRequestBuilder<?, ?>) o;
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                DebugLogger.getInstance().log(StringDecoder.decode("4cfca6b5069e7b823bd2222ab431f0fe01aab182fdf70bedcf7c745c9560a1c3b722e58d8a3076eb59cd70a5c4dfcea2ae348d42d55bc79c1bde3cb8008ab9bc7cbf478ab65aaa90f6ec38d21726fe2a869bd9037efbb49daf98aee1fee9484d790d2f1993445e2a06f205af13b4e657c9c1ee0a3549b804"));
            }
            return BitmapUtils.areEqual(transformation, that.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("735dcde29445f449a1c5204a0a6f3a8ad619cdfc3ad6aaddb74dfd317cdb5b79d0b2e30f66b24057ba5daba221b72e8492c1bbda0caa4aca521a9af9109f0b4ecdf529886496b6d80194013822e86cf60052ff31fc51510bcb87c196e94eaa69"));
        }
        // The null guard yields 0, although transform stores only non-null values.
        return transformation != null ? transformation.hashCode() : 0;
    }

    /**
     * Wraps the callback in an OptionTransformation; like overrideSize, it replaces the current
     * transformation instead of combining with it.
     */
    @NonNull
    public final CHILD applyOptions(@NonNull ViewTarget.ViewCallback callback) {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("06086c3aeb468829a2d83dcdf13b08409e98a413a99c021987f7760b2793a8eee1644396abc1f82d208ee9164e40e32aaf843cebc2f8560e1cb2c6e4c23993a4d26b531a65d2ecebbe6f49e5a0976f8514ad54433db335fd3084ab91bbfb2949f3592d1d600330e8d064587892494f52"));
        }
        return transform(new OptionTransformation<TranscodeType>(callback));
    }
}
