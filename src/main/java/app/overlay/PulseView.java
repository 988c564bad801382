package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.text.StringDecoder;

import au.au.bm;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

/**
 * Icon that pulses twice, pauses 1200 ms, and repeats while the window is visible.
 */
public class PulseView extends FrameLayout
{
    private boolean pendingRestart = false;
    private ObjectAnimator pulseX;
    private ObjectAnimator pulseY;
    private AnimatorSet animatorSet;
    private View icon;

    public PulseView(Context context, @bm AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
        this.inflateLayout();
    }

    /**
     * pendingRestart is set so the next VISIBLE callback rebuilds and restarts the pulse.
     */
    private void stopAnimations() {
        if (RuntimeGuard.currentTick() < RuntimeGuard.thresholdFor(4)) {
            RuntimeGuard.trigger();
        }
        this.pendingRestart = true;
        ObjectAnimator animatorX = this.pulseX;
        if (animatorX != null) {
            animatorX.cancel();
        }
        ObjectAnimator animatorY = this.pulseY;
        if (animatorY != null) {
            animatorY.cancel();
        }
        if ((MainApplication.getInstance().getSessionCount() & 256) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("212351db06608ca25171f3eaf354a1c436f22c4c2d2f572dc8248b81e0c8a7caf0d70d4e5e6caa4673c13989850bb52a6d8b6f59c25d437f25d5aba4a09eb9082f1903efb37f53ff0fbe0d3195b02f97212c8d74d13924a72a14e2e176798f039155303a5f27fed1cb58dba068d3dcd1fdf62c8e5427b415a10624afdf298e8e5143602b928fe00a48b78d8db052a1e2"));
        }
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            // Listeners must go before cancel: cancel fires onAnimationEnd, and the restart
            // listener would start the set again.
            set.removeAllListeners();
            this.animatorSet.cancel();
        }
    }

    private void inflateLayout() {
        if (RuntimeGuard.thresholdFor(4) == 9) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2845096f34aaafdbe8d0e2b2aa84dc7bfe9427b0c4a1da740666c328de9b53ec02e2781d3d8e5c85bb18f356c262228496fd413ee12a60e6a801fa60d001f148cb5f7fb2d3d27e96"));
        }
        // Inflating with a null root drops the layout's root params; addView then gives the child
        // FrameLayout defaults.
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.on_wiste_syl_ciciring, null);
        MainApplication.getInstance().hideDebugViews(v);
        this.icon = v.findViewById(R.id.ane_spiese_efelly);
        MainApplication.loadAssetIntoView(getContext(), (ImageView) v.findViewById(R.id.ane_spiese_efelly), StringResolver.decode("370a878ae9a1daa2b6c560a93802dd8db753938f276031b66d05b10ce2e0d5c1b146b9fe17ed1197"));
        this.addView(v);
    }

    /**
     * Accessor used by the restart listener, which reads the field at callback time and so
     * restarts whichever set is current.
     */
    public static AnimatorSet getAnimatorSet(PulseView pulseView) {
        return pulseView.animatorSet;
    }

    private void startPulse() {
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("585a3f12a9ffcddfce833ec9890fc16b07ec4ea68ecbcfd4125a5afb25b28c12d658869659dd35eb21bf14d3c5729ac5585febf23a5bad46139009b588cf121f1338c175e72b33d7aad7eb0ed184653de0c5b064a3d494fd67b55c0fec48e0a5"));
        }
        DisplayDimens.dpToPx(this.getContext(), 3.0f);

        // Cubic from (0,0) to (1,1) with controls (0.42,0) and (0.58,1): an ease-in-out curve.
        // PathInterpolator needs the path to start at (0,0) and end at (1,1).
        Path bezierPath = new Path();
        bezierPath.moveTo(0.0f, 0.0f);
        bezierPath.cubicTo(0.42f, 0.0f, 0.58f, 1.0f, 1.0f, 1.0f);

        // Keyframes 1.0→0.93→1.0→0.93→1.0 give two 7% dips within 850 ms, about 212 ms per leg.
        this.pulseX = ObjectAnimator.ofFloat(this.icon, StringResolver.decode("07bab39eb052e8200e695dc7faf70ef4"), new float[]{1.0f, 0.93f, 1.0f, 0.93f, 1.0f});
        this.pulseX.setDuration(850);
        if (Build.VERSION.SDK_INT == 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0bd47087209b07f977b8ce0ef46fda3c"));
        }
        // The interpolator shapes the whole five-keyframe run, not each leg.
        this.pulseX.setInterpolator(new PathInterpolator(bezierPath));
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("75610de8fe925ca93eb9884e8a07ff92b291e6eb6e75e9a533dec2aa0210839330a986f0ad919a4006c8191b5a02e9288fe484a43cc4ab886a57d83be16799b4c7889e4eee47eb3d505dc9b425e9781a2cf6b773f74f6f0e0bb176a924330aba"));
        }

        this.pulseY = ObjectAnimator.ofFloat(this.icon, StringResolver.decode("3b5ee76965762d0ce071ec9d414f07ee"), new float[]{1.0f, 0.93f, 1.0f, 0.93f, 1.0f});
        if ((MainApplication.getInstance().getSessionCount() & 256) != 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("25174dc5d01d502495d45162dcfcffa7f80b291b7125ef9ecda02b9b483ebf69a717ec6d9e502525c3a25e0423f657dac746477809210b20acc2a30a21922b0e38cfbfaf45ae37a711ad515c674a23bc165fc70f993272b9ca8b9a2583805209d8755ff92c1e1e47"));
        }

        this.pulseY.setDuration(850);
        this.pulseY.setInterpolator(new PathInterpolator(bezierPath));
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners();
            this.animatorSet.cancel();
        }
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(new Animator[]{this.pulseX, this.pulseY});
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0b58590006d5472f53aca324d833cede708ac0c239e238f87f6d5b74b98a99fcd7914e9038265900ab9dc914f6f3b0be7b389d39ee83d2527f31af313833a3453e811622a80ecba4461396e88066bb641aaae12bd6acace95fc17ce89b672d2770bea632ec99f1bd"));
        }
        this.animatorSet.start();
        // The listener is added after start; the set is not finished yet, so the first end is
        // still delivered.
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // The delay applies only to restarts: each later cycle is 1200 ms pause plus 850
                // ms pulse, 2050 ms in all.
                PulseView.getAnimatorSet(PulseView.this).setStartDelay(1200);
                PulseView.getAnimatorSet(PulseView.this).start();
            }
        });
    }

    private void readAttributes(Context ctx, AttributeSet attrs) {
        if ((MainApplication.getInstance().getSessionCount() & 64) != 0) {
            ErrorLog errorLog = ErrorLog.getInstance();
            errorLog.log(StringDecoder.decode("4746d3b49a62ecadb5a5781118bde456ce7f40a4665b2a048709059568d13590dc62d61ccbc247c461d027afa840e8db"));
        }
        ctx.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.PulseView).recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (RuntimeGuard.thresholdFor(2) == 6) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("522d641e9a87853272791416c63dc8a4e2db47e5da43f2edca95a28f644a0315f89f2b89c49f21c663865573e6ed32286a96fd17c9cb2331"));
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // A new animator set is built on every size change, and it replaces the running one.
        this.startPulse();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (RuntimeGuard.currentTick() < RuntimeGuard.thresholdFor(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("00a2140fa20df22b63c574ee0685fd0435a4c48b16762e881bcfad910940be273283217f487ca6f304705676c397963f6db4aea890d05d790567cd96c0232307f61f7159e34a7cf90d0ce80c2060f71b"));
            RuntimeGuard.trigger();
        }
        super.onWindowVisibilityChanged(visibility);
        if ((MainApplication.getInstance().getSessionCount() & 32) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("28886e9ffe6a4d76aedaf6b21adb49ad3528cd820d674b116cdeb26e7b7dbbaa0942d7ea32f0f8e4f49d5c2a5767730a064a53a92c5f9a63e8c3bb487cc8fd874b3fd8cf39c15a49146dee15273c57e6457f48173d6f2113b8559bd95673ce8b70872758ce749be2"));
        }
        // A restart happens only after stopAnimations ran, so repeated VISIBLE callbacks do not
        // stack new sets.
        if (visibility == VISIBLE) {
            if (this.pendingRestart) {
                this.startPulse();
                this.pendingRestart = false;
            }
        } else if (visibility == INVISIBLE || visibility == GONE) {
            this.stopAnimations();
        }
    }
}
