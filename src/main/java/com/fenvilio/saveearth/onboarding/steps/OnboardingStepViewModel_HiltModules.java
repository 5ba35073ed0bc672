/*
 * Registers OnboardingStepViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its class name. KeyModule adds that same name to a string key set.
 */
package com.fenvilio.saveearth.onboarding.steps;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingStepViewModel_HiltModules {
  private OnboardingStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is bound as a ViewModel under this string key, so the key must stay identical
     * to the string returned by provide below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.onboarding.steps.OnboardingStepViewModel")
    public abstract ViewModel binds(OnboardingStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to the key set that sits beside the map entry above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fenvilio.saveearth.onboarding.steps.OnboardingStepViewModel";
    }
  }
}
