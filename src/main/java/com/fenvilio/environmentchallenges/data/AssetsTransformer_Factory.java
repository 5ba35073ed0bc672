/*
 * Builds AssetsTransformer instances for Dagger. get() pulls an AssetManager from the stored
 * provider at call time and passes it to newInstance, which generated wiring can also call
 * directly when it already holds an AssetManager.
 */
package com.fenvilio.environmentchallenges.data;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsTransformer_Factory implements Factory<AssetsTransformer> {
  private final Provider<AssetManager> assetsProvider;

  public AssetsTransformer_Factory(Provider<AssetManager> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  @Override
  public AssetsTransformer get() {
    return newInstance(assetsProvider.get());
  }

  public static AssetsTransformer_Factory create(Provider<AssetManager> assetsProvider) {
    return new AssetsTransformer_Factory(assetsProvider);
  }

  public static AssetsTransformer newInstance(AssetManager assets) {
    return new AssetsTransformer(assets);
  }
}
