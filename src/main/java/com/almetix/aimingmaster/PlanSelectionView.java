/*
 * Builds a two-plan picker: setUpViews inflates one layout, sets its backgrounds and texts, stores
 * the option rows, icons and labels in fields, and ends by selecting option 1 or 2 based on the
 * billing manager's current subscription period. selectOption swaps icons, text colors and the
 * button and footer texts between the two rows and records the index, and onClick routes taps on
 * the two rows to it. setPriceText fills the price and period texts and stores the detailed flag
 * that selectOption reads for option 2. Because setPriceText does not call selectOption, the order
 * of these two calls decides which button text is shown. Taps on the primary button, the inflated
 * root and the info button go to the registered PlanSelectionListener, and nothing is sent while
 * no listener is set.
 */
package com.almetix.aimingmaster;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import au.au.ae;
import au.au.bm;

import app.text.StringDecoder;
import app.overlay.BillingManager;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.DrawableFactory;
import app.core.overlay.Logger;
import app.overlay.Monitor2;
import app.overlay.StringResolver;
import app.overlay.TextBinder;
import app.overlay.ThrottledLogger2;
import app.overlay.ThrottledReporter;

import com.guard.TamperGuard;
import com.almetix.aimingmasterv2.R;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class is its own OnClickListener only for the two option rows; the other clickable views use
 * method references to private handlers.
 */
public class PlanSelectionView extends FrameLayout implements View.OnClickListener {

    /**
     * Starts true and is overwritten by every setPriceText call. When option 2 is selected,
     * selectOption reads it to choose between the support e-mail and a string resource for the
     * primary button.
     */
    public boolean detailed = true;
    public View monthlyOption;
    public View yearlyOption;
    public PlanSelectionListener listener;
    /**
     * Host callback: onActionSelected receives a decoded action string from the primary button or
     * the root view, and onInfoClicked fires from the info button.
     */
    public interface PlanSelectionListener {
        void onActionSelected(String action);
        void onInfoClicked();
    }
    public RippleButton primaryButton;
    public ImageView primaryIcon;
    public TextView monthlyLabel;
    public TextView priceText;
    public ImageView secondaryIcon;
    public TextView subtitleLabel;
    public TextView detailsText;
    public TextView secondaryText;

    public ImageView headerIcon;

    /**
     * Starts at 2, but setUpViews replaces it through selectOption before any constructor returns.
     * Values other than 1 or 2 passed to selectOption are stored here too, while the UI stays
     * unchanged.
     */
    public int selectedOption = 2;

    /**
     * Every constructor runs setUpViews, so the subviews and fields are ready as soon as the view
     * exists.
     */
    public PlanSelectionView(@ae Context context) {
        super(context);
        setUpViews();
    }

    public PlanSelectionView(@ae Context context, @bm AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public PlanSelectionView(@ae Context context, @bm AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    /**
     * Sends one fixed decoded action. onRootClick sends a different one, so the listener can tell
     * a button tap from a tap elsewhere on the content.
     */
    private void onFirstOptionClick(View v) {
        if (listener != null) {
            listener.onActionSelected(StringResolver.decode("51c6ea7dd21a0f57bab01cea1b52e5df"));
        }
    }

    private void onRootClick(View v) {
        if (listener != null) {
            listener.onActionSelected(StringResolver.decode("4fe7be5ca9049c3c78bfe17209d19565"));
        }
    }

    private void onInfoClick(View v) {
        if (listener != null) {
            listener.onInfoClicked();
        }
    }


    /**
     * Lookups before addView go through the inflated view itself. Lookups through this
     * FrameLayout, such as those for the info button and the visibility toggles, find the inflated
     * views only after addView has run.
     */
    private void setUpViews() {
        if (MainApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("54ac8559288791073ddb94a9464707945d4de9ee483ee8dbfb884a02708ae7892d6e23cd17a7560dfee7fb85d302abfae4618caec45fbb8e6ffc049a67cb07181aadc5268610d4fb"));
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so the root layout params from the XML are not applied;
        // addView below falls back to FrameLayout's default params.
        View view = inflater.inflate(R.layout.on_sonater_deada_ding, null);

        if (MainApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("4efd1c6e11ad49efd1e35cf32e3c741a9c8c64c83f55aa2e27d0f7e22c161690d98c7fbbd8b2c5ca3977213685c49fb0493db5f9d9920fa46e1cd70cc8b9b0c6b9900d61b0764857"));
        }

        DrawableFactory.setViewBackgroundByKey(view, R.id.non_ta_gly, StringResolver.decode("44fa79ee8ef22ec6336f3c866901ab2d699a57292be40e32c2a00e7945fad23d46633bb89ec4dd78"));
        // Both option rows get the same background key; what separates them visually is set later
        // by selectOption.
        DrawableFactory.setViewBackgroundByKey(view, R.id.nesid_ge_her, StringResolver.decode("30ae3df220bc75e50f8da29adbdae699b9679c1721da648b039123a7cae2df23"));
        DrawableFactory.setViewBackgroundByKey(view, R.id.mentom_unhang_ret, StringResolver.decode("30ae3df220bc75e50f8da29adbdae699b9679c1721da648b039123a7cae2df23"));

        // Versioning logic: only for API < 13
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("107e79011cafa49af6842dd43aeadd29e4c2c7e192085ec7"));
        }

