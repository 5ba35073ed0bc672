/*
 * Registers ChallengeDetailsViewModel with Hilt's view model map. BindsModule maps the fully
 * qualified class name to an injected instance, and KeyModule contributes the same name to the key
 * set.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengeDetailsViewModel_HiltModules {
  private ChallengeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.main.challenges.challengeDetails.ChallengeDetailsViewModel")
    public abstract ViewModel binds(ChallengeDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // This must equal the @StringKey in BindsModule, so renaming or moving the class means
        // updating both strings.
        return "com.fenvilio.saveearth.main.challenges.challengeDetails.ChallengeDetailsViewModel";
    }
  }
}
