/*
 * Registers ChallengesViewModel with Hilt's view model map. BindsModule puts an injected instance
 * into the map under the class's fully qualified name, and KeyModule adds that same name to the
 * key set, so the two strings must stay identical.
 */
package com.fenvilio.saveearth.main.challenges;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengesViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two nested modules.
   */
  private ChallengesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.main.challenges.ChallengesViewModel")
    public abstract ViewModel binds(ChallengesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.fenvilio.saveearth.main.challenges.ChallengesViewModel";
    }
  }
}
