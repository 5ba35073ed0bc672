/*
 * Registers ChallengedetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule places the instance in a map keyed by its full class name. KeyModule contributes
 * that same name to a key set. The private constructors keep all three classes from being
 * instantiated.
 */
package com.fenvilio.saveearth.ui.challenges.details;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengedetailsViewModel_HiltModules {
  private ChallengedetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.ui.challenges.details.ChallengedetailsViewModel")
    public abstract ViewModel binds(ChallengedetailsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds, with the same lowercase d in "details", so
      // both entries match.
      return "com.fenvilio.saveearth.ui.challenges.details.ChallengedetailsViewModel";
    }
  }
}
