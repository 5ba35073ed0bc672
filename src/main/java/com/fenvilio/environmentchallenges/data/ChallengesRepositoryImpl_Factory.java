/*
 * Assembles ChallengesRepositoryImpl for Dagger from five dependencies, each reached through its
 * own provider: the challenges data source, the JSON and assets transformers, preferences, and the
 * impact manager. The providers are only stored at construction; get() resolves all five on each
 * call and hands them to newInstance, the one place the constructor runs. AssetsTransformer and
 * ChallengesImpactManager have their own factories in this package, and those factories can sit
 * behind these providers, so building a repository can trigger building them in turn.
 */
package com.fenvilio.environmentchallenges.data;

import com.fenvilio.local_data.PreferencesDataSource;
import com.fenvilio.local_data.challenges.ChallengesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesRepositoryImpl_Factory implements Factory<ChallengesRepositoryImpl> {
  private final Provider<ChallengesDataSource> challengesDataSourceProvider;

  private final Provider<JsonTransformer> jsonTransformerProvider;

  private final Provider<AssetsTransformer> assetsTransformerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<ChallengesImpactManager> challengesImpactManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() is first
   * invoked.
   */
  public ChallengesRepositoryImpl_Factory(
      Provider<ChallengesDataSource> challengesDataSourceProvider,
      Provider<JsonTransformer> jsonTransformerProvider,
      Provider<AssetsTransformer> assetsTransformerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ChallengesImpactManager> challengesImpactManagerProvider) {
    this.challengesDataSourceProvider = challengesDataSourceProvider;
    this.jsonTransformerProvider = jsonTransformerProvider;
    this.assetsTransformerProvider = assetsTransformerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.challengesImpactManagerProvider = challengesImpactManagerProvider;
  }

  @Override
  public ChallengesRepositoryImpl get() {
    // Each provider is called once per get(), in the same order as the constructor parameters;
    // whether a repeated call yields a shared or a fresh dependency depends on each provider's
    // binding, not on this class.
    return newInstance(challengesDataSourceProvider.get(), jsonTransformerProvider.get(), assetsTransformerProvider.get(), preferencesDataSourceProvider.get(), challengesImpactManagerProvider.get());
  }

  public static ChallengesRepositoryImpl_Factory create(
      Provider<ChallengesDataSource> challengesDataSourceProvider,
      Provider<JsonTransformer> jsonTransformerProvider,
      Provider<AssetsTransformer> assetsTransformerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ChallengesImpactManager> challengesImpactManagerProvider) {
    return new ChallengesRepositoryImpl_Factory(challengesDataSourceProvider, jsonTransformerProvider, assetsTransformerProvider, preferencesDataSourceProvider, challengesImpactManagerProvider);
  }

  public static ChallengesRepositoryImpl newInstance(ChallengesDataSource challengesDataSource,
      JsonTransformer jsonTransformer, AssetsTransformer assetsTransformer,
      PreferencesDataSource preferencesDataSource,
      ChallengesImpactManager challengesImpactManager) {
    return new ChallengesRepositoryImpl(challengesDataSource, jsonTransformer, assetsTransformer, preferencesDataSource, challengesImpactManager);
  }
}
