/*
 * Reuses the problems slider with a solutions title, description, seven images and seven captions,
 * and reports the SOLUTION step.
 */
package com.fenvilio.saveearth.ui.presentation.frags

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.models.ImageModel
import com.fenvilio.saveearth.ui.presentation.Step

class SliderSolutionsFrag:SliderProblemsFrag() {

    override val step: Step = Step.SOLUTION
    override val title: Int = R.string.msg_earth_solution
    override val desc: Int = R.string.msg_tools

    /**
     * Built on first read in setSliderViews. The first slide comes from a drawable and the other
     * six load from urls, which pass through the server-prefix swap. The order must stay aligned
     * with imagesDesc.
     */
    override val images: Array<ImageModel> by lazy {
        arrayOf(
            ImageModel(res = R.drawable.ic_winner),
            ImageModel(url = "https://i.ibb.co/fkF277j/happiness-1866081-640.jpg"),
            ImageModel(url = "https://i.ibb.co/JzQwsBn/human-771601-640.jpg"),
            ImageModel(url = "https://i.ibb.co/ZcKvgKQ/alireza-attari-672027-unsplash-1.jpg"),
            ImageModel(url = "https://i.ibb.co/SXvRQhj/jens-johnsson-121803-unsplash.jpg"),
            ImageModel(url = "https://i.ibb.co/hyf46qz/coffee-791439-640.jpg"),
            ImageModel(url = "https://i.ibb.co/Ld6fvL0/canyon-389040-640.jpg")
            )

    }
    /**
     * Seven captions for the seven images above, where entry i captions images[i].
     */
    override val imagesDesc: Array<Int> =
        arrayOf(R.string.msg_challenges, R.string.msg_air_quality,R.string.msg_water_quality,R.string.msg_sound_quality,R.string.msg_events,R.string.msg_news,R.string.msg_ecosystem)

}
