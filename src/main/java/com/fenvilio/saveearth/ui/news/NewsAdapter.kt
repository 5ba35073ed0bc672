/*
 * Shows a list of news cards in a RecyclerView with data-bound item views. Replacing cardsList
 * redraws every row; each bound row gets transition names built from its news id and reports
 * clicks, with the clicked view, to the callback given at construction.
 */
package com.fenvilio.saveearth.ui.news

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.local.entities.News
import com.fenvilio.saveearth.databinding.ItemNewsBinding

class NewsAdapter(val mClickCallback: (News, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NewsCardViewHolder(val binding: ItemNewsBinding): RecyclerView.ViewHolder(binding.root)

    var cardsList:  List<News> = listOf()
        set(value) {
            /**
             * Any assignment, even of an equal list, triggers a full rebind since no diffing is
             * done.
             */
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemNewsBinding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false)
        return NewsCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardHolder = holder as NewsCardViewHolder
        cardHolder.binding.news = cardsList[position]
        // transitionName needs API 21; the id suffix keeps names unique per card so a
        // shared-element transition matches the right image and title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardHolder.binding.cardImage.transitionName = "transaction" + cardsList[position].id
            cardHolder.binding.title.transitionName = "title" + cardsList[position].id
        }
        holder.itemView.setOnClickListener { v -> mClickCallback.invoke(cardsList[position], v) }
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }
}
