package com.fenvilio.saveearth.ui.challenges.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengedetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengedetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with an exception, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(ChallengedetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengedetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengedetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
