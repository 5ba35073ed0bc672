/*
 * Registers SocialMediaListViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the class's full name, and KeyModule adds the identical name to the key set,
 * so renaming or moving the class means updating both strings together.
 */
package com.fenvilio.saveearth.ui.socialmedia;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialMediaListViewModel_HiltModules {
  private SocialMediaListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, because both point at the same
     * view model entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.fenvilio.saveearth.ui.socialmedia.SocialMediaListViewModel")
    public abstract ViewModel binds(SocialMediaListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fenvilio.saveearth.ui.socialmedia.SocialMediaListViewModel";
    }
  }
}
