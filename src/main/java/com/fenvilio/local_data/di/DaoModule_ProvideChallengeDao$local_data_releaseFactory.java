/*
 * Supplies the ChallengesDao that DaoModule derives from an AppDatabase. On each get call, the
 * factory asks the database provider for an AppDatabase and passes it, with the module instance,
 * to the static helper. The helper calls the module's provideChallengeDao$local_data_release
 * method.
 */
package com.fenvilio.local_data.di;

import com.fenvilio.local_data.AppDatabase;
import com.fenvilio.local_data.challenges.ChallengesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideChallengeDao$local_data_releaseFactory implements Factory<ChallengesDao> {
  private final DaoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoModule_ProvideChallengeDao$local_data_releaseFactory(DaoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChallengesDao get() {
    return provideChallengeDao$local_data_release(module, appDatabaseProvider.get());
  }

  public static DaoModule_ProvideChallengeDao$local_data_releaseFactory create(DaoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_ProvideChallengeDao$local_data_releaseFactory(module, appDatabaseProvider);
  }

  public static ChallengesDao provideChallengeDao$local_data_release(DaoModule instance,
      AppDatabase appDatabase) {
    // If the module method returns null, Preconditions.checkNotNullFromProvides throws here, so a
    // null dao never reaches whoever asked for one.
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeDao$local_data_release(appDatabase));
  }
}
