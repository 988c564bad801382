// Stand-in for Play Billing product details (not served): the id and price of a product.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final long priceAmountMicros;

    public SkuDetails(String sku, String price, long priceAmountMicros) {
        this.sku = sku;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String cc() {
        return sku;
    }

    public String al() {
        return price;
    }

    public long cq() {
        return priceAmountMicros;
    }

    // Original price: the same as the price, as no introductory offers are modelled.
    public String z() {
        return price;
    }
}
