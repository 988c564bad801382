/*
 * Inflates a panel layout into this FrameLayout, fills its title, message and button texts
 * according to which device mode check answers first, and drives two looping animations. The
 * constructor reads an HTML string attribute, then builds the views. Each size change runs a
 * vertical bounce of the whole view. When the bounce ends, restart calls startAnimations, which
 * plays a shake-and-pulse set. Each run of that set schedules its own replay through one Handler.
 * Hiding the window cancels everything and sets restartPending, so showing it again restarts the
 * loop. The animators, both current sets and that Handler are shared between these paths.
 */
package com.almetix.aimingmaster;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.StringDecoder;
import app.ui.overlay.Logger;
import app.overlay.TextBinder;
import app.overlay.ThrottledLogger;
import app.ui.overlay.StateMonitor;
import app.overlay.StringResolver;
import app.overlay.ResourceIds;
import app.overlay.DisplayDimens;
import app.overlay.DeviceDiagnostics;
import app.ui.overlay.EventTracker;
import app.overlay.ConfigManager;
import app.overlay.DrawableFactory;
import app.overlay.DeviceInfo;
import app.overlay.DeviceChecks;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmasterv2.R;

public class SeVabledExsisterNoid extends FrameLayout {
    private View panelView;
    private View iconView;
    private String htmlText;
    private TextView messageView;
    private ImageView imageView;
    /**
     * Set true only by cancelAnimations and cleared once startAnimations runs again, so becoming
     * visible restarts the loop only after a cancel; the first run comes from the bounce that
     * onSizeChanged starts.
     */
    private boolean restartPending = false;
    private ObjectAnimator shakeAnimator;
    private ObjectAnimator translateAnimator;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    /**
     * Replaced on every startAnimations call; the delayed replay reads this field when it fires,
     * so it restarts whichever set is current at that moment.
     */
    private AnimatorSet animatorSet;
    /**
     * Holds the most recent bounce so stopBounceAndRestart can end it without its restart listener
     * firing.
     */
    private AnimatorSet bounceSet;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, and
     * every delayed replay is posted here so one removeCallbacksAndMessages call can drop them
     * all.
     */
    private final Handler restartHandler = new Handler();

    /**
     * readAttributes must run first because initViews renders htmlText with Html.fromHtml.
     */
    public SeVabledExsisterNoid(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews();
    }

