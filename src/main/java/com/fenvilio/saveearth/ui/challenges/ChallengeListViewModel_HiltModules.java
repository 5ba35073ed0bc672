/*
 * Registers ChallengeListViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule places the view model in a map under its full class name. KeyModule adds that same
 * name to a key set. The private constructors prevent instances of all three classes.
 */
package com.fenvilio.saveearth.ui.challenges;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengeListViewModel_HiltModules {
  private ChallengeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.ui.challenges.ChallengeListViewModel")
    public abstract ViewModel binds(ChallengeListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This matches the StringKey on binds, so the key set and the map entry line up.
      return "com.fenvilio.saveearth.ui.challenges.ChallengeListViewModel";
    }
  }
}
