/*
 * Builds NewsDetailsViewModel for Dagger. Each get call asks the provider for a Repository and
 * passes it to newInstance, which runs the constructor.
 */
package com.fenvilio.saveearth.ui.news.details;

import com.fenvilio.saveearth.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NewsDetailsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NewsDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model from a Repository already in hand and skips the provider; get routes
   * through here too.
   */
  public static NewsDetailsViewModel newInstance(Repository repository) {
    return new NewsDetailsViewModel(repository);
  }
}
