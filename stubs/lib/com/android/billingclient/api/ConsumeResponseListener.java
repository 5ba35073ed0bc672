// Stand-in for com.android.billingclient:billing (Play Billing), which is not served: the consume callback.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
