// Stand-in for the Play Billing purchase flow request (not served): the product to buy.
package bi.cm.cm.bi;

import com.android.billingclient.api.SkuDetails;

public class al {
    final SkuDetails skuDetails;

    al(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder cm() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder n(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public al cm() {
            return new al(skuDetails);
        }
    }
}
