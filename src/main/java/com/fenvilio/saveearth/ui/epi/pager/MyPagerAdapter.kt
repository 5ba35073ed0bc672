/*
 * Serves a replaceable list of FragEpiData pages, with titles from string resource ids. titleList
 * is read at the same positions, so it needs at least as many entries as frags.
 */
package com.fenvilio.saveearth.ui.epi.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyPagerAdapter(val context : Context,fragmentManager: FragmentManager, private val titleList : Array<Int>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var frags: List<FragEpiData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment {
        return frags[position]
    }

    override fun getCount(): Int {
        return frags.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(titleList[position])
    }
}
