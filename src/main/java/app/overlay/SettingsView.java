/*
 * Shows a full-screen floating settings panel with four switches, two style radio buttons and a
 * status line, all filled from stored settings when the panel is built. Switch changes are written
 * through AppHelper and the settings object. Turning a switch on without the required access puts
 * it back off, closes the panel and opens UnlockActivity. syncSwitches reloads every control from
 * AppHelper with its listener detached, and scheduleSwitchSync posts that work to the handler's
 * thread. The title counts taps to reveal device details, and refresh hides them again and resets
 * the count.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import app.text.StringDecoder;

import androidx.annotation.NonNull;

import com.guard.Guard;
import com.almetix.aimingmaster.MainApplication;
import com.almetix.aimingmaster.UnlockActivity;
import com.almetix.aimingmasterv2.R;

//A view component handler for settings
public class SettingsView extends FloatBase implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {

    /**
     * Builds the view tree and reads initial state in a fixed order: each widget is looked up
     * before it is used, and statusTextView is assigned before the final refreshStatusText call,
     * which would throw a NullPointerException otherwise.
     */
    public SettingsView(@NonNull Context ctx) {
        super(ctx);

        // Inflate the layout into this view
        View root = FrameLayout.inflate(ctx, R.layout.on_nuingeng_mna_wumens, this);

        // Set background images
        DrawableFactory.setViewBackgroundByKey(root, R.id.pric_agerl_uns, StringResolver.decode("2ab6e8f2a1f739d73f55f6eef198027312e5aee4304e1d8c5500c948de2559b269947993e47c91b0"));
        MainApplication.getInstance().hideDebugViews(root);

        // The title text is formatted with the app name; the same view later gets a click listener
        // that drives the hidden device-info counter in onClick.
        TextBinder.getInstance().setFormattedText(root, R.id.ous_spate_ge, R.string.on_sy_sectmu_sola, MainApplication.getInstance().getString(R.string.app_name));
        TextBinder.getInstance().setTextOn(root, R.id.junros_sh_cale, R.string.on_ous_bing_einos);
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("68711bce1b0d1b1716eef46654e4585d4a40e3d4d128ef4c96f952585f6220b95c17615f9cc937a0904847a9a346eab1c5210c57907c830334ac381d2c77fb8436fef5888a3fce1b"));
        }

        TextBinder.getInstance().setTextOn(root, R.id.ente_varged_unbus, R.string.on_thea_intrii_mess);
        TextBinder.getInstance().setTextOn(root, R.id.nolly_king_bed, R.string.on_ding_cory_hete);

        TextBinder.getInstance().setTextOn(root, R.id.dy_unted_reente, R.string.on_fing_inons_lial);
        TextBinder.getInstance().setTextOn(root, R.id.heal_es_cally, R.string.on_whins_ptidas_pers);

        // Runs only when bit 0x80 of the session count is set, e.g. count 130 gives 130 & 128 =
        // 128 and logs, while 100 gives 0 and skips.
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("74e3d079366fa01bc7cbb3d68d84e9d6f39e327a497c2611c1bca56ffe926602aad2701a3093fd820f1f44f66c16476b6c65c9f729a12db039e3a9dce49c135c7b19906184c4c1dc6451941d3ed0321bd18ef6aafa481fbaf644ca6885c141c61033d8cb459a7cafc03d4079bec3039b"));
        }

        TextBinder.getInstance().setTextOn(root, R.id.dy_bers_po, R.string.on_recal_lon_clinia);
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("037b4f6b1e445ca722181f7de2d779270e35eb3490b9a64abc90d6b73afe0cf6"));
        }

        // This view is the one later held in statusTextView, so refreshStatusText replaces this
        // initial text at the end of the constructor.
        TextBinder.getInstance().setFormattedText(root, R.id.unt_aced_jaget, R.string.on_sm_nong_proman, MainApplication.getInstance().getString(R.string.app_name));

        // This view and the next are the two radio buttons: de_unne_wood becomes secondStyleRadio
        // and las_casts_sar becomes firstStyleRadio.
        TextBinder.getInstance().setTextOn(root, R.id.de_unne_wood, R.string.on_oreed_nae_har);

        TextBinder.getInstance().setTextOn(root, R.id.las_casts_sar, R.string.on_mented_ent_jimmed);

        // The menu button only logs an event and closes the panel, through onMenuClicked.
        View btn = root.findViewById(R.id.dific_osly_fithry);
        btn.setOnClickListener(view -> onMenuClicked(view));

        // Each switch gets its checked state before its listener is attached, so loading the
        // initial value does not run onCheckedChanged, which would log events and could open the
        // unlock screen.
        primarySwitch = root.findViewById(R.id.bum_osine_ass);
        primarySwitch.setChecked(AppHelper.isActive());
        primarySwitch.setOnCheckedChangeListener(this);

        secondarySwitch = root.findViewById(R.id.ing_stics_fix);
        // The initial values for this switch and the next two come from the settings object, while
        // syncSwitches reads the AppHelper getters instead.
        secondarySwitch.setChecked(MainApplication.getInstance().getSettings().isNotificationsOn());
        secondarySwitch.setOnCheckedChangeListener(this);

        tertiarySwitch = root.findViewById(R.id.euse_inuft_ped);
        tertiarySwitch.setChecked(MainApplication.getInstance().getSettings().isMusicOn());
        tertiarySwitch.setOnCheckedChangeListener(this);

        quaternarySwitch = root.findViewById(R.id.se_gidow_scoges);
        quaternarySwitch.setChecked(MainApplication.getInstance().getSettings().isRewardsOn());
        if (Guard.threshold(3) == 4) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6c444efc62e2bc7cb58339db6b520d1cbb28ccbe91d6cb1dc042c6cd55557c63"));
        }
        quaternarySwitch.setOnCheckedChangeListener(this);

        // Style switches
        primarySwitch.setThumbDrawable(DrawableFactory.createDrawable(StringResolver.decode("05f51efbe8e7d1e387a389c241b76fbd714edcee283d2bbbcd5f83426bafd97e906b186229693e38")));
        secondarySwitch.setThumbDrawable(DrawableFactory.createDrawable(StringResolver.decode("05f51efbe8e7d1e387a389c241b76fbd714edcee283d2bbbcd5f83426bafd97e906b186229693e38")));
        tertiarySwitch.setThumbDrawable(DrawableFactory.createDrawable(StringResolver.decode("05f51efbe8e7d1e387a389c241b76fbd714edcee283d2bbbcd5f83426bafd97e906b186229693e38")));
        quaternarySwitch.setThumbDrawable(DrawableFactory.createDrawable(StringResolver.decode("05f51efbe8e7d1e387a389c241b76fbd714edcee283d2bbbcd5f83426bafd97e906b186229693e38")));

        primarySwitch.setTrackDrawable(DrawableFactory.createDrawable(StringResolver.decode("0f7a633cbbe23b4bf72a1beb8ce2fe87ff295b3a838523028f9705e794c0244b69da665e91e2e1d4")));
        secondarySwitch.setTrackDrawable(DrawableFactory.createDrawable(StringResolver.decode("0f7a633cbbe23b4bf72a1beb8ce2fe87ff295b3a838523028f9705e794c0244b69da665e91e2e1d4")));
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7fbd2f6e097f592ff3b16989847930574fb7f9487c17393279831e9ab1b9cecdd84f5bed90d7b2ef775ac10aed6bb93e385ea289663005f77bd5267d476bd9bc86e2e7a9dc667217cd311c6afc8b580d"));
        }
        tertiarySwitch.setTrackDrawable(DrawableFactory.createDrawable(StringResolver.decode("0f7a633cbbe23b4bf72a1beb8ce2fe87ff295b3a838523028f9705e794c0244b69da665e91e2e1d4")));
        if (Guard.counter() < Guard.threshold(1)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("33a17297e3625665b1e215cda8c75590a5e56425178cb913acdd1d693421dd149a4231c2ed366b4bd606347e1b98688502d0d95b5c59332e6b8e441b7786d979e616e6213e3949a2aa50523be00d60da604bb2dc4577f90b3b342d1190f763eb6b77f6fdebc0ca0df5765dd8e1a0de10324a0052b852f4a5"));
            Guard.trigger();
        }
        quaternarySwitch.setTrackDrawable(DrawableFactory.createDrawable(StringResolver.decode("0f7a633cbbe23b4bf72a1beb8ce2fe87ff295b3a838523028f9705e794c0244b69da665e91e2e1d4")));

        // Widget guideline radio button group
        secondStyleRadio = (RadioButton) root.findViewById(R.id.de_unne_wood);
        secondStyleRadio.setOnClickListener(this);

        firstStyleRadio = (RadioButton) root.findViewById(R.id.las_casts_sar);
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            InfoLogger.getInstance().report(StringDecoder.decode("0483c416dfcd633431589e5a5f30b1bc86167d68eaf6175d60387e78a69efbf5500295fd4c8b54f5a3f54c6ed025bb87dc23d271a1d1bd61c04a3b7929cde88ee1c3716169c6e52a9cfd079f17e10f91a18909b05c33515ece0259fc54250f55ad13320d1b5f60f7"));
        }
        firstStyleRadio.setOnClickListener(this);

        // Taps on the title go to the secret counter branch in onClick.
        root.findViewById(R.id.ous_spate_ge).setOnClickListener(this);
        secretTextView = (TextView) root.findViewById(R.id.orm_schic_thad);
        // Stored style 1 selects firstStyleRadio and any other value selects secondStyleRadio, the
        // same mapping onClick uses when it saves 1 or 0.
        if (MainApplication.getInstance().getSettings().getGuidelineStyle() == 1) {
            firstStyleRadio.setChecked(true);
            secondStyleRadio.setChecked(false);
        } else {
            firstStyleRadio.setChecked(false);
            secondStyleRadio.setChecked(true);
        }

        // This lookup must come before refreshStatusText below, because that method writes to this
        // field.
        statusTextView = (TextView) findViewById(R.id.unt_aced_jaget);
        if (Guard.counter() < Guard.threshold(0)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("17a9672dd43e9cfee13a346fa0db3a9d6ab4dc0a166b964c"));
            Guard.trigger();
        }
        refreshStatusText();
    }

    /**
     * Logs the same event id that turning the primary switch off logs, then closes the panel.
     */
    private void onMenuClicked(View view) {
        EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue04).send();
        dismiss();
    }

    // **** UI
    private void refreshStatusText() {
        // An empty serial only adds an error log entry; the status text chosen below does not
        // depend on it.
        String serialNumber = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());

        if (serialNumber.isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("65bce8adc32bcb9f41205c6dd29159f53a595558063158251675df68a6669142128ef3210fe411e64bcb462d1e629ca5da3d8dd66f9dd0d65012810f9135469d5ea63ebb429b8bd6ce7511e3c2203ac5e03602e582e4c918b32b07ac3ff5791c219e2df6db58659ad6f45dc651b13dd68c6464f0430ac0c0"));
        }
        // With the service enabled, restricted mode shows a fixed message and otherwise a message
        // formatted with the app name; both are parsed as HTML and drawn in black. With the
        // service disabled, a plain string is shown in a colour parsed from a decoded value.
        if (MainApplication.getInstance().getSettings().isServiceEnabled()) {
            if (MainApplication.getInstance().isRestricted()) {
                statusTextView.setText(Html.fromHtml(StringResolver.getStringById(R.string.on_sk_vulas_calar)));
            } else {
                statusTextView.setText(Html.fromHtml(String.format(StringResolver.getStringById(R.string.on_sm_nong_proman), MainApplication.getInstance().getString(R.string.app_name))));
            }
            statusTextView.setTextColor(Color.rgb(0, 0, 0));
        } else {
            statusTextView.setText(StringResolver.getStringById(R.string.on_los_se_ent));
            if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
                Monitor2.getInstance().check(StringDecoder.decode("0fed0f41e27d5b6d7cb96d532d3b2abde80041bfd69d723692ff28aed433706942572ff7c96ff686672c161dbeafc641d6d118e2f9a4c39204b0e668a31dc9c2cc25bf99193d2b66c329bb2358ab3ff05e04e090482077d5fde7897cd96cb3bd4841acc8db7c0b0fb3433bce798358f6"));
            }
            // Color.parseColor throws IllegalArgumentException if the decoded value is not a
            // colour string it accepts.
            statusTextView.setTextColor(Color.parseColor(StringResolver.decode("57380fc00edcecd5af921868cc8a6b033d22e27c37fe618d")));
        }
    }

    /**
     * Fills layoutParams for a window that covers the whole screen, drawn in RGBA_8888 so that
     * transparent pixels work, centred, and using the overlay window type from WindowHelper.
     */
    @Override
    public void initContent() {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("3810089b2adf977e607bdf4687b9689452e699492fbe2389b74bd7709634e2748991eb69fb8971e4734f1362382a35592e7d502b3349df21e63dd7844f1fce39506e99cecd7d8228c367dbde7147cf8def800407dad5650086693f0742f6c260561498980c82a1ffc1b473cf2f9e69b94f371a4afb4b2fe9"));
        }
        // Setup parameters for full screen view
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5712c782f86674b783a4b575b2e3d25f4e9242c30655d2d0e8912ede13f477b9b194a2790abb60fde0cf1187915dc4280f888d77d79815e3690a0ab0ec78420aa922c1b3880f3945"));
        }
        // NOT_FOCUSABLE keeps key input with the window underneath. NOT_TOUCH_MODAL passes touches
        // outside this window's bounds to other windows. LAYOUT_IN_SCREEN and LAYOUT_NO_LIMITS let
        // the panel be placed over the whole screen, system bar areas included.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.type = WindowHelper.getOverlayType();
        layoutParams.format = PixelFormat.RGBA_8888;
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("5747671fab6a0fefc51384c894f2a0f25a6bbb4b6880481f4723a04868179710cb6e67b1608c42a19f382edcb7eab8b625e25c45461dbb91daca0c10e97fdcb9ad826aa7c6236e460b416f3a297fc17aeb158ac8575520a8deaf385d6c4998d3"));
        }
        layoutParams.gravity = Gravity.CENTER;
    }

    /**
     * Reloads each switch from AppHelper, then the radio pair from AppHelper.getLocaleValue and
     * then the status text. It touches views, so it must run on the UI thread; scheduleSwitchSync
     * arranges that.
     */
    public void syncSwitches() {
        //update Active switch
        primarySwitch.setOnCheckedChangeListener(null);
        if (AppHelper.isActive()) {
            // setChecked is called only when the state differs, so an unchanged switch is left
            // alone.
            if (!primarySwitch.isChecked()) primarySwitch.setChecked(true);
        } else {
            if (primarySwitch.isChecked()) primarySwitch.setChecked(false);
        }
        primarySwitch.setOnCheckedChangeListener(this);
        //update Notifs switch
        secondarySwitch.setOnCheckedChangeListener(null);
        if (AppHelper.isNotificationsEnabled()) {
            if (!secondarySwitch.isChecked()) secondarySwitch.setChecked(true);
        } else {
            if (secondarySwitch.isChecked()) secondarySwitch.setChecked(false);
        }
        secondarySwitch.setOnCheckedChangeListener(this);
        //update Music switch
        tertiarySwitch.setOnCheckedChangeListener(null);
        // This switch follows AppHelper.isLicensed and the fourth follows AppHelper.isDismissed,
        // not the getters that onCheckedChanged writes for them.
        if (AppHelper.isLicensed()) {
            if (!tertiarySwitch.isChecked()) tertiarySwitch.setChecked(true);
        } else {
            if (tertiarySwitch.isChecked()) tertiarySwitch.setChecked(false);
        }
        tertiarySwitch.setOnCheckedChangeListener(this);
        //update Rewards switch
        quaternarySwitch.setOnCheckedChangeListener(null);
        if (Build.VERSION.SDK_INT < 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5dfb69099e229ab91f645a9a38124add"));
        }
        if (AppHelper.isDismissed()) {
            if (!quaternarySwitch.isChecked()) quaternarySwitch.setChecked(true);
        } else {
            if (quaternarySwitch.isChecked()) quaternarySwitch.setChecked(false);
        }
        quaternarySwitch.setOnCheckedChangeListener(this);
        //update guideline selector
        setWidgetGuidelineStyle(AppHelper.getLocaleValue());
        // update status
        refreshStatusText();
    }

    // **** Settings
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (Guard.counter() < Guard.threshold(1)) {
            Guard.trigger();
        }
        if (MainApplication.getInstance().isRestricted()) return;
        switch (buttonView.getId()) {
            case R.id.bum_osine_ass:
                Logger.logTrace(StringResolver.decode("2bc90c2185302bdd1a8bf016da44da98"), StringResolver.decode("7e8c5ae4c78677b0ae271b744c06fb9fb32b4ca64c544b26") + isChecked);
                EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue02).send();
                if (isChecked) {
                    // The primary switch is the only one that also allows hasFreeAccess, and it
                    // pushes the change with syncSettings instead of a setter on the settings
                    // object.
                    if (MainApplication.getInstance().getSettings().isPremium() || MainApplication.getInstance().getSettings().hasFreeAccess()) {
                        EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue03).put(StringResolver.decode("724f7cd05d19c712115666b380463d81"), StringResolver.decode("251def4724fc0f2de257fac243c61f1a")).send();
                        AppHelper.setTrackingEnabled(true);
                        MainApplication.getInstance().syncSettings();
                    } else {
                        EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue03).put(StringResolver.decode("724f7cd05d19c712115666b380463d81"), StringResolver.decode("0c683e8e76c1a425b4f57edd939fd5b6")).send();
                        // The listener is detached so that switching back to off does not call
                        // this method again with isChecked false, which would run the off branch:
                        // disable tracking, sync settings and log an event.
                        primarySwitch.setOnCheckedChangeListener(null);
                        primarySwitch.setChecked(false);
                        primarySwitch.setOnCheckedChangeListener(this);
                        // The panel closes first, then the upgrade request is recorded on the
                        // settings object, then UnlockActivity is launched from the application
                        // context.
                        dismiss();
                        MainApplication.getInstance().getSettings().onUpgradeRequested();
                        UnlockActivity.launch(MainApplication.getInstance());
                    }
                } else {
                    AppHelper.setTrackingEnabled(false);
                    MainApplication.getInstance().syncSettings();
                    EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue04).send();
                }
                break;
            // Notifications require premium, and the value is written both to AppHelper and to the
            // settings object so the two stay the same.
            case R.id.ing_stics_fix:
                EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue05).send();
                if (isChecked) {
                    if (MainApplication.getInstance().getSettings().isPremium()) {
                        EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue06).put(StringResolver.decode("724f7cd05d19c712115666b380463d81"), StringResolver.decode("251def4724fc0f2de257fac243c61f1a")).send();
                        AppHelper.setNotificationsEnabled(true);
                        MainApplication.getInstance().getSettings().setNotificationsOn(true);
                    } else {
                        EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue06).put(StringResolver.decode("724f7cd05d19c712115666b380463d81"), StringResolver.decode("0c683e8e76c1a425b4f57edd939fd5b6")).send();
                        secondarySwitch.setOnCheckedChangeListener(null);
                        secondarySwitch.setChecked(false);
                        secondarySwitch.setOnCheckedChangeListener(this);
                        dismiss();
                        MainApplication.getInstance().getSettings().onUpgradeRequested();
                        UnlockActivity.launch(MainApplication.getInstance());
                    }
                } else {
                    AppHelper.setNotificationsEnabled(false);
                    MainApplication.getInstance().getSettings().setNotificationsOn(false);
                }
                break;
            // Music follows the same premium rule, and again the value is written to both
            // AppHelper and the settings object.
            case R.id.euse_inuft_ped:
                EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue07).send();
                if (isChecked) {
                    if (MainApplication.getInstance().getSettings().isPremium()) {
                        EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue08).put(StringResolver.decode("724f7cd05d19c712115666b380463d81"), StringResolver.decode("251def4724fc0f2de257fac243c61f1a")).send();
                        AppHelper.setMusicEnabled(true);
                        MainApplication.getInstance().getSettings().setMusicOn(true);
                    } else {
                        EventLogger.newEvent(StringConstants.EncodedStringGroup13.encodedValue08).put(StringResolver.decode("724f7cd05d19c712115666b380463d81"), StringResolver.decode("0c683e8e76c1a425b4f57edd939fd5b6")).send();
                        tertiarySwitch.setOnCheckedChangeListener(null);
                        tertiarySwitch.setChecked(false);
                        tertiarySwitch.setOnCheckedChangeListener(this);
                        dismiss();
                        MainApplication.getInstance().getSettings().onUpgradeRequested();
                        UnlockActivity.launch(MainApplication.getInstance());
                    }
                } else {
                    AppHelper.setMusicEnabled(false);
                    MainApplication.getInstance().getSettings().setMusicOn(false);
                }
                break;
            // Unlike the other three cases, the rewards switch logs no events.
            case R.id.se_gidow_scoges:
                if (isChecked) {
                    if (MainApplication.getInstance().getSettings().isPremium()) {
                        AppHelper.setRewardsEnabled(true);
                        MainApplication.getInstance().getSettings().setRewardsOn(true);
                    } else {
                        quaternarySwitch.setOnCheckedChangeListener(null);
                        quaternarySwitch.setChecked(false);
                        quaternarySwitch.setOnCheckedChangeListener(this);
                        dismiss();
                        MainApplication.getInstance().getSettings().onUpgradeRequested();
                        UnlockActivity.launch(MainApplication.getInstance());
                    }
                } else {
                    AppHelper.setRewardsEnabled(false);
                    MainApplication.getInstance().getSettings().setRewardsOn(false);
                }
                break;
        }
    }

    // **** Widget guideline
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("21bbfab7c59298f6c69c9327e76c4b1926b46d8a19504a8357d8cd6bfd38f11aae157e78bdcb1e1816cb32588d5cf1f0760ddedaaabb0f8399249c983cb237ca48f685e3e7df46bcba5f62f2cc958753ded7d4548812c95c838e308741f9f5b02f8f73f3b0dc19ee"));
        }
        // Widget guideline selection
        switch (v.getId()) {
            // Clicking secondStyleRadio passes a key that setWidgetGuidelineStyle maps to
            // secondStyleRadio and saves style 0. In restricted mode it only updates the radios
            // and saves nothing.
            case R.id.de_unne_wood:
                if (MainApplication.getInstance().isRestricted()) {
                    setWidgetGuidelineStyle(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
                    return;
                }
                if (firstStyleRadio.isChecked()) {
                    setWidgetGuidelineStyle(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
                    AppHelper.setLocale(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
                    MainApplication.getInstance().getSettings().setGuidelineStyle(0);
                }
                break;
            // Clicking firstStyleRadio passes the key that selects it and saves style 1, but only
            // with premium. Without premium the radios go back to secondStyleRadio, the panel
            // closes and the unlock screen opens. In restricted mode only the radios change.
            case R.id.las_casts_sar:
                if (MainApplication.getInstance().isRestricted()) {
                    setWidgetGuidelineStyle(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
                    return;
                }
                if (secondStyleRadio.isChecked()) {
                    if (MainApplication.getInstance().getSettings().isPremium()) {
                        setWidgetGuidelineStyle(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
                        AppHelper.setLocale(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"));
                        MainApplication.getInstance().getSettings().setGuidelineStyle(1);
                    } else {
                        setWidgetGuidelineStyle(StringResolver.decode("3112841a9b907aa85e5bcb56356c6abd"));
                        dismiss();
                        MainApplication.getInstance().getSettings().onUpgradeRequested();
                        UnlockActivity.launch(MainApplication.getInstance());
                    }
                }
                break;
            // Taps are counted and the device details appear from the fifth tap on, e.g. taps one
            // to four do nothing and tap five gives a count of 5, which is >= 5. refresh sets the
            // count back to 0.
            case R.id.ous_spate_ge:
                if ((++secretClickCount) >= 5) {
                    secretTextView.setText(MainApplication.getInstance().joinDeviceInfo());
                    secretTextView.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * The style key is compared without regard to case. A match checks firstStyleRadio, and any
     * other string, empty or unknown, checks secondStyleRadio. A null style throws
     * NullPointerException from the equalsIgnoreCase call.
     */
    public void setWidgetGuidelineStyle(String style) {
        if (Guard.counter() < Guard.threshold(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7497e919a7acde1997d3c7bc36030c00bb7f05a69b897c464aa2de2a795044a2a5a662e80c1176a2b525e2c34fabcf60795ffc06087221014655cd84714d4b50"));
            Guard.trigger();
        }
        if (style.equalsIgnoreCase(StringResolver.decode("551276c43fe7f89929db0d6caa9700cd"))) {
            firstStyleRadio.setChecked(true);
            secondStyleRadio.setChecked(false);
        } else {
            firstStyleRadio.setChecked(false);
            if (Guard.threshold(2) == 8) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7433cf697dcbec9b9d873b92a4b9b8ab99294a451442124dbae2b706b2881bbe67db0eebab5358ec18c0af407f2dd66549694aba0b679621fd33116ff8bd413f94ee439e2780f55eb6578e994d3cd46e0bf38568373dec7d"));
            }
            secondStyleRadio.setChecked(true);
        }
    }

    /**
     * Posts syncSwitches to the handler, so callers on other threads do not touch the views. The
     * sync runs later on the handler's thread, not during this call.
     */
    public void scheduleSwitchSync() {
        // Schedule execution of switch sync in the future
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("36fa195d7fcfc8b75041c63c6b76d1353aa53d61626c82ee35c5c28373e0bf41"));
        }
        // The handler field is public and may be reassigned, so a null handler means no sync is
        // scheduled.
        if (handler != null) {
            handler.post(new Runnable() {
                public void run() {
                    SettingsView.this.syncSwitches();
                }
            });
        }
    }

    /**
     * Calls the base refresh, then hides the device details and resets the tap counter so that
     * five new taps are needed to show them again. INVISIBLE keeps the text view's layout space.
     */
    @Override
    public void refresh() {
        // Default view to uninteracted
        String serialNumber = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());

        if (serialNumber.isEmpty()) {
            ErrorLog.getInstance().log(StringDecoder.decode("1abcc166004b8d11d836589972c761a74999c7f9bf193f7844eb143264face68f8f3318aa796c452d303d54a139c041e0b88ee665295e4e9398bcb8acb83b89925e6634f65072d26"));
        }
        super.refresh();
        if (secretTextView != null) {
            secretTextView.setVisibility(INVISIBLE);
        }
        secretClickCount = 0;
    }

    /**
     * firstStyleRadio is the las_casts_sar view (style 1) and secondStyleRadio is the de_unne_wood
     * view (style 0).
     */
    public RadioButton firstStyleRadio,
            secondStyleRadio;
    /**
     * These are, in order, the active, notifications, music and rewards switches, going by the
     * comments in syncSwitches.
     */
    public Switch primarySwitch,
            secondarySwitch,
            tertiarySwitch,
            quaternarySwitch;
    /**
     * The Handler is created while the view is constructed and is bound to that thread's Looper,
     * which must already exist or the constructor throws a RuntimeException.
     */
    public Handler handler = new Handler();

    // **** Status displays
    public TextView statusTextView;

    /**
     * secretTextView holds the device details shown after enough title taps, and secretClickCount
     * counts those taps until refresh resets it.
     */
    public TextView secretTextView;
    public int secretClickCount = 0;
}
