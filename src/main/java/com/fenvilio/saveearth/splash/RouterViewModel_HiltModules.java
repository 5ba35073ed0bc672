/*
 * Registers RouterViewModel with Hilt's view-model lookup. BindsModule maps the view model under
 * its class-name string, and KeyModule adds the same string to the key set.
 */
package com.fenvilio.saveearth.splash;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouterViewModel_HiltModules {
  private RouterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the value returned by provide below are the same literal and must
     * change together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.splash.RouterViewModel")
    public abstract ViewModel binds(RouterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class-name string to the key set that matches the map entry above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fenvilio.saveearth.splash.RouterViewModel";
    }
  }
}
