package com.fenvilio.saveearth.onboarding.loadChallenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingLoadChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingLoadChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the one shared instance. The holder class creates it lazily on first
    // access, and class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(OnboardingLoadChallengesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingLoadChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingLoadChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
