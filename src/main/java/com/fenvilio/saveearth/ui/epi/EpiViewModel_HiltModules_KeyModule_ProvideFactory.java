package com.fenvilio.saveearth.ui.epi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static EpiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EpiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EpiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
