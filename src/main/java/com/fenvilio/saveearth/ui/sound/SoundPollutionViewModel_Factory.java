/*
 * Builds SoundPollutionViewModel for Dagger. Each get call takes a Resources object from the
 * provider and hands it to newInstance, which runs the constructor.
 */
package com.fenvilio.saveearth.ui.sound;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPollutionViewModel_Factory implements Factory<SoundPollutionViewModel> {
  private final Provider<Resources> resourcesProvider;

  public SoundPollutionViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SoundPollutionViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  public static SoundPollutionViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new SoundPollutionViewModel_Factory(resourcesProvider);
  }

  /**
   * Constructs the view model from Resources already in hand and skips the provider; get routes
   * through here as well.
   */
  public static SoundPollutionViewModel newInstance(Resources resources) {
    return new SoundPollutionViewModel(resources);
  }
}
