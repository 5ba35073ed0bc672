/*
 * Builds RouterViewModel objects from three use cases supplied through javax.inject Providers.
 * create stores the providers, and nothing is resolved until get runs. get then asks each provider
 * for a value and hands the three results to newInstance, which calls the constructor. newInstance
 * can also be called directly with ready-made use cases.
 */
package com.fenvilio.saveearth.splash;

import com.fenvilio.environmentchallenges.domain.onboarding.LoadLaunchStateUseCase;
import com.fenvilio.environmentchallenges.domain.onboarding.MigratePrefsUseCase;
import com.fenvilio.epi.domain.usecases.CollectEpiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterViewModel_Factory implements Factory<RouterViewModel> {
  /**
   * Each provider is kept rather than resolved, so every get call asks it again; whether that
   * yields a shared or a fresh use case is up to the provider.
   */
  private final Provider<LoadLaunchStateUseCase> loadLaunchStateUseCaseProvider;

  /**
   * Holds CollectEpiUseCase instances even though the field is named initEpiUseCase.
   */
  private final Provider<CollectEpiUseCase> initEpiUseCaseProvider;

  private final Provider<MigratePrefsUseCase> migratePrefsUseCaseProvider;

  public RouterViewModel_Factory(Provider<LoadLaunchStateUseCase> loadLaunchStateUseCaseProvider,
      Provider<CollectEpiUseCase> initEpiUseCaseProvider,
      Provider<MigratePrefsUseCase> migratePrefsUseCaseProvider) {
    this.loadLaunchStateUseCaseProvider = loadLaunchStateUseCaseProvider;
    this.initEpiUseCaseProvider = initEpiUseCaseProvider;
    this.migratePrefsUseCaseProvider = migratePrefsUseCaseProvider;
  }

  @Override
  public RouterViewModel get() {
    // Resolves the load-launch-state, EPI and migrate-prefs providers left to right. A failure in
    // any of them stops construction before RouterViewModel exists.
    return newInstance(loadLaunchStateUseCaseProvider.get(), initEpiUseCaseProvider.get(), migratePrefsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called here.
   */
  public static RouterViewModel_Factory create(
      Provider<LoadLaunchStateUseCase> loadLaunchStateUseCaseProvider,
      Provider<CollectEpiUseCase> initEpiUseCaseProvider,
      Provider<MigratePrefsUseCase> migratePrefsUseCaseProvider) {
    return new RouterViewModel_Factory(loadLaunchStateUseCaseProvider, initEpiUseCaseProvider, migratePrefsUseCaseProvider);
  }

  /**
   * The parameters are passed in the constructor's order, and get supplies them in the same order.
   */
  public static RouterViewModel newInstance(LoadLaunchStateUseCase loadLaunchStateUseCase,
      CollectEpiUseCase initEpiUseCase, MigratePrefsUseCase migratePrefsUseCase) {
    return new RouterViewModel(loadLaunchStateUseCase, initEpiUseCase, migratePrefsUseCase);
  }
}
