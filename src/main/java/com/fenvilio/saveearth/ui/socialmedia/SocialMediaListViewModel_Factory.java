/*
 * Builds SocialMediaListViewModel for Dagger. Each get call takes a Resources object from the
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.fenvilio.saveearth.ui.socialmedia;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMediaListViewModel_Factory implements Factory<SocialMediaListViewModel> {
  private final Provider<Resources> resourcesProvider;

  public SocialMediaListViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SocialMediaListViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  public static SocialMediaListViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new SocialMediaListViewModel_Factory(resourcesProvider);
  }

  /**
   * Constructs the view model from Resources already in hand and skips the provider; get routes
   * through here as well.
   */
  public static SocialMediaListViewModel newInstance(Resources resources) {
    return new SocialMediaListViewModel(resources);
  }
}
