/*
 * Builds EpiDataViewModel for Dagger from four providers: use cases that load EPI data, EPI
 * countries and air quality, plus Resources. create() wraps the providers without resolving them.
 * Each get() resolves all four in constructor order and hands them to newInstance, which calls the
 * constructor.
 */
package com.fenvilio.saveearth.main.epi;

import android.content.res.Resources;

import com.fenvilio.epi.domain.usecases.LoadAirQualityUseCase;
import com.fenvilio.epi.domain.usecases.LoadEpiCountriesUseCase;
import com.fenvilio.epi.domain.usecases.LoadEpiDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpiDataViewModel_Factory implements Factory<EpiDataViewModel> {
  private final Provider<LoadEpiDataUseCase> epiUseCaseProvider;

  private final Provider<LoadEpiCountriesUseCase> epiCountriesUseCaseProvider;

  private final Provider<LoadAirQualityUseCase> airQualityUseCaseProvider;

  /**
   * Shared with the other view model factories only through the type it provides; this factory
   * holds the Provider, not a Resources instance.
   */
  private final Provider<Resources> resourcesProvider;

  public EpiDataViewModel_Factory(Provider<LoadEpiDataUseCase> epiUseCaseProvider,
      Provider<LoadEpiCountriesUseCase> epiCountriesUseCaseProvider,
      Provider<LoadAirQualityUseCase> airQualityUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.epiUseCaseProvider = epiUseCaseProvider;
    this.epiCountriesUseCaseProvider = epiCountriesUseCaseProvider;
    this.airQualityUseCaseProvider = airQualityUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EpiDataViewModel get() {
    // Order on each call is EPI data, EPI countries, air quality, then Resources. If an earlier
    // provider throws, the later ones are not asked and no view model is returned.
    return newInstance(epiUseCaseProvider.get(), epiCountriesUseCaseProvider.get(), airQualityUseCaseProvider.get(), resourcesProvider.get());
  }

  public static EpiDataViewModel_Factory create(Provider<LoadEpiDataUseCase> epiUseCaseProvider,
      Provider<LoadEpiCountriesUseCase> epiCountriesUseCaseProvider,
      Provider<LoadAirQualityUseCase> airQualityUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new EpiDataViewModel_Factory(epiUseCaseProvider, epiCountriesUseCaseProvider, airQualityUseCaseProvider, resourcesProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without a
   * factory or any Provider, for example in a test.
   */
  public static EpiDataViewModel newInstance(LoadEpiDataUseCase epiUseCase,
      LoadEpiCountriesUseCase epiCountriesUseCase,
      LoadAirQualityUseCase airQualityUseCase, Resources resources) {
    return new EpiDataViewModel(epiUseCase, epiCountriesUseCase, airQualityUseCase, resources);
  }
}
