/*
 * Supplies EpiDataViewModel objects to Dagger by pairing a Repository provider with an Android
 * Resources provider. The constructor and create only keep both providers, and nothing is resolved
 * until get runs. Each get call resolves both and forwards them to newInstance, which builds a new
 * view model.
 */
package com.fenvilio.saveearth.ui.epi.pager;

import android.content.res.Resources;

import com.fenvilio.saveearth.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpiDataViewModel_Factory implements Factory<EpiDataViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public EpiDataViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EpiDataViewModel get() {
    // Both providers are asked on every call, repository first and then resources, in the argument
    // order that newInstance takes.
    return newInstance(repositoryProvider.get(), resourcesProvider.get());
  }

  public static EpiDataViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new EpiDataViewModel_Factory(repositoryProvider, resourcesProvider);
  }

  public static EpiDataViewModel newInstance(Repository repository, Resources resources) {
    return new EpiDataViewModel(repository, resources);
  }
}