        DrawableFactory.setViewBackgroundByKey(view, R.id.drog_chned_noust, StringResolver.decode("29e938733513a8250ae26e7cc433b501b8adc9a5fd17863b02be66e4cb03192bfc55721ce0d52968"));
        MainApplication.getInstance().hideDebugViews(view);
        // The asset is loaded into this local reference by name before the layout is attached to
        // this view.
        final ImageView headerIcon = view.findViewById(R.id.pre_sup_ough);
        MainApplication.loadAssetIntoView(getContext(), headerIcon, StringResolver.decode("7ebe8fccdfc1f7c2af4650d474e9723b58bd9ace159f3f33e3517e0c1c4e2886cc5c307ccad65d04"));
        // From here on, this.findViewById can reach the inflated views.
        addView(view);

        // The first text is a format resource filled with the app name; the following calls set
        // plain string resources.
        TextBinder.getInstance().setFormattedText(view, R.id.dy_bers_po, R.string.on_rere_luns_red, MainApplication.getInstance().getString(R.string.app_name));
        TextBinder.getInstance().setTextOn(view, R.id.gran_cally_snode, R.string.on_ing_tal_andles);
        TextBinder.getInstance().setTextOn(view, R.id.sannid_ableve_dia, R.string.on_part_brapy_flater);
        TextBinder.getInstance().setTextOn(view, R.id.intal_sae_swely, R.string.on_de_ths_myress);
        TextBinder.getInstance().setTextOn(view, R.id.haus_eafed_ious, R.string.on_aperid_ra_unes);
        TextBinder.getInstance().setTextOn(view, R.id.pus_nones_bes, R.string.on_undo_mythen_que);

