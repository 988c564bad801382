/*
 * Handles in-app billing through one lazily created instance that wraps a single billingClient
 * built from the application. refresh connects, and on a 0 result querySkuDetails sends a subs
 * query and an inapp query. Their callbacks fill skuDetailsMap and the static price fields, and
 * each bumps pendingQueries; only once both have arrived does dispatchSkuDetails post the
 * collected SKUs, or onDisconnected, through handler. Results passed to the overridden cm go
 * through handlePurchase one purchase at a time. restorePurchases checks subs and then inapp
 * purchases to stop or start the Lifecycle listener, and launchPurchaseFlow connects before
 * starting a flow for a given SkuDetails.
 */
package app.overlay;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

import app.text.StringDecoder;
import au.au.ae;
import au.au.bm;
import bi.cm.cm.bi.al;
import bi.cm.cm.bi.au_2;
import bi.cm.cm.bi.aw;
import bi.cm.cm.bi.bi_2;
import bi.cm.cm.bi.bk;
import bi.cm.cm.bi.cc;
import bi.cm.cm.bi.ce;
import bi.cm.cm.bi.cr;
import bi.cm.cm.bi.j;
import bi.cm.cm.bi.u;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Manages the in-app purchases for the app.
 */
public class BillingManager implements j {
    /**
     * getSubscriptionPeriod picks the period for a SKU; INVALID is returned for any SKU that
     * matches none of the known constants.
     */
    public static enum SubscriptionPeriod {
        INVALID,
        MONTHLY,
        YEARLY,
        FOREVER
    };

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile BillingManager instance = null;
    /**
     * Time in milliseconds of the last dispatch that saw both query callbacks; 0 means none yet,
     * and refresh measures its five-minute reuse window from it.
     */
    private long lastQueryTime = 0;
    /**
     * Counts query callbacks since querySkuDetails last reset it; dispatchSkuDetails goes on only
     * once it reaches 2.
     */
    private int pendingQueries = 0;
    private static long priceMicros;
    /**
     * Chooses which pair of subscription SKUs querySkuDetails requests; changed only by
     * setAlternateSkus.
     */
    private boolean alternateSkus = false;
    /**
     * Guards the static price and priceMicros fields; skuLock2 is separate and serialises the two
     * query callbacks.
     */
    private static final Object skuLock = new Object();
    /**
     * Decoded starting value that getPrice returns until a matching SKU result replaces it through
     * setPrice.
     */
    private static String price = StringResolver.decode("6b82c32f4726052916cb0549171768ac");
    /**
     * Keyed by the value of cc() on each SkuDetails, so a later entry with the same key replaces
     * the earlier one.
     */
    private final ConcurrentMap<String, SkuDetails> skuDetailsMap = new ConcurrentHashMap<>();
    private final bk billingClient;
    private static final String TAG = BillingManager.class.getSimpleName();
    /**
     * Shared by setCallback and setUiCallback; cm and handlePurchase send premium events only when
     * it is a PremiumBillingCallback.
     */
    private BillingCallback callback;
    /**
     * Started or stopped by restorePurchases, depending on whether an owned purchase turns up.
     */
    private Lifecycle listener;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so posted callbacks
     * run there.
     */
    private final Handler handler = new Handler();
    private final Object skuLock2 = new Object();


