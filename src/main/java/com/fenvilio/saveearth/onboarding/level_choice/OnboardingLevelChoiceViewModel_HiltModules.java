/*
 * Registers OnboardingLevelChoiceViewModel with Hilt's view model lookup. BindsModule maps the
 * fully qualified class name to the instance in the ViewModel map, and KeyModule adds the same
 * name to the key set. The two strings have to match exactly, so renaming or moving the class
 * means updating both.
 */
package com.fenvilio.saveearth.onboarding.level_choice;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingLevelChoiceViewModel_HiltModules {
  private OnboardingLevelChoiceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.onboarding.level_choice.OnboardingLevelChoiceViewModel")
    public abstract ViewModel binds(OnboardingLevelChoiceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fenvilio.saveearth.onboarding.level_choice.OnboardingLevelChoiceViewModel";
    }
  }
}
