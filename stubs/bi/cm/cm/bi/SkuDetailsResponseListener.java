// Stand-in for the Play Billing product details listener (not served).
package bi.cm.cm.bi;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(cc billingResult, List<SkuDetails> skuDetailsList);
}
