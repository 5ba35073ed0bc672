/*
 * Builds EnvironmentDataSource objects for injection from an EpiDao taken from the stored
 * provider; newInstance is the direct construction path for a caller that already has the dao.
 */
package com.fenvilio.local_data.epi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentDataSource_Factory implements Factory<EnvironmentDataSource> {
  private final Provider<EpiDao> epiDaoProvider;

  public EnvironmentDataSource_Factory(Provider<EpiDao> epiDaoProvider) {
    this.epiDaoProvider = epiDaoProvider;
  }

  @Override
  public EnvironmentDataSource get() {
    // A new data source and a fresh provider lookup happen on every call.
    return newInstance(epiDaoProvider.get());
  }

  public static EnvironmentDataSource_Factory create(Provider<EpiDao> epiDaoProvider) {
    return new EnvironmentDataSource_Factory(epiDaoProvider);
  }

  public static EnvironmentDataSource newInstance(EpiDao epiDao) {
    return new EnvironmentDataSource(epiDao);
  }
}
