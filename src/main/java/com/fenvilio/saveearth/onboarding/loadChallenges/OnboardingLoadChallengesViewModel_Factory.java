/*
 * Builds OnboardingLoadChallengesViewModel for Dagger from two use case providers, one for
 * initializing challenges and one for the first challenges. The constructor only stores them. Each
 * get() call resolves both and passes them to newInstance, so every request produces a new view
 * model. create wraps providers in a factory, while newInstance serves callers that already hold
 * both use cases.
 */
package com.fenvilio.saveearth.onboarding.loadChallenges;

import com.fenvilio.environmentchallenges.domain.onboarding.FirstChallengesUseCase;
import com.fenvilio.environmentchallenges.domain.onboarding.InitChallengesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingLoadChallengesViewModel_Factory implements Factory<OnboardingLoadChallengesViewModel> {
  private final Provider<InitChallengesUseCase> initChallengesUseCaseProvider;

  private final Provider<FirstChallengesUseCase> firstChallengesUseCaseProvider;

  public OnboardingLoadChallengesViewModel_Factory(
      Provider<InitChallengesUseCase> initChallengesUseCaseProvider,
      Provider<FirstChallengesUseCase> firstChallengesUseCaseProvider) {
    this.initChallengesUseCaseProvider = initChallengesUseCaseProvider;
    this.firstChallengesUseCaseProvider = firstChallengesUseCaseProvider;
  }

  @Override
  public OnboardingLoadChallengesViewModel get() {
    // The init use case goes first and the first-challenges use case second. The two parameters
    // have different types, so swapping them would fail to compile rather than bind the wrong one.
    return newInstance(initChallengesUseCaseProvider.get(), firstChallengesUseCaseProvider.get());
  }

  public static OnboardingLoadChallengesViewModel_Factory create(
      Provider<InitChallengesUseCase> initChallengesUseCaseProvider,
      Provider<FirstChallengesUseCase> firstChallengesUseCaseProvider) {
    return new OnboardingLoadChallengesViewModel_Factory(initChallengesUseCaseProvider, firstChallengesUseCaseProvider);
  }

  public static OnboardingLoadChallengesViewModel newInstance(
      InitChallengesUseCase initChallengesUseCase, FirstChallengesUseCase firstChallengesUseCase) {
    return new OnboardingLoadChallengesViewModel(initChallengesUseCase, firstChallengesUseCase);
  }
}
