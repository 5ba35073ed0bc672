/*
 * Declares the hook through which Hilt injects dependencies into SoundPollutionFrag.
 */
package com.fenvilio.saveearth.ui.sound;

public interface SoundPollutionFrag_GeneratedInjector {
  void injectSoundPollutionFrag(SoundPollutionFrag soundPollutionFrag);
}
