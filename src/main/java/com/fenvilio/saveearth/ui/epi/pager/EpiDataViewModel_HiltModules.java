/*
 * Registers EpiDataViewModel with Hilt's view model lookup. BindsModule maps the injected
 * instance, as a ViewModel, under its fully qualified class name, and KeyModule contributes that
 * name to the key set.
 */
package com.fenvilio.saveearth.ui.epi.pager;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpiDataViewModel_HiltModules {
  private EpiDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type as ViewModel lets Dagger build the map value with the view model's
     * own injection.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.ui.epi.pager.EpiDataViewModel")
    public abstract ViewModel binds(EpiDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the BindsModule StringKey exactly, so the key and the map entry refer to one
      // another.
      return "com.fenvilio.saveearth.ui.epi.pager.EpiDataViewModel";
    }
  }
}
