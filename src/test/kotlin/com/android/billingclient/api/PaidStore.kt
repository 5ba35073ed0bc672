package com.android.billingclient.api

/**
 * Tests only: the store's answer for a paid purchase, which the billing stand-in never gives (it answers unpaid).
 */
object PaidStore {
    val ok = BillingResult(BillingClient.BillingResponseCode.OK)

    fun paid(sku: String) = mutableListOf(Purchase(sku, Purchase.PurchaseState.PURCHASED, "paid-$sku"))
}
