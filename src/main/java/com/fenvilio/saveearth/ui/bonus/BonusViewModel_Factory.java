/*
 * Builds BonusViewModel instances, which need no dependencies. create always returns one shared
 * factory, and each get call makes a new view model.
 */
package com.fenvilio.saveearth.ui.bonus;

import dagger.internal.Factory;

public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  @Override
  public BonusViewModel get() {
    return newInstance();
  }

  public static BonusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusViewModel newInstance() {
    return new BonusViewModel();
  }

  /**
   * A holder class: INSTANCE is built when InstanceHolder is first used, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final BonusViewModel_Factory INSTANCE = new BonusViewModel_Factory();
  }
}
