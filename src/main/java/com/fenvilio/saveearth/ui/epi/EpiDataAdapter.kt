/*
 * A RecyclerView adapter that binds each EpiObject in cardsList to an item_epi data-binding row.
 * All rows use one holder type, and replacing the list refreshes every row.
 */
package com.fenvilio.saveearth.ui.epi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.ItemEpiBinding
import com.fenvilio.saveearth.ui.uimodels.EpiObject

class EpiDataAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged with no diffing, so every visible row is
     * rebound.
     */
    var cardsList =  listOf<EpiObject>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class EpiCardViewHolder(val binding: ItemEpiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemEpiBinding>(inflater, R.layout.item_epi, parent, false)

        return EpiCardViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates EpiCardViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EpiCardViewHolder).binding.epi = cardsList[position]
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }
}
