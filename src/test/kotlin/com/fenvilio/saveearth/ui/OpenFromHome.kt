package com.fenvilio.saveearth.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import org.robolectric.Robolectric

/** The older MainActivity on its home, and a home card tapped as a user does. */
object OpenFromHome {
    fun home(): MainActivity {
        AppRun.server
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The screen now shown in the activity's navigation host. */
    fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps the home card titled [title] and waits for the screen of type [T] it opens. */
    inline fun <reified T : Fragment> MainActivity.tapCard(title: Int): T {
        val text = app.getString(title)
        waitUntil { window.decorView.texts().contains(text) }
        val found = ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var card: View = found.first()
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        waitUntil { screen() is T && screen()!!.view != null }
        return screen() as T
    }
}
