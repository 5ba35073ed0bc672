package com.fenvilio.saveearth.data.models

/**
 * url is a list in the feed: an item's image is its first entry.
 */
class Thumbnail(
    var url: List<String>?
)
