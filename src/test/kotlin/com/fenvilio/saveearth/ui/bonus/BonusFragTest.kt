/*
 * Opens the bonus screen by navigating from home with a graph action, since no card leads there,
 * and waits until both product titles show. The tests check that the products are listed without
 * the unlock text and that tapping one changes no stored level or lock. They also check that a
 * paid unlock delivered straight to onPurchasesUpdated stores the unlock, sets level 7 and shows a
 * thank-you dialog.
 */
package com.fenvilio.saveearth.ui.bonus

import android.app.AlertDialog
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PaidStore
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class BonusFragTest {

    private val prefs get() = RepositoryRun.prefs
    /**
     * Resolved once per test instance; the screen is considered ready when both titles appear.
     */
    private val products = listOf(R.string.Bonus_product_two_title, R.string.Bonus_product_one_title).map(app::getString)

    /** The bonus screen, its products shown. No home card leads to it: it is taken from home where the graph has it. */
    private fun bonus(): BonusFrag {
        AppRun.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Navigation goes through the action from home, which requires home to be the current
        // destination.
        host.navController.navigate(R.id.action_home_frag_to_bonus)
        // Products load in the background, so this waits for both titles in the bonus view.
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? BonusFrag)?.view?.texts()?.containsAll(products) == true }
        return host.childFragmentManager.primaryNavigationFragment as BonusFrag
    }

    @Test
    fun theBonusScreenListsTheProductsOnSale() {
        val texts = bonus().requireView().texts()

        assertTrue(texts.containsAll(listOf(R.string.Bonus_product_two_msg, R.string.Bonus_product_one_msg).map(app::getString)))
        // The unlock text must not appear while nothing has been bought.
        assertFalse(texts.contains(app.getString(R.string.Bonus_product_unlock)))
    }

    @Test
    fun aProductTappedIsNotPaidAndUnlocksNothing() {
        // Level 2 is stored so that any change to it would show below.
        prefs.edit().putInt(app.getString(R.string.level), 2).commit()
        val bonus = bonus()
        val list = bonus.requireView().requireViewById<RecyclerView>(R.id.bonusList)

        // A tap on the first product row.
        list.getChildAt(0).performClick()
        // The loading view hidden and both rows present mark the end of the tap's handling.
        waitUntil { bonus.requireView().requireViewById<View>(R.id.loadProducts).visibility == View.GONE && list.childCount == 2 }

        // No thank-you dialog, since nothing was paid.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(2, prefs.getInt(app.getString(R.string.level), 0))
        // The unlock key is never written, not just written as false.
        assertFalse(prefs.contains(app.getString(R.string.is_levels_locked_prefs)))
    }

    @Test
    fun aPaidUnlockOfTheLevelsIsStoredAndThanked() {
        val bonus = bonus()

        // The purchase result is delivered straight to the fragment's callback, as the billing
        // client would, with a paid purchase of the unlock_levels product.
        bonus.onPurchasesUpdated(PaidStore.ok, PaidStore.paid(app.getString(R.string.unlock_levels)))

        val thanks = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.bonus_level_unlocked), shadowOf(thanks).message.toString())
        assertTrue(prefs.getBoolean(app.getString(R.string.is_levels_locked_prefs), false))
        // The unlock raises the stored level to 7.
        assertEquals(7, prefs.getInt(app.getString(R.string.level), 0))
    }
}
