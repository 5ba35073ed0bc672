/*
 * Supplies a PreferencesDataSource by calling DaoModule's provideDataStoreRepository with a
 * Context and a SharedPreferences. Each get pulls one value from each provider and hands both,
 * with the module, to the static helper. The helper throws through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.fenvilio.local_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvilio.local_data.PreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideDataStoreRepositoryFactory implements Factory<PreferencesDataSource> {
  private final DaoModule module;

  private final Provider<Context> appProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DaoModule_ProvideDataStoreRepositoryFactory(DaoModule module, Provider<Context> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // Java evaluates arguments left to right, so the Context is fetched before the
    // SharedPreferences on every call, and neither value is kept between calls.
    return provideDataStoreRepository(module, appProvider.get(), sharedPreferencesProvider.get());
  }

  public static DaoModule_ProvideDataStoreRepositoryFactory create(DaoModule module,
      Provider<Context> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // The factory only stores the providers; no provider is touched until get runs.
    return new DaoModule_ProvideDataStoreRepositoryFactory(module, appProvider, sharedPreferencesProvider);
  }

  public static PreferencesDataSource provideDataStoreRepository(DaoModule instance, Context app,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreRepository(app, sharedPreferences));
  }
}
