/*
 * Drives the animation chosen by a DisplaySettings object. reset() and setProgress(float) record
 * whether playback is manual and at what fraction, then dispatch() reads getMode() and calls the
 * start method for that type. Each start method reads positions, extents and getTimeout() from the
 * shared settings, gets an Animator2 from the ComponentProvider accessor for its type, and either
 * starts it or seeks it to the stored progress. The new animator is kept in currentAnimator so
 * stop() can cancel it. For NONE no animator is built and the callback is given null directly.
 */
package app.indicator.animation;

import android.os.Build;

import au.au.ae;

import app.core.overlay.Logger;
import app.core.overlay.Telemetry;
import app.core.overlay.FeatureFlags;
import app.core.overlay.ContextQuery;

import app.text.StringDecoder;

import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;

import app.layout.measure.ItemLayoutHelper;

import animation.coordinate.Animator2;
import animation.coordinate.AnimationType;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class AnimationDispatcher {
    /**
     * Built once in the constructor, and each start method gets its animator from a different
     * accessor on it. A new animation type therefore needs both an accessor call in its own start
     * method and a case in dispatch().
     */
    private final ComponentProvider animatorFactory;
    /**
     * Read afresh on every dispatch, so changes made to this object between calls take effect at
     * the next reset() or setProgress(). The field itself is final and never replaced.
     */
    private final DisplaySettings indicatorParams;
    /**
     * The same listener is also handed to the factory. It is used directly only for NONE, where
     * onSessionReady receives null.
     */
    private final ComponentProvider.SessionListener callback;
    /**
     * Null until the first dispatch that builds an animator. Each start method overwrites it
     * without cancelling the earlier animator, so stop() reaches only the latest one.
     */
    private Animator2 currentAnimator;
    /**
     * The fraction last given to setProgress(). reset() sets it back to 0, and it is applied to an
     * animator only while started is true.
     */
    private float progress;
    /**
     * True after setProgress() and false after reset() or before either call. It decides whether a
     * new animator is seeked with setProgress or played with start().
     */
    private boolean started;

    public AnimationDispatcher(@ae DisplaySettings indicatorParams,
                               @ae ComponentProvider.SessionListener callback) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        this.animatorFactory = new ComponentProvider(callback);
        this.callback = callback;
        this.indicatorParams = indicatorParams;
    }

    /**
     * Builds the worm animator from two pixel positions, which ItemLayoutHelper.getItemPosition
     * derives from the selected index pair. It adds an extent and a direction flag.
     */
    private void startWorm() {

        if (FeatureFlags.getInstance().exceeds(10L)) {
            Telemetry.dispatchReport(6);
        }
        // When isEnabled() is true the index pair is (getCount, getDepth), otherwise (getTotal,
        // getCount). The same getCount() value is the start index in one case and the target index
        // in the other. Slide, thin worm, drop and swap repeat this selection and must stay
        // identical to it.
        final int selectedPosition = (indicatorParams.isEnabled()) ? indicatorParams.getCount() : indicatorParams.getTotal();
        final int selectingPosition = (indicatorParams.isEnabled()) ? indicatorParams.getDepth() : indicatorParams.getCount();
        final int fromValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectedPosition);
        final int toValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectingPosition);
        // The comparison is strict, so a move to the same index counts as not forward. For
        // example, 2 to 4 gives true, while 4 to 2 or 3 to 3 gives false.
        final boolean forward = selectingPosition > selectedPosition;
        // getMargin() supplies the extent here, and the drop, scale, scale-down and fill cases
        // read the same value.
        final int height = indicatorParams.getMargin();
        final long duration = indicatorParams.getTimeout();
        final Animator2 animator = animatorFactory.getLogSettings().animateTo(
                fromValue,
                toValue,
                height,
                forward
        ).setDuration(duration);
        // This branch appears in every start method. After setProgress() the new animator is moved
        // to the stored fraction and not played. Otherwise start() runs it.
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        // Stored only after the start-or-seek step, so stop() cancels this animator. The one it
        // replaces is left as it was.
        currentAnimator = animator;

    }

    /**
     * Uses the same two pixel positions as the worm, but setRange receives only the range, with no
     * extent and no direction.
     */
    private void startSlide() {

        if (Build.VERSION.SDK_INT == 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("67043e0fd0f80122658c031c75158439a9a75eab7de36c06b64f90d51c2107b2972497db05bad99224b27ce8c620d4eb1582acc60cda1c97c9407f1334889997"));
        }
        final int selectedPosition = (indicatorParams.isEnabled()) ? indicatorParams.getCount() : indicatorParams.getTotal();
        final int selectingPosition = (indicatorParams.isEnabled()) ? indicatorParams.getDepth() : indicatorParams.getCount();
        final int fromValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectedPosition);
        final int toValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectingPosition);
        final long duration = indicatorParams.getTimeout();
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 2) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0d38d373aa95e800d79bb31796fca2f2fbdc3001e27ccf949fe818ccfb7afb39a30de04896214c0e161af6e9640b3ebd94581a74978e686863abcf4e3019ce19875ef79ffbc68b1411bcd3d4bcef9a9272323eef5c5961b1"));
        }
        // getConfigStore() serves the slide. The swap passes the same pair of values to
        // configureRange on getSessionGate().
        final Animator2 animator = animatorFactory.getConfigStore().setRange(
                fromValue,
                toValue
        ).setDuration(duration);
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        currentAnimator = animator;

    }

    /**
     * Animates between the raw getPosition() and getFlags() values, without the ItemLayoutHelper
     * conversion that the index-based types apply.
     */
    private void startColor() {


        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 0x80) != 0) {
            AnimationFlags.getInstance().log(StringDecoder.decode("03761ed1a3051d293ee6dfbbc5e37365a6530c794cb9e776f5c5eb17c5866c15830a1ed5f46ca86e4f992f48d886225712d16877d66693e2cfa41f480e92cbffd166ef48d89131f7bbbdd6d794d8ed72"));
        }
        final int colorFrom = indicatorParams.getPosition();
        final int colorTo = indicatorParams.getFlags();
        final long duration = indicatorParams.getTimeout();
        // The factory receives the getFlags() value first and the getPosition() value second.
        // startFill passes its pair in the same order.
        final Animator2 animator = animatorFactory.getRetryPolicy().configureRange(
                colorTo,
                colorFrom
        ).setDuration(duration);
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        currentAnimator = animator;

    }

    /**
     * Passes getFlags() first and getPosition() second, then getMargin() as a pixel size and
     * getRatio() as a float factor. startScaleDown uses the same four values in the same order
     * through a different accessor.
     */
    private void startScale() {

        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("247cfcce27a9f05a204fc2282c6dcb098683097db025e6e0"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final int selectedPosition = indicatorParams.getPosition();
        final int unselectedPosition = indicatorParams.getFlags();
        final int originalSelectedRadiusPx = indicatorParams.getMargin();
        final float selectedDotScale = indicatorParams.getRatio();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final long duration = indicatorParams.getTimeout();
        final Animator2 animator = animatorFactory.getSecondaryStore().configureScaled(
                unselectedPosition,
                selectedPosition,
                originalSelectedRadiusPx,
                selectedDotScale
        ).setDuration(duration);
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        currentAnimator = animator;

    }

    /**
     * Chooses the start method from getMode(). A null mode makes the enum switch throw
     * NullPointerException. A value with no case does nothing and leaves currentAnimator
     * unchanged.
     */
    private void dispatch() {

        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            DelayPolicy.getInstance().report(StringDecoder.decode("2f033fd5cf3d3d777cfc815ace951c905b8b1b0cffbae7ae"));
        }
        final AnimationType animationType = indicatorParams.getMode();
        switch (animationType) {
            case NONE:
                // NONE builds no animator, so currentAnimator still holds any earlier one, and
                // stop() would cancel that one.
                callback.onSessionReady(null);
                break;
            case COLOR:
                startColor();
                break;
            case SCALE:
                startScale();
                break;
            case WORM:
                startWorm();
                break;
            case FILL:
                startFill();
                break;
            case SLIDE:
                startSlide();
                break;
            case THIN_WORM:
                startThinWorm();
                break;
            case DROP:
                startDrop();
                break;
            case SWAP:
                startSwap();
                break;
            case SCALE_DOWN:
                startScaleDown();
                break;
        }

    }

    /**
     * Takes the same inputs as startWorm, including the strict forward rule, but the animator
     * comes from getTracker() instead of getLogSettings().
     */
    private void startThinWorm() {

        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final int selectedPosition = (indicatorParams.isEnabled()) ? indicatorParams.getCount() : indicatorParams.getTotal();
        final int selectingPosition = (indicatorParams.isEnabled()) ? indicatorParams.getDepth() : indicatorParams.getCount();
        final int fromValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectedPosition);
        final int toValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectingPosition);
        final boolean forward = selectingPosition > selectedPosition;
        final int height = indicatorParams.getMargin();
        final long duration = indicatorParams.getTimeout();

        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 8) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4ff8fb9ed6ad236fac3c34003cdea7fb6f99a9faf758ed649328230c15fb506f0f3b87c28638423117e70df27275e15477d6bea3cdcef19e41e8b709064d42349e0010add799d160"));
        }
        final Animator2 animator = animatorFactory.getTracker().animateTo(
                fromValue,
                toValue,
                height,
                forward
        ).setDuration(duration);
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        currentAnimator = animator;

    }

    /**
     * Converts the index pair to pixel positions as the worm does. It then derives three extents
     * from getMargin() and a dot size that depends on orientation.
     */
    private void startDrop() {

        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final int selectedPosition = (indicatorParams.isEnabled()) ? indicatorParams.getCount() : indicatorParams.getTotal();
        if (ContextQuery.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            BudgetPolicy.getInstance().report(StringDecoder.decode("38dcaac67ddfae3ff7d18e27222844cfd0753b69412bf59bba27edb09cdd3b5fdcda528082e2ee27af67bed3c8764226edaa0468df03957ac27b1ec8835345e8a72192498f8d24cb537c4f431e5640a5a28e5b67a5a94b7a"));
        }
        final int selectingPosition = (indicatorParams.isEnabled()) ? indicatorParams.getDepth() : indicatorParams.getCount();
        final int fromValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectedPosition);
        final int toValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectingPosition);

        if (Build.VERSION.SDK_INT < 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("624aa126e61ed320dc561abbefb83ed49729a2ca32f2e62b93c28d2c379060e260f6996d657611e55aef76560f0e44975bd82280b7a3bf62cbff46d21d97d28e4e1a1219a6f9ec5c9baf0d0679aa1afef8ad8ebd40049c9a"));
        }
        final int width = indicatorParams.getRadius2();
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 0x100) != 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("1df0f387dc6ffbb077dd73b2d7d7d9c8b45723b6126480832905ac3ecde4be01f12c7807e5cc578c896b296b84b79987"));
        }
        final int height = indicatorParams.getSpeed();
        // the extent used depends on the indicator orientation
        final int dotWidth = indicatorParams.getOrientation() == Orientation.HORIZONTAL ? width : height;
        final int dotHeight = indicatorParams.getMargin();
        final long duration = indicatorParams.getTimeout();
        // Unlike the other types, setDuration is called on the factory object first, and the
        // animator kept is the one configureDrop returns. With getMargin() at 6 and dotWidth at
        // 10, the arguments are 28 (6*3+10), 16 (6+10) and 6.
        final Animator2 animator = animatorFactory.getStoreHolder().setDuration(
                duration
        ).configureDrop(
                fromValue,
                toValue,
                dotHeight * 3 + dotWidth,
                dotHeight + dotWidth,
                dotHeight
        );
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 6) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7c157c50399c00152afa148c70e51283a6025bd9e72fe2744b9261a3b008808163340fe8882866d34cab0ffc02e78ae1"));
        }
        currentAnimator = animator;

    }

    /**
     * The only case that reads getSpacing(). Like startColor, it takes the position pair
     * unconverted.
     */
    private void startFill() {

        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6cc4292e83eae8b5335d350c215cffa598d1417c271d31c6b79c1d5aa83bcba125f39d00138c376a6eea0b150a95600c8a95b8f4738f33c0cf0dff40e7d58b754b16a1e0a211f44c74a716c66bd5ff08ef13c86ddbf517cbc72afe5eefb7e45f"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final int fromValue = indicatorParams.getPosition();
        final int toValue = indicatorParams.getFlags();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final int dataBudget = indicatorParams.getMargin();
        if (ContextQuery.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DelayPolicy.getInstance().report(StringDecoder.decode("585217bd6826ed5956649411368c5db4"));
        }
        final int height = indicatorParams.getSpacing();
        final long duration = indicatorParams.getTimeout();
        // The getFlags() value goes first and the getPosition() value second, then getMargin() and
        // getSpacing() as the two extents.
        final Animator2 animator = animatorFactory.getHandler().configureFill(
                toValue,
                fromValue,
                dataBudget,
                height
        ).setDuration(duration);
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        currentAnimator = animator;

    }

    /**
     * Takes exactly the same inputs as startScale, and only the accessor differs:
     * getChildProvider() instead of getSecondaryStore(). Keep the two argument lists in step when
     * editing either one.
     */
    private void startScaleDown() {

        if (ContextQuery.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("2b331c8571fc4040753ab2ad5faa9ec31fd12fe5307d32fa7a2f72e83de82e3f64605b7d6a33b2ec5451ad683ac3281f4b0d62519b5bd369f57157a22074bb19026f1b6429cfe6e6fc0709d5650e08d274593db1a224f30ed6bd12fca4fb23ee"));
        }
        final int selectedPosition = indicatorParams.getPosition();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final int unselectedPosition = indicatorParams.getFlags();
        final int originalSelectedRadiusPx = indicatorParams.getMargin();
        final float selectedDotScale = indicatorParams.getRatio();
        final long duration = indicatorParams.getTimeout();
        final Animator2 animator = animatorFactory.getChildProvider().configureScaled(
                unselectedPosition,
                selectedPosition,
                originalSelectedRadiusPx,
                selectedDotScale
        ).setDuration(duration);
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        currentAnimator = animator;

    }

    /**
     * Selects and converts the index pair as startWorm does, then passes only the range to
     * configureRange, like startSlide but through getSessionGate().
     */
    private void startSwap() {

        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 0x100) != 0) {
            BudgetPolicy.getInstance().report(StringDecoder.decode("7c326ad61cb009ff57b0b17182c525ed52f2651f47ea171b9f38048a9d69063ded8f6f357ddf0043008637d0abf0afd7"));
        }
        final int selectedPosition = (indicatorParams.isEnabled()) ? indicatorParams.getCount() : indicatorParams.getTotal();
        final int selectingPosition = (indicatorParams.isEnabled()) ? indicatorParams.getDepth() : indicatorParams.getCount();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3c8cf886849b11ff1a3078474a56bed2"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        final int fromValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectedPosition);
        final int toValue = ItemLayoutHelper.getItemPosition(indicatorParams, selectingPosition);
        final long duration = indicatorParams.getTimeout();
        final Animator2 animator = animatorFactory.getSessionGate().configureRange(
                fromValue,
                toValue
        ).setDuration(duration);
        if (started) {
            animator.setProgress(progress);
        } else {
            animator.start();
        }
        currentAnimator = animator;

    }

    /**
     * Clears manual progress so the next animator is started rather than seeked, then builds that
     * animator at once from the current settings.
     */
    public void reset() {

        if (Build.VERSION.SDK_INT == 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6833da2bf95e78407cf05b86bc278d7827030d7d090e61b8d28df88d069c27a71ac0bf72969d34b6"));
        }
        // Both fields must be cleared before dispatch(), because the start method reads them when
        // it chooses between start() and setProgress().
        started = false;
        progress = 0.f;
        dispatch();

    }

    /**
     * Cancels only the animator from the latest dispatch. It does nothing before the first
     * dispatch, or when every dispatch so far was NONE.
     */
    public void stop() {

        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5613dcf321bb19542a56d7a92a87a2093dfd40b34e9f9b198d80118b741e9856316a8027d9b5a21db7ee16134a6f6282"));
        }
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

    }

    /**
     * Every call builds a fresh animator through dispatch() and positions it at the given
     * fraction. Nothing here limits the value's range, so the animator receives whatever is
     * passed.
     */
    public void setProgress(float progress) {

        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("723cdf17225b1829ecd30020462b3d216f1d2ea1d972f4d9f68f50412d21bd160870cb1fe84cb8c4929f3fc828cef4200c50b8f07a63b7eca538a246acdae00e29683be4280a653ac49f8ab2fa8eb3d3"));
        }
        // Set before dispatch() so that the start method takes the seek branch.
        this.started = true;
        this.progress = progress;
        dispatch();

    }

}
