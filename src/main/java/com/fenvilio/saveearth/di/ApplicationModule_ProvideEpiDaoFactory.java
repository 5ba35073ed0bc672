/*
 * Dagger factory for EpiDao: get() takes the database from appDatabaseProvider and passes it to
 * ApplicationModule.provideEpiDao, which returns appDatabase.epiDao(). checkNotNullFromProvides
 * turns a null result into a NullPointerException.
 */
package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.local.AppDatabase;
import com.fenvilio.saveearth.data.local.EpiDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The EPI ranks and scores DAO of the database the provider gives.
 */
public final class ApplicationModule_ProvideEpiDaoFactory implements Factory<EpiDao> {
  private final ApplicationModule module;

  /**
   * Queried on each get(), not at construction, so creating the factory opens no database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideEpiDaoFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EpiDao get() {
    return provideEpiDao(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideEpiDaoFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideEpiDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable directly by a caller that already has the database.
   */
  public static EpiDao provideEpiDao(ApplicationModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpiDao(appDatabase));
  }
}
