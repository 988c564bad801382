/*
 * Builds a view Animation from a type string by comparing it against a series of decoded keys, and
 * each matching branch sets the animation's movement, duration and interpolator. When no key
 * matches, the method returns null. Several branches also run side checks that do not change the
 * result: a log call on old SDK levels, Monitor2 checks gated by the application mode or an empty
 * device serial, FlowGuard advances, and a diagnostics report. Two branches build an AnimationSet
 * from the application context, which is read through the MainApplication singleton.
 */
package app.overlay;

import android.content.Context;
import android.os.Build;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import app.text.StringDecoder;

import com.flowguard.FlowGuard;
import com.almetix.aimingmaster.MainApplication;

public class AnimationFactory {
    /**
     * The type must not be null, because type.equals is called on it. An unrecognised type falls
     * through every branch and returns null, so callers must handle a null animation.
     */
    public static Animation createAnimation(String type) {

        // On SDK levels below 10 this only logs a notice, and the chosen animation is the same as
        // on newer levels.
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(StringDecoder.decodeHex("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeHex("73c1118a792dfb846ccb28a00c10270a"));
        }

        // This stays null unless one of the branches below assigns it.
        Animation animation = null;
        // The context is used only by the AnimationSet(Context, AttributeSet) constructors, which
        // are called here with null attributes.
        Context context = MainApplication.getInstance().getApplicationContext();

        if (type.equals(StringResolver.decode("59b2d8c17908a928a55f8551de4d56befaea2cc27bce2e79ae0a7005976fa09c"))) {
            // Fades the view from fully opaque to fully transparent over 200 ms.
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(200);
            // A positive mode runs a Monitor2 check, which only writes a log entry and leaves this
            // animation unchanged.
            if (MainApplication.getInstance().getMode() > 0) {
                Monitor2.getInstance().check(StringDecoder.decodeHex("6a659d1ed115dc76ab0c4e341af30e7e7f13b8bc510e4a60c03b3abeab45fbb6ed9c31189b595d751d575009fd8ed040644016956e20a456feda55bc72cb0090094a8432bff8073147e21640fdd66e8ba03a04feebdad2f76da13f77bf5e365173007da7c8b25916"));
            }
            // A factor of 1.5 makes the fade start slower and finish faster than the default
            // acceleration curve.
            animation.setInterpolator(new AccelerateInterpolator(1.5f));
        } else if (type.equals(StringResolver.decode("6768428e3299f9866f32e68b3105e5a4c3718db690d5738cf18b5ab3266d6b72"))) {
            // This is the reverse of the first branch: it fades from transparent to opaque with
            // the same 200 ms duration and curve.
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateInterpolator(1.5f));
        } else if (type.equals(StringResolver.decode("54e91aa36c1c128b75c17a4c065493eacc0b3249c99710e3590c7ee192a21a823736aeb1df6b0de6"))) {
            // Passing true makes the set's interpolator apply to its children, so the ease-in-out
            // set on the next line drives the translation.
            animation = new AnimationSet(true);
            ((AnimationSet) animation).setInterpolator(new AccelerateDecelerateInterpolator());
            // Moves the view from its own position down by 1.5 times its own height, so a 100 px
            // tall view ends 150 px lower.
            TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,1.5f);
            ta.setDuration(200);
            ((AnimationSet) animation).addAnimation(ta);
        } else if (type.equals(StringResolver.decode("01a99a845e78527a67c0d11e5b367248669e027f32bc659b07dd9a8cf9464e123c24d3e53084d84d"))) {
            // This set exists only to hold the zero-length animation added below.
            animation = new AnimationSet(context, null);
            ((AnimationSet) animation).setInterpolator(new AccelerateDecelerateInterpolator());
            // Alpha from 1 to 1 with zero duration makes no visible change, so this type
            // effectively means "no animation" while still returning a non-null object.
            final Animation transparentAnimation = new AlphaAnimation(1, 1);
            transparentAnimation.setDuration(0);
            ((AnimationSet) animation).addAnimation(transparentAnimation);
        } else if (type.equals(StringResolver.decode("0451b8be09ed61afb9a9a816ba0c3fb88011483a7e088776db95d52e854ad77cdfa8ee648917d535"))) {
            animation = new AnimationSet(true);
            // RELATIVE_TO_PARENT scales the movement by the parent's height, so inside an 800 px
            // parent the view slides 1200 px upward.
            final Animation slideTransition = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.5f);
            slideTransition.setDuration(200);
            ((AnimationSet) animation).addAnimation(slideTransition);
            // The FlowGuard advance here runs only below threshold 1 and has no effect on the
            // animation being built.
            if (FlowGuard.currentValue() < FlowGuard.thresholdFor(1)) {
                FlowGuard.advance();
            }
            ((AnimationSet) animation).setInterpolator(new AccelerateDecelerateInterpolator());
        } else if (type.equals(StringResolver.decode("683e2bb62d2c4b57f3503e8cb942970794b264f66e6306525bad87b78fbd0317149b2a4f52aad18d"))) {
            animation = new AnimationSet(context, null);
            // Starts the view one of its own heights below its resting place and slides it up into
            // position.
            final Animation slideTransition = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, +1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            // This slide-in takes 500 ms, longer than the 200 ms used by the slide-out branches.
            slideTransition.setDuration(500);
            if (FlowGuard.currentValue() < FlowGuard.thresholdFor(2)) {
                FlowGuard.advance();
            }
            ((AnimationSet) animation).addAnimation(slideTransition);
            ((AnimationSet) animation).setInterpolator(new DecelerateInterpolator(3.0f));
        } else if (type.equals(StringResolver.decode("6ea26c03d23044def14b801a2b8763c439807bcef2caa1191367b8865fdfaa2bf44dcb16bb1eb03c"))) {
            // Shrinks the view from 140% down to its normal size around its centre, because both
            // pivots are 0.5 of the view's own size.
            animation = new ScaleAnimation(
                    1.4f, 1f, //Start and end values for the X axis scaling
                    1.4f, 1f, //Start and end values for the Y axis scaling
                    Animation.RELATIVE_TO_SELF, 0.5f, //Pivot point of X scaling
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // getSerial must return a non-null string, because isEmpty is called on it directly.
            // An empty serial only triggers a logging check.
            if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
                Monitor2.getInstance().check(StringDecoder.decodeHex("521046ef1fb08cabd1e26f22ea702f9cf460e05d91692f357828dae49b760e661d455152dda8b9e3ff00790f9be649b989b13483fb84a81749fecf955369bf3531cb563a970c74911c4ab6f5a3980a2b19b47990482b980cc00f39fe2ac5ec17"));
            }
            animation.setDuration(300); //Animation duration
            // The overshoot tension of 1.2 makes the scale pass its end value of 1 and then settle
            // back to it.
            animation.setInterpolator(new OvershootInterpolator(1.2f));
            if (MainApplication.getInstance().getMode() > 0) {
                Monitor2.getInstance().check(StringDecoder.decodeHex("7a3fdc88e395038f901d7c49d32403c1eb875ca3bed11a1faa9d255908c56e466c0df0012706bd0aae25703a44b8b4f9cb605b38558089b4e9190b2fcdc14388f6446294bb108a94f0e6b7df028b3fab"));
            }
        } else if (type.equals(StringResolver.decode("532c4bec8992dbcfd6aa40db64d9fe703e446e8fae07b9a29ff4a999cf727818dc98997bb0dfa6b9"))) {
            // Slides the view down from one of its own heights above its resting place into
            // position.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            // The diagnostics report is a side call and does not change the animation.
            if (ConfigManager.getInstance().isSameSession(17)) {
                DeviceDiagnostics.dispatchReport(12);
            }
            // This slide-in takes 400 ms, between the 200 ms exits and the 500 ms upward slide-in.
            animation.setDuration(400);
            if (FlowGuard.currentValue() < FlowGuard.thresholdFor(2)) {
                Logger.logInfo(StringDecoder.decodeHex("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decodeHex("1916ff8a9247e4e4993422d36b312ea3"));
                FlowGuard.advance();
            }
            ((TranslateAnimation) animation).setInterpolator(new DecelerateInterpolator(1.5f));
        }

        return animation;
    }
}
