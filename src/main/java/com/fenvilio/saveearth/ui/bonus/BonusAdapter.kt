/*
 * Shows billing SkuDetails entries as data-bound cards, one card per entry, and passes the tapped
 * entry to the callback the caller supplies. Assigning a new list redraws every card.
 */
package com.fenvilio.saveearth.ui.bonus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.ItemCardBonusBinding
import com.android.billingclient.api.SkuDetails

class BonusAdapter (
    val mClickCallback: (SkuDetails) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The setter calls notifyDataSetChanged, so only assigning a new list refreshes the view;
     * changing the items of the current list does not.
     */
    var cardsList: List<SkuDetails> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return BonusCardViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_card_bonus, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BonusCardViewHolder; adding
        // another view type would break it.
        val viewHolder = holder as BonusCardViewHolder
        viewHolder.binding.apply {
            bonus = cardsList[position]
        }
        // The listener is replaced on every bind and reads the entry at the bound position when
        // the card is tapped.
        viewHolder.itemView.setOnClickListener {
            mClickCallback(cardsList[position])
        }
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }


    class BonusCardViewHolder(val binding: ItemCardBonusBinding) : RecyclerView.ViewHolder(binding.root)


}
