package com.fenvilio.saveearth.ui.epi.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpiDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static EpiDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EpiDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EpiDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpiDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
