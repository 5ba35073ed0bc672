package com.fenvilio.saveearth.ui.challenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the key provider returns null instead of passing null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(ChallengeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
