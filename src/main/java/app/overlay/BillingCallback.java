/*
 * Callbacks for billing connection changes and delivery of fetched SkuDetails lists.
 */
package app.overlay;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface BillingCallback {

    void onConnected();

    void onDisconnected();

    void onSkuDetailsReceived(List<SkuDetails> skuDetails);
}
