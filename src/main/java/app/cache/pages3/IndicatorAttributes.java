/*
 * Reads an indicator view's XML attributes and copies them, converted and range-checked, into a
 * DisplaySettings object supplied at construction. load obtains one TypedArray and passes it to
 * four readers in turn: indexing, colors, behavior, then layout. It recycles the array afterwards.
 * Each reader pulls values by fixed styleable index with a default, clamps them or maps them to
 * enums, and calls setters on the delegate. Between the reads sit conditional logging and
 * diagnostic calls, gated on session-count bits, session checks, StateCheck thresholds and the SDK
 * level.
 */
package app.cache.pages3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

import au.au.ae;
import au.au.bm;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.overlay.ResourceIds;
import animation.coordinate.AnimationType;
import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;
import app.log.core2.TriState;
import app.layout.measure.DimensionUtils;
import app.text.StringDecoder;

import com.checks.StateCheck;
import com.almetix.aimingmaster.MainApplication;

public class IndicatorAttributes {

    /**
     * Receives every value read here. readLayout also reads back its mode, so the same object must
     * already have gone through readBehavior.
     */
    private final DisplaySettings delegate;

    public IndicatorAttributes(@ae DisplaySettings settings) {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            CacheTracker.getInstance()
                    .logMessage(StringDecoder.decode("5b9270e55c78ba665d583cf151d88ff4a9bf7f6d35eed738"));
        }
        this.delegate = settings;
    }

    /**
     * Indices 0, 1 and 2 map to On, Off and Auto; any other value, negative ones included, falls
     * back to Auto.
     */
    public static TriState toAnimation(final int index) {
        switch (index) {
            case 0:  return TriState.On;
            case 1:  return TriState.Off;
            case 2:  return TriState.Auto;
            default: return TriState.Auto;
        }
    }

    /**
     * Maps indices 0 to 9 in the order listed; out-of-range values become NONE rather than
     * throwing.
     */
    private AnimationType toStyle(final int index) {
        switch (index) {
            case 0:  return AnimationType.NONE;
            case 1:  return AnimationType.COLOR;
            case 2:  return AnimationType.SCALE;
            case 3:  return AnimationType.WORM;
            case 4:  return AnimationType.SLIDE;
            case 5:  return AnimationType.FILL;
            case 6:  return AnimationType.THIN_WORM;
            case 7:  return AnimationType.DROP;
            case 8:  return AnimationType.SWAP;
            case 9:  return AnimationType.SCALE_DOWN;
            default: return AnimationType.NONE;
        }
    }

    private void readColors(@ae TypedArray array) {
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("601b65f0e858299abd71e4958731420ff01d57b84e348231373a7a2b727e1b35a0bbbcbe45620539ab95755abc505e4ff2b28fa379041a056ec5f5b8600f63f2666d2fb4cc1b71c5")
            );
        }
        // The unselected default carries alpha 0x35 in its eight-digit ARGB form, while the
        // six-digit selected default is fully opaque.
        final int unselectedColor = array.getColor(14, Color.parseColor("#35FDFDFE"));
        final int selectedColor   = array.getColor(4,  Color.parseColor("#FEFDFE"));
        delegate.setFlags(unselectedColor);
        delegate.setPosition(selectedColor);
    }

    private void readLayout(@ae TypedArray array) {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            CacheTracker.getInstance()
                    .logMessage(StringDecoder.decode("09d3c49c338b36d63f57d27bb2a816c49366bd4903939a397672ad4e72f1f4fc0a5e4ba34e9c245f3f6dcf62bbf0c12620f53acdd854ffe2d2c3757cb11cd65667a1956ef476f9e2764cd39c15b70b19"));
        }

        final int alignValue = array.getInt(15, Orientation.HORIZONTAL.ordinal());

        if (ConfigManager.getInstance().isSameSession(32L)) {
            DeviceDiagnostics.dispatchReport(27);
        }
        // Only 0 yields HORIZONTAL; every other stored value, out-of-range ones included, yields
        // VERTICAL.
        Orientation align = alignValue == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;

        // getDimension returns pixels as a float, which the cast truncates, and a negative result
        // is raised to 0. The margin later serves as the upper bound for shapeHeight.
        int margin = (int) array.getDimension(3, DimensionUtils.dipToPx(6));
        if (margin < 0) margin = 0;

        if (MainApplication.getInstance().getMode() > 0) {
            FrameScheduler.getInstance().log(
                    StringDecoder.decode("15f8f7e9436b198fafd247f4f15ac97a83d2dc5e1405ab82ea31c4ca467a06e6da9638922ec80156200c12a3fabd8da5b184b1b5f0c9874b82a57059d3731c95babbed013e49f30d877a521c7bec6829e45dd1e1f1ad6997d215524ceffc6ef3557469df5f26d39f7442c9721e8eb371b538dd5b4b78f422e5f3c78a2c17125871e8a82c1c43aa56")
            );
        }

        int frameGap = (int) array.getDimension(0, DimensionUtils.dipToPx(8));
        if (frameGap < 0) frameGap = 0;

        // Clamped to the range 0.3 to 1, so a stored 1.4 becomes 1 and 0.1 becomes 0.3.
        float shapeScale = array.getFloat(10, 0.7f);
        if (shapeScale < 0.3f) {
            shapeScale = 0.3f;
        } else if (shapeScale > 1f) {
            shapeScale = 1f;
        }

        int shapeHeight = (int) array.getDimension(1, DimensionUtils.dipToPx(1));
        // Capped at margin, so a 10 px height with a 4 px margin becomes 4; no lower bound is
        // applied.
        if (shapeHeight > margin) {
            shapeHeight = margin;
        }

        int resolvedHeight = shapeHeight;
        // The height takes effect only for the FILL style, and any other mode sets the spacing to
        // 0. getMode returns the style set in readBehavior, which load calls before this method.
        if (delegate.getMode() != AnimationType.FILL) {
            resolvedHeight = 0;
        }

        delegate.setMargin(margin);
        delegate.setOrientation(align);
        delegate.setLimit(frameGap);
        delegate.setRatio(shapeScale);
        delegate.setSpacing(resolvedHeight);
    }

    private void readBehavior(@ae TypedArray array) {
        if (Build.VERSION.SDK_INT <= 10) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("76a36e82209ab723c948fd9a924740ea7b15789ea4ebd7b7")
            );
        }

        final boolean dynamicCount = array.getBoolean(6, false);
        final int animDuration = array.getInt(8, 350);
        // A negative duration becomes 0, and the default is 350 when the attribute is absent.
        final int timeout = animDuration < 0 ? 0 : animDuration;

        if (StateCheck.currentValue() < StateCheck.thresholdFor(1)) {
            StateCheck.trigger();
        }

        final int animValue = array.getInt(2, AnimationType.NONE.ordinal());
        final int visibilityValue = array.getInt(9, TriState.Off.ordinal());

        if (ConfigManager.getInstance().isSameSession(8L)) {
            DeviceDiagnostics.dispatchReport(21);
        }
        TriState animatedVisibility = toAnimation(visibilityValue);

        delegate.setTimeout(timeout);

        if (StateCheck.thresholdFor(1) == 5) {
            Logger.logWarningNoThrow(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("15a416e0a4e94bc1d8739432a45aa278345f7d549c6c1af5")
            );
        }

        delegate.setEnabled(dynamicCount);

        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            LogSink.getInstance().log(StringDecoder.decode("733a2ba98dffc836fbd1e228e6d448d23fde715c0eb3006e578f817b21d8d686f4a737d2f6dd07fc8110465230dcf681331d9ec8cc9906ebab2dff7ecc2820dfdeac8b62a5397f4cae02f05482e14b1958d640654dff21b4"));
        }

        // toStyle and toAnimation absorb out-of-range indices, so every stored value yields one of
        // their listed constants.
        delegate.setMode(toStyle(animValue));

        delegate.setVisibility(animatedVisibility);
    }

    private void readIndexing(@ae TypedArray array) {
        if (StateCheck.currentValue() < StateCheck.thresholdFor(3)) {
            Logger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("68baa698b177515051dbc16c6fe7ec7d6e6fcc7fcf07f3a0028ccba437009e3bfd420843c5113b187531cf10cfd76e490d2bdaa22b0aa1b65372823cb69bf0e44fe338856cf15d1395136725297621f3")
            );
            StateCheck.trigger();
        }

        final int linkedPagerId    = array.getResourceId(5, -1);
        final boolean autoStart    = array.getBoolean(12, true);
        final boolean reverse      = array.getBoolean(13, false);
        final int storedFrameNum   = array.getInt(11, -1);
        // An absent attribute and an explicit -1 both give 3 frames, because the default is also
        // -1.
        final int frameNum         = storedFrameNum == -1 ? 3 : storedFrameNum;
        final int startAt          = array.getInt(7, 0);

        // A negative start position falls back to 0; otherwise it is capped at the last frame.
        int startPosition = 0;
        // With 3 frames, a start of 5 becomes 2 and a start of 1 stays 1. With 0 or fewer frames
        // no cap applies, so a start of 5 stays 5.
        if (startAt >= 0) {
            startPosition = frameNum > 0 && startAt > frameNum - 1
                    ? frameNum - 1 : startAt;
        }

        delegate.setTarget(linkedPagerId);

        if (StateCheck.currentValue() < StateCheck.thresholdFor(1)) {
            Logger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("2d3766089fe1c39d7bfb0c3532727038336919a76256ad3a7333405e94e68ce6cde7b716c23cafa4")
            );
            StateCheck.trigger();
        }

        delegate.setActive(autoStart);
        delegate.setLocked(reverse);
        delegate.setQuality(frameNum);
        // startPosition is also passed to setDepth and setTotal2 below, so all three setters
        // receive the same value.
        delegate.setCount(startPosition);

        final String diagToken = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (diagToken.isEmpty()) {
            RenderPolicy.getInstance().logMessage(
                    StringDecoder.decode("0693119b639aae4ad7c73fbceb368f563e75d045318943eaed382972a918c808")
            );
        }

        delegate.setDepth(startPosition);
        delegate.setTotal2(startPosition);
    }

    public void load(@ae Context context, @bm AttributeSet attrs) {
        if (StateCheck.currentValue() < StateCheck.thresholdFor(1)) {
            Logger.logNotice(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("3b8d82482ff206adb151921cb84aa5eee7cdad3af36ad3b083180bd9a8176b3de57d1cf20fe9eacc3686192d783e528ae85a4157f785e7c797e5d4b3ca81d69482ca858bd6eeb56151fb4a83754abf090bd8eda8d20cdbf5b4def020c15833d8")
            );
            StateCheck.trigger();
        }

        // Passing 0 for both defStyleAttr and defStyleRes means only the attribute set and the
        // theme supply values; anything missing takes the default given at each read.
        final TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.IndicatorView, 0, 0);
        readIndexing(arr);
        readColors(arr);
        readBehavior(arr);
        // Must follow readBehavior, because it reads the delegate's mode to decide whether the
        // shape height applies.
        readLayout(arr);
        // Returns the TypedArray for reuse, and it must not be read after this, so every reader
        // has to run first.
        arr.recycle();
    }
}
