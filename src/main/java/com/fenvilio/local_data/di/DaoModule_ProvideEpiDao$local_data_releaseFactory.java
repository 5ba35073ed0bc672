/*
 * Supplies the EpiDao that DaoModule derives from an AppDatabase. On each get call, the factory
 * fetches a database from its provider and hands it with the module to the static helper. The
 * helper calls the module's provideEpiDao$local_data_release method.
 */
package com.fenvilio.local_data.di;

import com.fenvilio.local_data.AppDatabase;
import com.fenvilio.local_data.epi.EpiDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideEpiDao$local_data_releaseFactory implements Factory<EpiDao> {
  private final DaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoModule_ProvideEpiDao$local_data_releaseFactory(DaoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EpiDao get() {
    return provideEpiDao$local_data_release(module, appDatabaseProvider.get());
  }

  public static DaoModule_ProvideEpiDao$local_data_releaseFactory create(DaoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_ProvideEpiDao$local_data_releaseFactory(module, appDatabaseProvider);
  }

  public static EpiDao provideEpiDao$local_data_release(DaoModule instance,
      AppDatabase appDatabase) {
    // A null from the module method makes Preconditions.checkNotNullFromProvides throw instead of
    // returning a null dao.
    return Preconditions.checkNotNullFromProvides(instance.provideEpiDao$local_data_release(appDatabase));
  }
}
