/*
 * Fragment base class that installs its toolbar as MainActivity's action bar with an up arrow,
 * then routes the home item to a back press.
 */
package com.fenvilio.saveearth.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

     protected var toolbar: Toolbar? = null
        set(value) {
            field = value
            if (activity is MainActivity) {
                setHasOptionsMenu(true)
                val mainActivity = activity as MainActivity
                mainActivity.run {
                    setSupportActionBar(value)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }
        // Returns true for every item, so the event counts as handled even when it is not home.
        return true
    }
}
