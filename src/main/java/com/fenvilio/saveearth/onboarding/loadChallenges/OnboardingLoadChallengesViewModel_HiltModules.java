/*
 * Registers OnboardingLoadChallengesViewModel with Hilt's view model lookup. BindsModule places
 * the instance in the ViewModel map under its fully qualified class name. KeyModule adds the same
 * string to the key set that tells Hilt which view models it may create, so both strings must stay
 * identical.
 */
package com.fenvilio.saveearth.onboarding.loadChallenges;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingLoadChallengesViewModel_HiltModules {
  private OnboardingLoadChallengesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.onboarding.loadChallenges.OnboardingLoadChallengesViewModel")
    public abstract ViewModel binds(OnboardingLoadChallengesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fenvilio.saveearth.onboarding.loadChallenges.OnboardingLoadChallengesViewModel";
    }
  }
}
