/*
 * Dagger factory for AppDatabase: get() pulls the Context from contextProvider and calls
 * ApplicationModule.provideDataBase, which builds a Room database on save_earth.db with
 * destructive fallback migration.
 */
package com.fenvilio.saveearth.di;

import android.content.Context;

import com.fenvilio.saveearth.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the database the data sources share; the component keeps the one it builds.
 */
public final class ApplicationModule_ProvideDataBaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDataBaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDataBase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDataBaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDataBase(ApplicationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
