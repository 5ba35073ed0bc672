/*
 * Dagger factory for the CityApi binding, built like the air-quality one: get() passes the stored
 * module to the static provider, and checkNotNullFromProvides throws if the module returns null.
 */
package com.fenvilio.epi.di;

import com.fenvilio.epi.data.air_quality.CityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Retrofit client through the module; nothing is cached here.
 */
public final class AirQualityModule_ProvideCityApi$epi_releaseFactory implements Factory<CityApi> {
  private final AirQualityModule module;

  public AirQualityModule_ProvideCityApi$epi_releaseFactory(AirQualityModule module) {
    this.module = module;
  }

  @Override
  public CityApi get() {
    return provideCityApi$epi_release(module);
  }

  /**
   * create only wraps the module; no CityApi is built until get() is called.
   */
  public static AirQualityModule_ProvideCityApi$epi_releaseFactory create(AirQualityModule module) {
    return new AirQualityModule_ProvideCityApi$epi_releaseFactory(module);
  }

  public static CityApi provideCityApi$epi_release(AirQualityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityApi$epi_release());
  }
}
