package com.fenvilio.saveearth.main.challenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance from a lazily loaded holder class serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key module ever returns null.
    return Preconditions.checkNotNullFromProvides(ChallengesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
