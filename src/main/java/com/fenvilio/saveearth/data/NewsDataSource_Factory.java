/*
 * Builds NewsDataSource objects from a NewsDao, a NewsFireBaseApi and a NetworkInfo provider. get
 * resolves the Dao and the API at once but forwards the NetworkInfo provider unresolved, so
 * connectivity is checked by the data source when it needs it. create stores the providers, and
 * newInstance calls the constructor directly.
 */
package com.fenvilio.saveearth.data;

import android.net.NetworkInfo;

import com.fenvilio.saveearth.data.local.NewsDao;
import com.fenvilio.saveearth.data.remote.NewsFireBaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
  private final Provider<NewsDao> newsDaoProvider;

  /**
   * Handed as it is to each NewsDataSource, which asks it for the active NetworkInfo at each
   * refresh.
   */
  private final Provider<NetworkInfo> activeNetworkInfoProvider;

  private final Provider<NewsFireBaseApi> newsFireBaseApiProvider;

  public NewsDataSource_Factory(Provider<NewsDao> newsDaoProvider,
      Provider<NetworkInfo> activeNetworkInfoProvider,
      Provider<NewsFireBaseApi> newsFireBaseApiProvider) {
    this.newsDaoProvider = newsDaoProvider;
    this.activeNetworkInfoProvider = activeNetworkInfoProvider;
    this.newsFireBaseApiProvider = newsFireBaseApiProvider;
  }

  @Override
  public NewsDataSource get() {
    // Only newsDaoProvider and newsFireBaseApiProvider are called here, and each call builds a new
    // NewsDataSource.
    return newInstance(newsDaoProvider.get(), activeNetworkInfoProvider, newsFireBaseApiProvider.get());
  }

  public static NewsDataSource_Factory create(Provider<NewsDao> newsDaoProvider,
      Provider<NetworkInfo> activeNetworkInfoProvider,
      Provider<NewsFireBaseApi> newsFireBaseApiProvider) {
    return new NewsDataSource_Factory(newsDaoProvider, activeNetworkInfoProvider, newsFireBaseApiProvider);
  }

  /**
   * Takes the NetworkInfo provider rather than a NetworkInfo, so callers outside the graph must
   * also supply a Provider.
   */
  public static NewsDataSource newInstance(NewsDao newsDao, Provider<NetworkInfo> activeNetworkInfo,
      NewsFireBaseApi newsFireBaseApi) {
    return new NewsDataSource(newsDao, activeNetworkInfo, newsFireBaseApi);
  }
}
