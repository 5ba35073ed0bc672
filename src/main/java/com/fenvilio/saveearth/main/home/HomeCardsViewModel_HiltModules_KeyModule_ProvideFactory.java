package com.fenvilio.saveearth.main.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance. The holder class delays creating it until first use,
    // and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(HomeCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
