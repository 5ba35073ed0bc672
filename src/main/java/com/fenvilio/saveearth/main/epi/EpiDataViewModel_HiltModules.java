/*
 * Registers EpiDataViewModel with Hilt's view model map. BindsModule maps the class's fully
 * qualified name to an injected instance, and KeyModule adds that name to the key set.
 */
package com.fenvilio.saveearth.main.epi;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpiDataViewModel_HiltModules {
  private EpiDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.main.epi.EpiDataViewModel")
    public abstract ViewModel binds(EpiDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match the @StringKey on BindsModule.binds character for character, or the key in
        // the set will have no map entry.
        return "com.fenvilio.saveearth.main.epi.EpiDataViewModel";
    }
  }
}
