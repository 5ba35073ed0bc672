/*
 * Exposes the AssetManager from ChallengesUtilsModule as a Dagger factory. get() obtains a Context
 * from its provider and passes it, together with the module instance held since construction, to
 * the static helper, which calls the module's provide method.
 */
package com.fenvilio.environmentchallenges.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengesUtilsModule_ProvideAssets$EnvironmentChallenges_releaseFactory implements Factory<AssetManager> {
  private final ChallengesUtilsModule module;

  private final Provider<Context> contextProvider;

  public ChallengesUtilsModule_ProvideAssets$EnvironmentChallenges_releaseFactory(
      ChallengesUtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssets$EnvironmentChallenges_release(module, contextProvider.get());
  }

  public static ChallengesUtilsModule_ProvideAssets$EnvironmentChallenges_releaseFactory create(
      ChallengesUtilsModule module, Provider<Context> contextProvider) {
    return new ChallengesUtilsModule_ProvideAssets$EnvironmentChallenges_releaseFactory(module, contextProvider);
  }

  public static AssetManager provideAssets$EnvironmentChallenges_release(
      ChallengesUtilsModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive a null AssetManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAssets$EnvironmentChallenges_release(context));
  }
}
