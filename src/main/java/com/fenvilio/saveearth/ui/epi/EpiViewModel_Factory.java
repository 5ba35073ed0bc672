/*
 * Builds EpiViewModel objects for Dagger. The constructor and create only store the Repository
 * provider. Each get call resolves a Repository and passes it to newInstance, which always
 * constructs a new view model.
 */
package com.fenvilio.saveearth.ui.epi;

import com.fenvilio.saveearth.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpiViewModel_Factory implements Factory<EpiViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EpiViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpiViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EpiViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EpiViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a Repository can build the view model without any
   * provider.
   */
  public static EpiViewModel newInstance(Repository repository) {
    return new EpiViewModel(repository);
  }
}
