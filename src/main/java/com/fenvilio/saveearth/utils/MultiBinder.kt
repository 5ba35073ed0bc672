/*
 * Data-binding adapters that turn layout attributes into view updates: image loading, animated
 * progress, text from resource ids or HTML, icons, colours and labels picked by challenge or
 * product category, and list replacement on RecyclerView adapters. They are static members of the
 * companion object, so the binding library calls them directly with the view and the bound value.
 * Most return early on a null view or value. The category adapters leave the view as it was when
 * no case matches. The AQI text relies on Utils.getSatueAqi, and categories 2 to 5 map to the same
 * icons and colours here as in Utils.
 */
package com.fenvilio.saveearth.utils

import android.animation.ObjectAnimator
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.local.entities.News
import com.fenvilio.saveearth.ui.bonus.BonusAdapter
import com.fenvilio.saveearth.ui.epi.EpiDataAdapter
import com.fenvilio.saveearth.ui.home.HomeCardsAdapter
import com.fenvilio.saveearth.ui.news.NewsAdapter
import com.fenvilio.saveearth.ui.uimodels.Card
import com.fenvilio.saveearth.ui.uimodels.EpiObject
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide

class MultiBinder() {
    companion object Factory {

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun setImageUrl(view: ImageView?, imageUrl: String?) {
            // A null view or URL does nothing. An empty URL hides the image, and a non-empty one
            // is loaded and made visible.
            if (view == null || imageUrl == null) return
            val context = view.context
            if (imageUrl.isNotEmpty()) {
                // When the system property is set, its value replaces the fixed image host prefix
                // in the URL before Glide loads it. When the property is unset, the URL is used as
                // given.
                Glide.with(context).load(System.getProperty("saveearth.server")?.let { imageUrl.replace("https://i.ibb.co", it) } ?: imageUrl).into(view)
                view.visibility = View.VISIBLE
            } else view.visibility = View.GONE
        }

        @JvmStatic
        @BindingAdapter("progressProgress")
        fun setProgressAnimation(progressBar: ProgressBar?, progress: Int?) {
            if (progressBar == null || progress == null) return
            // Animates the bar's progress property from its current value to the new one through
            // setProgress, using the animator's default duration, instead of jumping straight to
            // the value.
            ObjectAnimator.ofInt(progressBar, "progress", progress)
                .start()
        }

        @JvmStatic
        @BindingAdapter(value = ["textSrc"])
        fun setTexWithSrc(view: TextView?, text: Int?) {
            // Zero is skipped because it is not a valid resource id, and getString would throw for
            // it.
            if (view == null || text == null || text == 0) return
            view.text = view.context.getString(text)
        }

        @JvmStatic
        @BindingAdapter(value = ["aqistatus"])
        fun setAqiStatus(view: TextView?, aqi: Float?) {
            if (view == null || aqi == null) return
            val res = Utils.getSatueAqi(aqi)
            val txt = view.context.getString(res)
            // Shows the number and its status label on two lines. For example, aqi 42.0 gives
            // "42.0" followed by the aqi_low text. aqi is non-null here, so getSatueAqi never
            // takes its -1 case.
            view.text = "$aqi\n$txt"
        }

        @JvmStatic
        @BindingAdapter("webViewData")
        fun setWebViewData(webView: TextView?, data: String?) {
            if (webView == null || data == null) return
            // Empty HTML leaves the previous text in place. From API 24 the fromHtml overload that
            // takes flags is used, and older releases only have the one-argument form.
            if (data.isNotEmpty()) {
                // Extra line break after each paragraph
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    webView.text = Html.fromHtml(
                        data.replace("</p>", "</p><br>"),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else webView.text = Html.fromHtml(data.replace("</p>", "</p><br>"))
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["stepsmsg"])
        fun setStepMsg(view: TextView?, steps: Int) {
            // A step count of zero leaves the text unchanged. Any other count fills the format
            // argument of the doit string.
            if (view == null || steps == 0) return
            view.text = view.context.getString(R.string.doit, steps)
        }

        @JvmStatic
        @BindingAdapter(value = ["iconChallenge"])
        fun setIconeChallenge(view: ImageView?, category: Int) {
            if (view == null) return
            // Categories 1 to 5 pick an icon and any other value gives -1. Generated resource ids
            // are positive, so the check below keeps the current image for unknown categories.
            val res = when (category) {
                1 -> R.drawable.ic_natural
                2 -> R.drawable.ic_recycle
                3 -> R.drawable.ic_power
                4 -> R.drawable.ic_action
                5 -> R.drawable.ic_health
                else -> -1
            }
            if (res > 0) {
                view.setImageResource(res)
            }
        }

        @JvmStatic
        @BindingAdapter("iconRes")
        fun setIconRes(view: ImageView?, id: Int) {
            if (view == null) return
            view.setImageResource(id)
        }

        @JvmStatic
        @BindingAdapter("iconProduct")
        fun setIconeProduct(view: ImageView?, category: String) {
            if (view == null) return
            // The branches compare against localized strings read at bind time, so category must
            // equal the product label in the current locale. The first match wins, and an
            // unmatched label keeps the current image.
            val res = when (category) {
                view.context.getString(R.string.grow_tree) -> R.drawable.ic_sprout
                view.context.getString(R.string.buy_me_coffee) -> R.drawable.ic_coffee_cup
                view.context.getString(R.string.unlock_levels) -> R.drawable.ic_padlock
                else -> -1
            }
            if (res > 0) {
                view.setImageResource(res)
            }
        }


        @JvmStatic
        @BindingAdapter("titleProduct")
        fun setTitleProduct(view: TextView?, category: String) {
            if (view == null) return
            // The grow-tree label shows the product-two title and the coffee label shows the
            // product-one title. Unmatched categories leave the text untouched.
            when (category) {
                view.context.getString(R.string.grow_tree) ->
                    view.text = view.context.getString(R.string.Bonus_product_two_title)
                view.context.getString(R.string.buy_me_coffee) ->
                    view.text = view.context.getString(R.string.Bonus_product_one_title)
                view.context.getString(R.string.unlock_levels) ->
                    view.text = view.context.getString(R.string.Bonus_product_unlock)
            }
        }

        @JvmStatic
        @BindingAdapter("msgProduct")
        fun setMessageProduct(view: TextView?, category: String) {
            if (view == null) return
            // Matching works as in setTitleProduct, against localized labels. The unlock label
            // uses the product-three message.
            when (category) {
                view.context.getString(R.string.grow_tree) ->
                    view.text = view.context.getString(R.string.Bonus_product_two_msg)
                view.context.getString(R.string.buy_me_coffee) ->
                    view.text = view.context.getString(R.string.Bonus_product_one_msg)
                view.context.getString(R.string.unlock_levels) ->
                    view.text = view.context.getString(R.string.Bonus_product_three_msg)
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["categoryChallenge"])
        fun setCategoryChallenge(view: TextView?, category: Int) {
            // category is 1-based, so category 3 reads cat[2]. Zero or negative values are
            // ignored, and the value must not exceed the array length.
            if (view == null || category <= 0) return
            val cat = view.context!!.resources.getStringArray(R.array.categories_array)
            view.text = cat[category - 1]
        }

        @JvmStatic
        @BindingAdapter(value = ["colorChallenge"])
        fun setColorChallenge(view: View?, category: Int) {
            if (view == null) return
            val context = view.context
            // Each category gets the same colour as in setColorText, but an unknown category
            // leaves the background unchanged instead of falling back to teal.
            val res = when (category) {
                1 -> R.color.teal
                2 -> R.color.green
                3 -> R.color.orange
                4 -> R.color.blue
                5 -> R.color.red
                else -> -1
            }
            if (res > 0) {
                view.setBackgroundColor(ContextCompat.getColor(context, res))
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["colorBack"])
        fun setColorBack(view: View?, color: Int) {
            if (view == null) return
            // color is a colour resource id resolved through ContextCompat, not a colour value. 0
            // means no colour and is skipped.
            if (color != 0) {
                view.setBackgroundColor(ContextCompat.getColor(view.context, color))
            }
        }

        @BindingAdapter(value = ["colorText"])
        @JvmStatic
        fun setColorText(view: TextView?, category: Int) {
            if (view == null) return
            // Unlike setColorChallenge, category 1 and every unlisted value fall back to teal.
            when (category) {
                2 -> view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
                3 -> view.setTextColor(ContextCompat.getColor(view.context, R.color.orange))
                4 -> view.setTextColor(ContextCompat.getColor(view.context, R.color.blue))
                5 -> view.setTextColor(ContextCompat.getColor(view.context, R.color.red))
                else -> view.setTextColor(ContextCompat.getColor(view.context, R.color.teal))
            }
        }

        @BindingAdapter(value = ["android:text"])
        @JvmStatic
        fun setInt(view: TextView, value: Int) {
            // An Int bound to android:text would otherwise reach TextView.setText(int), which
            // treats it as a string resource id. This adapter shows the number itself.
            if (value == 0) {
                view.text = "0"
            } else {
                view.text = value.toString()
            }
        }

        @BindingAdapter(value = ["android:text"])
        @JvmStatic
        fun setDouble(view: TextView, value: Double) {
            // Shows the Double through toString, so 2.5 gives "2.5".
            if (value == 0.0) {
                view.text = "0.0"
            } else {
                view.text = value.toString()
            }
        }

        @BindingAdapter("app:epis")
        @JvmStatic
        fun setEpis(listView: RecyclerView, items: List<EpiObject>?) {
            // A null list keeps the current items. The RecyclerView must already have an
            // EpiDataAdapter attached, because the cast is unchecked.
            if (items == null) {
                return
            }
            (listView.adapter as EpiDataAdapter).cardsList = items
        }

        @BindingAdapter("app:bonus")
        @JvmStatic
        fun setBonus(listView: RecyclerView, items: List<SkuDetails>?) {
            // A null list keeps the current items. The attached adapter must be a BonusAdapter,
            // because the cast is unchecked.
            if (items == null) {
                return
            }
            (listView.adapter as BonusAdapter).cardsList = items
        }

        @BindingAdapter("app:cards")
        @JvmStatic
        fun setCards(listView: RecyclerView?, items: List<Card>?) {
            // A null view or list does nothing. The attached adapter must be a HomeCardsAdapter,
            // because the cast is unchecked.
            if (listView == null || items == null) {
                return
            }
            (listView.adapter as HomeCardsAdapter)
                .cardsList = items
        }

        @BindingAdapter("app:news")
        @JvmStatic
        fun setCardNews(listView: RecyclerView, items: List<News>?) {
            // Unlike the other list adapters, this one checks the adapter type and does nothing
            // when no NewsAdapter is attached.
            if (items == null || listView.adapter !is NewsAdapter) return
            (listView.adapter as NewsAdapter).cardsList = items
        }
    }
}
