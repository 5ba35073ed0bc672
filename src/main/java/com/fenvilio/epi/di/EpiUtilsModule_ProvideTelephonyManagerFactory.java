/*
 * Dagger factory for TelephonyManager: each get() pulls the application Context from its provider,
 * passes it to the module's method, and rejects a null result with checkNotNullFromProvides.
 * Nothing is scoped here, so every get() asks the system for the service again.
 */
package com.fenvilio.epi.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TelephonyManager that CountryManager reads the device country from.
 */
public final class EpiUtilsModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final EpiUtilsModule module;

  /**
   * Read on each get() rather than in the constructor, so the Context is only resolved when a
   * TelephonyManager is requested.
   */
  private final Provider<Context> contextProvider;

  public EpiUtilsModule_ProvideTelephonyManagerFactory(EpiUtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static EpiUtilsModule_ProvideTelephonyManagerFactory create(EpiUtilsModule module,
      Provider<Context> contextProvider) {
    return new EpiUtilsModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager(EpiUtilsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(context));
  }
}
