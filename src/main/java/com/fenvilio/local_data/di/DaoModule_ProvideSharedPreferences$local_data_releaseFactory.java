/*
 * Supplies SharedPreferences by passing a Context from the provider to DaoModule's
 * provideSharedPreferences$local_data_release on every get. The result feeds the SharedPreferences
 * provider that DaoModule_ProvideDataStoreRepositoryFactory consumes.
 */
package com.fenvilio.local_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideSharedPreferences$local_data_releaseFactory implements Factory<SharedPreferences> {
  private final DaoModule module;

  private final Provider<Context> contextProvider;

  public DaoModule_ProvideSharedPreferences$local_data_releaseFactory(DaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$local_data_release(module, contextProvider.get());
  }

  public static DaoModule_ProvideSharedPreferences$local_data_releaseFactory create(
      DaoModule module, Provider<Context> contextProvider) {
    return new DaoModule_ProvideSharedPreferences$local_data_releaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$local_data_release(DaoModule instance,
      Context context) {
    // Preconditions.checkNotNullFromProvides throws if the module yields null, so the
    // PreferencesDataSource factory never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$local_data_release(context));
  }
}