    /**
     * Builds billingClient from the application instance and passes this object into the builder
     * chain.
     */
    public BillingManager() {
        // Logs only on SDK level 12 and has no effect on construction.
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("2c7346a6d8c720a3361961d76347dd5c"));
        }
        final MainApplication application = MainApplication.getInstance();
        billingClient = bk.al(application)
                .h()
                .cs(this)
                .cm();
    }

    /**
     * Callback for the inapp query. When au() of the result is 0 and the list is non-empty, it
     * stores every entry and copies the VALUE_2 entry's al() and cq() into the static price
     * fields. The counter is bumped and a dispatch attempted even on failure, so a failed query
     * still counts toward the two needed.
     */
    private void onInappDetails(cc skuDetailsResult, List skuDetailsList) {
        // Shares skuLock2 with onSubsDetails, so the two increments and dispatch checks never
        // interleave.
        synchronized(skuLock2) {
            if (skuDetailsResult.au() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
                for (int i = 0; i < skuDetailsList.size(); ++i) {
                    skuDetailsMap.put(((SkuDetails)skuDetailsList.get(i)).cc(), ((SkuDetails)skuDetailsList.get(i)));
                    // The match ignores case; if several entries match, the last one processed
                    // sets the price.
                    if (((SkuDetails)skuDetailsList.get(i)).cc().equalsIgnoreCase(AppConstants.VALUE_2)){
                        setPrice(((SkuDetails)skuDetailsList.get(i)).al());
                        setPriceMicros(((SkuDetails)skuDetailsList.get(i)).cq());
                    }
                }
            }
            ++pendingQueries;
            dispatchSkuDetails();
        }
    } private void onSubsDetails(cc skuDetailsResult, List skuDetailsList) {
        synchronized(skuLock2) {
            // Same steps as onInappDetails, except that any of VALUE_3 to VALUE_6 sets the price,
            // so whichever callback runs later decides the stored price.
            if (skuDetailsResult.au() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
                for (int i = 0; i < skuDetailsList.size(); ++i) {
                    skuDetailsMap.put(((SkuDetails)skuDetailsList.get(i)).cc(), ((SkuDetails)skuDetailsList.get(i)));
                    if (((SkuDetails)skuDetailsList.get(i)).cc().equalsIgnoreCase(AppConstants.VALUE_6) ||
                            ((SkuDetails)skuDetailsList.get(i)).cc().equalsIgnoreCase(AppConstants.VALUE_5) ||
                            ((SkuDetails)skuDetailsList.get(i)).cc().equalsIgnoreCase(AppConstants.VALUE_4) ||
                            ((SkuDetails)skuDetailsList.get(i)).cc().equalsIgnoreCase(AppConstants.VALUE_3)){
                        setPrice(((SkuDetails)skuDetailsList.get(i)).al());
                        setPriceMicros(((SkuDetails)skuDetailsList.get(i)).cq());
                    }
                }
            }
            ++pendingQueries;
            dispatchSkuDetails();
        }
    }
    /**
     * Writes a fixed decoded message and calls RuntimeGuard.trigger only when currentLevel is
     * below threshold(0); otherwise it does nothing.
     */
    private void logMessage(String msg) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6698e6f5be46940c76aed38e6cda47cf864f25df355a7b32e29b8ec627c844320ae34e1ce824e6ba"));
            RuntimeGuard.trigger();
        }
    }

    /**
     * Issues the subs and inapp queries, whose results come back in onSubsDetails and
     * onInappDetails.
     */
    public void querySkuDetails() {
        // Only reports; an empty serial does not stop the query.
        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("0c316bfa6d5b08032db557599723510c6206bc503478542a2a288f3cf914ca149edfa14b6f1256a60f3e06854926c90b7ce5d5e606e36efda2af40e57b7d1acb"));
        }
        // Without this reset, a counter left at 2 from the previous round would let the first new
        // callback dispatch a half-filled map.
        skuDetailsMap.clear();
        pendingQueries = 0;

        List<String> skuList = new ArrayList<String>();

        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("240290666e7e8b198c886c74ab794b9779daeef5965d0ab61004050058c041bd0853c77d1497b5862ec531e7a38d989756d159eab742a781975df88602b4a28a339f8e80fcec98e2408001f3020a369a75a01c21934bb1e0a64fde79139f48801f0377bf4bf84f6d"));
        }

        final String VALUE_7 = AppConstants.VALUE_7;
        skuList.add(VALUE_7);

        // Default branch; for example, with isVariantEnabled false the subs list ends with
        // VALUE_6.
        if (!alternateSkus) {
            skuList.add(VALUE_7);
            if(!MainApplication.getInstance().isVariantEnabled()) {
                skuList.add(AppConstants.VALUE_6);
            } else {
                skuList.add(AppConstants.VALUE_4);
            }

        } else {
            // Alternate branch adds VALUE_1 and the yearly VALUE_5 or VALUE_3 instead.
            skuList.add(AppConstants.VALUE_1);
            if(!MainApplication.getInstance().isVariantEnabled()) {
                skuList.add(AppConstants.VALUE_5);
            } else {
                skuList.add(AppConstants.VALUE_3);
            }
        }

        // One params builder serves both queries; its list and type are set again before the
        // second cm() call.
        final ce.cm_2 params = ce.bi();
        // "subs" goes to bi() with this list; the results arrive in onSubsDetails.
        params.au(skuList).bi("subs");
        billingClient.ay(
                params.cm(),
                this::onSubsDetails);

        List<String> skuListI = new ArrayList<String>();
        // The inapp query asks for VALUE_2 alone, which getSubscriptionPeriod maps to FOREVER.
        skuListI.add(AppConstants.VALUE_2);
        params.au(skuListI).bi("inapp");
        billingClient.ay(
                params.cm(),
                this::onInappDetails);
    }

    /**
     * Returns the value last stored by setPriceMicros, or 0 before any matching SKU has arrived.
     */
    public static long getPriceMicros(){
        // Only decides whether a log line is written; the return value is unaffected.
        if(RuntimeGuard.threshold(4) == 2) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6bf38b21de5287913b5ba57baef1f6ba5702c25c61e6405ccddee3b6cab935ac960236f965cf4419658b1304a0281ad23c6333a12ac98cdb53a9598a80209b1b77d3549d83a25096" ));
        }
        synchronized(skuLock) {
            return priceMicros;
        }
    }
    /**
     * Acts only on a purchase whose bk() is 1. It submits the purchase's aw() value with the
     * advertising id, notifies a PremiumBillingCallback, resets the session and open counts and
     * marks the subscription active. Purchases with any other bk() value are ignored.
     */
    private void handlePurchase(Purchase purchase) {
        if(RuntimeGuard.currentLevel() < RuntimeGuard.threshold(3)) {
            RuntimeGuard.trigger();
        }
        if (purchase.bk() == 1) {
            MainApplication.getInstance().submitCredentials(purchase.aw(), MainApplication.getInstance().getAdvertisingId());
            // Only a PremiumBillingCallback hears of the unlock; a plain BillingCallback set
            // through setCallback does not.
            if (callback != null && callback instanceof PremiumBillingCallback) {
                ((PremiumBillingCallback) callback).onPremiumUnlocked();
            }
            AppHelper.resetSessionCount();
            if(RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
                Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3f8c6cb63bdefad82fae9befd59990bfee7049d188d167fbe524942e9d3e81630e256dd7d9e880effd4c0cd39545fd846e15795d5e646b25d8571b884bc0f04a8d9985dc10b1e137856b744e7ce9ca77411d289a5f3e1e3d4d482126cc3ac03349717a544bc29fc6808d0f24b7c9242040e9563078b92fff68a553bc6bade8c1"));
                RuntimeGuard.trigger();
            }
            AppHelper.resetOpenCount();

            MainApplication.getInstance().updateSubscription(true);

            if((MainApplication.getInstance().getFlags() & 0x100) != 0) {
                ThrottledLogger.getInstance().log(StringDecoder.decode("1addc5ccb3c837dca977924bb6f94527ea5f88795e95d164"));
            }

            // Skipped when cc() is true; otherwise a consume request built from the same aw()
            // value is sent.
            if (!purchase.cc()) {
                au_2 consumeParams =
                        au_2.au()
                                .au(purchase.aw())
                                .cm();

                billingClient.cm(consumeParams, new bi_2() {
                    @Override
                    public void au(cc billingResult) {
                        // The result passed in is not inspected, so logMessage runs whatever the
                        // outcome.
                        logMessage(StringResolver.decode("5ce1679323aa69cf6c07d5f2d3779ff47b0bdcc80b2fa63c6e88da1f1142f1c771b46e0b43868bdd832ed629d42b4127"));
                    }
                });
            }
        }
    }

    /**
     * The unsynchronised first check keeps later calls free of locking, and the second check
     * inside the lock stops two threads that both saw null from building two instances.
     */
    public static BillingManager getInstance() {
        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("0c316bfa6d5b08032db557599723510c6206bc503478542a2a288f3cf914ca149edfa14b6f1256a60f3e06854926c90b7ce5d5e606e36efda2af40e57b7d1acb"));
        }
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the last string stored by setPrice, or the decoded starting value before any query
     * result.
     */
    public static String getPrice(){
        if(Build.VERSION.SDK_INT <= 10) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0c023007962bec5051d5436b09952b670a0e2ef432007b4b701b36b14221214308793928ce0e6013b7462e19e1ac4386c7ddbc33e76ae08c" ));
        }
        synchronized(skuLock) {
            return price;
        }
    }
    /**
     * Static, so getPrice works without the instance; it is called only from the two query
     * callbacks.
     */
    private static void setPrice(String pr){
        if((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("262a84ee2c192e8cfadd575993832428cea0d357db1bb98128ea217e894dec7758e81cbc242d877e4fd3fdcc4258b16364a83182c28eb075553d905b5b66af9a922e2dffd15051825b8059ae4a4cd935dcc018e13de6985c311be092ca512e6d21d70d3c9e25698231e9e78e03c2ca5ef16f69eb8116533d"));
        }
        synchronized(skuLock) {
            price = pr;
        }
    }
    /**
     * Does nothing until both query callbacks have counted in. With two or more stored SKUs it
     * posts a snapshot of them to onSkuDetailsReceived, and with fewer it posts onDisconnected.
     * For example, if only the VALUE_2 entry was stored, the map holds 1 entry and onDisconnected
     * is posted.
     */
    private void dispatchSkuDetails() {
        if(RuntimeGuard.threshold(1) == 2) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6ddce3909c3e8901a75c491976913a82821b979f62253581"));
        }
        if (pendingQueries < 2) {
            return;
        }

        // Stamped before the size check, so refresh also reuses a round that ended in
        // onDisconnected.
        lastQueryTime = System.currentTimeMillis();
        if(RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
            RuntimeGuard.trigger();
        }
        if (skuDetailsMap.size() >= 2) {
            // Copied now, so a later clear in querySkuDetails cannot change what the posted
            // Runnable delivers.
            final List<SkuDetails> skus = new ArrayList<SkuDetails>(skuDetailsMap.values());
            if (callback != null) {
                // Posted rather than called directly, so the callback runs on handler's thread and
                // not on the query callback's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSkuDetailsReceived(skus);
                    }
                });
            }
        } else {
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDisconnected();
                    }
                });
            }
        }
    }

    /**
     * Called right after setPrice in both query callbacks, each holding skuLock on its own.
     */
    private static void setPriceMicros(long price){
        if(RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3b91022dbac769c081154193d9af2fcb8d4ac9860ebf19faf310009ba639360330d0f764fa6fc030" ));
            RuntimeGuard.trigger();
        }
        synchronized(skuLock) {
            priceMicros = price;
        }
    }

    /**
     * Returns null for an empty map as well as for an unknown SKU.
     */
    private SkuDetails getSkuDetails(String sku){
        if(Build.VERSION.SDK_INT < 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1ec902e7d7e0a837c1bf1c9877c0fe41018c6036f35bf7dc0fa81fd48a68d39938aee010fd805a29238fad4f2d3c28fe0fa30ba82466e79f031dbffb87a9cf9535d461782650aec0c93f19694cdee710" ));
        }
        if (skuDetailsMap.size() > 0){
            return skuDetailsMap.get(sku);
        }
        return null;
    }

    /**
     * Returns ConfigManager's country code as it stands, and "yearly" only when that string is
     * empty.
     */
    public String getSubscriptionPeriodName(){
        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("78c072aa44c43ba0f51e8dd81c519014ed3a61dae14c4f4abf67a74b11ca6b7155faf8a47916da22d8d99bf0cca1d7eedbbf1e1a81a883949e87a5037cc9a2a82cc6acf3a1bc4697c15f5d506883ebef507adef857d15715"));
        }
        String p = ConfigManager.getInstance().getCountryCode();
        if (p.isEmpty()) p = "yearly";

        return p;
    }

    /**
     * Ignores case and returns true only for VALUE_6 and VALUE_5; every other SKU, including
     * VALUE_4 and VALUE_3, gives false.
     */
    public boolean isSubscriptionSku(String sku){
        if(RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
            RuntimeGuard.trigger();
        }
        if(sku.equalsIgnoreCase(AppConstants.VALUE_6) ||
                sku.equalsIgnoreCase(AppConstants.VALUE_5)) {
            return true;
        }
        return false;
    }
    /**
     * Exceptions from cn() are printed and not rethrown.
     */
    public void release() {
        if(RuntimeGuard.currentLevel() < RuntimeGuard.threshold(4)) {
            RuntimeGuard.trigger();
        }
        try {
            billingClient.cn();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns billingClient.z() as it is; the flag check only decides whether a log entry is
     * written.
     */
    public boolean isReady() {
        if((MainApplication.getInstance().getFlags() & 0x20) != 0) {
            ThrottledLogger2.getInstance().log(StringDecoder.decode("20a09e5af63e87c0a2504c89498d0cc4205e338c2ce025becb96804796801008f2487e4c00aa293f9b8840ff19630eba75aa0561707ced003d6037f445ee5110de9acef42fff3723"));
        }
        return billingClient.z();
    }

    /**
     * With lastQueryTime 0 or older than 300000 ms, it connects, and on a 0 result from au() it
     * runs querySkuDetails; a non-zero result reports onDisconnected. For example, 120000 ms after
     * a dispatch the stored map is sent again, while at 400000 ms a new connection is made.
     */
    public void refresh() {
        if((MainApplication.getInstance().getFlags() & 0x40) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("54185134aa73d131cf7126d6fd91dffa413b7638e478094814b2adebb7ba0d1e2856e403b31ff249"));
        }
        // reuse the SKU details queried within the last five minutes
        if (lastQueryTime != 0 && System.currentTimeMillis() - lastQueryTime < 300000) {
            // pendingQueries still holds the previous round's count, so the reposted dispatch
            // passes its check and resends the current map.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchSkuDetails();
                }
            });
            if((MainApplication.getInstance().getFlags() & 0x80) != 0) {
                ThrottledLogger2.getInstance().log(StringDecoder.decode("2ad2137a9f00f029fdc09628999af979e65dc66d07f8c3c8007d4589bcc996d66dd444317dc1b2cd49c9526f9e1c16e63a7a24c12485af6cd34d5c1200e5cae2160594bed2b1938eecea38693332403f18b69be83d08f052"));
            }
            return;
        }

        logMessage(StringResolver.decode("18743739618f072abaa56e09f58e5efbcca0b523dbe0fc3a96e9d3434078b3f5d8d6d8b5184d78e8"));

        // cs() only signals onConnected, while h() gets the result that decides whether the
        // queries run.
        billingClient.bl(new aw() {
            @Override
            public void cs() {
                logMessage(StringResolver.decode("08cf898d1384b27a2334f8de835c4d89087e22780ca42447c116d342d97f4b782cfe1cfe3a18109e"));
                if(callback != null)
                    callback.onConnected();

            }

            @Override
            public void h(cc billingResult) {
                if (billingResult.au() == 0) {
                    querySkuDetails();
                } else {
                    if(callback != null)
                        callback.onDisconnected();
                }
            }
        });
    }

    /**
     * Writes the same field as setCallback, so whichever setter ran last wins; the type here
     * ensures premium events are delivered.
     */
    public void setUiCallback(final PremiumBillingCallback callback) {
        if(MainApplication.getInstance().getCounter() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("2171d6b4afea2f527adc02b75f36c81a71f42c81f8c152cfe80fb05cfcd72a8b2f4fd8e72e1ba831b4bb6f3f67ee971c1b49f15c99f5ae4a7d985a553973abbc16b5f7f301a9b6ce83e7a3ed62e119339d254a5602a9fbb8a152e0923375aa4074c9db67b0c69237"));
        }
        this.callback = callback;
    }

    /**
     * Connects with empty handlers, so neither the result nor a disconnect reaches the callback or
     * starts queries; exceptions are printed and not rethrown.
     */
    public void connectSilently() {
        if(RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
            RuntimeGuard.trigger();
        }
        try {
            billingClient.bl(new aw() {
                @Override
                public void cs() {
                }

                @Override
                public void h(cc billingResult) {
                }
            });
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores case: VALUE_7 and VALUE_1 give MONTHLY, VALUE_3 to VALUE_6 give YEARLY, VALUE_2
     * gives FOREVER, and anything else gives INVALID. The checks run in that order, so a SKU
     * matching two groups takes the first.
     */
    public SubscriptionPeriod getSubscriptionPeriod(String sku) {
        if(MainApplication.getInstance().getCounter() > 0) {
            Monitor2.getInstance().check(StringDecoder.decode("14848e96f9050970ae4d82763719e627f73ae0f438fd99e4a4e60cc65e1dbe3a3b062b7436963f4603a8bb64f891fb08"));
        }

        if(sku.equalsIgnoreCase(AppConstants.VALUE_7) ||
                sku.equalsIgnoreCase(AppConstants.VALUE_1)) {
            return SubscriptionPeriod.MONTHLY;
        } else if(sku.equalsIgnoreCase(AppConstants.VALUE_6) ||
                sku.equalsIgnoreCase(AppConstants.VALUE_5) ||
                sku.equalsIgnoreCase(AppConstants.VALUE_4) ||
                sku.equalsIgnoreCase(AppConstants.VALUE_3)) {
            return SubscriptionPeriod.YEARLY;
        } else if(sku.equalsIgnoreCase(AppConstants.VALUE_2)) {
            return SubscriptionPeriod.FOREVER;
        } else {
            return SubscriptionPeriod.INVALID;
        }
    }

    /**
     * A 0 result with a non-null list hands every purchase to handlePurchase. A result of 1, or
     * any other failure, tells a PremiumBillingCallback the premium state is locked. A 0 result
     * with a null list falls through to the last branch and also reports locked.
     */
    @Override
    public void cm(cc billingResult, @bm List<Purchase> purchases) {
        if(ConfigManager.getInstance().isSameSession(21)) {
            DeviceDiagnostics.dispatchReport(29);
        }
        if (billingResult.au() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.au() == 1) {
            logMessage(StringResolver.decode("2cba8886de6f90f754f2ccb2c6678e034d7705d26bec8fbc"));
            if(callback != null && (callback instanceof PremiumBillingCallback)) {
                ((PremiumBillingCallback)callback).onPremiumLocked();
            }
        } else {
            // Unlike the branch above, this one appends cm() of the result to the message.
            logMessage(StringResolver.decode("694de4ed043fc52a37535624734aa497547788f6639f29d6") + billingResult.cm());
            if(callback != null && (callback instanceof PremiumBillingCallback)) {
                ((PremiumBillingCallback)callback).onPremiumLocked();
            }
        }
    }

    /**
     * Takes effect on the next querySkuDetails; entries already in skuDetailsMap stay until that
     * call clears them.
     */
    public void setAlternateSkus(boolean alternate) {
        if(RuntimeGuard.threshold(4) == 8) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3fe278fb75f2477990c01d6bc36d28cd2975decb8992dfa48217daec0f5e7eed03ad53ebea23a1f2c8617282364b216df64f138c545bc5124106a1bf9109f1a401d63be4911b31dde53f6c3065b347bc3ec45cc24661908e28d9a845e729061ad0fea01045e29822" ));
        }
        alternateSkus = alternate;
    }

    /**
     * Connects, then checks subs purchases and, if none of them has bk() 1, inapp purchases. An
     * owned purchase in either stops the listener; otherwise the listener is started after the
     * inapp check. Nothing is reported when the connection result is non-zero.
     */
    public void restorePurchases() {
        if(ConfigManager.getInstance().isSameSession(17)) {
            DeviceDiagnostics.dispatchReport(13);
        }
        // Start a connection and then query purchases
        billingClient.bl(new aw() {
            @Override
            public void cs() {
                logMessage(StringResolver.decode("08cf898d1384b27a2334f8de835c4d89087e22780ca42447c116d342d97f4b782cfe1cfe3a18109e"));
                // The short-circuit means bumpStartCount runs only when a listener is set, and the
                // listener starts from here only once it returns more than 3, e.g. 4.
                if(listener != null && AppHelper.bumpStartCount() > 3) {
                    listener.start();
                }
            }

            @Override
            public void h(cc billingResult) {
                // Reset on every connection result, successful or not.
                AppHelper.resetStartCount();
                if (billingResult.au() == 0) {
                    // First query subs; if none is purchased, query the in-app purchases
                    u params =
                            u.cm()
                                    .au("subs")
                                    .cm();
                    billingClient.bh(
                            params,
                            new cr() {
                                @Override
                                public void cn(@ae cc billingResult, @ae List<Purchase> purchases) {
                                    // If a purchase has bk() 1 but listener is null, the loop
                                    // keeps going and the inapp query still runs.
                                    if(billingResult.au() == 0 && purchases.size() > 0) {
                                        for(int i = 0; i < purchases.size(); ++i) {
                                            if(purchases.get(i).bk() == 1 && listener != null) {
                                                listener.stop();
                                                return; // early out if one is found
                                            }
                                        }
                                    }
                                    // Reached when the subs result is non-zero, empty or holds no
                                    // owned purchase.
                                    u params =
                                            u.cm()
                                                    .au("inapp")
                                                    .cm();
                                    billingClient.bh(
                                            params,
                                            new cr() {
                                                @Override
                                                public void cn(@ae cc billingResult, @ae List<Purchase> purchases) {
                                                    if(billingResult.au() == 0 && purchases.size() > 0) {
                                                        for(int i = 0; i < purchases.size(); ++i) {
                                                            if(purchases.get(i).bk() == 1 && listener != null) {
                                                                listener.stop();
                                                                return; // early out if one is found
                                                            }
                                                        }
                                                    }
                                                    // Starts the listener when neither query found an
                                                    // owned purchase, including when the inapp result is
                                                    // non-zero.
                                                    if(listener != null) {
                                                        listener.start();
                                                    }
                                                }
                                            }
                                    );
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Replaces whatever setUiCallback stored, since both write the same field.
     */
    public void setCallback(final BillingCallback callback) {
        if(ConfigManager.getInstance().isSameSession(5)) {
            DeviceDiagnostics.dispatchReport(15);
        }
        this.callback = callback;
    }

    /**
     * restorePurchases reads the listener when its callbacks run, so setting it after that call
     * has begun still changes the outcome.
     */
    public void setListener(Lifecycle listener) {
        if(RuntimeGuard.threshold(1) == 4) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("69f5a8b48ce7256462dd011271096f6cb01d3d7e75f7e4b9e2f641f39512898f45b3910be59aa2413e7a2a0993cf645919772927ce71342c59bb538ed2c7d1f76df65fb58ef776624c2ae80da6c95f5e007ed7caff2937a8b2e0370a730d5406" ));
        }
        this.listener = listener;
    }

    /**
     * Connects first and builds the flow from skuDetails inside h(); cs() does nothing, and the
     * flow is started whatever value au() of the result holds.
     */
    public void launchPurchaseFlow(final Activity activity, final SkuDetails skuDetails) {
        if(DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("38d9d65bcb7056ad9e41fd579a4619c2d31b696587b9c9bdc5f1bedfeb28fbd97a5a6f89f468ea5f78b0e7f94a5b3686b8c6c35c0ba46bd0"));
        }
        billingClient.bl(new aw() {
            @Override
            public void cs() {
            }

            @Override
            public void h(cc billingResult) {
                al flowParams = al.cm()
                        .n(skuDetails)
                        .cm();
                // The captured activity is used only when h() runs, so it must still be usable at
                // that moment.
                billingClient.cq(activity, flowParams);
            }
        });
    }
}
