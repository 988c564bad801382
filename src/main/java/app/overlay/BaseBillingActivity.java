/*
 * Abstract base for purchase screens: it shows a plan selector, fills it with monthly and yearly
 * SkuDetails from the shared BillingManager, and starts the purchase flow for the chosen plan.
 * onCreate reads the source id and notification flag from the launching intent, inflates the
 * layout, wires the selector, registers this activity as the billing UI callback and calls
 * refresh. onSkuDetailsReceived stores the products in skuDetailsById under two fixed keys, and
 * onActionSelected reads them back from there. When a purchase unlocks premium, onPremiumUnlocked
 * records analytics, closes the screen and turns on a set of app-wide settings. Subclasses supply
 * releaseResources, which runs before the screen closes by any path shown here.
 */
package app.overlay;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.text.StringDecoder;

import com.android.billingclient.api.SkuDetails;
import com.ralvonex.NumberSource;
import com.almetix.aimingmaster.PromoActivity;
import com.almetix.aimingmaster.PaywallActivity;
import com.almetix.aimingmaster.PlanSelectorView;
import com.almetix.aimingmaster.OfferActivity;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmasterv2.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseBillingActivity extends StatusBarStyler implements PremiumBillingCallback {

    public BillingManager billing = null;
    /**
     * Written by onSkuDetailsReceived and read by onActionSelected. It holds at most two entries,
     * because only the two constant keys used for monthly and yearly are ever put.
     */
    public ConcurrentHashMap<String, SkuDetails> skuDetailsById = new ConcurrentHashMap<String, SkuDetails>();
    /**
     * Not reset on each click, so a selector option other than 1 or 2 reuses whatever SKU was
     * chosen before.
     */
    public SkuDetails selectedSku;
    public PlanSelectorView planSelector = null;

    /**
     * Set from the launching intent through setSourceId. getSourceId returns a fallback while this
     * is still null.
     */
    public String sourceId = null;
    /**
     * Boolean intent extra that defaults to false when absent.
     */
    public boolean fromNotification = false;

    /**
     * Every call resolves to BillingManager.getInstance(), so all screens built on this class
     * share one billing manager and one UI callback slot.
     */
    public static BillingManager getBilling(BaseBillingActivity activity) {
        return activity.obtainBillingManager();
    }

    private BillingManager obtainBillingManager() {
        // The serial check only decides whether to report. The singleton is returned in both
        // cases.
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("6847ceab254d7368ac5f904bda9317f8"));
        }
        return BillingManager.getInstance();
    }

    /**
     * Must run after setContentView. Before that, findViewById returns null and setmListerner
     * would throw a NullPointerException.
     */
    private void initPlanSelector() {
        if (NumberSource.valueFor(4) == 5) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("77048cb07f9dd6809f6887814b9d8049c377cf596371530fff35e6775b2ce0dff0ec6fd168a81a80cc42b61e571d4fe84e66426bab361ebe979572c6c66b3057d55ba85656416582adfedc9bfe99c6f5d9b0c935c2b8b499"));
        }
        planSelector = (PlanSelectorView) findViewById(R.id.her_scod_nos);
        planSelector.setmListerner(new PlanSelectorView.PlanSelectionListener() {
            @Override
            public void onInfoClicked() {
                // The info action sends an event tagged with the source id, clears the session and
                // closes through leaveScreen, so releaseResources still runs.
                Analytics.newEvent(AnalyticsEvents.EncodedStringGroup06.encodedValue03)
                        .setProperty(LookupStrings.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), getSourceId())
                        .send();

                MainApplication.getInstance().getStateManager().clearSession();

                leaveScreen();
            }

            @Override
            public void onActionSelected(String planActionId) {
                // this action only goes on while the feature is enabled
                if (planActionId.equalsIgnoreCase(LookupStrings.decode("4fe7be5ca9049c3c78bfe17209d19565")) && !FeatureFlags.getInstance().isFeatureEnabled()) {
                    return;
                }
                // Readiness is checked before any SKU lookup, so no purchase is launched on a
                // disconnected manager. The alert's runnable calls hideSystemUi again. Both
                // failure paths send the same event type with a different reason property.
                if (!getBilling(BaseBillingActivity.this).isReady()) {
                    UiMessages.showAlertDialog(BaseBillingActivity.this, LookupStrings.getStringById(R.string.on_zoomid_els_sal), new Runnable() {
                        @Override
                        public void run() {
                            hideSystemUi(BaseBillingActivity.this);
                        }
                    });
                    Analytics.newEvent(AnalyticsEvents.EncodedStringGroup06.encodedValue05)
                            .setProperty(LookupStrings.decode("1cf1dcfac2c06d9c7891762822b43e14"), LookupStrings.decode("399765ea4cd8b03ac51e441ee030ba7d251fd6c90c94d65a"))
                            .send();
                    return;
                }
                // Option 1 maps to the monthly key and option 2 to the yearly key. These must stay
                // the same keys that onSkuDetailsReceived writes. Example: the user picks yearly
                // (option 2) before details have arrived; the map is empty, selectedSku is null
                // and the alert below is shown.
                int selectedOption = planSelector.getSelectedOption();
                if (selectedOption == 1) {
                    selectedSku = skuDetailsById.get(LookupStrings.decode("3830cb4990f846f0ced2eadceff1e658"));
                } else if (selectedOption == 2) {
                    selectedSku = skuDetailsById.get(LookupStrings.decode("67ac7a436aff7928b53205906411bfa8"));
                }
                // Null here means the details have not arrived, or no product of that period was
                // returned, or the option matched neither branch and no earlier selection exists.
                if (selectedSku == null) {
                    UiMessages.showAlertDialog(BaseBillingActivity.this, LookupStrings.getStringById(R.string.on_al_slums_ess), new Runnable() {
                        @Override
                        public void run() {
                            hideSystemUi(BaseBillingActivity.this);
                        }
                    });
                    Analytics.newEvent(AnalyticsEvents.EncodedStringGroup06.encodedValue05)
                            .setProperty(LookupStrings.decode("1cf1dcfac2c06d9c7891762822b43e14"), LookupStrings.decode("46a91b05ddbeddac6fb4d0eb3da07cfa9e938d0300d29880"))
                            .send();
                    return;
                }
                // Analytics is sent before the flow starts. The result arrives later through the
                // PremiumBillingCallback methods that this class implements.
                Analytics.newEvent(AnalyticsEvents.EncodedStringGroup06.encodedValue02)
                        .setProperty(LookupStrings.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), getSourceId())
                        .setProperty(LookupStrings.decode("2d212eebf53d34b823ab030f403c40e9"), planActionId)
                        .send();

                // Launches the purchase for the chosen SKU using the shared manager.
                getBilling(BaseBillingActivity.this).launchPurchaseFlow(BaseBillingActivity.this, selectedSku);
            }

        });
    }

    @Override
    public void onConnected() {
        // Only logs. Nothing is reloaded when the connection comes up.
        if (android.os.Build.VERSION.SDK_INT == 10) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7c0d01181aa549da9d703597f107ac69e8363906f2e6826f12e04bc9f0d1d571a57dde9ce54214f4959e058bc81dced5d25c4c38629c7dd15a417ad7ab7fa732d12f406f3c5396af49c4ad6d40c321532d2acf6e4a450773"));
        }
    }

    @Override
    public void onDisconnected() {
        if (NumberSource.valueFor(3) == 4) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1b00768c060bb1ec3bdc953dd707c8effce0c1f3c1dfc1c6f8e8956868a5037a"));
        }
    }

    @Override
    public void onPremiumUnlocked() {
        if (NumberSource.currentValue() < NumberSource.valueFor(2)) {
            NumberSource.advance();
        }
        // Sent first, while getSourceId and the session still hold this screen's values. The usage
        // counters from AppHelper are attached as extra properties.
        Analytics.newEvent(AnalyticsEvents.EncodedStringGroup10.encodedValue03)
                .setProperty(LookupStrings.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), getSourceId())
                .setProperty(LookupStrings.decode("7717fa191b9ea0f3864aeb9f3955fc3d"), this.getClass().getSimpleName())
                .setProperty(LookupStrings.decode("6b68794057fa87466d2ac11dd1d0679d2534424ca89f99fd"), AppHelper.getEventCount())
                .setProperty(LookupStrings.decode("2f48b73b1b81d3d8a82821fcf33d9d5784825e244558bc69"), AppHelper.getLaunchCount())
                .setProperty(LookupStrings.decode("4afa7cfd7f14cf32e080e5e7fb01b10d2cbcb5673a488299"), AppHelper.getDaysSinceInstall())
                .send();

        // Only the PaywallActivity subclass shows the confirmation toast.
        if (this instanceof PaywallActivity) {
            UiMessages.showShortToast(LookupStrings.getStringById(R.string.on_pos_kiess_non));
        }

        // finish() inside leaveScreen only schedules the close, so the rest of this method still
        // runs afterwards.
        leaveScreen();

        MainApplication.getInstance().getStateManager().setActive(true);

        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("1303d1c6a637c8df002b966e29c0b07f24a03f38041a840b01a1f386e82d8e567d8e0c371770843545f40a7f7dcc207dc57c21c584f0983c5047684964d4d73d62ecbd5d832298fec700795c4ae2bd9c9f09041735219b32c082e88ee861d9352b3bdb41ecaabef50cc3476b28c5b6d5"));
        }
        // Marks the purchase and then switches on several features and a fixed locale. All of
        // these setters run before syncSettings, so the sync sees every change.
        AppHelper.setPurchased(true);

        AppHelper.setTrackingEnabled(true);
        AppHelper.setNotificationsEnabled(true);
        AppHelper.setMusicEnabled(true);
        AppHelper.setRewardsEnabled(true);
        AppHelper.setLocale(LookupStrings.decode("551276c43fe7f89929db0d6caa9700cd"));

        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("0c63810e1c2e143736f9e3a4654ea76793c91e7543c3bb9519cb7ce29cfaa6426e7fedc57d0166fa255584a179ff302c0c0d2a4478d74c63c80f1d81366620df9623f823bda103d50f2a51b4da8dae8ed4fe37243609f2e32f9978a6c356fd387b088126d6724891612e375c00b3ac9c231ce5a0e4b06324"));
        }
        MainApplication.getInstance().syncSettings();

        // The session is cleared last, after the analytics and settings work that may read it.
        MainApplication.getInstance().getStateManager().clearSession();

        // Only these two subclasses start the application transition after unlocking.
        if (this instanceof PromoActivity || this instanceof OfferActivity) {
            MainApplication.getInstance().beginTransition(true);
        }
    }

    @Override
    public void onPremiumLocked() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("541f84a8329378e19a749e79028b1f51e7ea0c71002644a3a10775b459f17417eeffb3a7d8118bc39341cc8d7015bc05fa931c9146089b9399b80327d409d212"));
        }
        // A locked result only sends analytics. The screen stays open so the user can try again.
        Analytics.newEvent(AnalyticsEvents.EncodedStringGroup10.encodedValue04)
                .setProperty(LookupStrings.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), getSourceId())
                .send();
    }

    @Override
    public void onSkuDetailsReceived(List<SkuDetails> skuDetailsList) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("6b5ac6f8c0c30f20738373a3d38bf31b29c80f99e4af1e9e2e05761a93e4f63956ae4b50992880a54069359fcad2c7ea56941f17428ea67c2d3813dfa0cace69ae2b5de63dcd47249d93f6784456c7fb5d08ae79b3a1fb967e8401e9eeef12df"));
        }
        // The map is cleared before refilling so entries from an earlier refresh do not survive.
        // The clear also happens when planSelector is null, which leaves the map empty.
        skuDetailsById.clear();
        if (NumberSource.valueFor(2) == 3) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("59aebd89443f7d9310610e45f40cf21efc087637daa8f1c3d972e75348ea3e250310319392145fe4544863652c654d217d38508fe08d0077ed58ade0ed2c025522f082535b3e7829f61d1aafbbed4c85c8b9c8501332c071e62f1eeef6ef9d8729e436765e96253a"));
        }
        if (this.planSelector != null) {
            String monthlyPrice = null;
            String yearlyPrice = null;
            boolean isSubscription = false;
            // Each SKU is classified by BillingManager.getSubscriptionPeriod. Periods other than
            // monthly and yearly are ignored. If two SKUs share a period, the later one overwrites
            // the earlier in both the map and the price.
            for (int index = 0; index < skuDetailsList.size(); index++) {
                SkuDetails skuDetails = skuDetailsList.get(index);
                String productId = skuDetails.cc();
                BillingManager.SubscriptionPeriod subscriptionPeriod = BillingManager.getInstance().getSubscriptionPeriod(productId);

                if (subscriptionPeriod == BillingManager.SubscriptionPeriod.MONTHLY) {
                    skuDetailsById.put(LookupStrings.decode("3830cb4990f846f0ced2eadceff1e658"), skuDetailsList.get(index));
                } else if (subscriptionPeriod == BillingManager.SubscriptionPeriod.YEARLY) {
                    skuDetailsById.put(LookupStrings.decode("67ac7a436aff7928b53205906411bfa8"), skuDetailsList.get(index));
                    // isSubscription comes only from the yearly product.
                    if (BillingManager.getInstance().isSubscriptionSku(productId)) {
                        isSubscription = true;
                    }
                }

                if (subscriptionPeriod == BillingManager.SubscriptionPeriod.MONTHLY) {
                    monthlyPrice = skuDetails.z();
                } else if (subscriptionPeriod == BillingManager.SubscriptionPeriod.YEARLY) {
                    yearlyPrice = skuDetails.z();
                }
            }
            // Prices are shown only when both periods were found. A list with only a monthly
            // product leaves the price text unchanged, but option 1 is still purchasable from the
            // map.
            if ((monthlyPrice != null) && (yearlyPrice != null)) {
                this.planSelector.setPriceText(monthlyPrice, yearlyPrice, isSubscription);
            }
        }
    }

    /**
     * setSourceId never stores null, so the fallback here applies only before onCreate sets the id
     * or when no intent was present.
     */
    public String getSourceId() {
        if (FeatureFlags.getInstance().isSameSession(16L)) {
            Telemetry.dispatchReport(21);
        }
        if (sourceId != null) {
            return sourceId;
        }
        return LookupStrings.decode("27a5ddc005b9eb10fd7266896db82975");
    }

    /**
     * A null id, such as a missing intent extra, is replaced by a decoded default. That default is
     * a different constant from the fallback in getSourceId.
     */
    public void setSourceId(String sourceId) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("6b5ac6f8c0c30f20738373a3d38bf31b29c80f99e4af1e9e2e05761a93e4f63956ae4b50992880a54069359fcad2c7ea56941f17428ea67c2d3813dfa0cace69ae2b5de63dcd47249d93f6784456c7fb5d08ae79b3a1fb967e8401e9eeef12df"));
        }
        if (sourceId == null) {
            this.sourceId = LookupStrings.decode("3c1e1cf0721bb29fdf361ece5c24120f");
        } else {
            this.sourceId = sourceId;
        }
    }

    /**
     * Resources are released before finish. overridePendingTransition(0, 0) after finish turns off
     * the close animation.
     */
    public void leaveScreen() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            InfoLogger.getInstance().report(StringDecoder.decode("6e2d7f8aa60bd207cddb3629cf940c6c8690eef0585bc0c6db310aee2b8e5cfef56fe3410923efe1"));
        }
        releaseResources();
        finish();
        if (NumberSource.currentValue() < NumberSource.valueFor(0)) {
            NumberSource.advance();
        }
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        if (NumberSource.currentValue() < NumberSource.valueFor(1)) {
            NumberSource.advance();
        }
        // The session is cleared and resources released before super.onBackPressed, which by
        // default finishes the activity.
        MainApplication.getInstance().getStateManager().clearSession();

        releaseResources();

        super.onBackPressed();
    }

    @Override
    public void onCreate(@au.au.bm Bundle savedInstanceState) {

        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("7c9dc107240dbfe4abf922880201626e058422650d29812bc6f8fb5a6909e1b8af328bf5fd3e19f333897e619bc17b28"));
        }
        // Order matters. Extras are read before initPlanSelector. The layout must exist before
        // initPlanSelector. The callback is registered before refresh, so the SKU details reach
        // this activity once planSelector is set.
        super.onCreate(savedInstanceState);

        enterImmersiveMode();

        Intent launchingIntent = getIntent();
        if (launchingIntent != null) {
            setSourceId(launchingIntent.getStringExtra(LookupStrings.decode("1cf0d8cfc26368bc5251d0bb3de32c50")));
            // Defaults to false when the extra is missing.
            fromNotification = launchingIntent.getBooleanExtra(LookupStrings.decode("33c43576e5f061a4d323b58ac2f18c5f251e7322f8e96d26"), false);
        }

        setContentView(R.layout.on_egrace_turhade_inic);

        final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Applied to the content root, so it covers the whole inflated layout.
        MainApplication.getInstance().hideDebugViews(rootView);

        initPlanSelector();

        getBilling(BaseBillingActivity.this).setUiCallback(this);
        getBilling(BaseBillingActivity.this).refresh();

        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5d7b528b85c89c5088a1428f171bcd6396107d449e5c738c5ef491cda125c55eac5af73bd394ce6971700247507dbac7f9eaefaf397e4de6683cb858900279e1f6c2a4054ec891b664989348db071404"));
        }
        // Runs on every onCreate of any subclass, including recreation of the same screen.
        AppHelper.incrementLaunchCount();
        AppHelper.incrementOpenCount();
    }

    public abstract int getContentLayout();

    @Override
    public void onDestroy() {
        if (FeatureFlags.getInstance().isSameSession(16L)) {
            Telemetry.dispatchReport(21);
        }
        super.onDestroy();
    }

    /**
     * Called from leaveScreen and onBackPressed before the activity finishes. Subclasses free
     * their own resources here.
     */
    public abstract void releaseResources();

    @Override
    public void onResume() {
        if (NumberSource.currentValue() < NumberSource.valueFor(1)) {
            NumberSource.advance();
        }
        super.onResume();
        // Immersive mode is applied again on each resume, not only in onCreate.
        enterImmersiveMode();
    }

}
