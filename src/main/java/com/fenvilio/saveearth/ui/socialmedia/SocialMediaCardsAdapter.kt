/*
 * Shows a list of SocialMedia cards in a RecyclerView. It inflates one data-bound card layout per
 * row and passes the tapped item to a callback supplied by the caller. Assigning cards replaces
 * the whole list and redraws every row.
 */
package com.fenvilio.saveearth.ui.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.ItemCardSocialMediaBinding

class SocialMediaCardsAdapter(private val mClickCallback: (SocialMedia) -> Unit)
    : RecyclerView.Adapter<SocialMediaCardsAdapter.SocialMediaCardViewHolder>() {

    var cards: List<SocialMedia> = listOf()
        set(value) {
            field = value
            // Any assignment triggers a full rebind, even one with an equal list, because no
            // item-level diff is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaCardViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_card_social_media, parent, false)
        return SocialMediaCardViewHolder(binding as ItemCardSocialMediaBinding)
    }

    override fun onBindViewHolder(holder: SocialMediaCardViewHolder, position: Int) {
        val itemCard = cards[position]
        with(holder.binding) {
            // The listener is set again on each bind, so a recycled view reports the item now at
            // its position, not the one it showed before.
            root.setOnClickListener { mClickCallback(itemCard) }
            socialMedia = this@SocialMediaCardsAdapter.cards[position]
        }
    }

    override fun getItemCount() = cards.size

    class SocialMediaCardViewHolder(val binding: ItemCardSocialMediaBinding) : RecyclerView.ViewHolder(binding.root)
}
