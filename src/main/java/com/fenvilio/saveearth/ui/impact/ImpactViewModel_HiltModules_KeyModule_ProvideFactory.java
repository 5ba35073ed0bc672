package com.fenvilio.saveearth.ui.impact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImpactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static ImpactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImpactViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImpactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImpactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
