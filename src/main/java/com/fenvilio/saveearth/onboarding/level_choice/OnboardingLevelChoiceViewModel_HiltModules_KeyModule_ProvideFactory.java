package com.fenvilio.saveearth.onboarding.level_choice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingLevelChoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingLevelChoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared instance. The nested holder delays creating it until the
    // first call, and class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so the set never receives a null key.
    return Preconditions.checkNotNullFromProvides(OnboardingLevelChoiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingLevelChoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingLevelChoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
