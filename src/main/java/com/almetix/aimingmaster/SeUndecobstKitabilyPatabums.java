package com.almetix.aimingmaster;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.imaging.al;
import app.image.target.aw;
import bi.cn.cm.dk.w.ai.g;
import app.aim.tuning.timing.bi_2;
import app.aim.tuning.timing.cn_2;
import app.aim.tuning.timing.h_2;
import app.backoff.au_2;
import app.backoff.cm_2;
import bi.h.bi.ai.bl;
import bi.h.bi.ai.n_2;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.overlay.AppHelper;
import app.overlay.BaseListenerHub;
import app.overlay.CaptureConfig;
import app.overlay.FeatureFlags;
import app.overlay.SettingsStore;

import common.app.core.Analytics;
import common.app.core.AppCallbacks;
import common.app.core.DataStore;
import common.app.core.DeviceCheck;
import common.app.core.DeviceId;
import common.app.core.Diagnostics;
import common.app.core.Events;
import common.app.core.LaunchTracker;
import common.app.core.Logger;
import common.app.core.Prefs;
import common.app.core.RemoteSettings;
import common.app.core.Session;
import common.app.core.StringCipher;
import common.util.ServerClient;
import common.util.TextCipher;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import com.almetix.aimingmasterv2.R;

public class SeUndecobstKitabilyPatabums extends MainApplication {

    public static volatile SeUndecobstKitabilyPatabums instance = null;

    public volatile Session session;
    public Handler handler;

    private final ConcurrentHashMap<String, String> infoMap = new ConcurrentHashMap<>();
    private int code = 0;
    private int flags = 0;

    private FirebaseUser user = null;

    private int mode = 0;

    private Map<Integer, String> cache = new ConcurrentHashMap<>();

    private boolean pending = false;
    private int threshold = 5;

    public DataStore store = null;

    private boolean blocked = false;
    private n_2 realtime = null;

    private final AtomicBoolean ready = new AtomicBoolean();
    private String token = "";
    private boolean connected = false;
    private boolean premium = false;
    public AppCallbacks callbacks = null;

    private Long attempts = 999L;
    private Long expiry = -1L;
    private int loadCount = 0;
    private String advertisingId = "";

    private boolean inTransition = false;
    private int tick = 0;

    // Server time offset in milliseconds
    private final AtomicLong offsetMillis = new AtomicLong(0);

    private n_2 heartbeat = null;

    private float density = 0;
    private n_2 countSync = null;

    private FirebaseAuth auth = null;

    private int retries = 0;

    public static SeUndecobstKitabilyPatabums getInstance() {
        return instance;
    }

