package com.fenvilio.saveearth.di;

import com.fenvilio.saveearth.data.remote.NewsFireBaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Retrofit client through the module; nothing is cached here.
 */
public final class ApplicationModule_ProvideNewsFireBaseApiFactory implements Factory<NewsFireBaseApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNewsFireBaseApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NewsFireBaseApi get() {
    return provideNewsFireBaseApi(module);
  }

  public static ApplicationModule_ProvideNewsFireBaseApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNewsFireBaseApiFactory(module);
  }

  public static NewsFireBaseApi provideNewsFireBaseApi(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsFireBaseApi());
  }
}
