/*
 * Registers MainViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * adds the MainViewModel instance to a map, keyed by the class's full name. KeyModule adds that
 * same name to a separate key set. The private constructors keep all three classes from being
 * instantiated.
 */
package com.fenvilio.saveearth.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the key set and the map name the
      // same entry.
      return "com.fenvilio.saveearth.ui.MainViewModel";
    }
  }
}
