package com.fenvilio.saveearth.ui.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, because a @Provides result must be non-null unless
    // marked @Nullable.
    return Preconditions.checkNotNullFromProvides(BonusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One stateless instance serves every caller.
     */
    private static final BonusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
