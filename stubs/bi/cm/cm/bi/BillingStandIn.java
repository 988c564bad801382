// Stand-in store for Play Billing (not served): no products and no purchases unless a test adds them.
package bi.cm.cm.bi;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn {
    // Product -> its type ("subs" or "inapp"); a purchase counts only for an added product.
    private static final Map<SkuDetails, String> products = new LinkedHashMap<>();
    private static final Map<SkuDetails, Purchase> purchases = new LinkedHashMap<>();

    private BillingStandIn() {
    }

    public static synchronized void addProduct(String skuType, SkuDetails product) {
        products.put(product, skuType);
    }

    public static synchronized void removeProduct(SkuDetails product) {
        products.remove(product);
        purchases.remove(product);
    }

    public static synchronized void addPurchase(SkuDetails product, Purchase purchase) {
        purchases.put(product, purchase);
    }

    public static synchronized void removePurchase(SkuDetails product) {
        purchases.remove(product);
    }

    static synchronized List<SkuDetails> products(String skuType, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (Map.Entry<SkuDetails, String> entry : products.entrySet()) {
            if (entry.getValue().equals(skuType) && skus.contains(entry.getKey().cc())) {
                found.add(entry.getKey());
            }
        }
        return found;
    }

    static synchronized List<Purchase> purchases(String skuType) {
        List<Purchase> found = new ArrayList<>();
        for (Map.Entry<SkuDetails, Purchase> entry : purchases.entrySet()) {
            if (skuType.equals(products.get(entry.getKey()))) {
                found.add(entry.getValue());
            }
        }
        return found;
    }

    static synchronized SkuDetails product(String sku) {
        for (SkuDetails product : products.keySet()) {
            if (product.cc().equals(sku)) {
                return product;
            }
        }
        return null;
    }

    static synchronized Purchase purchase(SkuDetails product) {
        return purchases.get(product);
    }

    // Acknowledging keeps the purchase, marked acknowledged.
    static synchronized boolean acknowledge(String purchaseToken) {
        for (Map.Entry<SkuDetails, Purchase> entry : purchases.entrySet()) {
            if (entry.getValue().aw().equals(purchaseToken)) {
                entry.setValue(new Purchase(purchaseToken, entry.getValue().bk(), true));
                return true;
            }
        }
        return false;
    }
}
