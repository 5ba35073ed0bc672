/*
 * Builds ChallengesViewModel for Dagger: get() asks its providers for a LoadChallengesUseCase and
 * Resources, in that order, and passes both to the constructor through newInstance. create() only
 * stores the providers.
 */
package com.fenvilio.saveearth.main.challenges;

import android.content.res.Resources;

import com.fenvilio.environmentchallenges.domain.challenges.LoadChallengesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  private final Provider<LoadChallengesUseCase> lcucProvider;

  private final Provider<Resources> resourcesProvider;

  public ChallengesViewModel_Factory(Provider<LoadChallengesUseCase> lcucProvider,
      Provider<Resources> resourcesProvider) {
    this.lcucProvider = lcucProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChallengesViewModel get() {
    // Both providers are resolved again on each call, so this factory caches neither the view
    // model nor its dependencies.
    return newInstance(lcucProvider.get(), resourcesProvider.get());
  }

  public static ChallengesViewModel_Factory create(Provider<LoadChallengesUseCase> lcucProvider,
      Provider<Resources> resourcesProvider) {
    return new ChallengesViewModel_Factory(lcucProvider, resourcesProvider);
  }

  public static ChallengesViewModel newInstance(LoadChallengesUseCase lcuc, Resources resources) {
    return new ChallengesViewModel(lcuc, resources);
  }
}
