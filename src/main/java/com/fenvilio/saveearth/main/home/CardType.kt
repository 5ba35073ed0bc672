/*
 * Lists the seven categories an environment card on the home screen can belong to.
 */
package com.fenvilio.saveearth.main.home

enum class CardType {
    AIR_QUALITY, SOUND_QUALITY, WATER_QUALITY, BONUS,
    ECO_SYSTEM, EVENTS, SOCIAL_MEDIA
}
