// Stand-in for the Play Billing purchases query listener (not served).
package bi.cm.cm.bi;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface cr {
    void cn(cc billingResult, List<Purchase> purchases);
}
