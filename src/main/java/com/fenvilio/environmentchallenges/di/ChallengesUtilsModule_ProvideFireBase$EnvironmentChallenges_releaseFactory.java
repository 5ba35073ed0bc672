/*
 * Exposes the FirebaseFunctions instance from ChallengesUtilsModule as a Dagger factory;
 * ChallengesImpactManager_Factory can draw on this binding. get() resolves a Context on each call
 * and forwards it, with the module held since construction, to the static helper that invokes the
 * module method.
 */
package com.fenvilio.environmentchallenges.di;

import android.content.Context;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengesUtilsModule_ProvideFireBase$EnvironmentChallenges_releaseFactory implements Factory<FirebaseFunctions> {
  private final ChallengesUtilsModule module;

  private final Provider<Context> contextProvider;

  public ChallengesUtilsModule_ProvideFireBase$EnvironmentChallenges_releaseFactory(
      ChallengesUtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseFunctions get() {
    return provideFireBase$EnvironmentChallenges_release(module, contextProvider.get());
  }

  public static ChallengesUtilsModule_ProvideFireBase$EnvironmentChallenges_releaseFactory create(
      ChallengesUtilsModule module, Provider<Context> contextProvider) {
    return new ChallengesUtilsModule_ProvideFireBase$EnvironmentChallenges_releaseFactory(module, contextProvider);
  }

  public static FirebaseFunctions provideFireBase$EnvironmentChallenges_release(
      ChallengesUtilsModule instance, Context context) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // being passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFireBase$EnvironmentChallenges_release(context));
  }
}
