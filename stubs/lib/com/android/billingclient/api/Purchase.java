// Stand-in for com.android.billingclient:billing (Play Billing), which is not served: a purchase (this stand-in never makes one).
package com.android.billingclient.api;

public final class Purchase {

    /** States of a purchase. */
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String sku;
    private final int purchaseState;
    private final String purchaseToken;

    Purchase(String sku, int purchaseState, String purchaseToken) {
        this.sku = sku;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
