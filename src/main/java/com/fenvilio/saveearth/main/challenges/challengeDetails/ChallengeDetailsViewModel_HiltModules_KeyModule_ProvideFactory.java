package com.fenvilio.saveearth.main.challenges.challengeDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single instance from a lazily loaded holder class is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(ChallengeDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
