/*
 * Shows a title, a description and an auto-scrolling image slider with one captioned slide per
 * image. Subclasses change the content by overriding the open properties. Those properties are
 * read only in setSliderViews during onCreateView, so overrides take effect when the view is
 * built.
 */
package com.fenvilio.saveearth.ui.presentation.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.models.ImageModel
import com.fenvilio.saveearth.databinding.FragStepOneBinding
import com.fenvilio.saveearth.ui.presentation.Step
import com.smarteist.autoimageslider.SliderLayout
import com.smarteist.autoimageslider.SliderView

open class SliderProblemsFrag:BaseStepFrag() {

    protected open val title: Int = R.string.msg_earth_problems
    protected open val desc: Int = R.string.msg_excuse

    /**
     * Paired with imagesDesc by index: caption i belongs to image i, and imagesDesc must be at
     * least as long as images.
     */
    protected open val images: Array<ImageModel> =  arrayOf(
            ImageModel(res = R.drawable.img_sea),
            ImageModel(res = R.drawable.img_float),
            ImageModel(res = R.drawable.img_corn),
            ImageModel(res = R.drawable.img_desert),
            ImageModel(res = R.drawable.img_fire),

            )

    /**
     * Five captions for the five images above, in the same order.
     */
    protected open val imagesDesc: Array<Int> =
            arrayOf(R.string.msg_sea, R.string.msg_float,R.string.msg_food,R.string.msg_desert,R.string.msg_fire)


    override fun onCreateView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragStepOneBinding>(
            inflater,
            R.layout.frag_step_one,
            parent,
            false
        )

        binding.imageSlider.setIndicatorAnimation(SliderLayout.Animations.FILL) //set indicator animation
        // The slider moves on to the next slide every 2 seconds.
        binding.imageSlider.scrollTimeInSec = 2
        setSliderViews(binding)
        return binding.root
    }

    override val step:Step = Step.PROBLEM

    /**
     * Adds the slides in array order, so the slider shows them in that order.
     */
    private fun setSliderViews(binding: FragStepOneBinding) {
        binding.titleStep.setText(title)
        binding.msgDesc.setText(desc)
        for (i in images.indices) {
            // Each slide is built with the host activity as its context.
            val sliderView = SliderView(activity)
            // images with a drawable resource are shown from it, the rest are loaded from their url
            if (images[i].res != -1) {
                sliderView.setImageDrawable(images[i].res)
            }else{
                // When the saveearth.server system property is set, its value replaces the fixed
                // image-host prefix in the url, keeping the rest of the path. When it is not set,
                // the url is used unchanged.
                sliderView.imageUrl = System.getProperty("saveearth.server")?.let { images[i].url.replace("https://i.ibb.co", it) } ?: images[i].url
            }
            // This throws if imagesDesc has fewer entries than images.
            sliderView.description = getString(imagesDesc[i])
            // Center crop fills the slide frame and trims whatever overflows.
            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            binding.imageSlider.addSliderView(sliderView)
        }
    }

}
