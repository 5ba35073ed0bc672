/*
 * Builds ChallengesDataSource objects for Dagger from six providers: preferences, the challenge
 * Dao, assets, two remote APIs and FirebaseFunctions. create wraps the providers in a factory. get
 * resolves all six at each call and hands the instances to newInstance. newInstance calls the
 * constructor directly, so code outside the dependency graph can build a data source from ready
 * objects.
 */
package com.fenvilio.saveearth.data;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.fenvilio.saveearth.data.local.Dao;
import com.fenvilio.saveearth.data.remote.ChallengeApi;
import com.fenvilio.saveearth.data.remote.VersionChallengeApi;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesDataSource_Factory implements Factory<ChallengesDataSource> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Dao> challengeDaoProvider;

  private final Provider<AssetManager> assetsProvider;

  private final Provider<VersionChallengeApi> versionChallengeApiProvider;

  private final Provider<ChallengeApi> challengeApiProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  public ChallengesDataSource_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Dao> challengeDaoProvider, Provider<AssetManager> assetsProvider,
      Provider<VersionChallengeApi> versionChallengeApiProvider,
      Provider<ChallengeApi> challengeApiProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider) {
    this.prefsProvider = prefsProvider;
    this.challengeDaoProvider = challengeDaoProvider;
    this.assetsProvider = assetsProvider;
    this.versionChallengeApiProvider = versionChallengeApiProvider;
    this.challengeApiProvider = challengeApiProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
  }

  @Override
  public ChallengesDataSource get() {
    // Each call asks every provider again, and the factory caches nothing. It returns a new
    // ChallengesDataSource every time; whether that instance shares dependencies with earlier ones
    // depends only on how those providers are scoped.
    return newInstance(prefsProvider.get(), challengeDaoProvider.get(), assetsProvider.get(), versionChallengeApiProvider.get(), challengeApiProvider.get(), firebaseFunctionsProvider.get());
  }

  public static ChallengesDataSource_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Dao> challengeDaoProvider, Provider<AssetManager> assetsProvider,
      Provider<VersionChallengeApi> versionChallengeApiProvider,
      Provider<ChallengeApi> challengeApiProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider) {
    return new ChallengesDataSource_Factory(prefsProvider, challengeDaoProvider, assetsProvider, versionChallengeApiProvider, challengeApiProvider, firebaseFunctionsProvider);
  }

  /**
   * Arguments follow the constructor's parameter order. All six types differ, so swapping two
   * arguments here or in the constructor fails at compile time rather than wiring the wrong
   * object.
   */
  public static ChallengesDataSource newInstance(SharedPreferences prefs, Dao challengeDao,
      AssetManager assets, VersionChallengeApi versionChallengeApi, ChallengeApi challengeApi,
      FirebaseFunctions firebaseFunctions) {
    return new ChallengesDataSource(prefs, challengeDao, assets, versionChallengeApi, challengeApi, firebaseFunctions);
  }
}
