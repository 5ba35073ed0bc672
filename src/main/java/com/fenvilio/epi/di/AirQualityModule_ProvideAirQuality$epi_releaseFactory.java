/*
 * Dagger factory for the AirQualityApi binding: get() passes the stored module to the static
 * provider method, which calls the module and turns a null result into an exception through
 * checkNotNullFromProvides.
 */
package com.fenvilio.epi.di;

import com.fenvilio.epi.data.air_quality.AirQualityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Retrofit client through the module; nothing is cached here.
 */
public final class AirQualityModule_ProvideAirQuality$epi_releaseFactory implements Factory<AirQualityApi> {
  private final AirQualityModule module;

  public AirQualityModule_ProvideAirQuality$epi_releaseFactory(AirQualityModule module) {
    this.module = module;
  }

  @Override
  public AirQualityApi get() {
    return provideAirQuality$epi_release(module);
  }

  public static AirQualityModule_ProvideAirQuality$epi_releaseFactory create(AirQualityModule module) {
    return new AirQualityModule_ProvideAirQuality$epi_releaseFactory(module);
  }

  /**
   * Static, so a caller holding only the module can reach the provider without building a factory;
   * get() goes through this same method.
   */
  public static AirQualityApi provideAirQuality$epi_release(AirQualityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirQuality$epi_release());
  }
}
