package com.fenvilio.saveearth.ui.news.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, since Dagger rejects null from a provider not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(NewsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the one shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
