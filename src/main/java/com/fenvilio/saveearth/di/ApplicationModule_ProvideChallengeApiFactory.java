/*
 * Dagger factory for ChallengeApi: get() and the static provideChallengeApi both call
 * ApplicationModule.provideChallengeApi; create() only wraps the module.
 */
package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.remote.ChallengeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Retrofit client through the module; nothing is cached here.
 */
public final class ApplicationModule_ProvideChallengeApiFactory implements Factory<ChallengeApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChallengeApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChallengeApi get() {
    return provideChallengeApi(module);
  }

  public static ApplicationModule_ProvideChallengeApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChallengeApiFactory(module);
  }

  public static ChallengeApi provideChallengeApi(ApplicationModule instance) {
    // A null from the module method raises NullPointerException here rather than later at a use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeApi());
  }
}
