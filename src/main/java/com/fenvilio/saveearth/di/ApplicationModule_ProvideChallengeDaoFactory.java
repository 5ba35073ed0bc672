/*
 * Dagger factory for the challenges Dao: each get() asks appDatabaseProvider for the database,
 * then calls ApplicationModule.provideChallengeDao, which returns appDatabase.challengeDao(). The
 * static provideChallengeDao is the same step for a caller that already holds the database.
 */
package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.local.AppDatabase;
import com.fenvilio.saveearth.data.local.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The challenges DAO of the database the provider gives.
 */
public final class ApplicationModule_ProvideChallengeDaoFactory implements Factory<Dao> {
  private final ApplicationModule module;

  /**
   * Read on every get() rather than at construction, so building the factory opens no database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideChallengeDaoFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public Dao get() {
    return provideChallengeDao(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideChallengeDaoFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideChallengeDaoFactory(module, appDatabaseProvider);
  }

  public static Dao provideChallengeDao(ApplicationModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeDao(appDatabase));
  }
}
