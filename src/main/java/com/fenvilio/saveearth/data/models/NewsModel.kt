/*
 * Mirrors News but holds a nullable media object instead of an image string.
 */
package com.fenvilio.saveearth.data.models

class NewsModel(
    var id: Int?,
    var title: String,
    var description: String,
    var link: String,
    var media: media?,
    var created: String
)
