/*
 * Builds RepositoryImpl from the three data sources for challenges, environment and news. get asks
 * each provider for its data source and passes them in that order to newInstance, which calls the
 * constructor. create only stores the providers, so no data source is built until get runs.
 */
package com.fenvilio.saveearth.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  private final Provider<ChallengesDataSource> challengesDataSourceProvider;

  private final Provider<EnvironmentDataSource> environmentDataSourceProvider;

  private final Provider<NewsDataSource> newsDataSourceProvider;

  public RepositoryImpl_Factory(Provider<ChallengesDataSource> challengesDataSourceProvider,
      Provider<EnvironmentDataSource> environmentDataSourceProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    this.challengesDataSourceProvider = challengesDataSourceProvider;
    this.environmentDataSourceProvider = environmentDataSourceProvider;
    this.newsDataSourceProvider = newsDataSourceProvider;
  }

  @Override
  public RepositoryImpl get() {
    // The data-source factories in this package implement Factory, which extends Provider, so they
    // can serve as these providers. Each get then builds fresh data sources unless the graph
    // scopes them.
    return newInstance(challengesDataSourceProvider.get(), environmentDataSourceProvider.get(), newsDataSourceProvider.get());
  }

  public static RepositoryImpl_Factory create(
      Provider<ChallengesDataSource> challengesDataSourceProvider,
      Provider<EnvironmentDataSource> environmentDataSourceProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    return new RepositoryImpl_Factory(challengesDataSourceProvider, environmentDataSourceProvider, newsDataSourceProvider);
  }

  public static RepositoryImpl newInstance(ChallengesDataSource challengesDataSource,
      EnvironmentDataSource environmentDataSource, NewsDataSource newsDataSource) {
    return new RepositoryImpl(challengesDataSource, environmentDataSource, newsDataSource);
  }
}
