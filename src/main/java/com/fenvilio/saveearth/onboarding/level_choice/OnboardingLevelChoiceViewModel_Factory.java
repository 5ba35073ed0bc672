/*
 * Builds OnboardingLevelChoiceViewModel for Dagger from a single SaveLevelChoiceUseCase provider.
 * The constructor holds the provider unresolved, and each get() call queries it and passes the use
 * case to newInstance. Every request therefore creates a new view model, while how the use case is
 * bound decides whether that instance is shared.
 */
package com.fenvilio.saveearth.onboarding.level_choice;

import com.fenvilio.environmentchallenges.domain.onboarding.SaveLevelChoiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingLevelChoiceViewModel_Factory implements Factory<OnboardingLevelChoiceViewModel> {
  private final Provider<SaveLevelChoiceUseCase> saveLevelChoiceUseCaseProvider;

  public OnboardingLevelChoiceViewModel_Factory(
      Provider<SaveLevelChoiceUseCase> saveLevelChoiceUseCaseProvider) {
    this.saveLevelChoiceUseCaseProvider = saveLevelChoiceUseCaseProvider;
  }

  @Override
  public OnboardingLevelChoiceViewModel get() {
    return newInstance(saveLevelChoiceUseCaseProvider.get());
  }

  public static OnboardingLevelChoiceViewModel_Factory create(
      Provider<SaveLevelChoiceUseCase> saveLevelChoiceUseCaseProvider) {
    return new OnboardingLevelChoiceViewModel_Factory(saveLevelChoiceUseCaseProvider);
  }

  public static OnboardingLevelChoiceViewModel newInstance(
      SaveLevelChoiceUseCase saveLevelChoiceUseCase) {
    return new OnboardingLevelChoiceViewModel(saveLevelChoiceUseCase);
  }
}
