/*
 * Registers BonusViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the instance into a map under the class's full name. KeyModule adds that same name to a key
 * set. The private constructors keep all three classes from being instantiated.
 */
package com.fenvilio.saveearth.ui.bonus;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusViewModel_HiltModules {
  private BonusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.ui.bonus.BonusViewModel")
    public abstract ViewModel binds(BonusViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds, so the key set and the map refer to the same
      // entry.
      return "com.fenvilio.saveearth.ui.bonus.BonusViewModel";
    }
  }
}
