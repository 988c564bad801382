package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import bi.cm.cm.bi.BillingStandIn;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final List<String> calls = new ArrayList<>();
    private final SkuDetails yearly = new SkuDetails(AppConstants.VALUE_7, "$9.99", 9990000L);
    private final SkuDetails forever = new SkuDetails(AppConstants.VALUE_2, "$19.99", 19990000L);

    private BillingManager billing() {
        BillingManager billing = BillingManager.getInstance();
        billing.setUiCallback(new PremiumBillingCallback() {
            public void onPremiumUnlocked() { calls.add("unlocked"); }
            public void onPremiumLocked() { calls.add("locked"); }
            public void onConnected() { calls.add("connected"); }
            public void onDisconnected() { calls.add("disconnected"); }
            public void onSkuDetailsReceived(List<SkuDetails> skuDetails) { calls.add("skus " + skuDetails.size()); }
        });
        billing.setListener(new Lifecycle() {
            public void start() { calls.add("none found"); }
            public void stop() { calls.add("found"); }
        });
        return billing;
    }

    @After
    public void emptyTheStore() {
        BillingStandIn.removeProduct(yearly);
        BillingStandIn.removeProduct(forever);
    }

    @Test
    public void withNoProductsTheQueryEndsInTheFailureCallback() {
        BillingManager billing = billing();
        billing.restorePurchases();
        billing.querySkuDetails();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[none found, disconnected]", calls.toString());
    }

    @Test
    public void aPurchaseCompletesTheBuyAndTheRecheckFindsItUntilItIsGone() {
        BillingStandIn.addProduct("subs", yearly);
        BillingStandIn.addProduct("inapp", forever);
        BillingManager billing = billing();
        billing.restorePurchases();
        billing.querySkuDetails();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[none found, skus 2]", calls.toString());
        assertFalse(SeUndecobstKitabilyPatabums.getInstance().hasAccess());

        BillingStandIn.addPurchase(yearly, new Purchase("token-1", 1, false));
        billing.launchPurchaseFlow(Robolectric.buildActivity(Activity.class).get(), yearly);
        assertTrue(calls.contains("unlocked"));
        assertTrue(SeUndecobstKitabilyPatabums.getInstance().hasAccess());

        // Acknowledged, the purchase is still found on the next resume; once gone, it is not.
        calls.clear();
        billing.restorePurchases();
        BillingStandIn.removePurchase(yearly);
        billing.restorePurchases();
        assertEquals("[found, none found]", calls.toString());
    }
}
