package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.local.AppDatabase;
import com.fenvilio.saveearth.data.local.NewsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The news DAO of the database the provider gives.
 */
public final class ApplicationModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideNewsDaoFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NewsDao get() {
    return provideNewsDao(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideNewsDaoFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideNewsDaoFactory(module, appDatabaseProvider);
  }

  public static NewsDao provideNewsDao(ApplicationModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDao(appDatabase));
  }
}
