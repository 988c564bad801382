package com.almetix.aimingmaster;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.overlay.AppConstants;
import app.overlay.AppHelper;
import app.overlay.AppStoreLinks;
import app.overlay.AppUtils;
import app.overlay.BillingCallback;
import app.overlay.BillingManager;
import app.overlay.CaptureManager;
import app.overlay.ConfigManager;
import app.overlay.DebugLog;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.EventLogger;
import app.overlay.Lifecycle;
import app.overlay.Listener;
import app.overlay.Logger;
import app.overlay.NotificationController;
import app.overlay.PermissionHelper3;
import app.overlay.PremiumBillingCallback;
import app.overlay.ProviderStatusListener;
import app.overlay.RateDialog;
import app.overlay.ScreenRouter;
import app.overlay.SelfPromoProvider;
import app.overlay.StartupLog;
import app.overlay.StatusBarStyler;
import app.overlay.StringConstants;
import app.overlay.StringResolver;
import app.overlay.TextBinder;
import app.overlay.ThrottledLogger;
import app.overlay.ThrottledReporter;
import app.overlay.TraceLog;
import app.overlay.UiMessages;
import app.overlay.dialog.StyledDialog;
import app.image.target.TargetBase;
import app.overlay.image.request.transition.Transition;
import app.overlay.progress.ProgressHud;
import app.session.state.store.SessionCache;
import app.text.StringDecoder;

import com.android.billingclient.api.SkuDetails;
import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmasterv2.R;

import java.util.List;
import java.util.Locale;

public class SeAuggyIngMon extends StatusBarStyler implements View.OnClickListener, SeSticNotionesExteating.OnCheckedChangeListener, Listener {
    public SeHyropPhoringFordizing buyButton = null;
    public ImageView statusIcon = null;
    public ImageView shareButton = null;
    public TextView messageText = null;
    public boolean promptShown = false;
    private int retryCount = 0;

    private boolean ready = false;

    private boolean pendingNoticeShown = false;

    public TextView labelView = null;
    public ProgressHud spinnerDialog = null;
    public SeHyropPhoringFordizing secondaryButton = null;
    public boolean enabled = true;

