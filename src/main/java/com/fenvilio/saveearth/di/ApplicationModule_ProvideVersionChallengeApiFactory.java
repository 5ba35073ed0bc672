package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.remote.VersionChallengeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Retrofit client through the module; nothing is cached here.
 */
public final class ApplicationModule_ProvideVersionChallengeApiFactory implements Factory<VersionChallengeApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVersionChallengeApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VersionChallengeApi get() {
    return provideVersionChallengeApi(module);
  }

  public static ApplicationModule_ProvideVersionChallengeApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVersionChallengeApiFactory(module);
  }

  public static VersionChallengeApi provideVersionChallengeApi(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionChallengeApi());
  }
}
