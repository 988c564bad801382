// Stand-in for the Play Billing client (not served): answers from BillingStandIn, so a user is unpaid unless a test adds a purchase.
package bi.cm.cm.bi;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class bk {
    // Play Billing response codes.
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int ITEM_NOT_OWNED = 8;

    private final j purchasesUpdatedListener;
    private volatile boolean ready;

    private bk(j purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder al(Context context) {
        return new Builder();
    }

    public static class Builder {
        private j listener;

        // Enable pending purchases: nothing to set here.
        public Builder h() {
            return this;
        }

        public Builder cs(j listener) {
            this.listener = listener;
            return this;
        }

        public bk cm() {
            return new bk(listener);
        }
    }

    public void bl(aw listener) {
        ready = true;
        listener.h(new cc(OK));
    }

    public boolean z() {
        return ready;
    }

    public void cn() {
        ready = false;
    }

    public void ay(ce params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(new cc(SERVICE_DISCONNECTED), null);
            return;
        }
        listener.onSkuDetailsResponse(new cc(OK), BillingStandIn.products(params.skuType, params.skus));
    }

    public void bh(u params, cr listener) {
        if (!ready) {
            listener.cn(new cc(SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        listener.cn(new cc(OK), BillingStandIn.purchases(params.skuType));
    }

    public void cm(au_2 params, bi_2 listener) {
        if (!ready) {
            listener.au(new cc(SERVICE_DISCONNECTED));
            return;
        }
        listener.au(new cc(BillingStandIn.acknowledge(params.purchaseToken) ? OK : ITEM_NOT_OWNED));
    }

    // The purchase flow ends with the purchase a test added for the product; without one the user cancels.
    public cc cq(Activity activity, al params) {
        cc result;
        List<Purchase> purchases = null;
        SkuDetails product = BillingStandIn.product(params.skuDetails.cc());
        Purchase purchase = product == null ? null : BillingStandIn.purchase(product);
        if (!ready) {
            result = new cc(SERVICE_DISCONNECTED);
        } else if (product == null) {
            result = new cc(ITEM_UNAVAILABLE);
        } else if (purchase == null) {
            result = new cc(USER_CANCELED);
        } else {
            result = new cc(OK);
            purchases = Collections.singletonList(purchase);
        }
        purchasesUpdatedListener.cm(result, purchases);
        return result;
    }
}
