/*
 * Builds ChallengedetailsViewModel instances from two providers, one for Repository and one for
 * Android Resources. create stores both providers in a new factory. Each get call resolves both
 * providers and passes the results to newInstance, which calls the constructor with the repository
 * first and the resources second.
 */
package com.fenvilio.saveearth.ui.challenges.details;

import android.content.res.Resources;

import com.fenvilio.saveearth.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengedetailsViewModel_Factory implements Factory<ChallengedetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public ChallengedetailsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChallengedetailsViewModel get() {
    // Both providers are queried on every call, and the argument order must match the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), resourcesProvider.get());
  }

  public static ChallengedetailsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new ChallengedetailsViewModel_Factory(repositoryProvider, resourcesProvider);
  }

  public static ChallengedetailsViewModel newInstance(Repository repository, Resources resources) {
    return new ChallengedetailsViewModel(repository, resources);
  }
}
