/*
 * Models the sound screen's state, which is either collected readings or a failure message to
 * show.
 */
package com.fenvilio.saveearth.main.sound_pollution

sealed class SoundPollutionState{
    data class SoundPollutionCollectedState(val data: SoundPollutionData): SoundPollutionState()
    data class SoundPollutionFailure(val message:String): SoundPollutionState()
}
