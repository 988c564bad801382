// Stand-in for the Play Billing purchases-updated listener (not served).
package bi.cm.cm.bi;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface j {
    void cm(cc billingResult, List<Purchase> purchases);
}