        if (TamperGuard.getArvThreshold(2) == 5) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1588b7b4de4c3d25b9eb09d78bacf23e3f0ae6e3b4fc75d9eb5be142f2cdc36e1f0686a962406f433e126f6712d0c0ab36e5cbb8ed01191f16e9b8445b7bdbf71f7d0f0465c6f4ebed0b6c8c9f0f2ea67ee9a3e51817def8a140778a4acf63ed30048e2452bedee841b195e8e42cbb60"));
        }
        TextBinder.getInstance().setTextOn(view, R.id.drog_chned_noust, R.string.sped_aclube_mene);
        // These initial texts for the primary button and the footer text are replaced by
        // selectOption at the end of setup.
        TextBinder.getInstance().setTextOn(view, R.id.non_ta_gly, R.string.on_nisete_allien_al);
        TextBinder.getInstance().setTextOn(view, R.id.amism_supris_bar, R.string.on_anated_synill_seen);

        // This is the same view as the non_ta_gly background set above; assigning it to a
        // RippleButton field requires the layout to declare that type for this id.
        primaryButton = view.findViewById(R.id.non_ta_gly);
        primaryButton.setRippleBackground(StringResolver.decode("23f2d754afee8988ce1f13ed6b48781ed961f079097afc0a560671dad510445f35cd89c3b5c2e75d"));
        // A method reference keeps the class's own onClick limited to the option rows.
        primaryButton.setOnClickListener(this::onFirstOptionClick);
        MainApplication.getInstance().expandTouchArea(primaryButton);

        // The whole inflated content reports its own action on click. Children that have their own
        // listeners consume their taps, so these taps do not reach the root.
        view.setOnClickListener(this::onRootClick);

        // Looked up through this FrameLayout rather than the inflated view, which works only
        // because addView has already run.
        View onInfoButton = findViewById(R.id.dific_osly_fithry);
        onInfoButton.setContentDescription(StringResolver.getStringById(R.string.on_pres_grap_laver));
        onInfoButton.setOnClickListener(this::onInfoClick);

        // Check for Android 2.3 - Gingerbread (API 10)
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0771f033e809f2e3b19373c16e41f125e3dd09ad261abb2ec5f563c1ba410974f150389713d6ad26f76dd51deaf47011c6a500a8d9aacf29d9afd98febc63f191a3f82faba726c25"));
        }

        // Enlarges the info button's touch target in the same way as the primary button's.
        MainApplication.getInstance().expandTouchArea(onInfoButton);

        // Row for option 1; selectOption(1) marks it selected and selectOption(2) clears it.
        monthlyOption = view.findViewById(R.id.nesid_ge_her);
        if (ConfigManager.getInstance().isSameSession(4L)) {
            DeviceDiagnostics.dispatchReport(12);
        }

        // Routed to onClick, which maps this row's id to option 1.
        monthlyOption.setOnClickListener(this);

        primaryIcon = view.findViewById(R.id.unfe_monte_med);
        monthlyLabel = view.findViewById(R.id.sannid_ableve_dia);
        priceText = view.findViewById(R.id.intal_sae_swely);

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            Monitor2.getInstance().check(StringDecoder.decode("19e123ff6954d83dbbdddc1e51d4538a6b5bdb7da867346319cdae9abb01a6fd12580d960b7dd19befa105a7ba601cf03fa492f5f8b4d8fbd7c2a032a4fc0803ea209bcb207a8ecabc305e1023c2107829fba3a8bd8aa35ef0f273b840a92446fa93f82a78662419"));
        }

        yearlyOption = view.findViewById(R.id.mentom_unhang_ret);
        // Routed to onClick, which maps this row's id to option 2.
        yearlyOption.setOnClickListener(this);

        secondaryIcon = view.findViewById(R.id.anclie_lors_con);
        subtitleLabel = view.findViewById(R.id.haus_eafed_ious);
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("5969d3d56fac24a86943e39a28f8dfffda6de884b1925987de08ac632336a2fac32867ec6ffc86317b92ada2c2311f80"));
        }


        detailsText = view.findViewById(R.id.pus_nones_bes);
        secondaryText = view.findViewById(R.id.amism_supris_bar);

        // Hides one block and shows another unconditionally, whatever the billing state.
        findViewById(R.id.ove_quir_unym).setVisibility(View.GONE);
        findViewById(R.id.gran_cally_snode).setVisibility(View.VISIBLE);
        // Any period other than MONTHLY, including a null result, falls through to option 2.
        BillingManager.SubscriptionPeriod selectedPeriod = BillingManager.getInstance().getSubscriptionPeriod(BillingManager.getInstance().getSubscriptionPeriodName());
        if (selectedPeriod == BillingManager.SubscriptionPeriod.MONTHLY) {
            selectOption(1);
        } else {
            selectOption(2);
        }
    }

    /**
     * Applies the look of a plan. For 1 the first row is selected and gets the accent drawable and
     * the ger_pra_rhate color; for 2 the drawables and colors move to the second row's widgets.
     * Any other idx changes no view but is still stored. If a TamperGuard comparison fails,
     * terminateWithError is called before the index is stored.
     */
    public void selectOption(int idx) {
        if (TamperGuard.getCurrentArv() < TamperGuard.getArvThreshold(1)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3925cbe32831ac804a8961c57bffa9027d05c5de0cb98470195ba91ba0562f1fbcc377e9c878bd285d5b4691ff564b01"));
            TamperGuard.terminateWithError();
        }
        // Option 1: the first row's icon, label and price use on_acma_bris_aroceing and
        // ger_pra_rhate, while the second row's icon, subtitle and details take the other drawable
        // and colors.
        if (idx == 1) {
            monthlyOption.setSelected(true);
            yearlyOption.setSelected(false);

            if (TamperGuard.getArvThreshold(0) == 3) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("700899602292f052c7d336714629b93367cf422d48e9c71207f074b686ddbe6a5f14cb9153a256beb02e7789bed2dc71"));
            }
            primaryIcon.setImageResource(R.drawable.on_acma_bris_aroceing);
            monthlyLabel.setTextColor(getContext().getResources().getColor(R.color.ger_pra_rhate));
            priceText.setTextColor(getContext().getResources().getColor(R.color.ger_pra_rhate));

            if (TamperGuard.getCurrentArv() < TamperGuard.getArvThreshold(2)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3232ec296be2b302627375e7aabb8ce91e0f66d7f63cce52"));
                TamperGuard.terminateWithError();
            }
            secondaryIcon.setImageResource(R.drawable.on_submass_anactic_spore);
            subtitleLabel.setTextColor(getContext().getResources().getColor(R.color.geud_down_ze));
            detailsText.setTextColor(getContext().getResources().getColor(R.color.pratis_remus_phal));
            // For option 1 both the button and footer texts come from string resources, whatever
            // the value of detailed.
            primaryButton.setText(StringResolver.getStringById(R.string.on_nisete_allien_al));
            secondaryText.setText(StringResolver.getStringById(R.string.on_epre_tus_sper));
        } else if (idx == 2) {
            monthlyOption.setSelected(false);
            yearlyOption.setSelected(true);

            primaryIcon.setImageResource(R.drawable.on_submass_anactic_spore);
            monthlyLabel.setTextColor(getContext().getResources().getColor(R.color.geud_down_ze));
            if (TamperGuard.getCurrentArv() < TamperGuard.getArvThreshold(3)) {
                TamperGuard.terminateWithError();
            }
            priceText.setTextColor(getContext().getResources().getColor(R.color.pratis_remus_phal));

            if (TamperGuard.getArvThreshold(3) == 6) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("551865f49c9c90d620478aae39a7f48d6cd4438465683de691746442c17bb5afedee08c50126e1d68f1e03367519bbc011124a4386a36fe9c356dc3f9ad78868e12ae4482c553ad1cf225e620ea0c178"));
            }
            secondaryIcon.setImageResource(R.drawable.on_acma_bris_aroceing);
            subtitleLabel.setTextColor(getContext().getResources().getColor(R.color.ger_pra_rhate));
            detailsText.setTextColor(getContext().getResources().getColor(R.color.ger_pra_rhate));

            // detailed reflects the last setPriceText call, or true if there has been none. In
            // detailed mode the button shows the support e-mail from ConfigManager instead of a
            // resource string.
            if (detailed) {
                primaryButton.setText(ConfigManager.getInstance().getSupportEmail());
                secondaryText.setText(StringResolver.getStringById(R.string.on_anated_synill_seen));
            } else {
                primaryButton.setText(StringResolver.getStringById(R.string.on_nisete_allien_al));
                secondaryText.setText(StringResolver.getStringById(R.string.on_dips_gred_al));
            }
        }
        // Stored after both branches, so an unsupported idx is recorded as well.
        selectedOption = idx;
    }

    /**
     * Returns the last idx passed to selectOption, which is 1 or 2 after construction.
     */
    public int getSelectedOption() {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("1dadf243f3edaacb1c5865279ed8ecf3c8e0bfb56eac6a84404d97e04a4420e0476ab6f7700e344edfb183a45998b0a407c075f38fedd1c3eea3c7e26421f1227a5c813d0150b51cc7e27c09ac269740467d7efed2823c75d3ee7e38a01964ecb187f1e0081d0dbe"));
        }
        return selectedOption;
    }

    /**
     * Only the two option rows register this listener; clicks from any other id fall through and
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("2baf3c555b858adf0daed8af9de5010aa45796ac0373caddb05823cd88913f21f0226c2cdece7718"));
        }
        if (v.getId() == R.id.nesid_ge_her) {
            selectOption(1);
        } else if (v.getId() == R.id.mentom_unhang_ret) {
            selectOption(2);
        }
    }

    /**
     * Writes the price through a format resource, writes the period into detailsText, and records
     * detailed for later selectOption(2) calls. period must not be null, because its length is
     * read first.
     */
    public void setPriceText(String priceText, String period, boolean detailed) {
        if (MainApplication.getInstance().getMode() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("54ac8559288791073ddb94a9464707945d4de9ee483ee8dbfb884a02708ae7892d6e23cd17a7560dfee7fb85d302abfae4618caec45fbb8e6ffc049a67cb07181aadc5268610d4fb"));
        }
        // The length is checked before the replaceAll below. For example, a 9-character period
        // drops both the subtitle and the details to 12sp, while 8 characters or fewer keep 14sp.
        if (period.length() > 8) {
            subtitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            detailsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        } else {
            subtitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            detailsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }
        // The parameter priceText shadows the field, so this.priceText is needed to reach the
        // TextView.
        this.priceText.setText(String.format(StringResolver.getStringById(R.string.on_fulay_over_py), priceText));

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("6a15c3e549d0128500f622119a2b3687b98c705a06c329492109f3109ca00fed2756d765fd871d1298b9b9eae67c112dcd022165c85ee747baea29e91a2405c6"));
        }
        String filteredPeriod = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        // period is rewritten with a decoded pattern and replacement. This rewritten value feeds
        // both the regex parsing and the final details text.
        period = period.replaceAll(StringResolver.decode("3372352f44e897b00619345058af0e1d"), StringResolver.decode("27a5ddc005b9eb10fd7266896db82975"));
        try {
            Pattern REGEX = Pattern.compile(StringResolver.decode("361c9889886f44e7c98b6c089e4a8a0376ad2c3f21757f6885a1f31b3f62dcf3"));
            // Create a Matcher for the input string
            Matcher matcher = REGEX.matcher(period);
            // Start the search
            if (matcher.find()) {
                // Retrieve the title and the number from the regex groups
                String title = matcher.group(1);
                // parseDouble throws on a non-numeric group, and throws NullPointerException when
                // group 2 did not take part in the match. Either case lands in the catch, leaving
                // filteredPeriod at its initial value.
                Double number = Double.parseDouble(matcher.group(2));
                    if (number > 0) {
                        // Treats the number as months: 24 gives 2.0 years, and 18 gives 1.5. A
                        // number of 0 or less skips the block entirely.
                        Double years = number / 12;
                        // years % 1 == 0 tests for a whole number, so 24 months takes this branch
                        // and 18 the other. Each branch uses its own DecimalFormat pattern with
                        // the same format string.
                        if (years % 1 == 0) {
                            DecimalFormat decimalFormat = new DecimalFormat(StringResolver.decode("2c4808c5fc30e98796d68da53bd74d2c"));
                            filteredPeriod = String.format(StringResolver.decode("348e42ad7eef78036fccf39a6c293ded"), title, decimalFormat.format(years));
                        } else {
                            DecimalFormat decimalFormat = new DecimalFormat(StringResolver.decode("0a8725c546023942744079db5c089f06d6a348e3950c88a8"));
                            filteredPeriod = String.format(StringResolver.decode("348e42ad7eef78036fccf39a6c293ded"), title, decimalFormat.format(years));
                        }
                    }
            }
        } catch (Exception e) {
            // Runs only when bit 7 (value 128) of the session count is set; for example, 130
            // qualifies and 127 does not.
            if ((MainApplication.getInstance().getSessionCount() & 128) != 0) {
                Monitor2.getInstance().check(StringDecoder.decode("5d4e44ea13ecd69bbdb4ddf376db37b4d4ae9460f1bbfef7f59337bf9fd1e7c197dba1d0a99e1e75a4cf4209a6c303f8d87e168c5b41830555c66a6e73341a1c"));
            }
        }
        if (filteredPeriod.isEmpty() && DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("3c664841715285e27a3262cdec839746084cc5edc52fed45b0e143baabbf09a2fc05fb9ecaf7721351a3d5e5e027cdc67967ec0d3667bb305a96bea5883649da"));
        }


        // The field is set in both branches, so every call overwrites detailed. The branches
        // differ only in the format resource wrapped around period.
        if (detailed) {
            this.detailed = true;
            detailsText.setText(String.format(StringResolver.getStringById(R.string.on_autal_pe_uns), period));
        } else {
            this.detailed = false;
            detailsText.setText(String.format(StringResolver.getStringById(R.string.on_cush_agonks_repial), period));
        }
    }

    /**
     * Replaces any earlier listener after the TamperGuard check. A null listener is accepted and
     * silences every callback, because each handler checks for null.
     */
    public void setmListerner(PlanSelectionListener listerner) {
        if (TamperGuard.getCurrentArv() < TamperGuard.getArvThreshold(1)) {
            TamperGuard.terminateWithError();
        }
        this.listener = listerner;
    }
}
