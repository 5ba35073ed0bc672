/*
 * Dagger factory for AirQualityApi: get() and the static provideAirQualityApi both call
 * ApplicationModule.provideAirQualityApi, and checkNotNullFromProvides throws NullPointerException
 * if that returns null. create() only wraps the module.
 */
package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.remote.AirQualityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Retrofit client through the module; nothing is cached here.
 */
public final class ApplicationModule_ProvideAirQualityApiFactory implements Factory<AirQualityApi> {
  /**
   * The module is the only dependency, since it builds its own client.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideAirQualityApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AirQualityApi get() {
    return provideAirQualityApi(module);
  }

  public static ApplicationModule_ProvideAirQualityApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAirQualityApiFactory(module);
  }

  public static AirQualityApi provideAirQualityApi(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirQualityApi());
  }
}
