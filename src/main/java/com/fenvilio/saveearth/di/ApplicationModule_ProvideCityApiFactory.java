/*
 * Dagger factory for CityApi: get() and the static provideCityApi both call
 * ApplicationModule.provideCityApi; create() only wraps the module.
 */
package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.remote.CityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Retrofit client through the module; nothing is cached here.
 */
public final class ApplicationModule_ProvideCityApiFactory implements Factory<CityApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCityApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CityApi get() {
    return provideCityApi(module);
  }

  public static ApplicationModule_ProvideCityApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCityApiFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static CityApi provideCityApi(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityApi());
  }
}
