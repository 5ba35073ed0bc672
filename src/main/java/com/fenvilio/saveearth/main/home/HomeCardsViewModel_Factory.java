/*
 * Builds HomeCardsViewModel for Dagger from four injected providers: the selected-challenges
 * loading use case, the new-level notification removal use case, the challenge init use case and
 * Android Resources. The constructor only stores the providers, and nothing is resolved until
 * get() runs. Each get() call pulls a value from every provider and passes them through
 * newInstance, so the factory creates a new view model per call instead of caching one. The static
 * create and newInstance methods serve wiring code that already holds providers or plain
 * instances.
 */
package com.fenvilio.saveearth.main.home;

import android.content.res.Resources;

import com.fenvilio.environmentchallenges.domain.home.LoadSelectedChallengesUseCase;
import com.fenvilio.environmentchallenges.domain.home.RemoveNewLevelNotifyUseCase;
import com.fenvilio.environmentchallenges.domain.onboarding.InitChallengesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCardsViewModel_Factory implements Factory<HomeCardsViewModel> {
  /**
   * The providers stay unresolved so each dependency is looked up only when a view model is
   * requested. How it is bound then decides whether a shared or new instance comes back.
   */
  private final Provider<LoadSelectedChallengesUseCase> loadSelectedChallengesUseCaseProvider;

  private final Provider<RemoveNewLevelNotifyUseCase> removeNewLevelNotifyUseCaseProvider;

  private final Provider<InitChallengesUseCase> initChallengesUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  public HomeCardsViewModel_Factory(
      Provider<LoadSelectedChallengesUseCase> loadSelectedChallengesUseCaseProvider,
      Provider<RemoveNewLevelNotifyUseCase> removeNewLevelNotifyUseCaseProvider,
      Provider<InitChallengesUseCase> initChallengesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.loadSelectedChallengesUseCaseProvider = loadSelectedChallengesUseCaseProvider;
    this.removeNewLevelNotifyUseCaseProvider = removeNewLevelNotifyUseCaseProvider;
    this.initChallengesUseCaseProvider = initChallengesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeCardsViewModel get() {
    // The values are passed in the constructor's order: load use case, remove-notify use case,
    // init use case, then Resources.
    return newInstance(
        loadSelectedChallengesUseCaseProvider.get(),
        removeNewLevelNotifyUseCaseProvider.get(),
        initChallengesUseCaseProvider.get(),
        resourcesProvider.get());
  }

  public static HomeCardsViewModel_Factory create(
      Provider<LoadSelectedChallengesUseCase> loadSelectedChallengesUseCaseProvider,
      Provider<RemoveNewLevelNotifyUseCase> removeNewLevelNotifyUseCaseProvider,
      Provider<InitChallengesUseCase> initChallengesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new HomeCardsViewModel_Factory(loadSelectedChallengesUseCaseProvider, removeNewLevelNotifyUseCaseProvider, initChallengesUseCaseProvider, resourcesProvider);
  }

  public static HomeCardsViewModel newInstance(
      LoadSelectedChallengesUseCase loadSelectedChallengesUseCase,
      RemoveNewLevelNotifyUseCase removeNewLevelNotifyUseCase,
      InitChallengesUseCase initChallengesUseCase, Resources resources) {
    return new HomeCardsViewModel(loadSelectedChallengesUseCase, removeNewLevelNotifyUseCase, initChallengesUseCase, resources);
  }
}
