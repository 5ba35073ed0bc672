package com.fenvilio.saveearth.di;

import android.content.Context;
import android.net.NetworkInfo;
import androidx.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The active network at the time of the call; null, not an error, when there is none.
 */
public final class ApplicationModule_ProvideNetworkInfoFactory implements Factory<NetworkInfo> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkInfoFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public NetworkInfo get() {
    return provideNetworkInfo(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkInfoFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkInfoFactory(module, contextProvider);
  }

  @Nullable
  public static NetworkInfo provideNetworkInfo(ApplicationModule instance, Context context) {
    return instance.provideNetworkInfo(context);
  }
}
