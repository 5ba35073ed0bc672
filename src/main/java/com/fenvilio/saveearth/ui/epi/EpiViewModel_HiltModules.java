/*
 * Registers EpiViewModel with Hilt's view model lookup in two parts. BindsModule places the
 * injected EpiViewModel into the ViewModel map under its fully qualified class name, and KeyModule
 * adds that same name to the key set.
 */
package com.fenvilio.saveearth.ui.epi;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpiViewModel_HiltModules {
  private EpiViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, so the map entry carries no construction code
     * of its own.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.ui.epi.EpiViewModel")
    public abstract ViewModel binds(EpiViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey in BindsModule, so the key set names the same entry that the
      // map holds.
      return "com.fenvilio.saveearth.ui.epi.EpiViewModel";
    }
  }
}
