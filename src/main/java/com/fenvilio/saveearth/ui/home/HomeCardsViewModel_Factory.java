/*
 * Creates HomeCardsViewModel objects from three providers: a Repository, SharedPreferences and
 * Android Resources. The constructor and create only store the providers. Each get call resolves
 * all three and hands them to newInstance, which always constructs a fresh HomeCardsViewModel, so
 * no view model instance is cached here.
 */
package com.fenvilio.saveearth.ui.home;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.fenvilio.saveearth.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCardsViewModel_Factory implements Factory<HomeCardsViewModel> {
  /**
   * Together with the next two fields, this field is final and set once in the constructor, so the
   * provider set cannot change after the factory is created.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public HomeCardsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeCardsViewModel get() {
    // Resolution order is repository, preferences, resources, the same order as the parameters of
    // newInstance and the view model constructor.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), resourcesProvider.get());
  }

  public static HomeCardsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Resources> resourcesProvider) {
    return new HomeCardsViewModel_Factory(repositoryProvider, preferencesProvider, resourcesProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without
   * providers.
   */
  public static HomeCardsViewModel newInstance(Repository repository,
      SharedPreferences sharedPreferences, Resources resources) {
    return new HomeCardsViewModel(repository, sharedPreferences, resources);
  }
}
