/*
 * Supplies ChallengesImpactManager objects to Dagger by holding two providers, one for
 * FirebaseFunctions and one for PreferencesDataSource, and resolving both only when get() is
 * called. create wraps the providers in a factory, and newInstance is the single place the
 * constructor is invoked, so get() and direct callers build the object the same way.
 */
package com.fenvilio.environmentchallenges.data;

import com.fenvilio.local_data.PreferencesDataSource;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesImpactManager_Factory implements Factory<ChallengesImpactManager> {
  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public ChallengesImpactManager_Factory(Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public ChallengesImpactManager get() {
    // Arguments are fetched in constructor order; the two parameter types differ, so swapping them
    // would not compile.
    return newInstance(firebaseFunctionsProvider.get(), preferencesDataSourceProvider.get());
  }

  public static ChallengesImpactManager_Factory create(
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new ChallengesImpactManager_Factory(firebaseFunctionsProvider, preferencesDataSourceProvider);
  }

  public static ChallengesImpactManager newInstance(FirebaseFunctions firebaseFunctions,
      PreferencesDataSource preferencesDataSource) {
    return new ChallengesImpactManager(firebaseFunctions, preferencesDataSource);
  }
}
