/*
 * Registers HomeCardsViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to the
 * key set. Both strings must stay identical for the lookup to pair them.
 */
package com.fenvilio.saveearth.main.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeCardsViewModel_HiltModules {
  private HomeCardsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.main.home.HomeCardsViewModel")
    public abstract ViewModel binds(HomeCardsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fenvilio.saveearth.main.home.HomeCardsViewModel";
    }
  }
}
