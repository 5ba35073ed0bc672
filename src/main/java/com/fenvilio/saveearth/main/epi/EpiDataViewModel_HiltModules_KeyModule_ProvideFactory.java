package com.fenvilio.saveearth.main.epi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpiDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EpiDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance from a lazily loaded holder class is
    // returned.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key module ever returns null.
    return Preconditions.checkNotNullFromProvides(EpiDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EpiDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpiDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
