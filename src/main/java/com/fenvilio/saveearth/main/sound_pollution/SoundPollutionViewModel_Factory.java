/*
 * Builds SoundPollutionViewModel for Dagger from a SoundMeter provider and an Android Resources
 * provider. The constructor stores both providers, and only get() queries them. Each call asks
 * both providers for a value and hands them to newInstance, so every request yields a new view
 * model.
 */
package com.fenvilio.saveearth.main.sound_pollution;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPollutionViewModel_Factory implements Factory<SoundPollutionViewModel> {
  private final Provider<SoundMeter> soundMeterProvider;

  private final Provider<Resources> resourcesProvider;

  public SoundPollutionViewModel_Factory(Provider<SoundMeter> soundMeterProvider,
      Provider<Resources> resourcesProvider) {
    this.soundMeterProvider = soundMeterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SoundPollutionViewModel get() {
    // The SoundMeter comes first and the Resources second, matching the view model's constructor.
    return newInstance(soundMeterProvider.get(), resourcesProvider.get());
  }

  public static SoundPollutionViewModel_Factory create(
      Provider<SoundMeter> soundMeterProvider, Provider<Resources> resourcesProvider) {
    return new SoundPollutionViewModel_Factory(soundMeterProvider, resourcesProvider);
  }

  public static SoundPollutionViewModel newInstance(SoundMeter soundMeter, Resources resources) {
    return new SoundPollutionViewModel(soundMeter, resources);
  }
}
