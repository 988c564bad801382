/*
 * Shows a rating dialog whose submit button and hint appear only after the user picks a rating,
 * and sends analytics events at each step. onCreate inflates the layout and binds texts, then
 * initViews looks up the views and registers this class as the click and rating listener.
 * onRatingChange changes the button label and hint to match the chosen value. onClick routes the
 * submit button to submitFeedback, which opens the store listing for a rating above 4 and
 * otherwise just closes the dialog. A separate text link opens an email compose screen.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.bi.au.al;

import app.text.StringDecoder;

import com.support.OpaqueChecks;
import com.almetix.aimingmaster.RatingBarView;
import com.almetix.aimingmaster.RippleButton;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

public class RateDialog extends al implements View.OnClickListener, RatingBarView.OnRatingChangeListener {

    private ImageView closeButton;
    private RippleButton submitButton;
    private RatingBarView ratingBar;
    private TextView hintText;

    /**
     * Whether a touch outside the dialog dismisses it; the value takes effect only in the last
     * step of onCreate.
     */
    private boolean cancelable = false;

    /**
     * The cancelable flag is only stored here, because the window is not ready until onCreate
     * runs.
     */
    public RateDialog(Context context, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
    }

    /**
     * Only reachable through the submit button, which initViews hides until onRatingChange has
     * made it visible. So ratingBar always holds a value the user picked.
     */
    private void submitFeedback() {
        if (OpaqueChecks.flag(0) == 6) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("73f26ebad5f0c045c7e582fa57b4038e9d51854711895441cfb98d168250bf57d83db0c729a3f07e"));
        // The test is strictly greater than 4, so a rating of 5 (or 4.5 if the bar allows halves)
        // takes the store path, while exactly 4 falls to the else branch.
        if(ratingBar.getRateBarNum()>4) {
            EventLogger.newEvent(AnalyticsEvents.Event.RATE_SUBMIT_4).send();
            AppStoreLinks.openStoreListing(getContext(), getContext().getPackageName());
            // The dialog closes after the store listing is launched, so returning to the app does
            // not show the prompt again.
            dismiss();
        } else {
            if(maybeWarnLowRating(ratingBar.getRateBarNum())) {
                EventLogger.newEvent(AnalyticsEvents.Event.RATE_SUBMIT_NEGATIVE).send();
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(StringResolver.decode("519ea999314a90d378fb8869a441a79c") +
                            "feedback@mail.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, String.format(StringResolver.getStringById(R.string.on_pria_de_ark), MainApplication.getInstance().getString(R.string.app_name)));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    UiMessages.showShortToast(StringResolver.getStringById(R.string.on_hy_bos_inja));
                    e.printStackTrace();
                }
            }
            // Runs whatever the outcome of the low-rating check, so a low rating always closes the
            // dialog without sending the user anywhere.
            dismiss();
        }
    }

    /**
     * Must run after setContentView, since every findViewById here returns null before the layout
     * is set. The fields it fills are later read by onRatingChange and submitFeedback.
     */
    private void initViews() {
        if (OpaqueChecks.flag(0) == 6) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("73f26ebad5f0c045c7e582fa57b4038e9d51854711895441cfb98d168250bf57d83db0c729a3f07e"));
        submitButton = (RippleButton) findViewById(R.id.cia_enther_croute);
        submitButton.setRippleBackground(StringResolver.decode("3356bcadc1a37c4932f18f3c0ecfb8ea2befddae1d72f7f799e75696542306be6988dfa9307f0842"));
        submitButton.setOnClickListener(this);
        // The button and hint stay hidden until the first rating change, so no submit can happen
        // without a rating.
        submitButton.setVisibility(View.GONE);
        hintText = (TextView) findViewById(R.id.poss_perize_os);
        if (OpaqueChecks.flag(0) == 3) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7faf9fe0f04400d5f9da0147405e471b"));
        hintText.setVisibility(View.GONE);
        ratingBar = (RatingBarView) findViewById(R.id.cluty_cres_unpers);
        ratingBar.setAnimate(false);
        // Registered after submitButton and hintText are assigned, because the listener writes to
        // both.
        ratingBar.setOnRatingChangeListener(this);
        if (OpaqueChecks.counter() < OpaqueChecks.flag(3))
            OpaqueChecks.advance();
        closeButton = (ImageView) findViewById(R.id.dific_osly_fithry);
        closeButton.setOnClickListener(this);
        closeButton.setContentDescription(StringResolver.getStringById(R.string.on_pres_grap_laver));
        // Enlarges the tap area of the small close icon.
        MainApplication.getInstance().expandTouchArea(closeButton);
        setupEmailLink();
    }

    /**
     * The link has its own anonymous listener, so its clicks never reach this class's onClick.
     */
    private void setupEmailLink() {
        if (OpaqueChecks.flag(0) == 6) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("73f26ebad5f0c045c7e582fa57b4038e9d51854711895441cfb98d168250bf57d83db0c729a3f07e"));
        TextView linkText = (TextView) findViewById(R.id.on_acea_quing_hus);
        MainApplication.getInstance().expandTouchArea(linkText);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(StringResolver.decode("519ea999314a90d378fb8869a441a79c") + "feedback@mail.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, String.format(StringResolver.getStringById(R.string.on_pria_de_ark), MainApplication.getInstance().getString(R.string.app_name)));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    UiMessages.showShortToast(StringResolver.getStringById(R.string.on_hy_bos_inja));
                    e.printStackTrace();
                }
                // Closes the dialog whether or not the email app opened.
                RateDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns false for every rating. The only side effect is a report when the application mode
     * is above 0.
     */
    private boolean maybeWarnLowRating(float rating) {
        if(MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("18924c4074dc452509b94a888bce9eef5f35bf9d5c4e4ff8313350d9d2d233c3c8fe300a3df6d034965bed877892e05773075e8df082d3442735998b59e0313779918498a1aea11cbac6aceb58376703f64580211858ee36f6fbebcdc4c7e7b5910bb3b3f6c4a9d197cbf049ba72b93821f7335cec07be75"));
        }
        return false;
    }

    @Override
    public void onRatingChange(float rating) {
        if (OpaqueChecks.flag(0) == 6) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("73f26ebad5f0c045c7e582fa57b4038e9d51854711895441cfb98d168250bf57d83db0c729a3f07e"));
        AppHelper.setSoundEnabled(true);
        EventLogger.newEvent(AnalyticsEvents.Event.RATE_TAPPED).send();
        if(rating>4) {
            EventLogger.newEvent(AnalyticsEvents.Event.RATE_4).send();
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setText(StringResolver.getStringById(R.string.on_bier_odled_noble));
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(StringResolver.getStringById(R.string.on_prog_skity_de));
        } else {
            if(maybeWarnLowRating(rating)) {
                EventLogger.newEvent(AnalyticsEvents.Event.RATE_NEGATIVE).send();
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setText(StringResolver.getStringById(R.string.on_mogi_mosist_al));
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(StringResolver.getStringById(R.string.on_fores_xya_ocry));
            } else {
                EventLogger.newEvent(AnalyticsEvents.Event.RATE_NEGATIVE).send();
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setText(StringResolver.getStringById(R.string.on_af_ingsh_cubs));
                hintText.setVisibility(View.GONE);
                // The hint text is still set while hidden, so it is ready if a later rating makes
                // it visible.
                hintText.setText(StringResolver.getStringById(R.string.on_fores_xya_ocry));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { ThrottledReporter.getInstance().report(StringDecoder.decode("3ab7527eb6a6b0eb92a1aa3f53e7f17f1a9c3a577b5a1ca9efc7f6cee53f37cf6a93564aae52181896bf7f5f2e7ae945")); }
        if(v.getId()==R.id.cia_enther_croute) {
            submitFeedback();
        } else if(v.getId()==R.id.dific_osly_fithry) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (OpaqueChecks.counter() < OpaqueChecks.flag(3))
                {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7bbda671d10e86528d430e0e149e6279bc6817612d0fd7797578d769d9fbb9e0016987a085a570f2d295980957794943d0e419050006089882cf602320001d59615506acb4cd8c71d01f0882bb318b518d4256203a95f5e5"));
            OpaqueChecks.advance();
        }
        // The superclass setup runs before setContentView so that the window exists for the calls
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_adous_griold_manic);
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        DrawableFactory.setViewBackgroundByKey(rootView, R.id.pric_agerl_uns, StringResolver.decode("2ab6e8f2a1f739d73f55f6eef198027312e5aee4304e1d8c5500c948de2559b269947993e47c91b0"));
        DrawableFactory.setViewBackgroundByKey(rootView, R.id.cia_enther_croute, StringResolver.decode("2aac26bca73d0485f92b533ebd1b852c81025eb9976f9eaa4e12d0f8008983ea526108da72f385aaaadf06b70e45c169"));
        MainApplication.getInstance().hideDebugViews(rootView);
        TextBinder.getInstance().setFormattedTextWithCheck(this, R.id.uncels_tria_bar,
                R.string.on_ree_ablan_bed, MainApplication.getInstance().getString(R.string.app_name));
        TextBinder.getInstance().setTextWithSdkCheck(this, R.id.poss_perize_os, R.string.on_prog_skity_de);
        TextBinder.getInstance().setTextWithSdkCheck(this, R.id.solon_mial_horght, R.string.on_stoxin_arded_dinted);
        if (OpaqueChecks.counter() < OpaqueChecks.flag(0))
                {
            OpaqueChecks.advance();
        }
        TextBinder.getInstance().setTextWithSdkCheck(this, R.id.on_acea_quing_hus, R.string.on_obbel_pla_hors);
        // A transparent window background lets the dialog's own layout backgrounds and rounded
        // shapes show without the default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This value is replaced at the end of onCreate by the cancelable flag given to the
        // constructor.
        setCanceledOnTouchOutside(false);
        // Called after every text binding, once the layout is in place.
        initViews();
        if (OpaqueChecks.flag(4) == 2) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3f36c9a38842db65d3d84d392e6fbef1b62bf75e033d3337bd4908c9daedb45bed3d81536eff2a1a81393725cecdcfd7b25ace4d7f9d9407b4d903fb6b2d6dd21059177e076ea5678656f5c4734056f5"));
        }
        EventLogger.newEvent(AnalyticsEvents.Event.RATE_SHOWN).send();
        if (Build.VERSION.SDK_INT < 13) Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("36c350b93c346589fbf63d655ff6443dbd6ab85ca3f271e5"));
        setCanceledOnTouchOutside(cancelable);
    }
}
