/*
 * Supplies a SoundMeter to Dagger by fetching a Context from its provider on each get() and
 * handing it to UtilsModule's provideSoundMeter$appcompose_release method. A null result from the
 * module is rejected with an exception.
 */
package com.fenvilio.saveearth.main;

import android.content.Context;

import com.fenvilio.saveearth.main.sound_pollution.SoundMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideSoundMeter$appcompose_releaseFactory implements Factory<SoundMeter> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideSoundMeter$appcompose_releaseFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundMeter get() {
    // A new Context is requested on every call, and this factory keeps nothing between calls, so
    // whether callers share one SoundMeter is decided by UtilsModule alone.
    return provideSoundMeter$appcompose_release(module, contextProvider.get());
  }

  public static UtilsModule_ProvideSoundMeter$appcompose_releaseFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideSoundMeter$appcompose_releaseFactory(module, contextProvider);
  }

  public static SoundMeter provideSoundMeter$appcompose_release(UtilsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoundMeter$appcompose_release(context));
  }
}
