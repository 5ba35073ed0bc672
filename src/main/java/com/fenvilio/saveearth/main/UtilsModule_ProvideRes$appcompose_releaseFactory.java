/*
 * Supplies Android Resources to Dagger by asking the context provider for a Context on each get()
 * and passing it to UtilsModule's provideRes$appcompose_release method. The static helper runs the
 * same module method without a factory instance and rejects a null result.
 */
package com.fenvilio.saveearth.main;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideRes$appcompose_releaseFactory implements Factory<Resources> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideRes$appcompose_releaseFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideRes$appcompose_release(module, contextProvider.get());
  }

  public static UtilsModule_ProvideRes$appcompose_releaseFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideRes$appcompose_releaseFactory(module, contextProvider);
  }

  public static Resources provideRes$appcompose_release(UtilsModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing Resources fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRes$appcompose_release(context));
  }
}
