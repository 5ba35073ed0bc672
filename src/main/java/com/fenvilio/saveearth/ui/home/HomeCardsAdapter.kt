/*
 * Shows a mixed list of cards in a RecyclerView, choosing one of four holder layouts per card
 * subtype. Setting cardsList hands the list to an AsyncListDiffer, which computes changes off the
 * main thread and then notifies the adapter. Item count, view types and binding all read the
 * differ's currentList, so they show a new list only once diffing finishes. A tap on any row
 * passes its card and view to the constructor's callback.
 */
package com.fenvilio.saveearth.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.databinding.ItemCardBinding
import com.fenvilio.saveearth.databinding.ItemCardScoreBinding
import com.fenvilio.saveearth.databinding.ItemChallengeCardBinding
import com.fenvilio.saveearth.databinding.ItemEmptyChallengeCardBinding
import com.fenvilio.saveearth.ui.uimodels.Card

class HomeCardsAdapter(val mClickCallback:(Card,View)->Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view type codes. getItemViewType maps each card subtype to one, and the casts in
     * onBindViewHolder rely on that mapping agreeing with onCreateViewHolder.
     */
    companion object {
        private const val CHALLENGE_CARD = 0
        private const val EMPTY_CHALLENGE_CARD = 1
        private const val SCORE_CARD = 2
        private const val ENVIRONMENT_CARD = 3
    }

    private val diffCallback = object :DiffUtil.ItemCallback<Card>(){
        override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
            // Challenge cards count as the same item only if both id and doneCount match. A
            // changed doneCount is therefore dispatched as a removal plus an insertion rather than
            // an in-place change. All other cards compare with equals.
            return if (oldItem is Card.ChallengeCard && newItem is Card.ChallengeCard) {
                oldItem.id == newItem.id && oldItem.doneCount == newItem.doneCount
            }else oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
           return if (oldItem is Card.ChallengeCard && newItem is Card.ChallengeCard) {
                oldItem.id == newItem.id && oldItem.doneCount == newItem.doneCount
            }else oldItem == newItem
        }

    }
    private val diffUtilList=AsyncListDiffer(this,diffCallback)
    var cardsList: List<Card> = emptyList()
        set(value) {
            // The field keeps the latest list, but the adapter works from the differ's
            // currentList, which can still hold the previous list while a diff is running.
            field = value
            diffUtilList.submitList(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(parent.context)
        return when (viewType) {
            CHALLENGE_CARD -> {
                ChallengeCardViewHolder(ItemChallengeCardBinding.inflate(li, parent, false))
            }
            EMPTY_CHALLENGE_CARD -> {
                CardEmptyChallenge(ItemEmptyChallengeCardBinding.inflate(li, parent, false))
            }
            SCORE_CARD -> {
                CardScoreViewHolder(ItemCardScoreBinding.inflate(li, parent, false))
            }
            else -> {
                // ENVIRONMENT_CARD falls through to this branch, so an EnvironmentCard gets a
                // CardViewHolder.
                CardViewHolder(ItemCardBinding.inflate(li, parent, false))
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cards=diffUtilList.currentList

        // The listener captures this list and position at bind time, so a tap reports the card
        // that was bound even if the list changes before the next rebind.
        holder.itemView.setOnClickListener {
            mClickCallback.invoke(cards[position],it)
        }
        // Empty challenge holders get no data, only the click listener above.
        if (holder is CardViewHolder) {
            holder.binding.card = cards[position] as Card.EnvironmentCard
        } else if (holder is CardScoreViewHolder) {
            holder.binding.card = cards[position] as Card.ScoreCard
        } else if (holder is ChallengeCardViewHolder) {
            val card: Card.ChallengeCard = cards[position] as Card.ChallengeCard
            // The names are derived from the card id so each row's views are distinct; for
            // example, id 7 gives "transaction77", "title7" and "imgColor7".
            holder.binding.challengeImage.transitionName = "transaction" + card.id + card.id
            holder.binding.challengeTitle.transitionName = "title" + card.id
            holder.binding.imgColor.transitionName = "imgColor" + card.id
            holder.binding.card = card
            holder.binding.stepsLayout.setSteps(card)
        }
    }

    override fun getItemCount(): Int = diffUtilList.currentList.size

    override fun getItemViewType(position: Int): Int {
        val cards=diffUtilList.currentList

        // The when has no else, so it covers every Card subtype; a new subtype needs a code here
        // and a holder in onCreateViewHolder.
        return when (cards[position]) {
            is Card.ChallengeCard -> {
                CHALLENGE_CARD
            }
            is Card.EmptyChallengeCard -> {
                EMPTY_CHALLENGE_CARD
            }
            is Card.EnvironmentCard -> {
                ENVIRONMENT_CARD
            }
            is Card.ScoreCard -> SCORE_CARD
        }
    }

    /**
     * Each holder only keeps its generated binding so onBindViewHolder can set the card and reach
     * its views.
     */
    class ChallengeCardViewHolder(val binding: ItemChallengeCardBinding) : RecyclerView.ViewHolder(binding.root)

    class CardViewHolder(val binding:ItemCardBinding):RecyclerView.ViewHolder(binding.root)
    class CardScoreViewHolder(val binding:ItemCardScoreBinding):RecyclerView.ViewHolder(binding.root)
    class CardEmptyChallenge(val binding: ItemEmptyChallengeCardBinding):RecyclerView.ViewHolder(binding.root)
}