    public void bumpCounter() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 2) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("3786dd64d8b32d24024bb1e44d07e5a68391394ae38ba0bf40e9f6c6240ce8d9f7d3e96b42d25f4350b1792fae224cbb270e7f7b88eec6a3f7a707b4f8dc0cf67b609e26bfa627b3d2e808b8e05fb203"));
        }
        if (countSync != null) {
            attempts++;
            threshold++;
            countSync.k(attempts);
        }
    }

    public void setBlocked(boolean blocked) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 8) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("17c6aa949556b99fec1dc380aef7d9e2845d0c49feee656129a41dd7a75b5f1fca42458450148d2e9e0a16a429d62f55958bd38ffe75590d40fbd66d36d7c8fdedb2adfbceaa88df"));
        }
        this.blocked = blocked;
    }

    public void setCallbacks(AppCallbacks callbacks) {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("5a4cb9d7eb4001650b88658d24c70421b1d866179a5bba3e274057b7ae68f11286cf4bd539e9afa293776c203df587e5c0951e5f0cbc288334eeca9a95f59ac9fa0c68a0e1f75def0bb826509cc8117d9690a98cc60a8f68a7cd47d94d523b25985509f50856c5f4"));
        }
        this.callbacks = callbacks;
    }

    public AppCallbacks callbacks() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("08b712122b62f0e997537159ca61fc174f72bfea334b94245b67ea04c38e38c1ee63e1221167c5ce059a1c0d82198a9bc30ad68785119f7ad592f0cb8e11698a06fbf5cdf04a075b7511f1c6a450cdad44923a15e01eb0821a7c599bd8563fa1c9e4f01d85418fc95b3b901d49ad92186a6ad184e0e5fff7"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return callbacks;
    }

    public String advertisingId() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return advertisingId == null ? "" : advertisingId;
    }

    public void setAdvertisingId(String adid) {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("33c562ad123fd03300d55db381b0b42db39707b40051d8fb9afce019680aeb627ec76f0190d0a5c25d49b6a9e8c956706bb5487ee429641fce6cc0fdeeeec9f9"));
        }
        advertisingId = adid;
    }

    public void sendInfo(String k, String v) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2) == 9) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("5843c219c6abc9f829a4abe5492399a363c2812c25366fdb96fbbcfdf6b603cf4e09f7edca5616480efda5ea7c4e960a"));
        }
        if (k == null || k.isEmpty() || v == null || v.isEmpty()) {
            if (k == null || k.isEmpty()) {
                Analytics.event(Events.Info.MISSING_KEY).send();
            }
            if (Build.VERSION.SDK_INT < 12) {
                Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("18c7cd6f642b4e0f329ca728b2e05934"));
            }
            if (v == null || v.isEmpty()) {
                Analytics.event(Events.Info.MISSING_VALUE).send();
            }
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = getInstance().getString(R.string.info_server_url);
                String funcCode = StringCipher.reveal("61c022682032d220b371f608196eadd7b8302a362467e242615756949026bf03e7741ae3f5e8d7673c6321b0b99cbcf2cff84b04844c19aebc40cc0ec2f0cfa1fd0e6673afddb80cd211ba2977b645fab7dba73cdc496c6d44a254f4fc6c32f8");
                String reference = getInstance().getPackageName();
                String token = DeviceId.get(getInstance(), false);
                String payload = SeAnchanizeOunfernArtay.astmunaeHymnaerVello(String.format(Locale.US, funcCode, reference, token, k, v), false);

                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                    con.setRequestMethod(StringCipher.reveal("79ae6de5de2e69e43aa4b7bdb1c6e771"));
                    con.setRequestProperty(StringCipher.reveal("33b1730a58505b1686c204b2afdb1189a148811287916fe6"), StringCipher.reveal("12e5644b7f487134b36c4c1797d2f1af8b5353ecc1997a1a32cbc4a77cc85d11"));
                    con.setRequestProperty(StringCipher.reveal("6986552aca14d831db3db651059f9b50"), StringCipher.reveal("08bce76144c0954cc2814417922b376b2abe6c92bb2a8937631bcef33989dba8"));
                    con.setDoOutput(true);
                    try (OutputStream os = con.getOutputStream()) {
                        byte[] input = payload.getBytes(StandardCharsets.UTF_8);
                        os.write(input, 0, input.length);
                    }
                    int code = con.getResponseCode();
                    if (code == 200) {
                        try (InputStream is = con.getInputStream()) {
                            ByteArrayOutputStream result = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            int length;
                            while ((length = is.read(buffer)) != -1) {
                                result.write(buffer, 0, length);
                            }

                            String json = SeAnchanizeOunfernArtay.astprininDargsEquas(result.toString());
                            if (!json.isEmpty()) {
                                Gson gson = new Gson();
                                Map<String, Object> data = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
                                }.getType());
                                if (!data.containsKey(StringCipher.reveal("06f93e30db25e21e85893bd1ec844de8")) || StringCipher.reveal("4c9afd483f2bb830aa082dea50dd6a75").equalsIgnoreCase((String) data.get(StringCipher.reveal("06f93e30db25e21e85893bd1ec844de8")))) {
                                    Logger.info(StringCipher.reveal("32ac6fc189a3be9058c5ecc78e1adc67eaf0fcd2d95da368"), StringCipher.reveal("1eb288e9d92b14e9ce77ba2b6b840ac191a7dc25f047c4887f27b512db2f066e"));
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public boolean isInTransition() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("0cfcbc70c529857497f51bbce6e0bfa4d32019f620382aa1dd2ff767f31d5359967f4bec7137de560e13dcaa494d60064edf42b333f697b8"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return inTransition;
    }

    public void markTransition(boolean state) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("50a559fa00e49208737236d37dfbc3c28b0b47614c50b1fc54a20e813762c9b835e10a8f702153f7ccefeadd075daf89802f3948cff51727"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        inTransition = state;
        // Auto-reset transition flag after 5 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inTransition = false;
            }
        }, 5000);
    }

    public void onTick() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("541e7cd423a9b7e356d9450e667ac69caa626ebea19cd71065a204b878339cdac837f2306acc847afd1b9f0cd6f5ba0ae0ba1c103f7b5ce2c542806b22373ffb39ccb813f29b3492c921cea3f39d7f4ce3e6b2b7ea6f8efe"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        tick++;
        if (tick >= threshold) {
            bi.h.bi.ai.s.cs().cf();
            tick = 0;
        }
    }

    public boolean isReady() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return ready.get();
    }

    public boolean isUnblocked() {
        if (RemoteSettings.getInstance().isFlagSet(8L)) {
            Diagnostics.report(1);
        }
        return !blocked;
    }

    public boolean canProceed() {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("04ff4560287807713dd7a96a4ffbe9670a0b0a4ed9db3d26c8b43620475c4ee5c86ac4b9e685b48e2a6a402289dd0accf5fea4d62e513b655a24128f72fdace8d89b9ebb2785c55f14a518b497ef51fdfcd7c785833da93258335fc9c6a2ea49"));
        }
        if (getInstance().isUnblocked()) {
            return true;
        }
        return !DeviceCheck.isRestricted(getApplicationContext());
    }

    public boolean hasExpiry() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("282c2d8daef22b4e7cfe140db29f3e97d1566b3a998f84f1b48a2df0c0c38093378e3725706683792f0db08fb2ff441db43a9d5e79007b06ef6f54f09cec3d9e58bec821acafd1c5bbee2a0e41f733d794e4cd175d2a9238abab7e222ebee74ab3aa79a011041820e7344188cb1bc2a0"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return expiry != -1;
    }

    public long getServerTime() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 5) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("7602c647074035e023968a48703eb2a6becbb6254acfb5dc5a84c22a80b2edb13851437ccd5ab132f0e17f6ca85f2c951fd01bd5b9844cce59869a48d4aec029a14949346a68b1aaca1d444ef4528f65d7b0704ba86bd07926490401047debed"));
        }
        if (!ready.get()) {
            return 0L;
        }
        // Return local time adjusted by server offset
        return System.currentTimeMillis() + offsetMillis.get();
    }

    public boolean isNotSubprocess() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("1f6c97a8b8f29ab3ffea7ecc798f23759e51762a7ec67d52dc5c331d0dbd138180ba59ee0d01439a22a20fe171e2f82b4612ff1db270212a5088e1fbe774e09d2bb72631627eecf63b6c63018157b255"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        String name = currentProcessName();
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 4) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("41b33371fc71b8be9692b5daf5dba937f2d26d1f966bd3d296db799c68320c3c5e8471c94e46c776dfd6bfcc7db36ba3425b41ef3c6f1c39d068404501320beeaae3bb115444ac2c3d6db320047ff11c381676a252790f783bee4a398c01881f"));
        }
        return name == null || !name.endsWith(StringCipher.reveal("29232464d8665e28b4978ed4f99d2e63"));
    }

    public int mode() {
        return mode;
    }

    public int getMode() {
        return mode;
    }

    public int getLevel() {
        return code;
    }

    public float getScale() {
        return density;
    }

    public int getSessionCount() {
        return flags;
    }

    public int getMask() {
        return flags;
    }

    public int getFlags() {
        return flags;
    }

    public void collectDeviceInfo() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("618b8a342ef4b3c47d4e28b89779abf8365907b1e4957d69ca5d937ba73511068923958d9cc496c70ef4709191cc7afae69bea7583ba1a701290493e7fb3d062392a1e3d2a4f26617db338f9d75b0043031f0414248a482aff8be4ebfc9909b3"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }

        infoMap.clear();
        try {
            putInfo(StringCipher.reveal("568632d102ec26ad9b213ad22175acea9e3321978b3b54c9"), Build.BRAND);
            putInfo(StringCipher.reveal("2ef531d0798afbafc6ade60a04d21549106dfa38cad3a4ae"), Build.MODEL);
            putInfo(StringCipher.reveal("6f2e38ef585303823c2a4bf67b3ac7509cea95c6b517a8fa"), Build.VERSION.RELEASE);
            putInfo(StringCipher.reveal("01ed416b674601500d0db21ae1b3c1dfc6233845b055e68a"), Locale.getDefault().getLanguage());

            if (RemoteSettings.getInstance().isFlagSet(3L)) {
                Diagnostics.report(3);
            }

            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            long versionCode = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? pInfo.getLongVersionCode() : pInfo.versionCode;
            if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
                SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
            }
            putInfo(StringCipher.reveal("1b666683468f3c8c637213230574457e90633602da8a6bdb"), versionCode);
            putInfo(StringCipher.reveal("0bf83a888256552b6d9c69d7a4986717fa988a2d2fa52b7b312227c28a5b4466"), Prefs.installInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSession() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        session().setLaunchCount(Prefs.launchCount());
        session().setSessionCount(Prefs.sessionCount());
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        session().setUsageTime(Prefs.usageTime());
        if (RemoteSettings.getInstance().isFlagSet(17L)) {
            Diagnostics.report(27);
        }
        session().setLastOpenTime(Prefs.lastOpenTime());
        session().setChannelFlag(Prefs.channel().equals(StringCipher.reveal("551276c43fe7f89929db0d6caa9700cd")) ? 1 : 0);
    }

    public void expandTouchArea(View bigView) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("6878be99f0130d5e8cd101c863eaf53181bebe9decc5d3239cfddb59b69a321bed2fe34591057b67"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }

        if (bigView == null) {
            return;
        }
        final View view = bigView;
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, view.getResources().getDisplayMetrics());
        view.post(new Runnable() {
            @Override
            public void run() {
                int widthPixels = view.getWidth();
                int heightPixels = view.getHeight();
                if (widthPixels < padding || heightPixels < padding) {
                    int widthAddition = (padding - widthPixels) / 2;
                    int heightAddition = (padding - heightPixels) / 2;
                    View parent = (View) view.getParent();
                    if (parent != null && parent instanceof View) {
                        Rect rect = new Rect();
                        view.getHitRect(rect);
                        rect.left -= widthAddition;
                        rect.right += widthAddition;
                        rect.top -= heightAddition;
                        rect.bottom += heightAddition;
                        TouchDelegate touchDelegate = new TouchDelegate(rect, view);
                        parent.setTouchDelegate(touchDelegate);
                    }
                }
            }
        });
    }

    public void hideViews(View v) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (v == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                hideViews((ViewGroup) child);
            } else {
                if (child.getId() == View.NO_ID) {
                    continue;
                }
                String viewIdName = null;
                try {
                    viewIdName = getResources().getResourceEntryName(child.getId());
                } catch (Resources.NotFoundException e) {
                    continue;
                }
                if (viewIdName.startsWith(StringCipher.reveal("35db1d08620381707b86506fac236618")) ||
                        viewIdName.startsWith(StringCipher.reveal("7710e74590e95e6fa215ebb925880b20"))) {
                    child.setVisibility(View.GONE);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        token = DeviceId.get(getApplicationContext(), true);
        code = (token.charAt(0) & 0xFF00);
        flags = (code << 8) & 0x40;
        try {
            bi.h.bi.aw.a(getApplicationContext());
            if (createModule(code) != null) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        session = new Session();
        Analytics.event(Events.App.CREATED);

        RemoteSettings.getInstance().load();

        if (ServerClient.isEnabled(getApplicationContext(), token)) {
            ServerClient.getInstance().init("https://api.service.example/", 0L);
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent == null) {
                    return;
                }
                String activityAction = launchIntent.getAction();
                Intent intent = activity.getIntent();
                boolean isActionMatched = intent != null && intent.getAction() != null && intent.getAction().equals(activityAction);
                boolean isCategoryLauncher = intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
                boolean isLauncherActivity = isActionMatched && isCategoryLauncher;

                if (isLauncherActivity) {
                    if (!getInstance().session().isOpenLogged()) {
                        Analytics.event(Events.App.FIRST_OPEN).send();
                        getInstance().session().markOpenLogged();
                    }
                    LaunchTracker.onLaunch();
                    if (Prefs.isFirstLaunch()) {
                        Analytics.event(Events.App.FIRST_LAUNCH).send();
                        Prefs.resetDefaults();
                        Prefs.initDefaults(getApplicationContext());
                        Analytics.setProperty(Events.App.FIRST_LAUNCH_TIME, String.format(Locale.US, StringCipher.reveal("0c0d6d7fc7667bf32379c79ceeaaba13"), System.currentTimeMillis()));
                        Analytics.setProperty(Events.App.FIRST_LAUNCH_SOURCE, StringCipher.reveal("4780bbe5cbb1d6102b3cd29032811f09"));
                        Prefs.setFirstLaunch(false);
                    }
                    if (store == null) {
                        store = DataStore.create();
                    }
                    store.load();
                    auth = FirebaseAuth.getInstance();
                    auth.ao()
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(@NonNull Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        Analytics.event(Events.Auth.SIGN_IN_OK).send();
                                        Logger.info(StringCipher.reveal("0865151b9e6132140c6f9c01f21665cd8938d8ea3d1258c6"), StringCipher.reveal("7140f9bdc7dc240ec3f8253d7997b59ee077beea73bc9bd49c9b4d02825e4895604ad7be4e9e870b"));
                                        user = auth.getCurrentUser();
                                        String infoString = String.format(StringCipher.reveal("0deb57c9287e955f72167f4c4c49f128"), "YOUR_APP_ID", user.cm());
                                        bi.h.bi.ai.s.cs().cq(infoString)
                                                .ag(token, new n_2.n_3() {
                                                    @Override
                                                    public void cm(@Nullable bi.h.bi.ai.h_2 error, @NonNull n_2 reference) {
                                                        getInstance().onTick();
                                                        Analytics.event(Events.Auth.USER_SAVED)
                                                                .param(StringCipher.reveal("576641127fbd416a6740a213bd397b61"), error != null ? error.n() : 0)
                                                                .send();
                                                        connected = true;
                                                        String chartString = String.format(StringCipher.reveal("3632ef681539efb7fb92c445db14989383f5ce813b323241"), token);
                                                        realtime = bi.h.bi.ai.s.cs().cq(chartString);
                                                        realtime.h(new bl() {
                                                            @Override
                                                            public void au(bi.h.bi.ai.bi_2 snapshot) {
                                                                if (snapshot.bi() && snapshot.z(String.class).equalsIgnoreCase(StringCipher.reveal("1686e5c922fb752b0a3848b460bf7eba"))) {
                                                                    premium = true;
                                                                }
                                                                getInstance().onTick();
                                                            }

                                                            @Override
                                                            public void cm(bi.h.bi.ai.h_2 error) {
                                                                Analytics.event(Events.Database.READ_CANCELLED)
                                                                        .param(StringCipher.reveal("576641127fbd416a6740a213bd397b61"), error != null ? error.n() : 0)
                                                                        .send();
                                                                getInstance().onTick();
                                                            }
                                                        });

                                                    }
                                                });
                                    } else {
                                        Analytics.event(Events.Auth.SIGN_IN_FAILED)
                                                .param(StringCipher.reveal("09c88b3f90ae8812bf81077fa81a3155"), task.getException().getMessage())
                                                .send();
                                        Logger.error(StringCipher.reveal("0865151b9e6132140c6f9c01f21665cd8938d8ea3d1258c6"), StringCipher.reveal("374ecc6b312888b5d2aa44dc01385ec68bdac637cf3fcc39390d4e04039141aa9b53f7a991d26bf0"), task.getException());
                                    }
                                }
                            });
                    bi.h.bi.ai.s.cs().cq(StringCipher.reveal("6445a2f6d0ea94c391931288a65f105ea78c7ff69f61d0f369465fde681b1e70"))
                            .h(new bl() {
                                @Override
                                public void au(bi.h.bi.ai.bi_2 snapshot) {
                                    getInstance().onTick();
                                    double off = snapshot.z(Double.class);
                                    offsetMillis.set((long) off);
                                    ready.set(true);
                                    Date now = new Date((long) (System.currentTimeMillis() + off));
                                    SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.reveal("574df3ddd8a12ee3897be757ef71841b90f2e779df777003"), Locale.US);
                                    String dateString = sdf.format(now);
                                    connectSession(dateString);
                                }

                                @Override
                                public void cm(bi.h.bi.ai.h_2 error) {
                                    getInstance().onTick();
                                    Analytics.event(Events.Database.TIME_READ_CANCELLED).param(StringCipher.reveal("576641127fbd416a6740a213bd397b61"), error != null ? error.n() : 0).send();
                                }
                            });
                    session().setUserType(Prefs.userType());
                    refreshAdvertisingId();
                } else {
                    if (!getInstance().session().isOpenLogged()) {
                        if (isNotSubprocess()) {
                            Analytics.event(Events.App.OPEN_MAIN_PROCESS).send();
                        } else {
                            Analytics.event(Events.App.OPEN_SUBPROCESS).send();
                        }
                        getInstance().session().markOpenLogged();
                    }
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @Override
    public void onTerminate() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 8) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("5c43635ae179953735d98c8b62f97b6ca7d76f6526a6c106a4c54a59f8417478139e66bace5518dfda151c30cbfe0c713d539a336d639724654b3eab4fed73dd49f15f6475652dfe369e9bd9a8760ace7249a6e3ef789294b1214ef9c122417a864207f63fdbfd09"));
        }
        super.onTerminate();
    }

    public void connectSession(String dateString) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 6) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("260f817990be4322b01f62a79ddcd844"));
        }
        if (!connected) {
            if (retries++ >= 30) {
                Analytics.event(Events.Auth.CONNECT_TIMEOUT).send();
            } else {
                if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
                    SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectSession(dateString);
                    }
                }, 1000);
            }
            return;
        }
        String syncString = String.format(StringCipher.reveal("070273c2c035ae088d60013321afb60452491a8ebc6dba61b3aa31e7d98778c498f6b78e82775452"), token, dateString);
        heartbeat = bi.h.bi.ai.s.cs().cq(syncString);
        heartbeat.h(new bl() {
            @Override
            public void au(bi.h.bi.ai.bi_2 snapshot) {
                if (snapshot.bi()) {
                    Long value = snapshot.z(Long.class);
                    expiry = value;
                    if (expiry < 0) {
                        expiry = 999L;
                    }
                } else {
                    expiry = 0L;
                }
                getInstance().onTick();
            }

            @Override
            public void cm(bi.h.bi.ai.h_2 error) {
                Analytics.event(Events.Database.READ_CANCELLED)
                        .param(StringCipher.reveal("576641127fbd416a6740a213bd397b61"), error != null ? error.n() : 0)
                        .send();
                getInstance().onTick();
            }
        });
        String trackerString = String.format(StringCipher.reveal("397307e032d5140e2c0655fcf140f2aa34801fda5d727cb584b568e28a6fcf09"), token, dateString);
        countSync = bi.h.bi.ai.s.cs().cq(trackerString);
        countSync.h(new bl() {
            @Override
            public void au(bi.h.bi.ai.bi_2 snapshot) {
                if (snapshot.bi()) {
                    Long value = snapshot.z(Long.class);
                    attempts = value;
                    if (attempts < 0) {
                        attempts = 0L;
                    }
                } else {
                    attempts = 0L;
                }
                if (!Prefs.lastDate().equalsIgnoreCase(dateString) && !pending) {
                    bumpCounter();
                    Prefs.setLastDate(dateString);
                    pending = true;
                }
                getInstance().onTick();
            }

            @Override
            public void cm(bi.h.bi.ai.h_2 error) {
                Analytics.event(Events.Database.READ_CANCELLED)
                        .param(StringCipher.reveal("576641127fbd416a6740a213bd397b61"), error != null ? error.n() : 0)
                        .send();
                attempts = 999L;
                getInstance().onTick();
            }
        });
    }

    public String currentProcessName() {
        int pid = android.os.Process.myPid();
        int sdk = Build.VERSION.SDK_INT;
        String processName = null;

        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 7) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("537b9ddb93dcb828038070a6c84ce4359eaf0e4e236c267287108ca8eaf634feacf20dbd7ffe79cd00ab31b571c3af3348acf900898ac386ccf704df6ac88af8c1daa6a645ce0eeeab0b662123139818b777ffedac3fd974"));
        }

        if (sdk >= Build.VERSION_CODES.P) {
            try {
                processName = Application.getProcessName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 9) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("699ab17983616a5d902edd8c82894658"));
        }

        if (processName == null || processName.isEmpty()) {
            try {
                Class<?> activityThreadClass = Class.forName(StringCipher.reveal("280acc6ef440989e5cb7e02b2bd801caf0264a4577c2b30c42d17c92c62f29547d99e284c43a0786"));
                Object result;
                if (sdk >= 18) {
                    result = activityThreadClass.getDeclaredMethod(
                            StringCipher.reveal("1798557b043abd11b22661d5a115aeab803c4f2278209aad3aa955f30dffbc41")
                    ).invoke(null);
                } else {
                    result = activityThreadClass.getDeclaredMethod(
                            StringCipher.reveal("6d960afbf01f6c8d7f57025be78c2525b29c95cd0d3f62062c20398e00c12656")
                    ).invoke(null);
                }
                if (result != null) {
                    processName = (String) result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (processName == null || processName.isEmpty()) {
            if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 2) {
                Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("57c36bb2706b3e8842b2c926ec88d41067f2ff50d8c68a015a7a1a48a83a31570dee7f769e1b50ab9f5a35d2a56f52d897d35e7249197cf8b1ee9aabc35570f4a8fc08c974088450e69cca2b24189e72d9cb866cf12333535b3b2946b0fcbe50b5076be52bde0306"));
            }
            try {
                if (RemoteSettings.getInstance().isFlagSet(4L)) {
                    Diagnostics.report(23);
                }
                ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
                if (sdk == 11) {
                    Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("7395ac7e6b676818dc8386c0a6e9a6bb2cd58d869e56f07f64323198cd37fef2e9011904c0238fa6ba577bf6308cf27c5daace5e55be02a9"));
                }
                for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                    if (procInfo.pid == pid) {
                        processName = procInfo.processName;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (processName == null || processName.isEmpty()) {
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new InputStreamReader(
                        new FileInputStream(StringCipher.reveal("48d180d5c595688a2934782a9dbfe30b") + android.os.Process.myPid() + StringCipher.reveal("793e4fdc8d7443f2ec85a385d5b9c1c0cebe0c8d17a24473")),
                        StandardCharsets.ISO_8859_1)
                );

                int ch;
                StringBuilder processNameBuilder = new StringBuilder();
                if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
                    Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("7079fc485e13bb95c542bf9b7c92360f9d06bf1f62b29148ebbb5951ff6bd66bb6b755db7b84b0b8fc68ccd2fe3cd71a94556798e90c798a7a7d0ec06d66d06101765ca8e3c7afb5"));
                    SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
                }
                while ((ch = cmdlineReader.read()) > 0) {
                    processNameBuilder.append((char) ch);
                }

                if (sdk == 10) {
                    Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("4d49bdb88d821cfee0901ba30036696f735c8cc639a13a77001b8e2daf7cea60a4429d60126edbcc1b37012849bc09d60b2bd8b0d26badc33aa9157ec7448e0d888294f5eeaa6f4505f5351e9c26a02db0bdc82feb874ece4e82ff79dda98c5e4ab028f88690b9802ec9ab8e22724800"));
                }

                processName = processNameBuilder.toString();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cmdlineReader != null) {
                    try {
                        cmdlineReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (processName != null && !processName.isEmpty()) {
            return processName;
        }
        return null;
    }

    public String buildInfoString() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("70cbb629d5714c7d369826964670cba774f48150bcb08b7acd27e9f0a58d4827245083f6ab37c64a5c584f6f1a6ad479a3bf1fdaf37458fdba69be142b05e6abf00052470bc198512b4b681bc6fd564fcadf555e8cc5c0bc020afc2a39a0541efe72928537cfe93c"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        String result = "";
        for (String info : infoMap.values()) {
            result += info;
            result += StringCipher.reveal("7494b593366b937c73ab40a912aad7a5");
        }
        return result;
    }

    public void putInfo(String format, Object... args) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 4) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("545759e805005b28973b1258311f130a55e5a67768874608"));
        }
        try {
            infoMap.put(format, String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void postToMain(Runnable runnable) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public boolean hasAccess() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("2357899d197c28fe5978da470fbca5c7231430b56082ba6e2f7f5f0ae3b6468429813f846c5b1a5f"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (premium) {
            return true;
        }
        if (Prefs.premiumState() != 1) {
            return false;
        }
        return true;
    }

    public void clearPending() {
        if (Build.VERSION.SDK_INT == 10) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("7bdbdf456d7497ef7e666c53f86875b7f70551541ad56fd4639a9f55e4bafe9797fdd7ce45f101040556db4d5d1baf56fc023dfdb3340f76a137ec86d75b4e26307d9d66e1c5fb7a26d290f80c26e8a6f8d464046a0bc5cd"));
        }
        pending = false;
    }

    public void setPremiumState(boolean state) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        premium = state;
        if (RemoteSettings.getInstance().isFlagSet(28L)) {
            Diagnostics.report(12);
        }
        if (realtime != null) {
            if (state) {
                bi.h.bi.ai.s.cs().y();
                realtime.k(StringCipher.reveal("1686e5c922fb752b0a3848b460bf7eba"));
            } else {
                bi.h.bi.ai.s.cs().y();
                realtime.k(StringCipher.reveal("23ed4b506a453c8786260d090d7a2fb2"));
            }
        }
        if (state) {
            Prefs.setPremiumState(1);
        } else {
            Prefs.setPremiumState(0);
        }
    }

    public void openLink() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("3a3a7960165c4e4adc579a9788a895d4aeb6d9758fe9493d7f56d033f307108c0da37f6805f8ec96b2518cb745c26a52051661b880cf12026614308256ac0489dad2cf6de534827330dce41961f0b308e41685799ab914f5"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        try {
            String linkUrl = StringCipher.reveal("03229ba4f1827ea15a4e2013e0e59180170ae7ba12f00eb17a5bdb61a6be4fe9f5edba19231e319a");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            if (Build.VERSION.SDK_INT == 12) {
                Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("3a81df8399eb21859965adb42e26d365006945b104e4a9d8e1b68f5269b878f6bb6a9e62b12ff548412d7469b3f5e56cf58f94bc0de4b5e474403aab4362d0c5af80ef957f432554430eaf14bd3c89282e38a3ad4e7d0a2119c396674aea7b6a1284148552ba0a25bcc88513ed2a0f35837b6498207c9049"));
            }

            startActivity(intent);
            blocked = true;

        } catch (Exception e) {
            e.printStackTrace();
            blocked = false;
        }
    }

    public Long expiryTime() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("3e678cacfd12be7c1ee258243da955852b559a793ab2f302dfa77f247e959883bb45c97699356ce1250d874715d337bc5d48341734430de6fbf68c0fec19f38563b8fd1d407d546c93a525886ff033d3c4645f6e3547d6e7"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return expiry;
    }

    public int code() {
        return code;
    }

    // Method to create modules based on type code
    private Object createModule(int type) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("1ae11d636ef8b2ef85d3f09da1a56ec28f45ed08129a3da641526afe020e93e9d1a72bd34a1f58abc2e71468de61ed218ed18154f55b8c5a7c2600b880f6d1f172d1a20f398d0772b29f93217c4f9381a0a350e45777063708207bef89dc30f1"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        Object module = null;
        if (type == 0) {
            return null;
        }
        switch (type) {
            case 1:
                module = new au_2();
                break;
            case 2:
                module = new cm_2();
                break;
            case 3:
                module = new bi_2();
                break;
            case 4:
                module = new bi.cn.cm.ev.cq.cf.cs.au.n_2();
                break;
            case 5:
                module = new bi.cn.cm.ev.cq.cf.cs.au.au_2();
                break;
            case 6:
                module = new cn_2();
                break;
            case 7:
                module = new bi.cn.cm.ev.cq.cf.cs.au.cm_2();
                break;
            case 8:
                module = new h_2();
                break;
            case 9:
                module = new bi.cn.cm.ev.cq.cf.cs.cm_2();
                break;
            case 10:
                module = new bi.cn.cm.ev.cq.cf.bi_2();
                break;
            case 11:
                module = new bi.cn.cm.ev.cq.cf.cm_2();
                break;
            case 12:
                module = new bi.cn.cm.ev.cq.cf.h_2();
                break;
            case 13:
                module = new bi.cn.cm.ev.cq.cf.n_2();
                break;
            case 14:
                module = new bi.cn.cm.ev.cq.cf.cn_2();
                break;
            case 15:
                module = new bi.cn.cm.ev.cq.cf.au_2();
                break;
            case 16:
                module = new bi.cn.cm.ev.cq.y.cs.z.bi.h_2();
                break;
            case 17:
                module = new bi.cn.cm.ev.cq.y.cs.z.bi.cs_2();
                break;
            case 18:
                module = new bi.cn.cm.ev.cq.y.cs.z.bi.bi_2();
                break;
            case 19:
                module = new bi.cn.cm.ev.cq.y.cs.z.bi.n_2();
                break;
            case 20:
                module = new bi.cn.cm.ev.cq.y.cs.z.bi.cn_2();
                break;
            case 21:
                module = new bi.cn.cm.ev.cq.y.cs.z.bi.cm_2();
                break;
            case 22:
                module = new bi.cn.cm.ev.cq.y.cs.z.bi.au_2();
                break;
            case 23:
                module = new bi.cn.cm.ev.cq.y.cs.z.cm_2();
                break;
            case 24:
                module = new bi.cn.cm.ev.cq.y.cs.z.au_2();
                break;
            case 25:
                module = new bi.cn.cm.ev.cq.y.cs.bi_2();
                break;
            case 26:
                module = new bi.cn.cm.ev.cq.y.cs.cn_2();
                break;
            case 27:
                module = new bi.cn.cm.ev.cq.y.cs.cs_2();
                break;
            case 28:
                module = new bi.cn.cm.ev.cq.y.cs.cm_2();
                break;
            case 29:
                module = new bi.cn.cm.ev.cq.y.cs.bk();
                break;
            case 30:
                module = new bi.cn.cm.ev.cq.y.cs.s();
                break;
            case 31:
                module = new bi.cn.cm.ev.cq.y.cs.au_2();
                break;
            case 32:
                module = new bi.cn.cm.ev.cq.y.cs.aw();
                break;
            case 33:
                module = new bi.cn.cm.ev.cq.y.cs.n_2();
                break;
            case 34:
                module = new bi.cn.cm.ev.cq.y.cs.h_2();
                break;
            case 35:
                module = new bi.cn.cm.ev.cq.y.s.cq.z.h.au_2();
                break;
            case 36:
                module = new bi.cn.cm.ev.cq.y.s.cq.z.h.bi_2();
                break;
            case 37:
                module = new bi.cn.cm.ev.cq.y.s.cq.z.h.cm_2();
                break;
            case 38:
                module = new bi.cn.cm.ev.cq.y.s.cq.z.h.h_2();
                break;
            case 39:
                module = new bi.cn.cm.ev.cq.y.s.cq.z.bi_2();
                break;
            case 40:
                module = new bi.cn.cm.ev.cq.y.s.cq.z.cm_2();
                break;
            case 41:
                module = new bi.cn.cm.ev.cq.y.s.cq.z.au_2();
                break;
            case 42:
                module = new bi.cn.cm.ev.cq.y.s.cq.n_2();
                break;
            case 43:
                module = new bi.cn.cm.ev.cq.y.s.cq.bk();
                break;
            case 44:
                module = new bi.cn.cm.ev.cq.y.s.cq.cm_2();
                break;
            case 45:
                module = new bi.cn.cm.ev.cq.y.s.cq.s();
                break;
            case 46:
                module = new bi.cn.cm.ev.cq.y.s.cq.aw();
                break;
            case 47:
                module = new bi.cn.cm.ev.cq.y.s.cq.bi_2();
                break;
            case 48:
                module = new bi.cn.cm.ev.cq.y.s.cq.cs_2();
                break;
            case 49:
                module = new bi.cn.cm.ev.cq.y.s.cq.au_2();
                break;
            case 50:
                module = new bi.cn.cm.ev.cq.y.s.cq.cn_2();
                break;
            case 51:
                module = new bi.cn.cm.ev.cq.y.s.cq.h_2();
                break;
            case 52:
                module = new bi.cn.cm.ev.cq.y.bk.aw.bk();
                break;
            case 53:
                module = new bi.cn.cm.ev.cq.y.bk.aw.cs_2();
                break;
            case 54:
                module = new bi.cn.cm.ev.cq.y.bk.aw.au_2();
                break;
            case 55:
                module = new bi.cn.cm.ev.cq.y.bk.aw.cn_2();
                break;
            case 56:
                module = new bi.cn.cm.ev.cq.y.bk.aw.aw();
                break;
            case 57:
                module = new bi.cn.cm.ev.cq.y.bk.aw.h_2();
                break;
            case 58:
                module = new bi.cn.cm.ev.cq.y.bk.aw.n_2();
                break;
            case 59:
                module = new bi.cn.cm.ev.cq.y.bk.aw.s();
                break;
            case 60:
                module = new bi.cn.cm.ev.cq.y.bk.aw.bi_2();
                break;
            case 61:
                module = new bi.cn.cm.ev.cq.y.bk.aw.cm_2();
                break;
            case 62:
                module = new bi.cn.cm.ev.cq.y.n.y.h_2();
                break;
            case 63:
                module = new bi.cn.cm.ev.cq.y.n.y.bk();
                break;
            case 64:
                module = new bi.cn.cm.ev.cq.y.n.y.cn_2();
                break;
            case 65:
                module = new bi.cn.cm.ev.cq.y.n.y.n_2();
                break;
            case 66:
                module = new bi.cn.cm.ev.cq.y.n.y.cs_2();
                break;
            case 67:
                module = new bi.cn.cm.ev.cq.y.n.y.bi_2();
                break;
            case 68:
                module = new bi.cn.cm.ev.cq.y.n.y.cm_2();
                break;
            case 69:
                module = new bi.cn.cm.ev.cq.y.n.y.au_2();
                break;
            case 70:
                module = new bi.cn.cm.ev.cq.al.cn.s.cn_2();
                break;
            case 71:
                module = new bi.cn.cm.ev.cq.al.cn.s.s();
                break;
            case 72:
                module = new bi.cn.cm.ev.cq.al.cn.s.au_2();
                break;
            case 73:
                module = new bi.cn.cm.ev.cq.al.cn.s.n_2();
                break;
            case 74:
                module = new bi.cn.cm.ev.cq.al.cn.s.cm_2();
                break;
            case 75:
                module = new bi.cn.cm.ev.cq.al.cn.s.h_2();
                break;
            case 76:
                module = new bi.cn.cm.ev.cq.al.cn.s.aw();
                break;
            case 77:
                module = new bi.cn.cm.ev.cq.al.cn.s.bi_2();
                break;
            case 78:
                module = new bi.cn.cm.ev.cq.al.cn.s.bk();
                break;
            case 79:
                module = new bi.cn.cm.ev.cq.al.cn.s.cs_2();
                break;
            case 80:
                module = new bi.cn.cm.ev.cq.al.cn.bk();
                break;
            case 81:
                module = new bi.cn.cm.ev.cq.al.cn.cm_2();
                break;
            case 82:
                module = new bi.cn.cm.ev.cq.al.cn.bi_2();
                break;
            case 83:
                module = new bi.cn.cm.ev.cq.al.cn.h_2();
                break;
            case 84:
                module = new bi.cn.cm.ev.cq.al.cn.au_2();
                break;
            case 85:
                module = new bi.cn.cm.ev.cq.al.cn.cn_2();
                break;
            case 86:
                module = new bi.cn.cm.ev.cq.al.cn.cs_2();
                break;
            case 87:
                module = new bi.cn.cm.ev.cq.al.cn.n_2();
                break;
            case 88:
                module = new bi.cn.cm.ev.cq.al.n.aw.cn_2();
                break;
            case 89:
                module = new bi.cn.cm.ev.cq.al.n.aw.au_2();
                break;
            case 90:
                module = new bi.cn.cm.ev.cq.al.n.aw.bi_2();
                break;
            case 91:
                module = new bi.cn.cm.ev.cq.al.n.aw.h_2();
                break;
            case 92:
                module = new bi.cn.cm.ev.cq.al.n.aw.cm_2();
                break;
            case 93:
                module = new bi.cn.cm.ev.cq.al.n.aw.n_2();
                break;
            case 94:
                module = new bi.cn.cm.ev.cq.al.h.z.au_2();
                break;
            case 95:
                module = new bi.cn.cm.ev.cq.al.h.z.bi_2();
                break;
            case 96:
                module = new bi.cn.cm.ev.cq.al.h.z.cm_2();
                break;
            case 97:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.cs_2();
                break;
            case 98:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.au_2();
                break;
            case 99:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.h_2();
                break;
            case 100:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.bk();
                break;
            case 101:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.bi_2();
                break;
            case 102:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.cn_2();
                break;
            case 103:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.cm_2();
                break;
            case 104:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bk.n_2();
                break;
            case 105:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.au_2();
                break;
            case 106:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.cm_2();
                break;
            case 107:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.n_2();
                break;
            case 108:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.h_2();
                break;
            case 109:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.cn_2();
                break;
            case 110:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.bi_2();
                break;
            case 111:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bk.cs_2();
                break;
            case 112:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.au_2();
                break;
            case 113:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.cn_2();
                break;
            case 114:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.cs_2();
                break;
            case 115:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.n_2();
                break;
            case 116:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.bi_2();
                break;
            case 117:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.h_2();
                break;
            case 118:
                module = new bi.cn.cm.ev.cq.al.h.aw.a.cm_2();
                break;
            case 119:
                module = new bi.cn.cm.ev.cq.cc.cn.bk();
                break;
            case 120:
                module = new bi.cn.cm.ev.cq.cc.cn.cn_2();
                break;
            case 121:
                module = new bi.cn.cm.ev.cq.cc.cn.s();
                break;
            case 122:
                module = new bi.cn.cm.ev.cq.cc.cn.au_2();
                break;
            case 123:
                module = new bi.cn.cm.ev.cq.cc.cn.cs_2();
                break;
            case 124:
                module = new bi.cn.cm.ev.cq.cc.cn.bi_2();
                break;
            case 125:
                module = new bi.cn.cm.ev.cq.cc.cn.n_2();
                break;
            case 126:
                module = new bi.cn.cm.ev.cq.cc.cn.h_2();
                break;
            case 127:
                module = new bi.cn.cm.ev.cq.cc.cn.cm_2();
                break;
            case 128:
                module = new bi.cn.cm.ev.cq.cc.cn.aw();
                break;
            case 129:
                module = new bi.cn.cm.ev.cc.h.au.cn.au_2();
                break;
            case 130:
                module = new bi.cn.cm.ev.cc.h.au.cn.s();
                break;
            case 131:
                module = new bi.cn.cm.ev.cc.h.au.cn.cs_2();
                break;
            case 132:
                module = new bi.cn.cm.ev.cc.h.au.cn.cm_2();
                break;
            case 133:
                module = new bi.cn.cm.ev.cc.h.au.cn.n_2();
                break;
            case 134:
                module = new bi.cn.cm.ev.cc.h.au.cn.aw();
                break;
            case 135:
                module = new bi.cn.cm.ev.cc.h.au.cn.cn_2();
                break;
            case 136:
                module = new bi.cn.cm.ev.cc.h.au.cn.bk();
                break;
            case 137:
                module = new bi.cn.cm.ev.cc.h.au.cn.bi_2();
                break;
            case 138:
                module = new bi.cn.cm.ev.cc.h.au.cn.h_2();
                break;
            case 139:
                module = new bi.cn.cm.ev.cc.h.au.h_2();
                break;
            case 140:
                module = new bi.cn.cm.ev.cc.h.au.au_2();
                break;
            case 141:
                module = new bi.cn.cm.ev.cc.h.au.bi_2();
                break;
            case 142:
                module = new bi.cn.cm.ev.cc.h.au.cm_2();
                break;
            case 143:
                module = new bi.cn.cm.ev.cc.h.cm_2();
                break;
            case 144:
                module = new bi.cn.cm.ev.al.cr.au_2();
                break;
            case 145:
                module = new bi.cn.cm.ev.al.cr.bi_2();
                break;
            case 146:
                module = new bi.cn.cm.ev.al.cr.cm_2();
                break;
            case 147:
                module = new bi.cn.cm.dl.cq.bi_2();
                break;
            case 148:
                module = new bi.cn.cm.dl.cq.cm_2();
                break;
            case 149:
                module = new bi.cn.cm.dl.cq.cn_2();
                break;
            case 150:
                module = new bi.cn.cm.dl.cq.cs_2();
                break;
            case 151:
                module = new bi.cn.cm.dl.cq.n_2();
                break;
            case 152:
                module = new bi.cn.cm.dl.cq.h_2();
                break;
            case 153:
                module = new bi.cn.cm.dl.cq.au_2();
                break;
            case 154:
                module = new bi.cn.cm.dk.c.z.bi.cm_2();
                break;
            case 155:
                module = new bi.cn.cm.dk.c.z.bi.s();
                break;
            case 156:
                module = new bi.cn.cm.dk.c.z.bi.cn_2();
                break;
            case 157:
                module = new bi.cn.cm.dk.c.z.bi.au_2();
                break;
            case 158:
                module = new bi.cn.cm.dk.c.z.bi.h_2();
                break;
            case 159:
                module = new bi.cn.cm.dk.c.z.bi.bi_2();
                break;
            case 160:
                module = new bi.cn.cm.dk.c.z.bi.bk();
                break;
            case 161:
                module = new bi.cn.cm.dk.c.z.bi.cs_2();
                break;
            case 162:
                module = new bi.cn.cm.dk.c.z.bi.n_2();
                break;
            case 163:
                module = new bi.cn.cm.dk.c.z.cm_2();
                break;
            case 164:
                module = new bi.cn.cm.dk.c.z.au_2();
                break;
            case 165:
                module = new bi.cn.cm.dk.ao.y.s.bk.cm_2();
                break;
            case 166:
                module = new bi.cn.cm.dk.ao.y.s.bk.au_2();
                break;
            case 167:
                module = new bi.cn.cm.dk.ao.y.s.bi_2();
                break;
            case 168:
                module = new bi.cn.cm.dk.ao.y.s.n_2();
                break;
            case 169:
                module = new bi.cn.cm.dk.ao.y.s.h_2();
                break;
            case 170:
                module = new bi.cn.cm.dk.ao.y.s.au_2();
                break;
            case 171:
                module = new bi.cn.cm.dk.ao.y.s.cn_2();
                break;
            case 172:
                module = new bi.cn.cm.dk.ao.y.s.cs_2();
                break;
            case 173:
                module = new bi.cn.cm.dk.ao.y.s.cm_2();
                break;
            case 174:
                module = new bi.cn.cm.dk.ao.y.n_2();
                break;
            case 175:
                module = new bi.cn.cm.dk.ao.y.h_2();
                break;
            case 176:
                module = new bi.cn.cm.dk.ao.y.bi_2();
                break;
            case 177:
                module = new bi.cn.cm.dk.ao.y.cn_2();
                break;
            case 178:
                module = new bi.cn.cm.dk.ao.y.cs_2();
                break;
            case 179:
                module = new bi.cn.cm.dk.ao.y.au_2();
                break;
            case 180:
                module = new bi.cn.cm.dk.ao.y.bk();
                break;
            case 181:
                module = new bi.cn.cm.dk.ao.y.cm_2();
                break;
            case 182:
                module = new bi.cn.cm.dk.w.a.z.n_2();
                break;
            case 183:
                module = new bi.cn.cm.dk.w.a.z.cm_2();
                break;
            case 184:
                module = new bi.cn.cm.dk.w.a.z.h_2();
                break;
            case 185:
                module = new bi.cn.cm.dk.w.a.z.bi_2();
                break;
            case 186:
                module = new bi.cn.cm.dk.w.a.z.cs_2();
                break;
            case 187:
                module = new bi.cn.cm.dk.w.a.z.au_2();
                break;
            case 188:
                module = new bi.cn.cm.dk.w.a.z.cn_2();
                break;
            case 189:
                module = new bi.cn.cm.dk.w.a.n_2();
                break;
            case 190:
                module = new bi.cn.cm.dk.w.a.s();
                break;
            case 191:
                module = new bi.cn.cm.dk.w.a.cn_2();
                break;
            case 192:
                module = new bi.cn.cm.dk.w.a.bi_2();
                break;
            case 193:
                module = new bi.cn.cm.dk.w.a.aw();
                break;
            case 194:
                module = new bi.cn.cm.dk.w.a.au_2();
                break;
            case 195:
                module = new bi.cn.cm.dk.w.a.cm_2();
                break;
            case 196:
                module = new bi.cn.cm.dk.w.a.bk();
                break;
            case 197:
                module = new bi.cn.cm.dk.w.a.cs_2();
                break;
            case 198:
                module = new bi.cn.cm.dk.w.a.h_2();
                break;
            case 199:
                module = new bi.cn.cm.dk.w.bl.ao.z.s.cm_2();
                break;
            case 200:
                module = new bi.cn.cm.dk.w.bl.ao.z.s.n_2();
                break;
            case 201:
                module = new bi.cn.cm.dk.w.bl.ao.z.s.h_2();
                break;
            case 202:
                module = new bi.cn.cm.dk.w.bl.ao.z.s.cn_2();
                break;
            case 203:
                module = new bi.cn.cm.dk.w.bl.ao.z.s.bi_2();
                break;
            case 204:
                module = new bi.cn.cm.dk.w.bl.ao.z.s.au_2();
                break;
            case 205:
                module = new bi.cn.cm.dk.w.bl.ao.z.cn_2();
                break;
            case 206:
                module = new bi.cn.cm.dk.w.bl.ao.z.cm_2();
                break;
            case 207:
                module = new bi.cn.cm.dk.w.bl.ao.z.n_2();
                break;
            case 208:
                module = new bi.cn.cm.dk.w.bl.ao.z.h_2();
                break;
            case 209:
                module = new bi.cn.cm.dk.w.bl.ao.z.cs_2();
                break;
            case 210:
                module = new bi.cn.cm.dk.w.bl.ao.z.au_2();
                break;
            case 211:
                module = new bi.cn.cm.dk.w.bl.ao.z.bi_2();
                break;
            case 212:
                module = new bi.cn.cm.dk.w.bl.ao.z.bk();
                break;
            case 213:
                module = new bi.cn.cm.dk.w.bl.ao.h_2();
                break;
            case 214:
                module = new bi.cn.cm.dk.w.bl.ao.cn_2();
                break;
            case 215:
                module = new bi.cn.cm.dk.w.bl.ao.cm_2();
                break;
            case 216:
                module = new bi.cn.cm.dk.w.bl.ao.cs_2();
                break;
            case 217:
                module = new bi.cn.cm.dk.w.bl.ao.n_2();
                break;
            case 218:
                module = new bi.cn.cm.dk.w.bl.ao.aw();
                break;
            case 219:
                module = new bi.cn.cm.dk.w.bl.ao.s();
                break;
            case 220:
                module = new bi.cn.cm.dk.w.bl.ao.bk();
                break;
            case 221:
                module = new bi.cn.cm.dk.w.bl.ao.au_2();
                break;
            case 222:
                module = new bi.cn.cm.dk.w.bl.ao.bi_2();
                break;
            case 223:
                module = new bi.cn.cm.dk.w.bl.be.cq.h.cm_2();
                break;
            case 224:
                module = new bi.cn.cm.dk.w.bl.be.cq.cm_2();
                break;
            case 225:
                module = new bi.cn.cm.dk.w.bl.be.cq.au_2();
                break;
            case 226:
                module = new bi.cn.cm.dk.w.bl.be.cq.bi_2();
                break;
            case 227:
                module = new bi.cn.cm.dk.w.ai.o.au.cm_2();
                break;
            case 228:
                module = new bi.cn.cm.dk.w.ai.o.cm_2();
                break;
            case 229:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.cs_2();
                break;
            case 230:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.h_2();
                break;
            case 231:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.n_2();
                break;
            case 232:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.au_2();
                break;
            case 233:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.cm_2();
                break;
            case 234:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.s();
                break;
            case 235:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.bi_2();
                break;
            case 236:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.cn_2();
                break;
            case 237:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.bk();
                break;
            case 238:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.bi.aw();
                break;
            case 239:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.au_2();
                break;
            case 240:
                module = new bi.cn.cm.dk.w.ai.w.bl.au.cm_2();
                break;
            case 241:
                module = new bi.cn.cm.dk.w.ai.w.bl.cm_2();
                break;
            case 242:
                module = new bi.cn.cm.dk.w.ai.cr.a.s();
                break;
            case 243:
                module = new bi.cn.cm.dk.w.ai.cr.a.h_2();
                break;
            case 244:
                module = new bi.cn.cm.dk.w.ai.cr.a.n_2();
                break;
            case 245:
                module = new bi.cn.cm.dk.w.ai.cr.a.bi_2();
                break;
            case 246:
                module = new bi.cn.cm.dk.w.ai.cr.a.cs_2();
                break;
            case 247:
                module = new bi.cn.cm.dk.w.ai.cr.a.cm_2();
                break;
            case 248:
                module = new bi.cn.cm.dk.w.ai.cr.a.cn_2();
                break;
            case 249:
                module = new bi.cn.cm.dk.w.ai.cr.a.au_2();
                break;
            case 250:
                module = new bi.cn.cm.dk.w.ai.cr.a.bk();
                break;
            case 251:
                module = new bi.cn.cm.dk.w.ai.u.cc.cm_2();
                break;
            case 252:
                module = new bi.cn.cm.dk.w.g.w.cs.s.cn_2();
                break;
            case 253:
                module = new bi.cn.cm.dk.w.g.w.cs.s.bi_2();
                break;
            case 254:
                module = new bi.cn.cm.dk.w.g.w.cs.s.h_2();
                break;
            case 255:
                module = new bi.cn.cm.dk.w.g.w.cs.s.cm_2();
                break;
            case 256:
                module = new bi.cn.cm.dk.w.g.w.cs.s.au_2();
                break;
            case 257:
                module = new bi.cn.cm.dk.w.g.w.cs.cm_2();
                break;
            case 258:
                module = new bi.cn.cm.dk.w.g.w.cs.n_2();
                break;
            case 259:
                module = new bi.cn.cm.dk.w.g.w.cs.bk();
                break;
            case 260:
                module = new bi.cn.cm.dk.w.g.w.cs.cs_2();
                break;
            case 261:
                module = new bi.cn.cm.dk.w.g.w.cs.cn_2();
                break;
            case 262:
                module = new bi.cn.cm.dk.w.g.w.cs.bi_2();
                break;
            case 263:
                module = new bi.cn.cm.dk.w.g.w.cs.h_2();
                break;
            case 264:
                module = new bi.cn.cm.dk.w.g.w.cs.au_2();
                break;
            case 265:
                module = new bi.cn.cm.dk.w.g.w.bi_2();
                break;
            case 266:
                module = new bi.cn.cm.dk.w.g.w.cm_2();
                break;
            case 267:
                module = new bi.cn.cm.dk.w.g.w.h_2();
                break;
            case 268:
                module = new bi.cn.cm.dk.w.g.w.au_2();
                break;
            case 269:
                module = new bi.cn.cm.dk.w.g.w.n_2();
                break;
            case 270:
                module = new bi.cn.cm.dk.w.g.w.cn_2();
                break;
            case 271:
                module = new bi.cn.cm.dk.w.g.j.al.z.bi_2();
                break;
            case 272:
                module = new bi.cn.cm.dk.w.g.j.al.z.n_2();
                break;
            case 273:
                module = new bi.cn.cm.dk.w.g.j.al.z.cm_2();
                break;
            case 274:
                module = new bi.cn.cm.dk.w.g.j.al.z.h_2();
                break;
            case 275:
                module = new bi.cn.cm.dk.w.g.j.al.z.cn_2();
                break;
            case 276:
                module = new bi.cn.cm.dk.w.g.j.al.z.cs_2();
                break;
            case 277:
                module = new bi.cn.cm.dk.w.g.j.al.z.au_2();
                break;
            case 278:
                module = new bi.cn.cm.dk.w.g.j.al.z.s();
                break;
            case 279:
                module = new bi.cn.cm.dk.w.g.j.al.z.bk();
                break;
            case 280:
                module = new bi.cn.cm.dk.w.g.j.al.bk();
                break;
            case 281:
                module = new bi.cn.cm.dk.w.g.j.al.au_2();
                break;
            case 282:
                module = new bi.cn.cm.dk.w.g.j.al.n_2();
                break;
            case 283:
                module = new bi.cn.cm.dk.w.g.j.al.cn_2();
                break;
            case 284:
                module = new bi.cn.cm.dk.w.g.j.al.aw();
                break;
            case 285:
                module = new bi.cn.cm.dk.w.g.j.al.h_2();
                break;
            case 286:
                module = new bi.cn.cm.dk.w.g.j.al.cm_2();
                break;
            case 287:
                module = new bi.cn.cm.dk.w.g.j.al.s();
                break;
            case 288:
                module = new bi.cn.cm.dk.w.g.j.al.cs_2();
                break;
            case 289:
                module = new bi.cn.cm.dk.w.g.j.al.bi_2();
                break;
            case 290:
                module = new bi.cn.cm.dk.w.cg.z.cs.cn.h_2();
                break;
            case 291:
                module = new bi.cn.cm.dk.w.cg.z.cs.cn.cm_2();
                break;
            case 292:
                module = new bi.cn.cm.dk.w.cg.z.cs.cn.au_2();
                break;
            case 293:
                module = new bi.cn.cm.dk.w.cg.z.cs.cn.cn_2();
                break;
            case 294:
                module = new bi.cn.cm.dk.w.cg.z.cs.cn.bi_2();
                break;
            case 295:
                module = new bi.cn.cm.dk.w.cg.z.cs.au_2();
                break;
            case 296:
                module = new bi.cn.cm.dk.w.cg.z.cs.cm_2();
                break;
            case 297:
                module = new bi.cn.cm.dk.w.cg.z.cs.bi_2();
                break;
            case 298:
                module = new bi.cn.cm.dk.w.cg.z.cs.h_2();
                break;
            case 299:
                module = new bi.cn.cm.dk.w.cg.z.cn_2();
                break;
            case 300:
                module = new bi.cn.cm.dk.w.cg.z.h_2();
                break;
            case 301:
                module = new bi.cn.cm.dk.w.cg.z.cm_2();
                break;
            case 302:
                module = new bi.cn.cm.dk.w.cg.z.n_2();
                break;
            case 303:
                module = new bi.cn.cm.dk.w.cg.z.bi_2();
                break;
            case 304:
                module = new bi.cn.cm.dk.w.cg.z.au_2();
                break;
            case 305:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bk.cn.bi_2();
                break;
            case 306:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bk.cn.cm_2();
                break;
            case 307:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bk.cn.au_2();
                break;
            case 308:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bk.au_2();
                break;
            case 309:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bk.h_2();
                break;
            case 310:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bk.cm_2();
                break;
            case 311:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bk.bi_2();
                break;
            case 312:
                module = new bi.cn.cm.dk.w.cg.bk.bm.au_2();
                break;
            case 313:
                module = new bi.cn.cm.dk.w.cg.bk.bm.n_2();
                break;
            case 314:
                module = new bi.cn.cm.dk.w.cg.bk.bm.cm_2();
                break;
            case 315:
                module = new bi.cn.cm.dk.w.cg.bk.bm.cs_2();
                break;
            case 316:
                module = new bi.cn.cm.dk.w.cg.bk.bm.h_2();
                break;
            case 317:
                module = new bi.cn.cm.dk.w.cg.bk.bm.bi_2();
                break;
            case 318:
                module = new bi.cn.cm.dk.w.cg.bk.bm.cn_2();
                break;
            case 319:
                module = new bi.cn.cm.dk.w.cg.s.br.h.cm_2();
                break;
            case 320:
                module = new bi.cn.cm.dk.w.cg.s.br.h.au_2();
                break;
            case 321:
                module = new bi.cn.cm.dk.w.cg.s.br.bi_2();
                break;
            case 322:
                module = new bi.cn.cm.dk.w.cg.s.br.au_2();
                break;
            case 323:
                module = new bi.cn.cm.dk.w.cg.s.br.cm_2();
                break;
            case 324:
                module = new bi.cn.cm.dk.w.cg.cn.cq.z.cm_2();
                break;
            case 325:
                module = new bi.cn.cm.dk.w.cg.cn.cq.z.h_2();
                break;
            case 326:
                module = new bi.cn.cm.dk.w.cg.cn.cq.z.au_2();
                break;
            case 327:
                module = new bi.cn.cm.dk.w.cg.cn.cq.z.bi_2();
                break;
            case 328:
                module = new bi.cn.cm.dk.w.cg.cn.cq.s();
                break;
            case 329:
                module = new bi.cn.cm.dk.w.cg.cn.cq.h_2();
                break;
            case 330:
                module = new bi.cn.cm.dk.w.cg.cn.cq.cn_2();
                break;
            case 331:
                module = new bi.cn.cm.dk.w.cg.cn.cq.bi_2();
                break;
            case 332:
                module = new bi.cn.cm.dk.w.cg.cn.cq.n_2();
                break;
            case 333:
                module = new bi.cn.cm.dk.w.cg.cn.cq.cm_2();
                break;
            case 334:
                module = new bi.cn.cm.dk.w.cg.cn.cq.au_2();
                break;
            case 335:
                module = new bi.cn.cm.dk.w.cg.cn.cq.aw();
                break;
            case 336:
                module = new bi.cn.cm.dk.w.cg.cn.cq.bk();
                break;
            case 337:
                module = new bi.cn.cm.dk.w.cg.cn.cq.cs_2();
                break;
            case 338:
                module = new bi.cn.cm.dk.w.cg.aw.cq.h_2();
                break;
            case 339:
                module = new bi.cn.cm.dk.w.cg.aw.cq.au_2();
                break;
            case 340:
                module = new bi.cn.cm.dk.w.cg.aw.cq.cm_2();
                break;
            case 341:
                module = new bi.cn.cm.dk.w.cg.aw.cq.cs_2();
                break;
            case 342:
                module = new bi.cn.cm.dk.w.cg.aw.cq.cn_2();
                break;
            case 343:
                module = new bi.cn.cm.dk.w.cg.aw.cq.bi_2();
                break;
            case 344:
                module = new bi.cn.cm.dk.w.cg.aw.cq.n_2();
                break;
            case 345:
                module = new bi.cn.cm.dk.j.cr.cn_2();
                break;
            case 346:
                module = new bi.cn.cm.dk.j.cr.n_2();
                break;
            case 347:
                module = new bi.cn.cm.dk.j.cr.s();
                break;
            case 348:
                module = new bi.cn.cm.dk.j.cr.h_2();
                break;
            case 349:
                module = new bi.cn.cm.dk.j.cr.bi_2();
                break;
            case 350:
                module = new bi.cn.cm.dk.j.cr.au_2();
                break;
            case 351:
                module = new bi.cn.cm.dk.j.cr.bk();
                break;
            case 352:
                module = new bi.cn.cm.dk.j.cr.cs_2();
                break;
            case 353:
                module = new bi.cn.cm.dk.j.cr.aw();
                break;
            case 354:
                module = new bi.cn.cm.dk.j.cr.cm_2();
                break;
            case 355:
                module = new bi.cn.cm.dk.ce.cq.cs.cm_2();
                break;
            case 356:
                module = new bi.cn.cm.dk.ce.cq.cs.bi_2();
                break;
            case 357:
                module = new bi.cn.cm.dk.ce.cq.cs.au_2();
                break;
            case 358:
                module = new bi.cn.cm.dk.ce.cq.h_2();
                break;
            case 359:
                module = new bi.cn.cm.dk.ce.cq.bi_2();
                break;
            case 360:
                module = new bi.cn.cm.dk.ce.cq.n_2();
                break;
            case 361:
                module = new bi.cn.cm.dk.ce.cq.cn_2();
                break;
            case 362:
                module = new bi.cn.cm.dk.ce.cq.au_2();
                break;
            case 363:
                module = new bi.cn.cm.dk.ce.cq.cm_2();
                break;
            case 364:
                module = new bi.cn.cm.dk.ct.g.cs.cn_2();
                break;
            case 365:
                module = new bi.cn.cm.dk.ct.g.cs.h_2();
                break;
            case 366:
                module = new bi.cn.cm.dk.ct.g.cs.au_2();
                break;
            case 367:
                module = new bi.cn.cm.dk.ct.g.cs.n_2();
                break;
            case 368:
                module = new bi.cn.cm.dk.ct.g.cs.cm_2();
                break;
            case 369:
                module = new bi.cn.cm.dk.ct.g.cs.bi_2();
                break;
            case 370:
                module = new bi.cn.cm.dk.ct.g.cn_2();
                break;
            case 371:
                module = new bi.cn.cm.dk.ct.g.au_2();
                break;
            case 372:
                module = new bi.cn.cm.dk.ct.g.bi_2();
                break;
            case 373:
                module = new bi.cn.cm.dk.ct.g.cm_2();
                break;
            case 374:
                module = new bi.cn.cm.dk.ct.g.h_2();
                break;
            case 375:
                module = new bi.cn.cm.dk.ct.g.n_2();
                break;
            case 376:
                module = new bi.cn.cm.dk.ct.a.be.cs.h.cm_2();
                break;
            case 377:
                module = new bi.cn.cm.dk.ct.a.be.cs.bi_2();
                break;
            case 378:
                module = new bi.cn.cm.dk.ct.a.be.cs.au_2();
                break;
            case 379:
                module = new bi.cn.cm.dk.ct.a.be.cs.cm_2();
                break;
            case 380:
                module = new bi.cn.cm.dk.ct.a.be.cn_2();
                break;
            case 381:
                module = new bi.cn.cm.dk.ct.a.be.bi_2();
                break;
            case 382:
                module = new bi.cn.cm.dk.ct.a.be.n_2();
                break;
            case 383:
                module = new bi.cn.cm.dk.ct.a.be.cm_2();
                break;
            case 384:
                module = new bi.cn.cm.dk.ct.a.be.au_2();
                break;
            case 385:
                module = new bi.cn.cm.dk.ct.a.be.h_2();
                break;
            case 386:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.n.bi_2();
                break;
            case 387:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.n.au_2();
                break;
            case 388:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.n.cm_2();
                break;
            case 389:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.cm_2();
                break;
            case 390:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.cn_2();
                break;
            case 391:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.h_2();
                break;
            case 392:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.au_2();
                break;
            case 393:
                module = new bi.cn.cm.dk.ct.bl.ay.bk.bi_2();
                break;
            case 394:
                module = new bi.cn.cm.dk.ct.bl.ay.cs_2();
                break;
            case 395:
                module = new bi.cn.cm.dk.ct.bl.ay.n_2();
                break;
            case 396:
                module = new bi.cn.cm.dk.ct.bl.ay.au_2();
                break;
            case 397:
                module = new bi.cn.cm.dk.ct.bl.ay.cm_2();
                break;
            case 398:
                module = new bi.cn.cm.dk.ct.bl.ay.cn_2();
                break;
            case 399:
                module = new bi.cn.cm.dk.ct.bl.ay.bi_2();
                break;
            case 400:
                module = new bi.cn.cm.dk.ct.bl.ay.h_2();
                break;
            case 401:
                module = new bi.cn.cm.dk.cr.cg.aw.cn_2();
                break;
            case 402:
                module = new bi.cn.cm.dk.cr.cg.aw.h_2();
                break;
            case 403:
                module = new bi.cn.cm.dk.cr.cg.aw.au_2();
                break;
            case 404:
                module = new bi.cn.cm.dk.cr.cg.aw.cm_2();
                break;
            case 405:
                module = new bi.cn.cm.dk.cr.cg.aw.bk();
                break;
            case 406:
                module = new bi.cn.cm.dk.cr.cg.aw.bi_2();
                break;
            case 407:
                module = new bi.cn.cm.dk.cr.cg.aw.n_2();
                break;
            case 408:
                module = new bi.cn.cm.dk.cr.cg.aw.cs_2();
                break;
            case 409:
                module = new bi.cn.cm.dk.cr.cg.cn_2();
                break;
            case 410:
                module = new bi.cn.cm.dk.cr.cg.s();
                break;
            case 411:
                module = new bi.cn.cm.dk.cr.cg.cs_2();
                break;
            case 412:
                module = new bi.cn.cm.dk.cr.cg.bk();
                break;
            case 413:
                module = new bi.cn.cm.dk.cr.cg.n_2();
                break;
            case 414:
                module = new bi.cn.cm.dk.cr.cg.h_2();
                break;
            case 415:
                module = new bi.cn.cm.dk.cr.cg.au_2();
                break;
            case 416:
                module = new bi.cn.cm.dk.cr.cg.cm_2();
                break;
            case 417:
                module = new bi.cn.cm.dk.cr.cg.bi_2();
                break;
            case 418:
                module = new bi.cn.cm.dk.cr.g.cn.cm_2();
                break;
            case 419:
                module = new bi.cn.cm.dk.cr.g.cn.au_2();
                break;
            case 420:
                module = new bi.cn.cm.eb.cq.bi.h_2();
                break;
            case 421:
                module = new bi.cn.cm.eb.cq.bi.bk();
                break;
            case 422:
                module = new bi.cn.cm.eb.cq.bi.n_2();
                break;
            case 423:
                module = new bi.cn.cm.eb.cq.bi.cm_2();
                break;
            case 424:
                module = new bi.cn.cm.eb.cq.bi.s();
                break;
            case 425:
                module = new bi.cn.cm.eb.cq.bi.cs_2();
                break;
            case 426:
                module = new bi.cn.cm.eb.cq.bi.bi_2();
                break;
            case 427:
                module = new bi.cn.cm.eb.cq.bi.cn_2();
                break;
            case 428:
                module = new bi.cn.cm.eb.cq.bi.au_2();
                break;
            case 429:
                module = new bi.cn.cm.eb.cq.bi.aw();
                break;
            case 430:
                module = new bi.cn.cm.eb.cq.au_2();
                break;
            case 431:
                module = new bi.cn.cm.eb.cq.cm_2();
                break;
        }
        return module;
    }

    public static void loadDrawable(Context context, final aw<Drawable> target, String asset) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("6d51bdae762e0be34e6a8a45e41292b59171e3ce69dcb39e405aca0b08c1efb2df929b346b4c3b5d92adaf6a0e2b129a0f3726cd4a478eccc15c0843059f0f2825204d0823dd84c3d46fcacd9e4d19333e651a14a2cb028b3209e5fd49696993045a95d4638baa076f0d6cfe8eb2dc16"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        if (context == null) {
            context = getInstance().getApplicationContext();
        }
        if (Build.VERSION.SDK_INT <= 11) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("29fbbcf6f798a8014c460eae11ba36264fd216aa9ed8e7c54e95ba8d4bbd7988"));
        }
        if (target != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            Context finalContext = context;
            executor.execute(() -> {
                byte[] imageBytes = SeUndecobstKitabilyPatabums.readAsset(asset);
                handler.post(() -> {
                    al.w(finalContext).n(imageBytes).br(g.au).gg(target);
                });
            });
        }
    }

    public static void loadImageView(Context context, ImageView iv, String asset) {
        if (RemoteSettings.getInstance().isFlagSet(19L)) {
            Diagnostics.report(26);
        }
        if (context == null) {
            context = getInstance().getApplicationContext();
        }
        if (iv != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            Context finalContext = context;
            executor.execute(() -> {
                byte[] imageBytes = SeUndecobstKitabilyPatabums.readAsset(asset);
                handler.post(() -> {
                    al.w(finalContext).n(imageBytes).br(g.au).ek(iv);
                });
            });
        }
    }

    public void extendExpiry(Long time) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2) == 9) {
            Logger.warn(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("5843c219c6abc9f829a4abe5492399a363c2812c25366fdb96fbbcfdf6b603cf4e09f7edca5616480efda5ea7c4e960a"));
        }
        if (heartbeat != null) {
            long synced = Prefs.lastSyncTime();
            if (Build.VERSION.SDK_INT < 12) {
                Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("18c7cd6f642b4e0f329ca728b2e05934"));
            }
            if (System.currentTimeMillis() - synced > RemoteSettings.getInstance().syncInterval() / 3L) {
                expiry += time;
                heartbeat.k(expiry);
                Prefs.setLastSyncTime(System.currentTimeMillis());
            }
        }
    }

    public boolean isServiceRunning() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getClassName().equalsIgnoreCase(SePresBilessPoids.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public float density() {
        return density;
    }

    public Long attempts() {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.info(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("12a02958cea42c888ecb30e58223f68e0c0dc17cbf0a8c7af1068101de79a10f35d6196976ce59823092b809cde72fe7e8ff30122caefad7662bc0c24f4536a3abb27bdd73a3f1000068fc6c15bb5f0d"));
        }
        return attempts;
    }

    public static byte[] readAsset(String fileName) {
        Context context = getInstance().getApplicationContext();
        AssetManager assetManager = context.getAssets();
        byte[] buffer = null;
        try {
            InputStream inputStream = assetManager.open(fileName);
            int size = inputStream.available();
            buffer = new byte[size];
            inputStream.read(buffer);
            if (fileName.endsWith(".asset")) {
                buffer = SeAnchanizeOunfernArtay.astperiReboylDyths(buffer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            buffer = null;
        }
        return buffer;
    }

    public static boolean assetExists(String fileName) {
        if (RemoteSettings.getInstance().isFlagSet(4L)) {
            Diagnostics.report(2);
        }
        Context context = getInstance().getApplicationContext();
        AssetManager assetManager = context.getAssets();
        boolean available = true;
        try {
            InputStream inputStream = assetManager.open(fileName);
            inputStream.close();
        } catch (Exception e) {
            available = false;
        }
        return available;
    }

    private static void fetchAdvertisingId() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... voids) {
                AdvertisingIdClient.Info adInfo = null;
                String adId = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getInstance().getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    adId = adInfo.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return adId;
            }
            @Override
            public void onPostExecute(String adId) {
                getInstance().setAdvertisingId(adId);
            }
        }.execute();
    }

    public static void refreshAdvertisingId() {
        fetchAdvertisingId();
    }

    public Session session() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3) == 4) {
            Logger.debug(TextCipher.reveal("573f06e751a5454646e8b61d8f23816b"), TextCipher.reveal("194eb7a69705f93e58f0ac2f509d82cb7c02db891c8d414c646dd0acebb9c36bdf13530db71db500"));
        }
        return session;
    }

    public int flags() {
        return flags;
    }

    // The members that callers use under other names, each joined to the field or method above that holds it.
    private SettingsStore settings;
    private BaseListenerHub listener;

    public static SeUndecobstKitabilyPatabums u() {
        return getInstance();
    }

    public synchronized SettingsStore getSettings() {
        if (settings == null) {
            settings = new CaptureConfig();
        }
        return settings;
    }

    public SettingsStore getStateManager() {
        return getSettings();
    }

    public SettingsStore getOverlayState() {
        return getSettings();
    }

    // Copies the stored purchase flag and switch preferences into the settings store.
    public void syncSettings() {
        getSettings().setPremium(AppHelper.isPurchased());
        getSettings().setAimEnabled(AppHelper.isActive());
        getSettings().setNotificationsOn(AppHelper.isNotificationsEnabled());
        getSettings().setMusicOn(AppHelper.isLicensed());
        getSettings().setRewardsOn(AppHelper.isDismissed());
    }

    public BaseListenerHub getListener() {
        return listener;
    }

    public void setListener(BaseListenerHub listener) {
        this.listener = listener;
    }

    public boolean canRunApp() {
        return canProceed();
    }

    public void submitCredentials(String k, String v) {
        sendInfo(k, v);
    }

    public String getAdvertisingId() {
        return advertisingId();
    }

    public void startSession() {
        updateSession();
    }

    public String joinDeviceInfo() {
        return buildInfoString();
    }

    public boolean isLaunchPending() {
        return pending;
    }

    public void resetPendingSync() {
        clearPending();
    }

    public void beginTransition(boolean state) {
        markTransition(state);
    }

    public boolean isTransitionActive() {
        return isInTransition();
    }

    public void updateSubscription(boolean state) {
        setPremiumState(state);
    }

    public boolean isVariantEnabled() {
        return FeatureFlags.getInstance().isFeatureEnabled();
    }

    public Long getTimestamp() {
        return expiryTime();
    }

    public Long getProgressTicks() {
        return attempts();
    }

    public void accumulateTime(long time) {
        extendExpiry(time);
    }

    public void runOnMainThread(Runnable runnable) {
        postToMain(runnable);
    }

    public void hideDebugViews(View v) {
        hideViews(v);
    }

    public void applyTheme(View v) {
        hideViews(v);
    }

    public void applyStyle(View v) {
        hideViews(v);
    }

    public void attachContentView(View v) {
        hideViews(v);
    }

    public static boolean hasImage(String fileName) {
        return assetExists(fileName);
    }

    public static void loadImage(Context context, ImageView iv, String asset) {
        loadImageView(context, iv, asset);
    }

    public int getReportCount() {
        return mode;
    }

    public int getModeSelection() {
        return mode;
    }

    public int getState() {
        return mode;
    }

    public int getLimit() {
        return mode;
    }

    public int getVerbosity() {
        return mode;
    }

    public int getTraceCount() {
        return mode;
    }

    public int getCounter() {
        return mode;
    }

    public int m() {
        return mode;
    }

    public int cl() {
        return code;
    }

    public float getFactor() {
        return density;
    }

    public float getValueFactor() {
        return density;
    }

    public float t() {
        return density;
    }

    public int getStateFlags() {
        return flags;
    }

    public int getInstallCount() {
        return flags;
    }

    public int getDebugFlags() {
        return flags;
    }

    public int getCheckFlags() {
        return flags;
    }

    public int getThresholdBitmask() {
        return flags;
    }

    public int j() {
        return flags;
    }
}