    /**
     * Throws on a layout missing any of the ids used below, since updateTexts dereferences every
     * lookup without a null check.
     */
    private void initViews() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("327ec4d267f26b19193f3ddc7b8742cb131724c3032967b021afdf773925a26a28035aa84b5135b330f2193786960eb08988d8e069cc36fab28b3793009767827590a67381a637697dd958dea5cff3e1"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflating with a null root returns the layout's own root with no parent params; addView
        // at the end then gives it FrameLayout's default MATCH_PARENT params.
        View content = inflater.inflate(R.layout.on_syness_stly_ost, null);
        app.overlay.DrawableFactory.setViewBackgroundByKey(content, R.id.pric_agerl_uns, StringResolver.decode("2ab6e8f2a1f739d73f55f6eef198027312e5aee4304e1d8c5500c948de2559b269947993e47c91b0"));
        SeUndecobstKitabilyPatabums.getInstance().hideDebugViews(content);
        // These three texts are set again by updateTexts, whose branch for the current mode
        // decides what finally shows.
        app.overlay.TextBinder.getInstance().setTextOn(content, R.id.sy_acoly_ments, R.string.on_ins_los_foinin);
        app.overlay.TextBinder.getInstance().setTextOn(content, R.id.nessly_demed_denia, R.string.on_seme_bous_bes);
        app.overlay.TextBinder.getInstance().setTextOn(content, R.id.skins_prect_enes, R.string.on_mal_ags_chiss);
        // panelView and iconView are the targets of the loop animators; iconView is the same view
        // that receives the asset image just below.
        panelView = content.findViewById(R.id.spe_ing_prente);
        iconView = content.findViewById(R.id.ane_spiese_efelly);
        SeUndecobstKitabilyPatabums.loadAssetIntoView(
                getContext(),
                (ImageView) content.findViewById(R.id.ane_spiese_efelly),
                StringResolver.decode("370a878ae9a1daa2b6c560a93802dd8db753938f276031b66d05b10ce2e0d5c1b146b9fe17ed1197")
        );
        messageView = content.findViewById(R.id.nessly_demed_denia);
        if (app.overlay.ConfigManager.getInstance().isFlagEnabled(19L)) {
            DeviceDiagnostics.report(25);
        }
        // updateTexts later sets this view's text in every branch, so the attribute HTML is
        // replaced before the content is added.
        messageView.setText(Html.fromHtml(htmlText));
        // The image that onAnimationEnd and the delayed replay swap between two drawables.
        imageView = content.findViewById(R.id.urgite_forn_unt);
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        TextView titleTextView = content.findViewById(R.id.sy_acoly_ments);
        // updateTexts sets this same title in its alternate branch, but only when the badge,
        // limited and restricted checks are all false.
        if (titleTextView != null && app.overlay.DeviceChecks.isAlternateMode()) {
            titleTextView.setText(StringResolver.getStringById(R.string.on_opsian_dual_prent));
        }
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("639b604ab5ed77b68d01e5042924198ab1b2f63a42184cba04bbc5c7acd336dc"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        // Runs after the earlier text assignments so the mode-specific texts take effect last.
        updateTexts(content);
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        addView(content);
    }

    /**
     * Tests the modes in a fixed order: badge or compact badge, limited, restricted, alternate,
     * then a default. The first true check wins, so a device reporting both limited and alternate
     * gets the limited texts. Every branch sets the head image and alpha text visibility, the
     * title visibility, and the message and button texts.
     */
    private void updateTexts(View content) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        android.widget.ImageView monHeadImage = (android.widget.ImageView) content.findViewById(R.id.mon_ement_anters);
        android.widget.TextView alphaTextView = (android.widget.TextView) content.findViewById(R.id.unes_unic_ne);
        android.widget.TextView titleTextView = (android.widget.TextView) content.findViewById(R.id.sy_acoly_ments);
        android.widget.TextView messageTextView = (android.widget.TextView) content.findViewById(R.id.nessly_demed_denia);
        android.widget.TextView btnTextView = (android.widget.TextView) content.findViewById(R.id.skins_prect_enes);

        // Badge branch shows the head image and alpha text and hides the title with INVISIBLE,
        // which keeps its layout space unlike GONE.
        if (app.overlay.DeviceChecks.isBadgeMode() || app.overlay.DeviceChecks.isCompactBadgeMode()) {
            monHeadImage.setVisibility(android.widget.ImageView.VISIBLE);
            alphaTextView.setVisibility(android.widget.TextView.VISIBLE);
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
                app.ui.overlay.Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1b9a70c7d138bd2812066d05b6a3aaa41b043084cf1d44ca63cc7b60845fe1c91847330909b1088b56a57534d8cd91fd81cecd82897d98cfcdcc7bb4e0dd7472704a3af793e6c08cf7e7d581dc4e66e3405ed2eb034234301b3901b196d815aecf13802811c21ad1"));
            }
            titleTextView.setVisibility(android.widget.TextView.INVISIBLE);
            if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2) == 1) {
                app.ui.overlay.Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7053d430460c183dc2c28171e143b930c4ce9fdf52814980c49b21196ece1b1c"));
            }
            String appName = SeUndecobstKitabilyPatabums.getInstance().getApplicationContext().getString(R.string.app_name);
            // The app name fills the first format specifier of the resource string; formatting
            // happens before Html.fromHtml, so any markup in the name is parsed too.
            messageTextView.setText(Html.fromHtml(String.format(StringResolver.getStringById(R.string.on_sty_soder_sante), appName)));

            btnTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_overe_ress_nuta)));
        } else if (app.overlay.DeviceChecks.isLimitedMode()) {
            monHeadImage.setVisibility(android.widget.ImageView.INVISIBLE);
            alphaTextView.setVisibility(android.widget.TextView.INVISIBLE);
            titleTextView.setVisibility(android.widget.TextView.VISIBLE);
            if (DeviceInfo.getDeviceId(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
                ThrottledLogger.getInstance().log(StringDecoder.decode("4f95228770a13ac5502d70b4d641e8f4878b8c05b1b838c912bab727f8566133c8f2e5e4f92a1b0668db9370d5dfb9332eb839b2fd68ee367487c1afc7f49b7a1aacd9a789cecacefb230f4c2cc420f70eff6cb96593d3eb589137eed717fa76"));
            }
            titleTextView.setText(StringResolver.getStringById(R.string.on_aual_trous_ouized));
            messageTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_to_heed_fron)));
            btnTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_cal_balan_tated)));
        } else if (app.overlay.DeviceChecks.isRestrictedMode()) {
            monHeadImage.setVisibility(android.widget.ImageView.INVISIBLE);
            if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 8) {
                app.ui.overlay.Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0d0c32c9ff6c954fb00d93cdf57d0aac4114761d005bf773525d92c6100bd63465783fd44e00889bb5e7782bffd2f5cdffc16c190f3f61309837c5eee76cf5ad4fc8cce2c770e4a9bf981dd6fc784a53a39684c0ec4afaddb1198242ee7ff0ec"));
            }
            alphaTextView.setVisibility(android.widget.TextView.INVISIBLE);
            if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 8) {
                app.ui.overlay.Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("666e585b9e467908bab30b65d2367a23435ca035afdeed0155a54bb1aca858928bf69ec6cdf863d1dced8c9b34c4e58092ade585f85b7d3f0bfe3d58b26499aed12237d23aad892dfda85990b11dbd55b056e8949494da47"));
            }
            titleTextView.setVisibility(android.widget.TextView.VISIBLE);

            titleTextView.setText(StringResolver.getStringById(R.string.on_lue_subted_unk));
            messageTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_unhys_alung_sends)));
            btnTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_mal_ags_chiss)));
        } else if (app.overlay.DeviceChecks.isAlternateMode()) {
            monHeadImage.setVisibility(android.widget.ImageView.INVISIBLE);
            alphaTextView.setVisibility(android.widget.TextView.INVISIBLE);
            titleTextView.setVisibility(android.widget.TextView.VISIBLE);

            titleTextView.setText(StringResolver.getStringById(R.string.on_opsian_dual_prent));
            messageTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_ress_acs_apip)));
            btnTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_mal_ags_chiss)));
        } else {
            monHeadImage.setVisibility(android.widget.ImageView.INVISIBLE);
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
                app.ui.overlay.Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2f4236624d249a758ee957d02a3337b3a78799b903b5a0682308de8f280fc07a54ce32878a7848405467cff401c0f95e53f774c9d81003a8a752a6250e9086c0"));
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            alphaTextView.setVisibility(android.widget.TextView.INVISIBLE);
            titleTextView.setVisibility(android.widget.TextView.VISIBLE);
            if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4) == 2) {
                app.ui.overlay.Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4db5e26d723c04fef7f7dd499306a76455220a9ce8e819af8234f0c8512a3b5b"));
            }

            titleTextView.setText(StringResolver.getStringById(R.string.on_ins_los_foinin));
            messageTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_seme_bous_bes)));
            btnTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_mal_ags_chiss)));
        }
    }

    /**
     * Reads index 0 of the hintAttrs styleable array and passes it through StringResolver.decode
     * into htmlText.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        TypedArray a = context.obtainStyledAttributes(attrs, app.overlay.ResourceIds.StyleableIds.hintAttrs);
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("34edad7e930269aed9542d81f8d54852c026f779819e351c20aaaa59fa919d59ed05fcd61b9151639f176c54f9c641fd7e83718642722f9866da54dff47b46aa87c0a8ec1aa6c58ce0b4d90a063ed7e688a7dfd879551429e841c7f4755d6662b3e6b495df500ea399ed47063bf6b49f764087db7709e203"));
        }
        htmlText = app.overlay.StringResolver.decode(a.getString(0));
        // The TypedArray must not be touched after recycle, so the value is copied out before this
        // call.
        a.recycle();
    }

    /**
     * Builds four 850 ms animators and plays them together. Two move panelView through properties
     * named by decoded strings. Two pulse iconView's scale from 1 to 0.93 and back twice. Each
     * finished run schedules the next one.
     */
    private void startAnimations() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        // The negative sign moves the panel in the negative direction; if dpToPx returns 6, the
        // keyframes below become 0, -6, 0, -6, 0.
        float shakeDistance = 0 - app.overlay.DisplayDimens.dpToPx(this.getContext(), 3f);

        Path shakeMotionPath = new Path();
        shakeMotionPath.moveTo(0, 0);
        // Control points (0.42, 0) and (0.58, 1) form the common ease-in-out curve;
        // PathInterpolator needs the path to start at (0, 0) and end at (1, 1).
        shakeMotionPath.cubicTo(0.42f, 0, 0.58f, 1, 1, 1);

        shakeAnimator = ObjectAnimator.ofFloat(panelView,
                app.overlay.StringResolver.decode("69ecb9058ae241079d5e88d60024a9d839c4549c9ae8d671"),
                0, shakeDistance, 0, shakeDistance, 0);
        shakeAnimator.setDuration(850);
        // The interpolator covers the whole five-keyframe run, so easing applies once across 850
        // ms rather than to each swing.
        shakeAnimator.setInterpolator(new PathInterpolator(shakeMotionPath));

        if (DeviceInfo.getDeviceId(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("5c0d71d8e04436b24de681dadbf6e049c18774ef53191648f1f2e64ed885797a76e65fd5454330b5f62045fbfbc237f5"));
        }
        translateAnimator = ObjectAnimator.ofFloat(panelView,
                StringResolver.decode("07b1120303200caa7ccbe6799edc115cbab82ed3521dde78"),
                0f, shakeDistance, 0f, shakeDistance, 0f);
        translateAnimator.setDuration(850);
        if (app.overlay.ConfigManager.getInstance().isFlagEnabled(33L)) {
            DeviceDiagnostics.report(25);
        }
        translateAnimator.setInterpolator(new PathInterpolator(shakeMotionPath));

        scaleXAnimator = ObjectAnimator.ofFloat(iconView,
                StringResolver.decode("07bab39eb052e8200e695dc7faf70ef4"),
                1f, 0.93f, 1f, 0.93f, 1f);
        scaleXAnimator.setDuration(850);
        scaleXAnimator.setInterpolator(new PathInterpolator(shakeMotionPath));

        scaleYAnimator = ObjectAnimator.ofFloat(iconView,
                StringResolver.decode("3b5ee76965762d0ce071ec9d414f07ee"),
                1f, 0.93f, 1f, 0.93f, 1f);
        scaleYAnimator.setDuration(850);
        scaleYAnimator.setInterpolator(new PathInterpolator(shakeMotionPath));

        animatorSet = new AnimatorSet();

        // All four share the same duration and curve, so they start and finish in step.
        animatorSet.playTogether(shakeAnimator, translateAnimator, scaleXAnimator, scaleYAnimator);

        animatorSet.start();

        // After each run, swap the image briefly and replay the set after a pause.
        animatorSet.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                super.onAnimationEnd(animation);
                // Swaps to one drawable right after a run, then the Runnable restores the other
                // drawable and replays. The cycle is 850 ms play, 5000 ms wait and a 1200 ms start
                // delay, about 7050 ms in total.
                getImageView(SeVabledExsisterNoid.this).setImageResource(R.drawable.on_pely_anted_tends);
                // The Handler binds to the looper of the thread that built this view, which also
                // runs onAnimationEnd, so the Runnable runs on that same thread.
                restartHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getImageView(SeVabledExsisterNoid.this).setImageResource(R.drawable.on_immen_hip_drobaspol);
                        // The start delay persists on the set, so only the first run in a chain
                        // starts without it.
                        getAnimatorSet(SeVabledExsisterNoid.this).setStartDelay(1200);
                        getAnimatorSet(SeVabledExsisterNoid.this).start();
                    }
                }, 5000);
            }
        });
    }

    /**
     * Marks a restart as pending, then cancels each animator and the loop set, and finally clears
     * the queued replay and the bounce through stopBounceAndRestart.
     */
    private void cancelAnimations() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getFlags() & 0x20) != 0) {
            StateMonitor.getInstance().check(StringDecoder.decode("2e28c1ee5dfa5e6863c0493c25a2d9276fb13be0525a63c9776c26d1f529d08b57077b0b7ccd7d5212a573bb1205e096764744c7b8ee30705d6b4d28916bcc40"));
        }
        restartPending = true;

        if (shakeAnimator != null)
            shakeAnimator.cancel();
        if (translateAnimator != null)
            translateAnimator.cancel();
        if (scaleXAnimator != null)
            scaleXAnimator.cancel();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (scaleYAnimator != null)
            scaleYAnimator.cancel();

        if (animatorSet != null) {
            // Listeners go before cancel so the end callback cannot queue another replay.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        stopBounceAndRestart();
    }

    /**
     * Stops both chains: queued replays, the loop set and the bounce. Safe to call before any
     * animation exists because each step checks for null.
     */
    private void stopBounceAndRestart() {
        // A null token removes every pending Runnable and message on this Handler, including the
        // 5000 ms replay.
        restartHandler.removeCallbacksAndMessages(null);
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        if (bounceSet != null) {
            bounceSet.removeAllListeners();
            // end() snaps the bounce animators to their final values, so the view settles at its
            // end position. Its listener, which would call restart, is already removed.
            bounceSet.end();
        }
    }

    /**
     * Static entry the bounce listener uses to start the loop on a given instance.
     */
    public static void restart(SeVabledExsisterNoid s) {
        s.startAnimations();
    }

    /**
     * Moves this whole view from startY to -8% of startY and back to 0, then starts the loop. With
     * startY 500, the first leg runs 500 to -40 and the second -40 to 0. No duration is set, so
     * each leg uses the animator default of 300 ms.
     */
    private void animateBounce(int startY) {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            EventTracker.getInstance().log(StringDecoder.decode("1f3ff064bf189e01be6952e2c4c7612867ccf10520394a25cb5027108b55312bf9162894ea4a9a36d949148f8459d4ecce159d471c92ddde1b76d03693a6184c20d9797209061c6140ef5a33ffbefc54d74a546c8f1187fe"));
        }
        // Stopping first means a size change during a bounce ends the old one silently instead of
        // letting it start the loop.
        stopBounceAndRestart();
        float targetY = 0 - .08f * startY;
        ObjectAnimator startYAnimator = ObjectAnimator.ofFloat(this,
                StringResolver.decode("07b1120303200caa7ccbe6799edc115cbab82ed3521dde78"),
                startY, targetY);
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("58115ae470ba51fc299df3f7748b11a373c1fcf0ebe5bcd4f661e2878923a88288580c61a39b55972952a3953e3c5002d457edd699bcf7dd7a0c3d5e6ee93c397c4f2d9ed20326879831de285e901c2345a932cdddec4b512efe21607b6e8278ef251f402e7ac19dc913e8e584f1ec47"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        Path motionPath = new Path();
        motionPath.moveTo(0, 0);
        // The second control point at (0, 0.99) makes progress climb steeply early and level off
        // toward the target.
        motionPath.cubicTo(0.02f, 0, 0, .99f, 1, 1);
        startYAnimator.setInterpolator(new PathInterpolator(motionPath));

        ObjectAnimator returnAnimator = ObjectAnimator.ofFloat(this,
                StringResolver.decode("07b1120303200caa7ccbe6799edc115cbab82ed3521dde78"),
                targetY, 0);

        Path returnMotionPath = new Path();
        returnMotionPath.moveTo(0, 0);
        returnMotionPath.cubicTo(0.42f, 0, 0.58f, 1, 1, 1);
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("32dd663e012dfc241b167458e7bfce40f6f4b592775f074422c88a19470333cd23bf00f62e493598526d57a50fc52f0ecad20745c7b5088648b54a58383dd842b6523fd514a3de4e4d21a17cb78ca199994701f3303eae02"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        returnAnimator.setInterpolator(new PathInterpolator(returnMotionPath));

        AnimatorSet bounceAnimator = new AnimatorSet();
        bounceSet = bounceAnimator;

        // The return leg starts only after the first leg ends.
        bounceAnimator.playSequentially(startYAnimator, returnAnimator);

        bounceAnimator.start();

        // The listener is added right after start(); the end arrives on a later frame, so this
        // listener still receives it.
        bounceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                SeVabledExsisterNoid.restart(SeVabledExsisterNoid.this);
            }
        });
    }

    /**
     * Static accessors let the anonymous Runnable read the current fields at run time;
     * getAnimatorSet returns null before the first startAnimations call.
     */
    public static ImageView getImageView(SeVabledExsisterNoid s) {
        return s.imageView;
    }

    public static AnimatorSet getAnimatorSet(SeVabledExsisterNoid s) {
        return s.animatorSet;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("39e82c92b1e9c26a9dd8f7c20cc096b5368bf30675b89607c393c5f2a531a46b95fe153a13a5572a6649b248bbd8b16d710bdd3baa4fe92d2292000e3630325c"));
        }
        super.onWindowVisibilityChanged(visibility);

        if (app.overlay.ConfigManager.getInstance().isFlagEnabled(13L)) {
            DeviceDiagnostics.report(19);
        }
        // Stop the animations while hidden and start them again once visible.
        if (visibility == View.VISIBLE) {
            // Starts the loop on becoming visible only when a cancel set the flag, then clears it
            // so repeated VISIBLE events do not start more loops.
            if (restartPending) {
                startAnimations();
                restartPending = false;
            }
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            // Any hidden state cancels the loop and queued replays and leaves restartPending set
            // for the next VISIBLE.
            cancelAnimations();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB_MR1) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("60acb0051a201d01f915fbb267d15912c41531212565fa690a5a749a3d8f8500b4c041506dcaaf83e4e6475a5d28710714191df6f89858e850d565fbc8aa54df142a1f037ffe0d74b946142d6dca720c13b873236e34dcdcf855183466b6964e"));
        }
        super.onSizeChanged(w, h, oldw, oldh);
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        animateBounce(h);
    }
}
