/*
 * Creates ImpactViewModel objects from Repository, Resources and SharedPreferences providers. The
 * constructor and create only store them. Each get call resolves all three and passes them to
 * newInstance, which builds a new ImpactViewModel every time.
 */
package com.fenvilio.saveearth.ui.impact;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.fenvilio.saveearth.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The parameter order here is repository, resources, prefs. This differs from
 * HomeCardsViewModel_Factory, where preferences come before resources, so code copied between the
 * two factories must be reordered.
 */
public final class ImpactViewModel_Factory implements Factory<ImpactViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public ImpactViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<SharedPreferences> prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ImpactViewModel get() {
    // The providers are resolved in the order repository, resources, prefs, matching the
    // ImpactViewModel constructor call in newInstance.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), prefsProvider.get());
  }

  public static ImpactViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<SharedPreferences> prefsProvider) {
    return new ImpactViewModel_Factory(repositoryProvider, resourcesProvider, prefsProvider);
  }

  /**
   * Static, so a caller that already holds the values can build the view model without providers.
   */
  public static ImpactViewModel newInstance(Repository repository, Resources resources,
      SharedPreferences prefs) {
    return new ImpactViewModel(repository, resources, prefs);
  }
}
