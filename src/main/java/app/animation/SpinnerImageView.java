/*
 * Image view that spins its drawable by rotating the canvas about its centre before the image is
 * drawn. A single Runnable, posted on attach, adds 30 degrees to the angle, invalidates, and
 * reposts itself after frameDelay milliseconds while the spinning flag is set. Detaching clears
 * the flag, so the chain ends after its next run. setAnimationSpeed only changes frameDelay, which
 * the next repost picks up. Static helpers read and write the angle, delay and flag of a given
 * instance.
 */
package app.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.overlay.core.ContextQuery;
import app.overlay.core.Logger;
import app.text.StringDecoder;

import com.guard.StateGuard;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

/**
 * ImageView that rotates its image in 30-degree steps while attached to a window.
 */
public class SpinnerImageView extends ImageView implements SpeedAdjustable {

    /** Runnable that increments angle and schedules next frame. */
    private Runnable spinTask;

    /** Current rotation angle in degrees. */
    private float angle;

    /** Delay between animation frames in milliseconds. */
    private int frameDelay;

    /** True while animation is running. */
    private boolean spinning;

    /**
     * Constructs a SpinnerImageView with the given context.
     * @param context the Android context
     */
    public SpinnerImageView(Context context) {
        super(context);
        // Both constructors run init, so spinTask exists before onAttachedToWindow posts it.
        init();
    }

    /**
     * Constructs a SpinnerImageView with context and attributes.
     * @param context the Android context
     * @param attrs the attribute set from XML
     */
    public SpinnerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * These helpers return the value just stored. advanceAngle does not wrap, and spinTask
     * subtracts 360 only once per frame, so an angle set far above 360 comes down by one turn per
     * frame.
     */
    public static float setAngle(SpinnerImageView spinnerImageView, float angle) {
        return spinnerImageView.angle = angle;
    }

    public static float advanceAngle(SpinnerImageView spinnerImageView, float s) {
        return spinnerImageView.angle += s;
    }

    public static float getAngle(SpinnerImageView spinnerImageView) {
        return spinnerImageView.angle;
    }

    public static int getFrameDelay(SpinnerImageView spinnerImageView) {
        return spinnerImageView.frameDelay;
    }

    public static boolean isSpinning(SpinnerImageView spinnerImageView) {
        return spinnerImageView.spinning;
    }

    private void init() {
        if (StateGuard.currentValue() < StateGuard.thresholdFor(3)) {
            StateGuard.reset();
        }
        setImageResource(R.drawable.eptive_savings_cony);
        // 12 steps of 30 degrees at 83 ms each is 996 ms, about one turn per second.
        frameDelay = 83;

        spinTask = new Runnable() {
            @Override
            public void run() {
                angle = angle + 30f;
                // Keeps the angle in [0, 360) for angles advanced only by this task: 330 + 30 =
                // 360 becomes 0.
                angle = angle < 360f ? angle : angle - 360f;
                invalidate();
                // Checking the flag here lets detach stop the loop without removing callbacks; a
                // run that is already queued still executes once.
                if (spinning) {
                    postDelayed(this, frameDelay);
                }
            }
        };
    }

    @Override
    public void onAttachedToWindow() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            EventLogger2.getInstance().log(StringDecoder.decode("06865b9da5f955347839db07ebe6bc97545560427b1f28213266a040a09cab63bbf865264d89de4d491e1bb319301f09b1973a43ff0e22e129ccd9d4b7b25d278d829fde0900708e1392d3e618fc75f1161ffb8cd1f481d669c019bdadb39dc1551e0c59b7a593cbc4d9a92e9de3b4885fb32bea29fe8c95d62cbe860f7336e29e63597b85533926"));
        super.onAttachedToWindow();
        // The flag is set before posting, so the first run sees it and keeps rescheduling.
        spinning = true;
        post(spinTask);
    }

    @Override
    public void onDetachedFromWindow() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0)
            EventLogger.getInstance().log(StringDecoder.decode("6a0eb72689937792902723466d3dceda5107f80cbfcc6f22937021327182721f22a11ab239f27395e44a01d635d158e9a54d5cb50e3805e7"));
        spinning = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0)
            SessionLogger.getInstance().log(StringDecoder.decode("206cf2d401929ff6fe8a841258b789a94457fee8b0d630cbf422475200db3deb030a0708aef42e048bc042970fd4cb26ca3bc4e2e9ca7c6602dd610801cbabcfb29aedb165529b817ced5ad0bcd81017f4845ba30b05e19be100a1e554f6b85a"));
        // The rotation must come before super.onDraw so the image is drawn turned. The pivot uses
        // integer halves of the view's size.
        canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
        if (Build.VERSION.SDK_INT == 11)
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("408235d8adc04feee3bb6b53b35b5d65"));
        super.onDraw(canvas);
    }

    /**
     * Sets the speed of the spinning animation.
     * @param speedMultiplier multiplier for animation speed (values > 1 = faster)
     */
    @Override
    public void setAnimationSpeed(float speedMultiplier) {
        if (Build.VERSION.SDK_INT < 10)
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7c723f1bbc79a9903ef11fe4b610e77ae32c1993e15b592ab8f9222f6b00adf6d4441b019b95b57a55054f9b470387da05ffc586505c1b4c"));
        float baseFrameDelay = 83f;
        // The delay scales inversely with the multiplier, e.g. 2.0 gives 83 / 2 = 41.5, truncated
        // to 41 ms.
        frameDelay = (int) (baseFrameDelay / speedMultiplier);
    }

}
