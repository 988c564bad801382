// Stand-in for a Play Billing purchase (not served): its token, state and whether it is acknowledged.
package com.android.billingclient.api;

public class Purchase {
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    public Purchase(String purchaseToken, int purchaseState, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public int bk() {
        return purchaseState;
    }

    public String aw() {
        return purchaseToken;
    }

    public boolean cc() {
        return acknowledged;
    }
}
