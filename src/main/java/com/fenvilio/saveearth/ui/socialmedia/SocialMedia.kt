/*
 * Immutable card data: display text, a web link, an app-specific link and an icon drawable.
 */
package com.fenvilio.saveearth.ui.socialmedia

import androidx.annotation.DrawableRes

data class SocialMedia(
        val title: String,
        val description: String,
        val link: String,
        val appLink: String,
        @DrawableRes val imageRes: Int)
