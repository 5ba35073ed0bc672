package com.fenvilio.saveearth.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
