package com.fenvilio.saveearth.onboarding.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(OnboardingStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one lazily created instance is shared.
   */
  private static final class InstanceHolder {
    private static final OnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
