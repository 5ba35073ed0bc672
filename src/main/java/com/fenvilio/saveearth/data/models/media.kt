package com.fenvilio.saveearth.data.models

/**
 * The media part of a JSON feed item; only the first thumbnail's first url is used.
 */
class media(
    var thumbnail: List<Thumbnail>?
)
