/*
 * Shows a paged list of challenges as data-bound cards and passes card clicks to the caller. Each
 * card's image, title and colour view get transition names built from the challenge id. The click
 * callback receives the entity and the clicked view, so the caller can run a shared-element
 * transition to a screen that uses the same names.
 */
package com.fenvilio.saveearth.ui.challenges

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.databinding.ItemCardChallengeBinding

class ChallengesCardsAdapter(
    val mClickCallback: (ChallengeEntity, View) -> Unit
) :
    PagedListAdapter<ChallengeEntity, ChallengesCardsAdapter.ChallengeCardViewHolder>(
        DIFF_CALLBACK
    ) {

    class ChallengeCardViewHolder(val binding: ItemCardChallengeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChallengesCardsAdapter.ChallengeCardViewHolder {
        /**
         * attachToParent is false because the RecyclerView adds the row view itself.
         */
        return ChallengeCardViewHolder(
            DataBindingUtil.inflate<ItemCardChallengeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_card_challenge,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ChallengesCardsAdapter.ChallengeCardViewHolder,
        position: Int
    ) {
        // getItem returns null for placeholder rows that are not loaded yet, so every use below
        // accepts null.
        val item = getItem(position)
        holder.binding.challenge = item
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // For id 7 the names are "transaction7", "title7" and "imgColor7", the same names
            // ChallengeDetailsFrag gives its views; a null item gives "transactionnull" and so on.
            holder.binding.cardImage.transitionName =
                "transaction" + getItem(position)?.id
            holder.binding.title.transitionName =
                "title" + getItem(position)?.id
            holder.binding.imgColor.transitionName =
                "imgColor" + getItem(position)?.id
        }
        // The listener keeps the item from this bind, and a click on a null row does nothing.
        holder.itemView.setOnClickListener { v ->
            item?.let {
                mClickCallback(it, v)
            }
        }
    }


    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ChallengeEntity> =
            object : DiffUtil.ItemCallback<ChallengeEntity>() {
                // Only pairs with the same id go on to areContentsTheSame, and equal contents skip
                // a rebind.
                override fun areItemsTheSame(
                    oldChallenge: ChallengeEntity,
                    newChallenge: ChallengeEntity
                ): Boolean = oldChallenge.id == newChallenge.id

                override fun areContentsTheSame(
                    oldChallenge: ChallengeEntity,
                    newChallenge: ChallengeEntity
                ): Boolean = oldChallenge == newChallenge
            }
    }
}
