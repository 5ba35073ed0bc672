/*
 * Lists eight card categories as enum constants; nothing else is defined here.
 */
package com.fenvilio.saveearth.ui.home

enum class CardType{
    AIR_QUALITY,SOUND_QUALITY,NEWS,WATER_QUALITY,BONUS,ECO_SYSTEM, EVENTS, SOCIAL_MEDIA
}
