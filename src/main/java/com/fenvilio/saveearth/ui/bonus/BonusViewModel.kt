/*
 * Connects a BillingClient, asks Play Billing for the details of two in-app products and publishes
 * them in an observable list for data binding, with a loading flag beside it. setupBillingClient
 * clears the list, raises the flag and starts the connection; on a successful setup it calls
 * getBillingProducts, whose async query replaces the list. allowMultiplePurchases stands apart: it
 * consumes a purchase so that the same product can be bought again.
 */
package com.fenvilio.saveearth.ui.bonus

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.ui.impact.ViewModelConsts
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BonusViewModel @Inject constructor(): ViewModel() {

    val observableLoading= ObservableBoolean()
    val observableList= ObservableField<MutableList<SkuDetails>>()


    fun setupBillingClient(billingClient: BillingClient) {
        // An empty list is set first, so bound views show no stale products while the connection
        // is made.
        observableList.set(mutableListOf())
        observableLoading.set(true)
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup goes on to the query; any other response code is only logged.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready, query the products
                    getBillingProducts(billingClient)
                }else{
                    //failed
                    Log.i("Billing", "failed getting billingProducts ${billingResult.responseCode}")
                }
                // Runs after either branch, so the flag drops as soon as setup finishes; on
                // success the query callback clears it again later.
                observableLoading.set(false)
            }
            // No reconnect is tried here; the flag is cleared and the list keeps whatever it held.
            override fun onBillingServiceDisconnected() {
                observableLoading.set(false)
                Log.i("Billing", "onBillingServiceDisconnected")
            }
        })
    }

     /**
      * Every path ends with the loading flag false: client not ready, query failed, or query
      * succeeded, and only the last replaces the list.
      */
     fun getBillingProducts(billingClient:BillingClient) {
        val skuList = ArrayList<String>()
         skuList.add(ViewModelConsts.growTreePref)
         skuList.add(ViewModelConsts.skuCoffeePref)
        // The query is skipped unless the client reports a live connection.
        if (billingClient.isReady) {
            val params = SkuDetailsParams.newBuilder().apply {
                setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            }
            billingClient.querySkuDetailsAsync(params.build()){ billingResult, skuDetailsList->
                if (billingResult.responseCode== BillingClient.BillingResponseCode.OK){
                    //get sku list
                    observableList.set(skuDetailsList)
                    observableLoading.set(false)
                }else{
                    observableLoading.set(false)
                }
            }
        }else{
            observableLoading.set(false)
        }
    }

     /**
      * Only the first purchase of the list is consumed; a null list returns at once, and the
      * consume result is only printed.
      */
     fun allowMultiplePurchases(billingClient:BillingClient, purchases: MutableList<Purchase>?) {
        var purchase = purchases?.first()
        if(purchase==null)
            return
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient.consumeAsync(consumeParams){
                billingResult: BillingResult, outToken: String ->
            if(billingResult.responseCode ==BillingClient.BillingResponseCode.OK) {
                println("AllowMultiplePurchases success, responseCode: ${billingResult.responseCode}")

            } else {
                println("Can't allowMultiplePurchases, responseCode: ${billingResult.responseCode}")
            }
        }
    }
}
