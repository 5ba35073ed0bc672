/*
 * Supplies the AppDatabase by calling DaoModule's provideMyDatabase with a Context taken from the
 * provider on each get. If the module returns null, Preconditions.checkNotNullFromProvides throws.
 */
package com.fenvilio.local_data.di;

import android.content.Context;

import com.fenvilio.local_data.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideMyDatabaseFactory implements Factory<AppDatabase> {
  private final DaoModule module;

  private final Provider<Context> contextProvider;

  public DaoModule_ProvideMyDatabaseFactory(DaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call runs the module method again. The ChallengesDao and EpiDao factories call get on
    // their AppDatabase provider, so any sharing of one database must come from the provider they
    // receive.
    return provideMyDatabase(module, contextProvider.get());
  }

  public static DaoModule_ProvideMyDatabaseFactory create(DaoModule module,
      Provider<Context> contextProvider) {
    return new DaoModule_ProvideMyDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideMyDatabase(DaoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyDatabase(context));
  }
}
