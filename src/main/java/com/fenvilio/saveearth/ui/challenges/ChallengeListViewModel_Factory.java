/*
 * Builds ChallengeListViewModel instances from a Provider of Repository. create wraps the provider
 * in a new factory. Each get call fetches a Repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.fenvilio.saveearth.ui.challenges;

import com.fenvilio.saveearth.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeListViewModel_Factory implements Factory<ChallengeListViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ChallengeListViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeListViewModel get() {
    // The provider is queried on every get, so the Repository is resolved each time, not once when
    // the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeListViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ChallengeListViewModel_Factory(repositoryProvider);
  }

  public static ChallengeListViewModel newInstance(Repository repository) {
    return new ChallengeListViewModel(repository);
  }
}
