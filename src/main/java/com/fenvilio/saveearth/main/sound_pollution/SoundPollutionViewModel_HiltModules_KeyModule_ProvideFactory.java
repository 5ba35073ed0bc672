package com.fenvilio.saveearth.main.sound_pollution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundPollutionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoundPollutionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance. The holder class creates it lazily on first use, and
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so null never reaches the set.
    return Preconditions.checkNotNullFromProvides(SoundPollutionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SoundPollutionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundPollutionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