    private void scheduleExpiryNotices() {
        if (ConfigManager.getInstance().isSameSession(4L)) {
            DeviceDiagnostics.dispatchReport(1);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Integer division truncates to whole minutes, so 90000 ms is shown as 1.
                UiMessages.showShortToast(String.format(StringResolver.getStringById(R.string.on_illes_hersh_le), ConfigManager.getInstance().getMinInterval() / 60000L));
            }
        }, ConfigManager.getInstance().getCacheTtl() - ConfigManager.getInstance().getMinInterval());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UiMessages.showShortToast(String.format(StringResolver.getStringById(R.string.on_cid_ma_dais), SeUndecobstKitabilyPatabums.getInstance().getString(R.string.app_name)));
                SeUndecobstKitabilyPatabums.getInstance().getStateManager().setTrialActive(false);
                AppHelper.setTrackingEnabled(false);
                AppHelper.setNotificationsEnabled(false);
                AppHelper.setMusicEnabled(false);
                AppHelper.setRewardsEnabled(false);
                AppHelper.setLocale(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
                SeUndecobstKitabilyPatabums.getInstance().syncSettings();
            }
        }, ConfigManager.getInstance().getCacheTtl());
        // beginSession() schedules finishAfterLoad() 2 s later. Both expiry runnables stay queued
        // on this handler after that point.
        beginSession();
    }

    private void verifyIntegrity() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("66ab07955fdceb3f27d68e08aa5fc1e2789e1ea54c2de2c524e62bd0d07bd7b1e42f7066dd531006457043074678c26fe8078b6c8254f5f25cdf581d4e68bb830123b6e9755fa479fe3543854c5f422b082f9fef5bd2d6542b680e561705f5d8099ed73b7c894ca9862a26fd0cc05544"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        try {
            // A loaded ad is reloaded; any failure is printed and ignored.
            if (SeUndecobstKitabilyPatabums.getInstance().getListener().isEnabled()) {
                SeUndecobstKitabilyPatabums.getInstance().getListener().stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFollowUpDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        StyledDialog.Builder builder = new StyledDialog.Builder(this).setType(StyledDialog.Type.ALERT).setCancelable(false).setTitle(StringResolver.getStringById(R.string.on_ok_non_pis)).setMessage(Html.fromHtml(StringResolver.getStringById(R.string.on_shly_ger_mis)));
        builder.addButton(StringResolver.getStringById(R.string.on_crom_reeke_itoge), getResources().getColor(R.color.tang_ic_like), getResources().getColor(R.color.pie_lizoof_chreed), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which1) -> onAcceptUpgrade(clicked, which1)).addButton(StringResolver.getStringById(R.string.on_cion_hies_dis), getResources().getColor(R.color.woges_ske_subtly), getResources().getColor(R.color.mory_less_sole), StyledDialog.ButtonType.NEGATIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which1) -> clicked.dismiss()).show().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Every dialog re-applies hideSystemUi when it closes.
                hideSystemUi(SeAuggyIngMon.this);
            }
        });
        EventLogger.newEvent(StringConstants.Trial.FOLLOW_UP_SHOWN).send();
    }

    private void pollLoadingState() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 256) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("22f9114f8b05ffbcd989223a1e73036e41cd99b890a6e0fbf2e687f8f59884ff2fbd51357abd6919b3c2a9f5afa8521a7acb3ca4b5887396bc32ec380eecf31a6b3d7f3b6444d7c4b04d709215726e3d81353799b6030c03a419288ecb32724e"));
        }
        try {
            // Every re-check also requires a live activity, so a queued poll does nothing after
            // finish or destroy.
            if (spinnerDialog != null && spinnerDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                if (SeUndecobstKitabilyPatabums.getInstance().isReady() && SeUndecobstKitabilyPatabums.getInstance().getListener().isEnabled()) {
                    spinnerDialog.dismiss();
                    // checkAccessAndPrompt runs again here. The ready condition now holds, so it
                    // reaches the dialog branch instead of showing another spinner.
                    checkAccessAndPrompt();
                } else {
                    // Re-polls every 3 s until both the app and an ad are ready. The 30 s timeout
                    // in checkAccessAndPrompt dismisses the spinner, which ends this loop.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pollLoadingState();
                        }
                    }, 3000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOfferDialog(boolean forced) {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 256) != 0) {
            TraceLog.getInstance().log(StringDecoder.decode("2482ea029725bdd76a82d4b24a2e2465"));
        }
        EventLogger.newEvent(StringConstants.Main.RATE_SHOWN).send();
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4) == 4) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("40f54ba3f74bc284e9fe0e88d24416f8260a0b2b7774426bb7a6589a707efb2be47cd7d0db8a5787"));
        }
        Dialog dialog = new RateDialog(this, forced);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                hideSystemUi(SeAuggyIngMon.this);
            }
        });
    }

    private int progressTicks = 0;
    public ProgressHud loadingDialog = null;

    private void advanceProgress() {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            TraceLog.getInstance().log(StringDecoder.decode("277d23120017e54a39f2696b545cd67498cead17b7b2b10647aef89d8a050d596f0e4acbb42e20f8fe97f1447b2d0a26a61c9d9974d493f3766996494ecb8c84416341d530859e03b5d5fda4e09a7ea5"));
        }
        try {
            // The loop stops as soon as loadingDialog is dismissed or nulled; onPause, onDestroy
            // and onLoaded all null it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // Pre-increment, so the first tick shows 1. One tick per second means completion
                // after about 100 s, matching setMaxProgress(100).
                loadingDialog.setProgress(++progressTicks);
                // Reaching 100 counts as having waited the full time. The premium state is applied
                // before the dialog chain runs again.
                if (progressTicks >= 100) {
                    loadingDialog.dismiss();
                    applyPremiumState();
                    checkAccessAndPrompt();
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            advanceProgress();
                        }
                    }, 1000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishAfterLoad() {
        // When canRunApp() is false the activity stays open, showing a toast and logging a blocked
        // run instead of finishing.
        if (!SeUndecobstKitabilyPatabums.getInstance().canRunApp()) {
            UiMessages.showShortToast(StringResolver.getStringById(R.string.on_difors_firs_mene));
            EventLogger.newEvent(StringConstants.Main.RUN_BLOCKED).put(StringResolver.decode("40708d3e4a38711c69608ec86957820fa8f7ee5e0e1af7ca"), StringResolver.decode("211397c9f37493acb360524d07a9788955522b682fe91c564cb87587ecc7738c")).send();
        } else {
            // Restart and cache clearing are skipped while a capture is pending, so that capture
            // is not interrupted.
            if (!CaptureManager.isPending()) {
                SePresBilessPoids.restart(this);
                SessionCache.getInstance().clear();
            }
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            finish();
        }
    }

    private boolean resumed = false;

    private void hideLoadingOverlay() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 2) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2440d422a87d67fa43a217f57320b549464782ff2289e0a2222acdd84ea55c2244250575ff10348a8bd3dce4de6519c0c84e6a1a388125a6"));
        }
        // INVISIBLE keeps the overlay's layout space.
        View s = findViewById(R.id.und_sm_ang);
        if (s != null) {
            s.setVisibility(View.INVISIBLE);
        }
    }

    public BillingManager billingManager = null;

    private BillingManager getBillingManager() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("30f0d0a1c633d26d8f976ee28936d6cbc0a0600d4ab7b00c33a8ac7534e8b8398353c54ad8bc4025"));
        }
        return BillingManager.getInstance();
    }

    private void onConfirmPurchase(DialogInterface dialog, int which) {
        dialog.dismiss();
        hideSystemUi(this);
        NotificationController.getInstance().start(new NotificationController.Listener() {
            @Override
            public void onShow() {
                hideLoadingOverlay();
                checkAccessAndPrompt();
            }

            @Override
            public void onHide() {
                hideLoadingOverlay();
            }
        });
    }

    private void onBuyConfirmed(DialogInterface dialog, int which) {
        returningFromPurchase = true;
        // Set before opening the screen so the next onResume applies the purchase state.
        ScreenRouter.getInstance().openScreen(this, StringResolver.decode("68a7198879620d1b4f6600c46bcbfe5c3a7d9b663986808dab2e16410980f7fc"), false);

        EventLogger.newEvent(StringConstants.Start.UPGRADE_CLICKED).send();
    }

    private boolean hasPremiumAccess() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return ConfigManager.getInstance().isLoggingEnabled();
    }

    private void queryPurchases() {
        getBillingManager().setListener(new Lifecycle() {
            @Override
            public void start() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String version = AppUtils.getVersionName(SeAuggyIngMon.this);

                        // Both bounds are strict: a server time of 0 or less, or one of
                        // getBatchSize() or more, skips this branch. The label check uses
                        // contains(), so any label holding the current version name as a substring
                        // matches.
                        if (SeUndecobstKitabilyPatabums.getInstance().getServerTime() > 0L && SeUndecobstKitabilyPatabums.getInstance().getServerTime() < ConfigManager.getInstance().getBatchSize()) {
                            if (ConfigManager.getInstance().getLabel().contains(version)) {
                                SeUndecobstKitabilyPatabums.getInstance().getStateManager().putValue(StringResolver.decode("08dbb0c030d3350d9b298e247d108c2f2c7a4fc9505ff9bd2e4f80abb3917278"), StringResolver.decode("144947ca1c662918e2b98c02c65efc52"));
                                updateStatusViews(true);
                                // stop() is called directly, but it only posts a runnable to the
                                // handler. Its grant therefore runs after this runnable has
                                // returned.
                                stop();
                                updateSubscriptionUi();
                                // Returning here skips the reset of purchase flags below and the
                                // price lookup in loadSkuDetails for this pass.
                                return;
                            }
                        }
                        updateStatusViews(false);

                        int debug = 0;
                        long visits = AppHelper.getVisitCount();
                        long events = AppHelper.getEventCount();
                        long maxRetries = ConfigManager.getInstance().getMaxRetries();
                        long cacheDuration = ConfigManager.getInstance().getCacheDuration();
                        // Once visits + 1 reaches getSessionLimit(), no prompt is scheduled at
                        // all, whatever the event count. Example: a limit of 5 allows prompts only
                        // while visits is 3 or less.
                        if (visits + 1L < ConfigManager.getInstance().getSessionLimit()) {
                            if (events == 1L) {
                                debug = 1;
                            } else {
                                if (cacheDuration > 0L) {
                                    maxRetries += visits / cacheDuration;
                                }
                                // The clamp keeps the divisor maxRetries + 1 at 1 or more. A
                                // negative config value of -1 would otherwise make the modulus
                                // throw ArithmeticException.
                                if (maxRetries < 0L) {
                                    maxRetries = 0L;
                                }
                                // Prompt rule for visits below the session limit. The first
                                // counted start (events == 1) always prompts. After that, a prompt
                                // happens when maxRetries is 0 or events % (maxRetries + 1) == 1.
                                // maxRetries grows by visits / cacheDuration when cacheDuration is
                                // positive. Example: maxRetries 2, cacheDuration 10, visits 25
                                // gives maxRetries 4, so prompts fall on events 6, 11, 16 and so
                                // on.
                                debug = (maxRetries == 0L || events % (maxRetries + 1L) == 1L) ? 1 : 0;
                            }
                        }
                        if (debug != 0) {
                            // visits only grows when a prompt is actually scheduled, so it counts
                            // prompts, not starts. The event counter it is compared with is
                            // incremented once per onCreate.
                            AppHelper.incrementVisitCount();
                            promptIfEligible();
                            pendingNoticeShown = true;
                        }
                        // A shown promo dialog ends this pass early, so the flag resets and
                        // loadSkuDetails below are skipped until the next onResume calls
                        // queryPurchases again.
                        if (showPendingDialog(false)) {
                            return;
                        }
                        // start() clears the stored purchase and its related settings, and stop()
                        // sets them. The two callbacks write opposite values to the same AppHelper
                        // flags, and each runs on the handler.
                        if (AppHelper.isPurchased()) {
                            AppHelper.setPurchased(false);
                            AppHelper.setTrackingEnabled(false);
                            AppHelper.setNotificationsEnabled(false);
                            AppHelper.setLocale(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
                            AppHelper.setMusicEnabled(false);
                            SeUndecobstKitabilyPatabums.getInstance().syncSettings();
                            updateSubscriptionUi();
                        }
                        if (!AppHelper.isOnboardingDone()) {
                            AppHelper.setNotificationsEnabled(false);
                            AppHelper.setOnboardingDone(true);
                        }
                        if (!AppHelper.isTrialActive()) {
                            AppHelper.setLocale(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
                            AppHelper.setFirstRunDone(true);
                        }
                        loadSkuDetails();
                    }
                });
            }

            public void updateStatusViews(boolean eligible) {
                View pending = findViewById(R.id.rowns_pse_ness);
                View ready = findViewById(R.id.red_ex_st);
                if (pending != null && ready != null) {
                    if (eligible) {
                        pending.setVisibility(View.VISIBLE);
                        ready.setVisibility(View.GONE);
                    } else {
                        pending.setVisibility(View.GONE);
                        ready.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void stop() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Guarded by isPurchased() so repeated stop() calls do not rewrite
                        // settings or refresh the UI again.
                        if (!AppHelper.isPurchased()) {
                            AppHelper.setTrackingEnabled(true);
                            AppHelper.setNotificationsEnabled(true);
                            AppHelper.setLocale(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
                            AppHelper.setRewardsEnabled(true);
                            AppHelper.setMusicEnabled(true);
                            AppHelper.setPurchased(true);
                            SeUndecobstKitabilyPatabums.getInstance().syncSettings();
                            updateSubscriptionUi();
                        }
                        if (!AppHelper.isOnboardingDone()) {
                            AppHelper.setNotificationsEnabled(true);
                            AppHelper.setOnboardingDone(true);
                        }
                        if (!AppHelper.isTrialActive()) {
                            AppHelper.setLocale(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
                            AppHelper.setFirstRunDone(true);
                        }
                        // post is true here, so showPendingDialog consults a different feature
                        // flag than the call in start().
                        showPendingDialog(true);
                    }
                });
            }
        });
        getBillingManager().restorePurchases();
    }

    private void onCancelRating(DialogInterface dialog, int which) {
        dialog.dismiss();
        EventLogger.newEvent(StringConstants.Welcome.CONFIRMED).send();
        EventLogger.newEvent(StringConstants.Session.PERMISSIONS_REQUESTED).send();
        showUpgradeDialog();
    }

    private long lastResetTime = 0L;
    private boolean returningFromPurchase = false;

    private void promptIfEligible() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6e19c45212a510e0d3b8200655697bc1bd16e0baf3548840a445cf128a0f8d54cdc16a337ace7b6a"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        try {
            // On the matching channel the prompt is skipped entirely, and no polling is scheduled.
            if (ConfigManager.getInstance().getChannel().equalsIgnoreCase(StringResolver.decode("6ccf319b6c41dfc7a1f2c69d1578d3d0"))) {
                return;
            }
            if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 256) != 0) {
                TraceLog.getInstance().log(StringDecoder.decode("171fc77f0cd464ebb1eaeed455625844d31b9fefab0feae2"));
            }
            // Polls every 300 ms until ready. promptShown then limits the screen to one opening
            // per activity instance.
            if (ready) {
                if (!promptShown) {
                    promptShown = true;
                    ScreenRouter.getInstance().openScreen(this, StringResolver.decode("52d2ceddbfdc64d22702fee05df7d0b5b381557b6b793477"), false);
                }
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        promptIfEligible();
                    }
                }, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLaterClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        EventLogger.newEvent(StringConstants.Start.WATCH_AD_CLICKED).send();
        // 200 ms lets the dialog dismissal finish before an ad or progress dialog appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startLoadingProgress();
            }
        }, 200L);
    }

    private void onAcceptUpgrade(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Same path as onBuyConfirmed, reached from the follow-up dialog after it is dismissed.
        returningFromPurchase = true;
        ScreenRouter.getInstance().openScreen(this, StringResolver.decode("68a7198879620d1b4f6600c46bcbfe5c3a7d9b663986808dab2e16410980f7fc"), false);

        EventLogger.newEvent(StringConstants.Start.UPGRADE_CLICKED).send();
    }

    private void onStartTimedTrial(DialogInterface dialog, int which) {
        EventLogger.newEvent(StringConstants.Trial.START_CLICKED).send();
        dialog.dismiss();
        scheduleExpiryNotices();
    }

    private void checkAccessAndPrompt() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("3dc387d8a4daf404a13382840c8fc43a083c88384bf0f2fb9494943c9ae85cdb5c93a169c8b18feea5a93e510a8e0b204ff22bb0dd3995546126c4fd1f2217716306fa485f627c4c"));
        }
        // Purchased users never see the dialog: settings are synced and the session starts, which
        // finishes the activity 2 s later.
        if (AppHelper.isPurchased()) {
            SeUndecobstKitabilyPatabums.getInstance().syncSettings();
            beginSession();
            return;
        }
        // Showing a dialog on a finishing or destroyed activity fails, so the prompt is abandoned
        // here.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The offer dialog shows only once the app is ready. When hasPremiumAccess() is true it
        // also waits for a loaded ad; otherwise it shows without one.
        if (SeUndecobstKitabilyPatabums.getInstance().isReady() && (!hasPremiumAccess() || SeUndecobstKitabilyPatabums.getInstance().getListener().isEnabled())) {
            StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            boolean debug;
            String message;
            // debug is true only when both hasPremiumAccess() and AppHelper.isDebugEnabled() hold.
            // It later picks the timed-trial button over the retry-later button.
            if (hasPremiumAccess()) {
                if (AppHelper.isDebugEnabled()) {
                    applyPremiumState();
                    message = StringResolver.getStringById(R.string.on_le_prid_by);
                    debug = true;
                } else {
                    // The minutes shown come from getCacheTtl() / 60000, truncated. The same
                    // figure appears in the trial button label.
                    message = SeUndecobstKitabilyPatabums.getInstance().getStateManager().isTrialEnabled()
                            ? String.format(StringResolver.getStringById(R.string.on_impae_noity_gand), ConfigManager.getInstance().getCacheTtl() / 60000L)
                            : StringResolver.getStringById(R.string.on_le_prid_by);
                    debug = false;
                }
            } else {
                message = StringResolver.getStringById(R.string.on_le_prid_by);
                debug = false;
            }
            StyledDialog.Builder titledBuilder = new StyledDialog.Builder(this).setType(StyledDialog.Type.ALERT).setTitle(StringResolver.getStringById(R.string.on_ren_py_fortly)).setMessage(Html.fromHtml(message));
            StyledDialog.Builder builder = titledBuilder.addButton(StringResolver.getStringById(R.string.on_crom_reeke_itoge), getResources().getColor(R.color.tang_ic_like), getResources().getColor(R.color.pie_lizoof_chreed), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> onBuyConfirmed(clicked, which));
            // The secondary button is picked in priority order: progress past the retry delay,
            // then the timeout reached, then trial enabled, then the ad-progress fallback. Only
            // the first matching case adds a button. Without hasPremiumAccess() the dialog has
            // only the buy button.
            if (hasPremiumAccess()) {
                if (SeUndecobstKitabilyPatabums.getInstance().getProgressTicks() > ConfigManager.getInstance().getRetryDelay()) {
                    builder.addButton(StringResolver.getStringById(R.string.on_nese_viess_suped), getResources().getColor(R.color.woges_ske_subtly), getResources().getColor(R.color.mory_less_sole), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> showFollowUpDialog(clicked, which));
                } else if (SeUndecobstKitabilyPatabums.getInstance().getTimestamp() >= ConfigManager.getInstance().getTimeout()) {
                    builder.addButton(StringResolver.getStringById(R.string.on_nese_viess_suped), getResources().getColor(R.color.woges_ske_subtly), getResources().getColor(R.color.mory_less_sole), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> {
                        EventLogger.newEvent(StringConstants.Trial.LIMIT_CLICKED).send();
                        UiMessages.showShortToast(StringResolver.getStringById(R.string.on_overs_une_gne));
                    });
                } else if (SeUndecobstKitabilyPatabums.getInstance().getStateManager().isTrialEnabled()) {
                    if (debug) {
                        builder.addButton(String.format(StringResolver.getStringById(R.string.on_stne_ters_nonaze), ConfigManager.getInstance().getCacheTtl() / 60000L), getResources().getColor(R.color.woges_ske_subtly), getResources().getColor(R.color.mory_less_sole), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> onStartTimedTrial(clicked, which));
                    } else {
                        builder.addButton(StringResolver.getStringById(R.string.on_nisete_allien_al), getResources().getColor(R.color.woges_ske_subtly), getResources().getColor(R.color.mory_less_sole), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> onRetryLater(clicked, which));
                    }
                } else {
                    builder.addButton(StringResolver.getStringById(R.string.on_nese_viess_suped), getResources().getColor(R.color.woges_ske_subtly), getResources().getColor(R.color.mory_less_sole), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> onLaterClicked(clicked, which));
                }
            }
            builder.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hideSystemUi(SeAuggyIngMon.this);
                }
            });
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                ThrottledReporter.getInstance().report(StringDecoder.decode("1a0bf569d4e31cef66c870b8928bf0fb0b591233f501a439fd26a6a2ca2417a8d5c43bb3ba4ca63e27da59fb8c5003c1"));
            }
            EventLogger.newEvent(StringConstants.Start.DIALOG_SHOWN).send();
            return;
        }
        if (!SeUndecobstKitabilyPatabums.getInstance().isReady()) {
            EventLogger.newEvent(StringConstants.Main.AD_LOADING).put(StringResolver.decode("1cf1dcfac2c06d9c7891762822b43e14"), StringResolver.decode("0b0ba91905f6193d9d09ed087175b4e5")).send();
        } else {
            EventLogger.newEvent(StringConstants.Main.AD_LOADING).put(StringResolver.decode("1cf1dcfac2c06d9c7891762822b43e14"), StringResolver.decode("496a9e017df4bbca1ec95f484251f755")).send();
        }
        // Without a ready app or ad, a cancellable spinner shows instead. A 30 s timeout and a 3 s
        // poll are both queued against it.
        spinnerDialog = ProgressHud.create(this).setStyle(ProgressHud.Style.SPIN_INDETERMINATE).setLabel(StringResolver.getStringById(R.string.on_rolo_imy_ocking)).setDetailsLabel(StringResolver.getStringById(R.string.on_nondes_nae_mase)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5F);
        spinnerDialog.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The timeout only acts if the same spinner is still showing. If the poll
                    // already dismissed it, no toast or event is sent.
                    if (spinnerDialog != null && spinnerDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                        spinnerDialog.dismiss();
                        UiMessages.showShortToast(StringResolver.getStringById(R.string.on_apors_unds_cates));
                        EventLogger.newEvent(StringConstants.Main.AD_TIMEOUT).send();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 30000L);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pollLoadingState();
            }
        }, 3000L);

        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5711fd49bf96085f3d43ae8f7a182f8c8ed5705c01238ba1b844c3a32f7b068d67ed98999ad2eaad1d4849a2a669034f73df356499e32c15bffcb0747cfcccf5969b922a1a619bd4"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
    }

    /**
     * Marks the trial active and adds 1 to the accumulated time. Full settings apply only with
     * debug enabled; otherwise only tracking is turned on. syncSettings runs in both cases.
     */
    private void applyPremiumState() {
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5bbecff142aeecd3ea5e562fc20c3718b0dc421ddacf24bdf77d0b911f7c40a090f6d4281963ffe615bc45b39e17d68dc0e7a0ee45885973dd2fd500f305957084ee5350dd667ec9"));
        }
        SeUndecobstKitabilyPatabums.getInstance().getStateManager().setTrialActive(true);
        SeUndecobstKitabilyPatabums.getInstance().accumulateTime(1L);
        if (AppHelper.isDebugEnabled()) {
            AppHelper.setTrackingEnabled(true);
            AppHelper.setRewardsEnabled(true);
            AppHelper.setMusicEnabled(true);
            AppHelper.setNotificationsEnabled(true);
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                ThrottledReporter.getInstance().report(StringDecoder.decode("0c2ce69709b98a31e6b993ea0af46eac"));
            }
            AppHelper.setLocale(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
        } else {
            AppHelper.setTrackingEnabled(true);
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            AppHelper.setRewardsEnabled(false);
            AppHelper.setMusicEnabled(false);
            AppHelper.setNotificationsEnabled(false);
            AppHelper.setLocale(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
        }
        SeUndecobstKitabilyPatabums.getInstance().syncSettings();
    }

    private void showLoadingOverlay() {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("39994f00faf4760b65eb26a8a65a100c1e10dba4093ae2b2fd41ac4cfdea0565"));
        }
        // The overlay appears 500 ms after the call, not at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View s = findViewById(R.id.und_sm_ang);
                if (s != null) {
                    s.setVisibility(View.VISIBLE);
                }
            }
        }, 500L);
    }

    public Handler handler = null;

    private void startLoadingProgress() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 32) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("751f1ece6f0152c65412863e1782ce0d57d8be81db177b8d99cc933967228035e5c70849b13de298"));
        }
        try {
            // An ad shows only when it is both loaded and ready. Otherwise a 100 s progress dialog
            // stands in.
            if (SeUndecobstKitabilyPatabums.getInstance().getListener().isEnabled() && SeUndecobstKitabilyPatabums.getInstance().getListener().isActive()) {
                SeUndecobstKitabilyPatabums.getInstance().getListener().setConfig(this);
            } else {
                EventLogger.newEvent(StringConstants.Ad.PROGRESS_SHOWN).send();
                loadingDialog = ProgressHud.create(this).setStyle(ProgressHud.Style.ANNULAR_DETERMINATE).setMaxProgress(100).setLabel(StringResolver.getStringById(R.string.on_over_hored_subing)).setDetailsLabel(StringResolver.getStringById(R.string.on_nondes_nae_mase)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5F);
                // The counter is reset before each new progress run.
                progressTicks = 0;
                loadingDialog.setProgress(progressTicks);
                loadingDialog.show();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        advanceProgress();
                    }
                }, 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRetryLater(DialogInterface dialog, int which) {
        EventLogger.newEvent(StringConstants.Trial.START_CLICKED).send();
        dialog.dismiss();
        scheduleExpiryNotices();
    }

    private void initViews() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("3f0a54f6be42087189e3b51b395ec26b6e7632183b47e71f97a1d02700aa2b37c9c16faed874b5895279d6b1d3bdce0ef1cfb431b91f0362ba5dd058ea3c0711d9506cf1dd75cdab73e437da0dac031fa2820ec7a44427ed216ad66110623514d88866f757a51d1d"));
        }
        ImageView logo = findViewById(R.id.dae_ous_psin);
        if (logo != null) {
            logo.setContentDescription(StringResolver.getStringById(R.string.on_wifes_parky_fle));
        }
        if (SeUndecobstKitabilyPatabums.hasImage(StringResolver.decode("1493e13af5589bb4abf6f35ef10a0ff4ff37f8d719079a31")) && logo != null) {
            SeUndecobstKitabilyPatabums.loadImage(this, logo, StringResolver.decode("1493e13af5589bb4abf6f35ef10a0ff4ff37f8d719079a31"));
        }
        if (SeUndecobstKitabilyPatabums.hasImage(StringResolver.decode("0f0243f7fd00cb27fc6e0c129ff45fb06a1123ba5ec76942"))) {
            View container = findViewById(R.id.dist_cale_dess);
            if (container != null) {
                // A new Handler on the main thread defers the load until after onCreate returns.
                Handler h = new Handler();
                h.post(() -> loadBackgroundImage(container));
            }
        }
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        SeUndecobstKitabilyPatabums.loadImage(this, (ImageView) findViewById(R.id.pre_sup_ough), StringResolver.decode("7ebe8fccdfc1f7c2af4650d474e9723b58bd9ace159f3f33e3517e0c1c4e2886cc5c307ccad65d04"));
        ImageView bannerView = findViewById(R.id.bal_scret_rectic);
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5617e8d1a8e778439d021b49e966158893af0a539a62d6a4"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (bannerView != null) {

            SeUndecobstKitabilyPatabums.loadDrawable(null, new TargetBase<Drawable>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Posted so the view's width is read after layout instead of while it is still
                    // 0.
                    bannerView.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = bannerView.getWidth();
                            bannerView.getHeight();
                            int bitmapWidth = resource.getIntrinsicWidth();
                            resource.getIntrinsicHeight();
                            // One factor for both axes keeps the aspect ratio. Example: a 1080 px
                            // view and a 540 px image give 2.0. With ScaleType.MATRIX the image is
                            // anchored top-left and anything below the view is clipped.
                            float scale = (float) width / bitmapWidth;
                            Matrix matrix = new Matrix();
                            matrix.setScale(scale, scale);
                            bannerView.setImageDrawable(resource);
                            bannerView.setImageMatrix(matrix);
                            bannerView.setScaleType(ImageView.ScaleType.MATRIX);
                        }
                    });
                }
            }, StringResolver.decode("5814fbad857e1da2954f0781412d8c89253452c38aa535fa9d517f6d0932a56c"));

            if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 2) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("288015577940f3e5f6e518bf364419e11b6cbf011a518f3a638f2c7e09ce0d5148f917ec2ad47cd2b9ac40f35b07bd9ba1f866f301dc8bbf64f105de73ddf3fbac8980bf54e9ed7dbb47b52cd8f4eff0"));
            }
            // The banner is shown only in test mode. The drawable still loads and is applied
            // either way.
            if (ConfigManager.getInstance().isTestMode()) {
                bannerView.setVisibility(View.VISIBLE);
            } else {
                bannerView.setVisibility(View.GONE);
            }
        }
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3a29293fff12567230fd612676114b3099deeee27e85969911c55da9f6a537753bc2c2aa827d704fc561ed9d57e387f7088ed27cdbe5ea2422c5e99b62933bea57dc342b6f3e748b669938d1a3957b44c3918def254ab579c5ab0385deaed90a9b289def6183bcfd999449855e8003d2"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        buyButton = findViewById(R.id.triess_cythry_chee);
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("0e798be1dd59f90efaa678928bb475f9670c0c0658e179ee1def2554d78e997acc6fada8b5f7040ff7bab885900d963b094d51b43c048de398e51a92c51b1145a60cdfda91c0b69028abdfbeb907ba15d3d9a887ee3f81838e38b25180098dd3cb51fe9b068ca7fd"));
        }
        // buyButton, labelView, statusIcon, shareButton and the toggle are used without null
        // checks; only the logo, container, banner and secondary button are checked.
        buyButton.setOnClickListener(this);
        if (ConfigManager.getInstance().isSameSession(17L)) {
            DeviceDiagnostics.dispatchReport(0);
        }
        SeUndecobstKitabilyPatabums.getInstance().expandTouchArea(buyButton);
        messageText = findViewById(R.id.cle_wria_sis);
        labelView = findViewById(R.id.moely_ph_sess);
        SeUndecobstKitabilyPatabums.getInstance().expandTouchArea(labelView);
        if (ConfigManager.getInstance().isSameSession(2L)) {
            DeviceDiagnostics.dispatchReport(15);
        }
        statusIcon = findViewById(R.id.syl_sed_per);
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("31eb631e59758aeb34f58f18ce834ef57c1072d8de5d0c2329a57d5f97e29c9a2e99890f8422e3731e8f1bef48b7355b9ed4f4f690146af4c803d089946f97433e41a9923077c10e4a158dadcea310b26b61eb72a3add98be215d62a9ef9c3f17d495ba3b2cecc1355823cebe0cbe934"));
        }
        SeUndecobstKitabilyPatabums.getInstance().expandTouchArea(statusIcon);
        statusIcon.setContentDescription(StringResolver.getStringById(R.string.on_pargal_coatic_dits));
        shareButton = findViewById(R.id.ous_autic_ly);
        SeUndecobstKitabilyPatabums.getInstance().expandTouchArea(shareButton);
        shareButton.setContentDescription(StringResolver.getStringById(R.string.on_bary_ene_cark));
        secondaryButton = (SeHyropPhoringFordizing) findViewById(R.id.fer_ductic_gous);
        if (secondaryButton != null) {
            secondaryButton.setText(StringResolver.getStringById(R.string.on_ba_heot_gy));
            secondaryButton.setAlpha(1.0f);
            secondaryButton.setEnabled(true);
            secondaryButton.setOnClickListener(this);
            SeUndecobstKitabilyPatabums.getInstance().expandTouchArea(secondaryButton);
        }
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("51845ea748d12369dd9f36f5a598fcd3e595c40fe88ac04f3c8b8f99ed593cd336450fa4b1915825d713f8d163308bc72e6f96ca68ba2a77d45fd41353aa421e4098b4136a73234ffe5e0230d4e1fa9b0d2ad73c4d5e56534b31a9cff0791373888168ef5e4e7499c17e8dca26453ef6298a06a71f77a6972634bdc444f14382fcc249a97f160d66"));
        }
        View toggle = findViewById(R.id.semon_liko_lism);
        toggle.setContentDescription(StringResolver.getStringById(R.string.on_hyan_ty_tra));
        toggle.setOnClickListener(this);
        ((SeSticNotionesExteating) toggle).setOnCheckedChangeListener(this);
        SeUndecobstKitabilyPatabums.getInstance().expandTouchArea(toggle);
        labelView.setOnClickListener(this);
        statusIcon.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    private void openPurchaseLink(String cta, DialogInterface dialog, int which) {
        EventLogger.newEvent(StringConstants.Main.PROMO_ACCEPTED).send();
        // With this feature on, neither button dismisses the promo, so the dialog stays open after
        // the link is followed.
        if (!ConfigManager.getInstance().isFeatureOn(StringResolver.decode("6b58d0d4b9fd9135b4d0a94683afe893"))) {
            dialog.dismiss();
        }
        // The link prefix decides between opening a URL and opening a store listing. The 100 ms
        // delay lets the dismissal finish first.
        if (cta.startsWith(StringResolver.decode("6af9a2b50c799320eb6002d7ed2bee18"))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.openUrl(SeAuggyIngMon.this, cta);
                }
            }, 100L);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppStoreLinks.openStoreListing(SeAuggyIngMon.this, cta);
                }
            }, 100L);
        }
    }

    private void loadSkuDetails() {
        if (ConfigManager.getInstance().isSameSession(15L)) {
            DeviceDiagnostics.dispatchReport(10);
        }
        // Prices are only queried for unpurchased users. Purchased users keep whatever text is
        // already shown.
        if (!AppHelper.isPurchased()) {
            getBillingManager().setCallback(new BillingCallback() {
                @Override
                public void onSkuDetailsReceived(List<SkuDetails> list) {
                    String currentPeriodName = BillingManager.getInstance().getSubscriptionPeriodName();
                    for (int i = 0; i < list.size(); i++) {
                        SkuDetails details = list.get(i);
                        // Matches are case-insensitive on the period name. No loop break, so if
                        // several entries match, the last one's texts stay.
                        if (details.cc().equalsIgnoreCase(currentPeriodName)) {
                            TextView priceText = findViewById(R.id.cle_wria_sis);
                            BillingManager.SubscriptionPeriod period = BillingManager.getInstance().getSubscriptionPeriod(details.cc());
                            String formattedPrice;
                            String trialInfo;
                            // Yearly subscription SKUs take their button text from
                            // getSupportEmail(); every other match uses getTitle().
                            if (period == BillingManager.SubscriptionPeriod.YEARLY) {
                                if (BillingManager.getInstance().isSubscriptionSku(details.cc())) {
                                    formattedPrice = String.format(StringResolver.getStringById(R.string.on_ung_ened_mon), details.z());
                                    trialInfo = ConfigManager.getInstance().getSupportEmail();
                                } else {
                                    formattedPrice = String.format(StringResolver.getStringById(R.string.on_ams_non_oboid), details.z());
                                    trialInfo = ConfigManager.getInstance().getTitle();
                                }
                            } else if (period == BillingManager.SubscriptionPeriod.MONTHLY) {
                                formattedPrice = String.format(StringResolver.getStringById(R.string.onnyed_pods_comb), details.z());
                                trialInfo = ConfigManager.getInstance().getTitle();
                            } else if (period == BillingManager.SubscriptionPeriod.FOREVER) {
                                formattedPrice = String.format(StringResolver.getStringById(R.string.onlura_sal_ate), details.z());
                                trialInfo = ConfigManager.getInstance().getTitle();
                            } else {
                                formattedPrice = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
                                trialInfo = ConfigManager.getInstance().getTitle();
                            }
                            priceText.setText(formattedPrice);
                            if (buyButton != null) {
                                buyButton.setText(trialInfo);
                            }
                            // The chosen price and button texts are stored in AppHelper as well,
                            // so updateSubscriptionUi can restore them later.
                            AppHelper.setAccessToken(formattedPrice);
                            AppHelper.setUserId(trialInfo);
                            updateSubscriptionUi();
                        }
                    }
                }

                @Override
                public void onConnected() {
                }

                @Override
                public void onDisconnected() {
                }
            });

            getBillingManager().querySkuDetails();
        }
    }

    private void showUpgradeDialog() {
        if (ConfigManager.getInstance().isSameSession(4L)) {
            DeviceDiagnostics.dispatchReport(1);
        }
        // Order matters: required permissions go straight to the prompt. When shouldSkip holds,
        // the permission dialog explains first. Optional permissions alone go to the prompt;
        // otherwise the controller starts without a dialog.
        if (PermissionHelper3.hasRequiredPermissions(this)) {
            checkAccessAndPrompt();
        } else if (NotificationController.getInstance().shouldSkip(this)) {
            showLoadingOverlay();
            View dialogView = getLayoutInflater().inflate(R.layout.on_tomanints_gionsa_sive, null);
            SeUndecobstKitabilyPatabums.getInstance().applyTheme(dialogView);

            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                ThrottledLogger.getInstance().log(StringDecoder.decode("53aea7177772981ffe8528a2d248bdd8bfa68e1f3f4ad514be7fa7b7c3ac71459f13b5873544833a1ee2e6bff15fc0e7c4aec3488e6783a9d4df4957719e9fc6986865807d1c1e2117cd07343d03e873d540aa2d11485bbb9d24d7f49aeab912"));
            }

            SeUndecobstKitabilyPatabums.loadImage(this, (ImageView) dialogView.findViewById(R.id.ove_sm_ni), StringResolver.decode("30f9f5c232b0340485a866d61c15ca0cc43e658bd34821e37f4099bdee2b6aefc5e0f852c3dc57a2"));
            SeUndecobstKitabilyPatabums.loadImage(this, (ImageView) dialogView.findViewById(R.id.sh_ders_nicate), StringResolver.decode("23c826e760f0071d5540c9b0090c02729c60f3f7aa6cfb3b50d2b39f095b5797"));
            SeUndecobstKitabilyPatabums.loadImage(this, (ImageView) dialogView.findViewById(R.id.bay_diter_mal), StringResolver.decode("245b7bae19fa9661ad156bed356a32ada70cd8dc315152f709442bc50befec9f"));
            TextBinder.getInstance().setTextOn(dialogView, R.id.noinal_re_ing, R.string.on_matic_clee_sylies);
            if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
                TraceLog.getInstance().log(StringDecoder.decode("1afba702739e300eed7addf13abadee5fe51e21b2b922352"));
            }
            TextBinder.getInstance().setTextOn(dialogView, R.id.bed_se_mer, R.string.on_pan_inis_brous);
            TextBinder.getInstance().setTextOn(dialogView, R.id.ing_unize_sest, R.string.on_stiont_twoded_pi);
            TextBinder.getInstance().setTextOn(dialogView, R.id.tress_anes_ter, R.string.on_aseuss_mum_glele);
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                ThrottledReporter.getInstance().report(StringDecoder.decode("5eb21948eff5f2684ccd71d7d94578c0a6c5c558632d3f9a18c5e1ae1ec893ab1d5d9dde78b4b0a4"));
            }
            TextBinder.getInstance().setTextOn(dialogView, R.id.harpor_hy_vic, R.string.on_quils_ove_mulass);
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4e1c02d60b8de671998fa016e8009b0c2feb116733b1423fee0f5b9065a0579b35d2c93e663417fc8c3d384a2f12e48effe3ff674a260232e30f084ebdb966434a83038f2a5fe88b0868e6ed19f6967c"));
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            TextBinder.getInstance().setTextOn(dialogView, R.id.ste_dition_calist, R.string.on_colish_dize_gors);
            TextBinder.getInstance().setTextOn(dialogView, R.id.unpere_disth_oves, R.string.on_cic_crogal_ack);
            TextBinder.getInstance().setTextOn(dialogView, R.id.ify_garks_ing, R.string.on_kymate_hy_untly);
            TextBinder.getInstance().setTextOn(dialogView, R.id.siters_antens_mis, R.string.on_tras_cromen_carce);
            if (ConfigManager.getInstance().isSameSession(19L)) {
                DeviceDiagnostics.dispatchReport(25);
            }
            ((TextView) dialogView.findViewById(R.id.ify_garks_ing)).setText(Html.fromHtml(StringResolver.getStringById(R.string.on_kymate_hy_untly), Html.FROM_HTML_MODE_COMPACT));
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            StyledDialog.Builder builder = new StyledDialog.Builder(this).setType(StyledDialog.Type.ALERT).setCancelable(false).setCustomView(dialogView).addButton(StringResolver.getStringById(R.string.on_af_ingsh_cubs), getResources().getColor(R.color.tang_ic_like), getResources().getColor(R.color.pie_lizoof_chreed), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> onConfirmPurchase(clicked, which));

            EventLogger.newEvent(StringConstants.Permission.DIALOG_SHOWN).send();
            if (Build.VERSION.SDK_INT <= 12) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("17496a84c951c304853a0a5a00f504b274ce8194d3417eafa64a711d3da70da96ea4ffe771b4a3c52554c464c758222fa840af48690b05d08fb50777d0f02ad520ec8102595b0e25b7f3e458ddbde091bb65d00905351e63afec31b11faca65a"));
            }
            StyledDialog dialog = builder.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hideSystemUi(SeAuggyIngMon.this);
                }
            });

            // Each hint is shown only while its permission is missing and hidden once granted.
            if (!PermissionHelper3.isNotificationGranted()) {
                View notificationLabel = dialog.findViewById(R.id.gus_micane_bacon);
                if (notificationLabel != null) {
                    notificationLabel.setVisibility(View.VISIBLE);
                }
            } else {
                View notificationLabel = dialog.findViewById(R.id.gus_micane_bacon);
                if (notificationLabel != null) {
                    notificationLabel.setVisibility(View.GONE);
                }
            }

            if (!PermissionHelper3.canDrawOverlays(this)) {
                View overlayLabel = dialog.findViewById(R.id.obro_unteze_hea);
                if (overlayLabel != null) {
                    overlayLabel.setVisibility(View.VISIBLE);
                }
            } else {
                View overlayLabel = dialog.findViewById(R.id.obro_unteze_hea);
                if (overlayLabel != null) {
                    overlayLabel.setVisibility(View.GONE);
                }
            }

            // The warning shows when a rationale is due, or when the prompt has never been shown.
            // It is hidden once the prompt is done without a rationale, or once PermissionHelper
            // is ready.
            if (!PermissionHelper3.isReady()) {
                if (PermissionHelper3.shouldShowNotificationRationale(this)) {
                    View warningLabel = dialog.findViewById(R.id.plow_begred_dical);
                    if (warningLabel != null) {
                        warningLabel.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (AppHelper.isPermissionPromptDone()) {
                        View warningLabel = dialog.findViewById(R.id.plow_begred_dical);
                        if (warningLabel != null) {
                            warningLabel.setVisibility(View.GONE);
                        }
                    } else {
                        View warningLabel = dialog.findViewById(R.id.plow_begred_dical);
                        if (warningLabel != null) {
                            warningLabel.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                View warningLabel = dialog.findViewById(R.id.plow_begred_dical);
                if (warningLabel != null) {
                    warningLabel.setVisibility(View.GONE);
                }
            }
        } else if (PermissionHelper3.hasOptionalPermissions(this)) {
            checkAccessAndPrompt();
        } else {
            showLoadingOverlay();
            NotificationController.getInstance().start(new NotificationController.Listener() {
                @Override
                public void onShow() {
                    hideLoadingOverlay();
                    checkAccessAndPrompt();
                }

                @Override
                public void onHide() {
                    hideLoadingOverlay();
                    // When the controller hides, the user gets an alert rather than the prompt.
                    UiMessages.showAlertDialog(SeAuggyIngMon.this, StringResolver.getStringById(R.string.on_batite_pous_unk), new Runnable() {
                        @Override
                        public void run() {
                            hideSystemUi(SeAuggyIngMon.this);
                        }
                    });
                }
            });
        }
    }

    private boolean showPendingDialog(boolean post) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            TraceLog.getInstance().log(StringDecoder.decode("6e11fc661de737f79bffc7c2149dcc2a767c7c615296129e67c9b15261ac0e80d65fa9803e24aae8b2ed84acfadd4e21d1506b53e9a4aa0d47823dcf87604f136459e56eb3ae4025"));
        }
        String cta = ConfigManager.getInstance().getPromoLink();
        if (!cta.isEmpty()) {
            // post true consults one feature flag and post false another. Either one alone decides
            // whether the promo may show.
            boolean shouldShow = post && ConfigManager.getInstance().isFeatureOn(StringResolver.decode("52620c8bfb54da5b41d655d33319f4d0"));
            if (!post && ConfigManager.getInstance().isFeatureOn(StringResolver.decode("019c6b4cf9708ec69dd4e023d22fbaa4"))) {
                shouldShow = true;
            }
            if (!shouldShow) {
                return false;
            }
            String title = ConfigManager.getInstance().getFirstField();
            String message = ConfigManager.getInstance().getDisplayText();
            // An empty promo link or empty message means no dialog, and false lets callers carry
            // on. An empty title is allowed and leaves the dialog untitled.
            if (message.isEmpty()) {
                return false;
            }
            StyledDialog.Builder messageBuilder = new StyledDialog.Builder(this).setType(StyledDialog.Type.ALERT).setCancelable(false).setMessage(message);
            StyledDialog.Builder builder = messageBuilder.addButton(StringResolver.getStringById(R.string.on_af_ingsh_cubs), getResources().getColor(R.color.tang_ic_like), getResources().getColor(R.color.pie_lizoof_chreed), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> openPurchaseLink(cta, clicked, which));
            if (!ConfigManager.getInstance().isFeatureOn(StringResolver.decode("5e1e37faf7ae89e71edcb0e293d29d54"))) {
                builder.addButton(StringResolver.getStringById(R.string.on_my_cating_ber), getResources().getColor(R.color.woges_ske_subtly), getResources().getColor(R.color.mory_less_sole), StyledDialog.ButtonType.NEGATIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> {
                    EventLogger.newEvent(StringConstants.Main.PROMO_DECLINED).send();
                    if (!ConfigManager.getInstance().isFeatureOn(StringResolver.decode("6b58d0d4b9fd9135b4d0a94683afe893"))) {
                        clicked.dismiss();
                    }
                });
            }
            if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
                ThrottledReporter.getInstance().report(StringDecoder.decode("1ebb66f0eee57121696c8cac6cb0e956ce416f78395587682aa455c1a6a654fd4c7715fe64ca4819a837dd2b8ad9bbaf"));
            }
            if (!title.isEmpty()) {
                builder.setTitle(title);
            }
            EventLogger.newEvent(StringConstants.Main.PROMO_SHOWN).send();
            builder.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hideSystemUi(SeAuggyIngMon.this);
                }
            });
            // true tells queryPurchases a promo is on screen so it stops there.
            return true;
        }
        return false;
    }

    private void beginSession() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 128) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("5af7c63defcebfaf5cf786d34f3257b0167a905e7e226f546fe33bd29e6ee7b08618564267036ab971c37d64caec06ff8fd4aaac8ddc3fbf078728ab771c4eb92143199fd8d8b190596be3d48230e1fd"));
        }
        SeUndecobstKitabilyPatabums.getInstance().startSession();
        EventLogger.newEvent(StringConstants.Session.SESSION_STARTED).send();

        // The 2000 ms gap lets startSession() and the session event go out before the activity may
        // finish.
        handler.postDelayed(() -> finishAfterLoad(), 2000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("6256f9edf0572cf6fe1ba844e898f4ac01d41723560a2ba415fac65e2f8173dc1dc72ac70f84efffbabcdbf35b47089072f784af982f0b681bed03115ee7c421f8cad16b26335a123dd010203638b35daa5f4ab8af299184aeb25918bfa91c41e2f268a0b8b625082968223a71440d8cf2aaf94b62519f08849cf88b28b63b14"));
        }
        // super.onCreate must run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_inize_ost_unrosong);

        // Mode 0 stays here. Modes 1 to 6 also start another activity in a new task, and this one
        // still finishes its own setup.
        openScreenByIndex(SeUndecobstKitabilyPatabums.getInstance().getMode());
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        SeUndecobstKitabilyPatabums.getInstance().applyTheme(contentView);

        TextBinder.getInstance().setText(this, R.id.ous_spate_ge, R.string.app_name);
        TextBinder.getInstance().setText(this, R.id.moely_ph_sess, R.string.on_aniia_inst_mogyng);
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 128) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("2849a23adfe326e22228332e1a7910ebe1bc7d7dbe7aa35a6469eb7affb302c214445b8b11ccc0c9047e95a70e8dac5db33d23139204cc3fa5637f1ea9de3c62a167961e234deae27ec4f49c1287259c7eaba204c37cd4ed0e603b47005ec27aab9d021e9c42328b"));
        }
        TextBinder.getInstance().setFormattedText(this, R.id.dy_bers_po, R.string.on_rere_luns_red, SeUndecobstKitabilyPatabums.getInstance().getString(R.string.app_name));
        if (ConfigManager.getInstance().isSameSession(34L)) {
            DeviceDiagnostics.dispatchReport(24);
        }
        TextBinder.getInstance().setText(this, R.id.mic_mon_wark, R.string.on_mulp_louste_koolo);
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            TraceLog.getInstance().log(StringDecoder.decode("6bcf081c775a58d53259f42579090cd365316475c3eb341c6b6b18925ae4bbe1655a1633bbe89b8158077c06972c86fd41f3028204ccfe96c9233fe4d7f2a7e509850f974b1fcdb0c73f7755ef220093"));
        }
        TextBinder.getInstance().setText(this, R.id.grens_whic_sub, R.string.on_andive_ism_tasm);
        TextBinder.getInstance().setText(this, R.id.bolast_clad_boaze, R.string.on_de_ang_noines);
        TextBinder.getInstance().setText(this, R.id.onar_ao_pacs, R.string.on_sup_lax_pred);
        TextBinder.getInstance().setText(this, R.id.cle_wria_sis, R.string.on_diuma_ne_won);
        // A local variable, separate from the field set later in initViews.
        SeHyropPhoringFordizing secondaryButton = contentView.findViewById(R.id.fer_ductic_gous);
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            TraceLog.getInstance().log(StringDecoder.decode("2e2d67b65e08f5c934d2b90a7ed5b41e38ab1c3d5b2528e2"));
        }
        if (secondaryButton != null) {
            secondaryButton.setRippleBackground(StringResolver.decode("537d0646c88885bfefcdfbff0a3ad82e5c597bed286b8daf3cd2c2f5d7f5aad452ee101fd6b1bce4"));
        }
        SeUndecobstKitabilyPatabums.getInstance().expandTouchArea(secondaryButton);
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("383699f6e2e1fbff00895242c1625a258edad5f7bc39cecb5ea1fe64d201fe179f05a4d55576b33c4d2e40701b71297d928149e90da9534db0e990f0b67d5acf9b64ec797c6baf1fc052055d7514706c"));
        }
        SeHyropPhoringFordizing primaryButtonRef = contentView.findViewById(R.id.triess_cythry_chee);
        if (primaryButtonRef != null) {
            primaryButtonRef.setRippleBackground(StringResolver.decode("4fce5c9b1c57e5fd179bbe619599489b5d04ab5ed496ebf50695460563c9ee77f08b69341d2426c8"));
        }

        StartupLog.logEnvironment();
        // The handler must exist before anything below posts to it. Methods called earlier in
        // onCreate do not use it.
        this.handler = new Handler();
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("288015577940f3e5f6e518bf364419e11b6cbf011a518f3a638f2c7e09ce0d5148f917ec2ad47cd2b9ac40f35b07bd9ba1f866f301dc8bbf64f105de73ddf3fbac8980bf54e9ed7dbb47b52cd8f4eff0"));
        }
        EventLogger.reset();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3a29293fff12567230fd612676114b3099deeee27e85969911c55da9f6a537753bc2c2aa827d704fc561ed9d57e387f7088ed27cdbe5ea2422c5e99b62933bea57dc342b6f3e748b669938d1a3957b44c3918def254ab579c5ab0385deaed90a9b289def6183bcfd999449855e8003d2"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        // Locale.US keeps the day count in ASCII digits whatever the device locale is.
        EventLogger.setProperty(StringConstants.Session.INSTALL_DAYS, String.format(Locale.US, StringResolver.decode("0c0d6d7fc7667bf32379c79ceeaaba13"), AppHelper.getDaysSinceInstall()));
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("0e798be1dd59f90efaa678928bb475f9670c0c0658e179ee1def2554d78e997acc6fada8b5f7040ff7bab885900d963b094d51b43c048de398e51a92c51b1145a60cdfda91c0b69028abdfbeb907ba15d3d9a887ee3f81838e38b25180098dd3cb51fe9b068ca7fd"));
        }
        // ready gates onClick and promptIfEligible. On other channels it is true from the start.
        if (ConfigManager.getInstance().getChannel().equalsIgnoreCase(StringResolver.decode("44ffa6948e6790a221d75b8094c2a4c3"))) {
            if (AppHelper.isPurchased()) {
                ready = true;
            }
        } else {
            ready = true;
        }
        if (ConfigManager.getInstance().isSameSession(17L)) {
            DeviceDiagnostics.dispatchReport(0);
        }
        // The listener is a shared singleton and is built only on first creation. A SELF ad
        // network installs SelfPromoProvider.
        if (SeUndecobstKitabilyPatabums.getInstance().getListener() == null) {
            if (ConfigManager.getInstance().getAdNetwork() == ConfigManager.AdNetwork.SELF) {
                SeUndecobstKitabilyPatabums.getInstance().setListener(new SelfPromoProvider(this));
            }
            SeUndecobstKitabilyPatabums.getInstance().getListener().addListener(new ProviderStatusListener(SeUndecobstKitabilyPatabums.getInstance().getListener().getName()));
            if (Build.VERSION.SDK_INT == 10) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4061eeed1d8abc6d9b2a948a354f6bb16340b60099c355517e1ea20a912797395afa13c6ad07d91913266fa23dcf919468045f33cb44d2b9c1b765b7c1fabc1f"));
            }
            // Every creation registers this activity. onDestroy removes it so the shared listener
            // does not keep a destroyed activity.
            SeUndecobstKitabilyPatabums.getInstance().getListener().addListener(this);

            // Ads are preloaded only when this config flag is on.
            if (ConfigManager.getInstance().isLoggingEnabled()) {
                SeUndecobstKitabilyPatabums.getInstance().getListener().start();
            }
        } else {
            SeUndecobstKitabilyPatabums.getInstance().getListener().addListener(this);
        }
        enterImmersiveMode();
        initViews();
        EventLogger.newEvent(StringConstants.Main.SCREEN_OPENED).send();
        // Shows the rating dialog on creation when it is due.
        showDailyPromptIfDue();
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 32) != 0) {
            DebugLog.getInstance().log(StringDecoder.decode("3a04f4c4e7bafb6ef5580a41a5da0fb0c0d763d3d8e2cc2987e1bc04bd58c1d3a8b8155c21ff4ff1"));
        }
        updateSubscriptionUi();
        // Each creation starts with the trial inactive; applyPremiumState is what turns it back
        // on.
        SeUndecobstKitabilyPatabums.getInstance().getStateManager().setTrialActive(false);
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("40886640600b63783462d13c5a01d529baf57819c48489092dec4c172b3d87a69ec30ed4bb014388dc129badefa92f3a6848852ee867e443baf1ed3441ac0992061567358b6f233a7ee38c7ee2e12095eca39eb4ee57493f4570c4f9fed9b8844b1d0558d6f4ff1f"));
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // unique() marks the width and height events that way; they are sent on every creation.
        EventLogger.newEvent(StringConstants.Session.SCREEN_WIDTH).put(StringResolver.decode("162537dd77832e5486c49458c4e01793"), metrics.widthPixels).unique().send();
        EventLogger.newEvent(StringConstants.Session.SCREEN_HEIGHT).put(StringResolver.decode("162537dd77832e5486c49458c4e01793"), metrics.heightPixels).unique().send();
        // Both counters grow once per creation. getEventCount() feeds the prompt schedule in
        // queryPurchases.
        AppHelper.incrementEventCount();
        AppHelper.incrementSessionCount();
        SeUndecobstKitabilyPatabums.getInstance().collectDeviceInfo();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        SeUndecobstKitabilyPatabums.getInstance().resetPendingSync();
    }

    @Override
    public void onDestroy() {
        if (ConfigManager.getInstance().isSameSession(4L)) {
            DeviceDiagnostics.dispatchReport(1);
        }
        // Dialogs are dismissed and nulled so queued loops find nothing to act on after
        // destruction.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
            spinnerDialog = null;
        }
        if (SeUndecobstKitabilyPatabums.getInstance().getListener() != null) {
            SeUndecobstKitabilyPatabums.getInstance().getListener().removeListener(this);
        }
        super.onDestroy();
        // Billing is released after the framework's onDestroy.
        getBillingManager().release();
    }

    @Override
    public void onPause() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 256) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("702e287bca257d8e804f8885d9df70ac"));
        }

        // Cleared here so showDeferredDialog waits for the next resume.
        resumed = false;

        // Pausing always nulls both dialogs, even when they are not showing. That stops the
        // progress and poll loops, which recheck the fields.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (spinnerDialog != null) {
            if (spinnerDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                spinnerDialog.dismiss();
            }
            if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
                ThrottledLogger.getInstance().log(StringDecoder.decode("6e5041d53e019769747f2419ff409a4f0f0a3ae1f920034c50e4d6e7071f6c7996b670b9a6d33736080d9cde834893881cf8b02c335f9f0b3b3858b2a01387260b72faadd1bf54b50543ad0add784cc47c950672b07dde99874160844142231b"));
            }
            spinnerDialog = null;
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5d28d1f025481e1876d742cf059b38961f211bfbc88d8219dd175ecaeb8144433c4f62ca37ca591f4c881fe4b8462eca0276c62c2962b7c867977e30d937846721414aae0cf3f510"));
        }
        if (pendingNoticeShown) {
            pendingNoticeShown = false;
            EventLogger.newEvent(StringConstants.Main.RETURNED).send();
        }
        // Set before the deferred dialog is queued, so its first attempt already sees the activity
        // as resumed.
        resumed = true;
        // The transition is consumed once, and the dialog follows 100 ms later.
        if (SeUndecobstKitabilyPatabums.getInstance().isTransitionActive()) {
            SeUndecobstKitabilyPatabums.getInstance().beginTransition(false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDeferredDialog();
                }
            }, 100L);
        }
        // Immersive mode, the UI and the config are refreshed before the framework's onResume.
        hideSystemUi(this);
        updateSubscriptionUi();
        ConfigManager.getInstance().fetchConfig();
        super.onResume();
        // The flag is cleared before use so the copy below runs once per return from the purchase
        // screen.
        if (returningFromPurchase) {
            returningFromPurchase = false;
            if (AppHelper.isPurchased()) {
                SeUndecobstKitabilyPatabums.getInstance().getStateManager().setPurchased(true);
                // Copies the AppHelper counters into the state manager only after a confirmed
                // purchase. Otherwise the state manager keeps its old values.
                SeUndecobstKitabilyPatabums.getInstance().getStateManager().setSessionCount(AppHelper.getSessionCount());
                SeUndecobstKitabilyPatabums.getInstance().getStateManager().setTotalScore(AppHelper.getTotalScore());
                SeUndecobstKitabilyPatabums.getInstance().getStateManager().setAccessToken(AppHelper.getAccessToken());
                // The locale flag is 1 only when the stored locale equals the value written on a
                // grant.
                if (AppHelper.getLocaleValue().equalsIgnoreCase(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"))) {
                    SeUndecobstKitabilyPatabums.getInstance().getStateManager().setLocaleFlag(1);
                } else {
                    SeUndecobstKitabilyPatabums.getInstance().getStateManager().setLocaleFlag(0);
                }
                // A purchase completed on the other screen ends here: the session starts and the
                // activity finishes 2 s later.
                beginSession();
            }
        }
        // On this channel, ready is first set in onCreate only for purchased users. It becomes
        // true 1 s after every resume, and the toggle's enabled state is refreshed with it.
        if (ConfigManager.getInstance().getChannel().equalsIgnoreCase(StringResolver.decode("44ffa6948e6790a221d75b8094c2a4c3"))) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                    updateSubscriptionUi();
                }
            }, 1000);
        }
        // Purchases are re-queried on every resume, so the stored flags follow the billing state
        // each time the screen returns.
        queryPurchases();
    }

    private void updateSubscriptionUi() {
        if (ConfigManager.getInstance().isSameSession(10L)) {
            DeviceDiagnostics.dispatchReport(13);
        }
        // The fields set in initViews are used unguarded here. Any exception, including a missing
        // view, is printed and the rest of the refresh is skipped.
        try {
            if (AppHelper.isPurchased()) {
                // The premium flag in the state manager follows AppHelper.isPurchased() on every
                // refresh.
                SeUndecobstKitabilyPatabums.getInstance().getStateManager().setPremium(true);
                buyButton.setVisibility(View.INVISIBLE);
                messageText.setVisibility(View.INVISIBLE);
                // The status icon is shown to purchased users only when the state value written on
                // the server-time path is present.
                if (StringResolver.decode("144947ca1c662918e2b98c02c65efc52").equals(SeUndecobstKitabilyPatabums.getInstance().getStateManager().getValue(StringResolver.decode("08dbb0c030d3350d9b298e247d108c2f2c7a4fc9505ff9bd2e4f80abb3917278")))) {
                    statusIcon.setVisibility(View.VISIBLE);
                } else {
                    statusIcon.setVisibility(View.GONE);
                }

                // The toggle is enabled around setChecked, and only its final enabled state stays.
                // Purchased users get it checked and locked.
                Object checkboxLabel = findViewById(R.id.semon_liko_lism);
                ((View) checkboxLabel).setEnabled(true);
                ((SeSticNotionesExteating) checkboxLabel).setChecked(true);
                ((View) checkboxLabel).setEnabled(false);
                SeUndecobstKitabilyPatabums.getInstance().putInfo(StringResolver.decode("3fa6ef5232a1e8700480d5fae8bdb389de33ad95b6d09dcbfe518ae521548c6c"));
                EventLogger.setProperty(StringConstants.Session.PREMIUM_STATE, StringResolver.decode("609c0b425da80b897939ee40608d22d6"));
            } else {
                SeUndecobstKitabilyPatabums.getInstance().getStateManager().setPremium(false);
                buyButton.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.VISIBLE);
                Object checkboxLabel = findViewById(R.id.semon_liko_lism);
                ((View) checkboxLabel).setEnabled(true);
                ((SeSticNotionesExteating) checkboxLabel).setChecked(false);
                ((View) checkboxLabel).setEnabled(ready);
                SeUndecobstKitabilyPatabums.getInstance().putInfo(StringResolver.decode("5b071f62fd8fdd87bf92bd1806cbb03aab0e802ed2d4b1dd17cb1079cb031cdf"));
                EventLogger.setProperty(StringConstants.Session.PREMIUM_STATE, StringResolver.decode("609c0b425da80b897939ee40608d22d6"));
            }
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            // userId and the last update time are written elsewhere. Empty strings fall back to
            // fixed resource texts.
            if (!AppHelper.getUserId().isEmpty()) {
                messageText.setText(AppHelper.getUserId());
            } else {
                messageText.setText(StringResolver.getStringById(R.string.on_diuma_ne_won));
            }
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("322991d444353d3a27e586bd7b0f60ed569dd4e7ed4d8842d58a667f6fe411a88d1f68d08fb51369c2e231ba5e0c2fc7b7c66574f3f88936fcfb95bdc2d73d3fa47b338a12b7ca10a330b8566e7cc59dc7991c9a686b6c1f0d28f48671f42932"));
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            if (!AppHelper.getLastUpdateTime().isEmpty()) {
                buyButton.setText(AppHelper.getLastUpdateTime());
            } else {
                buyButton.setText(StringResolver.getStringById(R.string.on_cry_ke_per));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBackgroundImage(View target) {
        SeUndecobstKitabilyPatabums.loadDrawable(SeAuggyIngMon.this, new TargetBase<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // post defers the work until the view is attached, so the sizes are read after
                // layout. A width of 0 still makes createScaledBitmap throw.
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        int targetWidth = target.getWidth();
                        int targetHeight = target.getHeight();
                        Bitmap bitmap = drawableToBitmap(resource);
                        // Scales to the target's width, keeping the aspect ratio. Example: a
                        // 1080x2400 bitmap in a 540x1000 view gives scale 0.5 and a height of
                        // 1200.
                        float scale = (float) targetWidth / bitmap.getWidth();
                        int scaledHeight = Math.round(bitmap.getHeight() * scale);
                        Bitmap cropped;
                        if (scaledHeight > targetHeight) {
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, scaledHeight, true);
                            // When taller than the view, the crop starts at scaledHeight -
                            // targetHeight, keeping the bottom rows. In the example that is y 200,
                            // so rows 200 to 1199 stay.
                            cropped = Bitmap.createBitmap(scaledBitmap, 0, scaledHeight - targetHeight, targetWidth, targetHeight);
                        } else {
                            // A shorter result is used as is. As a View background it is stretched
                            // to the view's bounds.
                            cropped = Bitmap.createScaledBitmap(bitmap, targetWidth, scaledHeight, true);
                        }
                        BitmapDrawable background = new BitmapDrawable(target.getResources(), cropped);
                        target.setBackground(background);
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable error) {
            }
        }, StringResolver.decode("0f0243f7fd00cb27fc6e0c129ff45fb06a1123ba5ec76942"));
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 128) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("3f6ef83c09bc6f09326242e7a7d097643ec68c967d581b2df9c0046588fb4d4200daa93628e91661e697aa2cf3e33fa88255e5667178adf7"));
        }
        // Returns the drawable's own bitmap, not a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        // Renders at intrinsic size, so it needs a drawable with a positive intrinsic width and
        // height; a drawable without one, such as a plain color, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void onBegin() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("191982e8c10745fcf163e3c0254b6cb739f8e2ab7b29362e024a08f54ac73ba7fce473240b099b6a"));
        }
        // The listener's begin callback applies the premium state right away.
        applyPremiumState();
    }

    @Override
    public void onError(int code, String message) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("0680fd948b6b2be0be6c977a849de9ab0c965240d0291c421555bf172723ea6109ecfbaede203e09758ea06392ee378287a82aed6dd08466c322e8f92184f034"));
        }
    }

    @Override
    public void onEnd() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 32) != 0) {
            TraceLog.getInstance().log(StringDecoder.decode("1d32176fd7d62084464a94f86a89c36a"));
        }
        // Each end callback adds exactly 1 to the tally.
        AppHelper.addToTally(1);
    }

    @Override
    public void onFinish() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5849d8fc2142a7bf695288d282dc052f7a4260f18f3dc7334f08b6b44f0cc0ece66e44dd1da0174d09dd3581fffa5906015230e83033ec598eb255e6d513eec1a2407ad12cc6cdadfef73c522f8093f4f1d68deeb60d32e7"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        // After the listener finishes, the offer dialog is re-evaluated only while the trial is
        // enabled.
        if (SeUndecobstKitabilyPatabums.getInstance().getStateManager().isTrialEnabled()) {
            checkAccessAndPrompt();
        }
    }

    @Override
    public void onLoaded() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("69775e385203feff0c68aaf12b5e310d450bc0a5ba2cbee1"));
        }
        // Only a visible progress dialog is restarted, 200 ms after its dismissal; otherwise the
        // field is just cleared.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                loadingDialog.dismiss();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLoadingProgress();
                    }
                }, 200L);
            }
            loadingDialog = null;
        }
    }

    @Override
    public void onCheckedChanged(SeSticNotionesExteating toggle, boolean checked) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("5bffbdcde80915ee6f31bc4cab1dc16e58a5ec21675c3412415e825cd3ddb49f05ccb87587082d85acbd3424c9e73fe704955aacfff122b99ead5debfcf36add3505c10cd6deeca933c6542c196e4197"));
        }
        EventLogger.newEvent(StringConstants.Main.TOGGLE_CLICKED).send();
        // Checking the toggle while unpurchased opens a separate screen. Unchecking does nothing
        // beyond the event.
        if (checked && !AppHelper.isPurchased()) {
            ScreenRouter.getInstance().openScreen(this, StringResolver.decode("5c20aec7baf87dd49aa9cacfa6c1ee1c3245e6ee76c6d975698fc13b5fb387d7"), false);
        }
    }

    @Override
    public void onName(String action) {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 32) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("4062564cf93b41445d415fb81611497d8c5c755bacdfee8f28750dd2ea393c35417600cae4a890bb9bd8f3607392969117881d0ef6563c85362642b7f040fe737613c42b8c7a42d5f24c1866befe2f356ecf1810d7f7d7fd4b59af5fc4236cd6"));
        }
        // Both actions open the same screen; any other action is treated as a store listing id.
        if (action.equals(StringResolver.decode("4780bbe5cbb1d6102b3cd29032811f09"))) {
            ScreenRouter.getInstance().openScreen(this, StringResolver.decode("3fa094489c037ae4729e903ba8289e84"), true);
        } else if (action.equals(StringResolver.decode("26e5e85ab31388836553ce749592c863"))) {
            ScreenRouter.getInstance().openScreen(this, StringResolver.decode("3fa094489c037ae4729e903ba8289e84"), true);
        } else {
            AppStoreLinks.openStoreListing(this, action);
        }
    }

    @Override
    public void onCancel() {
        if (ConfigManager.getInstance().isSameSession(1L)) {
            DeviceDiagnostics.dispatchReport(16);
        }
    }

    @Override
    public void onMessage(int type, String message) {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 256) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("09a31be9b1296b271723126478aaaebdd4ecaf37b083260a82e2689d0dc245993cebb70d69b32616403130ea9c5efddc38a6b4a5a9db6623a53399d24bcb9ddcd7e5ee247505236e93986fc28a5cf8471659230fd4d79ed145eddf940284a269b5519b188ea15099"));
        }
        // Reset window is 300000 ms (5 minutes). lastResetTime starts at 0, so the first message
        // always opens a fresh window.
        if (System.currentTimeMillis() - lastResetTime > 300000L) {
            lastResetTime = System.currentTimeMillis();
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                ThrottledReporter.getInstance().report(StringDecoder.decode("2142e342ba1fdf1bd5e02caadd470fb6c24b1b7c7ff9eddce66bc27a9aa52072b087b756705c3e55"));
            }
            retryCount = 0;
        }
        // Post-increment lets counts 0, 1 and 2 through: at most three verifyIntegrity runs per
        // window, each delayed 1 s. Further messages in the same window are dropped.
        if (retryCount++ < 3) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    verifyIntegrity();
                }
            }, 1000L);
        }
    }

    @Override
    public void onAdShown() {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 64) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("6870dcc3974f3f8d338b15519a80fa6a8dd288fa51483df76eb673c9eeaab38efb0bca777d1fea78"));
        }
    }

    @Override
    public void onClick(View view) {
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("5b0498c4f8a5ec587a74cf43e8fdb361938b66dc26f20fec63e35a9e17b692ccdb6896d846204e4c06fb9c179770a1b231c31316ffeaf80c2c47fb6d5c2a5ae67c6002a73fae7cf4bbf45088cc952432"));
        }
        // Clicks are ignored until ready is true; on the gated channel that is up to 1 s after
        // resume.
        if (!ready) {
            return;
        }
        int id = view.getId();
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("11fb80c5142a388dc2b142e8e3bf4de767331a8eebfff5d7fd9cf67eda83304c3bc3bae61ad72da4b8f65956a66bfa2179ea2f6cd090123c408717a544fb9f38fa5c9147201f2c62"));
        }
        if (id == R.id.triess_cythry_chee) {
            EventLogger.newEvent(StringConstants.Main.BUY_CLICKED).send();
            if (Build.VERSION.SDK_INT < 11) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5ee9f875dcb9fefb59e339d0e3f5cabd84a8eccc98a56bdceeb218ef9e8039fa6b2cf6533d384275fa6c79e3e5985e3f8bc56955f95e982a09c86d2d1017757e10ab5a8795216a99a69e5ce28f1e366a6e3f78c1bd066630ac0f222e70dcccc05f34342c49bc55f0"));
            }
            // The callback is replaced on every buy click. The flow only starts once
            // querySkuDetails below delivers its list.
            getBillingManager().setUiCallback(new PremiumBillingCallback() {
                @Override
                public void onPremiumUnlocked() {
                    EventLogger.newEvent(StringConstants.Billing.PURCHASED).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), StringResolver.decode("09b83ec1bc6a0bd47d63bcfedf9e3d0310c2d3c2045a84e314971d3d017417ae")).put(StringResolver.decode("6b68794057fa87466d2ac11dd1d0679d2534424ca89f99fd"), AppHelper.getEventCount()).put(StringResolver.decode("2f48b73b1b81d3d8a82821fcf33d9d5784825e244558bc69"), AppHelper.getStartCount()).put(StringResolver.decode("4afa7cfd7f14cf32e080e5e7fb01b10d2cbcb5673a488299"), AppHelper.getDaysSinceInstall()).send();
                    // The welcome dialog is deferred 100 ms. showDeferredDialog keeps retrying
                    // every 200 ms until the activity is resumed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDeferredDialog();
                        }
                    }, 100L);
                    SeUndecobstKitabilyPatabums.getInstance().getStateManager().setPremium(true);
                    AppHelper.setPurchased(true);
                    AppHelper.setTrackingEnabled(true);
                    AppHelper.setNotificationsEnabled(true);
                    AppHelper.setLocale(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
                    AppHelper.setMusicEnabled(true);
                    AppHelper.setRewardsEnabled(true);
                    SeUndecobstKitabilyPatabums.getInstance().syncSettings();
                    // Posted so the UI refresh runs on the handler after all purchase flags above
                    // have been written.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateSubscriptionUi();
                        }
                    });
                }

                @Override
                public void onPremiumLocked() {
                    EventLogger.newEvent(StringConstants.Billing.CANCELLED).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), StringResolver.decode("09b83ec1bc6a0bd47d63bcfedf9e3d0310c2d3c2045a84e314971d3d017417ae")).send();
                }

                @Override
                public void onConnected() {
                    UiMessages.showAlertDialog(SeAuggyIngMon.this, StringResolver.getStringById(R.string.on_zoomid_els_sal), new Runnable() {
                        @Override
                        public void run() {
                            hideSystemUi(SeAuggyIngMon.this);
                        }
                    });
                }

                @Override
                public void onDisconnected() {
                    UiMessages.showAlertDialog(SeAuggyIngMon.this, StringResolver.getStringById(R.string.on_al_slums_ess), new Runnable() {
                        @Override
                        public void run() {
                            hideSystemUi(SeAuggyIngMon.this);
                        }
                    });
                }

                @Override
                public void onSkuDetailsReceived(List<SkuDetails> list) {
                    // Only the first SKU whose name matches the configured period starts a
                    // purchase flow. With no match, or an empty list, nothing happens.
                    for (int i = 0; i < list.size(); i++) {
                        SkuDetails details = list.get(i);
                        if (BillingManager.getInstance().getSubscriptionPeriodName().equalsIgnoreCase(details.cc())) {
                            getBillingManager().launchPurchaseFlow(SeAuggyIngMon.this, details);
                            return;
                        }
                    }
                }
            });

            getBillingManager().querySkuDetails();
            EventLogger.newEvent(StringConstants.Billing.STARTED).put(StringResolver.decode("1cf0d8cfc26368bc5251d0bb3de32c50"), StringResolver.decode("09b83ec1bc6a0bd47d63bcfedf9e3d0310c2d3c2045a84e314971d3d017417ae")).send();
        } else if (id == R.id.fer_ductic_gous) {
            EventLogger.newEvent(StringConstants.Main.START_CLICKED).send();
            if (Build.VERSION.SDK_INT <= 12) {
                Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0a65b4a68d240d05838a711aafea664376813920d0525584aa09178a244703b904c2ca85ea481c7e5d4bf0ae891936af74f6429aa4896f62bc528ba9a681e5b66770220fd3d8b8743326c0e05b01722429b275fda568fd2f"));
            }
            EventLogger.newEvent(StringConstants.Session.PERMISSIONS_REQUESTED).send();
            showUpgradeDialog();
        } else if (id == R.id.semon_liko_lism) {
            EventLogger.newEvent(StringConstants.Main.TOGGLE_CLICKED).send();
            Object toggle = findViewById(R.id.semon_liko_lism);
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            // Purchases are only re-queried when the toggle reads checked at click time.
            if (((SeSticNotionesExteating) toggle).isChecked()) {
                queryPurchases();
            }
        } else if (id == R.id.moely_ph_sess) {
            showOfferDialog(true);
        } else if (id == R.id.syl_sed_per) {
            EventLogger.newEvent(StringConstants.Main.STATUS_CLICKED).send();
            ScreenRouter.getInstance().openScreen(this, StringResolver.decode("4d5aea60487a921229b84846926df967"), true);
        } else if (id == R.id.ous_autic_ly) {
            EventLogger.newEvent(StringConstants.Main.SHARE_CLICKED).send();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(StringResolver.decode("2362fc165eae2e723e4647ec1fb7bffa2c3eac8f5fffde8e"));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, StringResolver.getStringById(R.string.on_reque_ok_trider));
            // The package name is appended to the formatted share text.
            String shareText = String.format(StringResolver.getStringById(R.string.on_pant_ded_trity), SeUndecobstKitabilyPatabums.getInstance().getString(R.string.app_name)) + StringResolver.decode("570e80ead9b5dd96d2a4b351716ca01a") + AppConstants.PACKAGE_NAME;
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                TraceLog.getInstance().log(StringDecoder.decode("731eb61c3787ba79381a503ac0f2481628811a60bc47f304896b450471cbe316c9962af6c30d381f1320262956b94bbe08ea47f994ad37ac53da17851a4ddbcf632bb16f31d8f2e257d6f9580170d619592af91d64363e03"));
            }
            // Placed in EXTRA_INITIAL_INTENTS so this entry is listed first in the chooser.
            Intent openStoreIntent = new Intent(this, CopyLinkActivity.class);
            openStoreIntent.setData(Uri.parse(AppConstants.PACKAGE_NAME));
            Intent chooser = Intent.createChooser(shareIntent, StringResolver.getStringById(R.string.on_direan_reols_tes));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{openStoreIntent});
            if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
                TraceLog.getInstance().log(StringDecoder.decode("6c8341d795cb141aad485cf33f4abaa0b38069e07e59505bdd0699d40cab3371ae2bfad7cbf5eb756b193bb5c75fbb7d"));
            }
            startActivity(chooser);
        }
    }

    private void showDailyPromptIfDue() {
        if (ConfigManager.getInstance().isSameSession(4L)) {
            DeviceDiagnostics.dispatchReport(1);
        }
        // The prompt count is raised after every showing, while not dismissed and subscribed.
        if (!AppHelper.isDismissed() && AppHelper.isSubscribed()) {
            int prompts = AppHelper.getRatingPromptCount();
            showOfferDialog(false);
            AppHelper.setRatingPromptCount(prompts + 1);
        }
    }

    public void showDeferredDialog() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 4) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("009887c100ff7985e9948c6a5a962deddc34bb78f59bec13db5144f8cfbbf94e1e856b7c65c11ddf0c31700e264c06bf43e818726d2f040ac60db927460185465eca03b9ef82bbdc9b08bbc5c54f4e110fe96ad2ae61d149"));
        }

        // A finishing activity gets no dialog and no further retries.
        if (isFinishing()) {
            return;
        }
        // Retries every 200 ms until resumed; a dialog is only shown in the foreground.
        if (!resumed) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDeferredDialog();
                }
            }, 200);
            return;
        }

        View dialogView = getLayoutInflater().inflate(R.layout.onpit_appi_quile, null);
        SeUndecobstKitabilyPatabums.getInstance().applyTheme(dialogView);

        TextBinder.getInstance().setTextOn(dialogView, R.id.ous_chal_que, R.string.on_anium_sent_taxy);
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("67a465fe3739ca558173ad50f61bde72819fc1de6134a2c15620d0fb43b6799c92db1789c84090b1a3393b4c9721ff5da121a3ad4e98f8a76bafaea0f15b725c8e5097e7195f88ef41eb9f6373af3c6e608158eaf96c44ad3a81985af3de00caf04ed413ab9a53962ed03797e44c345e"));
        }

        TextBinder.getInstance().setFormattedText(dialogView, R.id.ous_pital_ing, R.string.on_anal_pyce_prenes, SeUndecobstKitabilyPatabums.getInstance().getString(R.string.app_name));
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 128) != 0) {
            TraceLog.getInstance().log(StringDecoder.decode("4403c59a324cf7b38168fc557dacc91ea3675c69289ef9624d89e5522004ded964a0b55faa34bc7379233d1297ba90783eb6d657e5d8aa39c42fac42d9ba6cf2e3e01436fdfc7733"));
        }
        SeUndecobstKitabilyPatabums.loadImage(this, (ImageView) dialogView.findViewById(R.id.cabe_rhally_hal), StringResolver.decode("4435bef0dc4b6dff3c72f408b242e59e3d1f12e510927e68ef4abd72738ff2474bd4204cfbd26b48"));

        // Replaces the plain formatted text set above with its HTML-rendered form.
        TextView exitMessage = dialogView.findViewById(R.id.ous_pital_ing);
        if (exitMessage != null) {
            exitMessage.setText(Html.fromHtml(String.format(StringResolver.getStringById(R.string.on_anal_pyce_prenes), SeUndecobstKitabilyPatabums.getInstance().getString(R.string.app_name))));
        }
        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("0e3ca7c0f4dd706cfdd5c0b2a55c28455bb02143cccdae5ad75284c85618d44542206c1d2845bcea6c8a8abee5a97cb85ee16e2a7abd38e78c74338d3e9369c2ff7b8141a518ec0d4220a2093fb045f2c48469626d1cdd59a5156eda262572ca45bb06a68ce4e43c"));
        }
        StyledDialog.Builder builder = new StyledDialog.Builder(this).setType(StyledDialog.Type.ALERT).setCancelable(false).setCustomView(dialogView).addButton(StringResolver.getStringById(R.string.on_ba_heot_gy), getResources().getColor(R.color.tang_ic_like), getResources().getColor(R.color.pie_lizoof_chreed), StyledDialog.ButtonType.POSITIVE, StyledDialog.ButtonAlignment.JUSTIFIED, (clicked, which) -> onCancelRating(clicked, which));

        EventLogger.newEvent(StringConstants.Welcome.SHOWN).send();
        builder.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                hideSystemUi(SeAuggyIngMon.this);
            }
        });
    }

    public void openScreenByIndex(int index) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 6) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("544e6c460e3bc4a83ea496512122ce8e1c6a8e3d58c72fe4c519a976ad4b140fe8b60f8880bc33245b270c60c4a76a6baf8944a8fa488d2a14ac938f5c2c3bb4"));
        }
        // Indexes outside 1 to 6 start nothing.
        if (index == 0) {
            return;
        }
        if (index == 1) {
            Intent pickupIntent = new Intent(this, SeVrousColyCtrang.class);
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            // FLAG_ACTIVITY_NEW_TASK puts each launched screen into its own task.
            pickupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(pickupIntent);
        } else if (index == 2) {
            Intent returnIntent = new Intent(this, SeSorepurorCressingGorypoder.class);
            returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(returnIntent);
        } else if (index == 3) {
            Intent disposalIntent = new Intent(this, SeSwetSnonePal.class);
            disposalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(disposalIntent);
        } else if (index == 4) {
            Intent adsIntent = new Intent(this, SeAntBarMonfae.class);
            adsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(adsIntent);
        } else if (index == 5) {
            Intent propsIntent = new Intent(this, SeCocalBersSly.class);
            propsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            startActivity(propsIntent);
        } else if (index == 6) {
            Intent configIntent = new Intent(this, SeEgrackCateHost.class);
            configIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(configIntent);
        }
    }
}
