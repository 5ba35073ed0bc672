/*
 * Registers SoundPollutionViewModel with Hilt's view model lookup. BindsModule adds the instance
 * to the ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set. The two strings must stay identical for the view model to be found.
 */
package com.fenvilio.saveearth.main.sound_pollution;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SoundPollutionViewModel_HiltModules {
  private SoundPollutionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.main.sound_pollution.SoundPollutionViewModel")
    public abstract ViewModel binds(SoundPollutionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fenvilio.saveearth.main.sound_pollution.SoundPollutionViewModel";
    }
  }
}
