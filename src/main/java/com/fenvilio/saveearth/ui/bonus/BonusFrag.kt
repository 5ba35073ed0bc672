/*
 * Builds the bonus screen. It creates a billing client that reports purchase results back to this
 * fragment and hands that client to the view model, which backs the list. Tapping a card starts
 * the purchase flow for that product. When a purchase update arrives, a successful one shows a
 * confirmation dialog, and a purchased level-unlock product also writes to shared preferences.
 * Every update then goes back to the view model, which reloads the products. The client is
 * assigned before the adapter and the view model use it.
 */
package com.fenvilio.saveearth.ui.bonus

import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragBonusBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusFrag : Hilt_BonusFrag(), PurchasesUpdatedListener {


    private val viewModel by viewModels<BonusViewModel>()

    @Inject lateinit var prefs: SharedPreferences

    private lateinit var billingClient: BillingClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragBonusBinding>(
            inflater,
            R.layout.frag_bonus,
            container,
            false
        )
        toolbar = binding.toolbar


        // A new client is built on each onCreateView; this fragment is its
        // PurchasesUpdatedListener, so results arrive in onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(requireContext()).setListener(this).enablePendingPurchases()
                .build()
        val bonusAdapter = BonusAdapter {
            //open the selected bonus for purchase
            val flowParams =
                BillingFlowParams.newBuilder().setSkuDetails(it).build()
            // The outcome of the flow is not returned here; it arrives later in
            // onPurchasesUpdated.
            billingClient.launchBillingFlow(requireActivity(), flowParams)

        }
        binding.apply {
            viewModel = this@BonusFrag.viewModel
            bonusList.adapter = bonusAdapter
        }
        viewModel.setupBillingClient(billingClient)



        return binding.root
    }


    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Only the OK code shows a dialog; other codes, such as cancellation, go straight to the
        // view model calls below.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase is inspected; with a null list the sku stays null and
                // the plain thanks message is used.
                val purchase = purchases?.get(0)
                val sku = purchase?.sku
                var alert_msg = getString(R.string.bonus_thanks_msg)
                // The unlock needs both the matching sku and the PURCHASED state, so a pending
                // purchase only gets the thanks message.
                if (sku == getString(R.string.unlock_levels) &&
                    purchase?.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    alert_msg = getString(R.string.bonus_level_unlocked)
                    //save variable to shared prefs
                    prefs.edit()?.putBoolean(getString(R.string.is_levels_locked_prefs), true)?.apply()
                    //set current level to 7
                    prefs.edit()?.putInt(getString(R.string.level), 7)?.apply()
                }


                // The dialog appears for every OK response, with either the thanks or the unlock
                // message.
                AlertDialog.Builder(context).setTitle(getString(R.string.bonus_transaction_accepted))
                    .setMessage(alert_msg)
                    .setNegativeButton(android.R.string.ok, null).setIcon(R.mipmap.ic_launcher_round)
                    .show()
            }
        }
        //this will allow to buy multiple instances

        viewModel.allowMultiplePurchases(billingClient, purchases)
        // Like the call above, this runs after every update whatever its response code, so the
        // product list is fetched again after errors and cancellations too.
        viewModel.getBillingProducts(billingClient)
    }

}
