/*
 * Builds ChallengesDataSource objects for injection by taking a ChallengesDao from the provider
 * given to create or to the constructor; newInstance does the same construction for a caller that
 * already holds a dao.
 */
package com.fenvilio.local_data.challenges;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesDataSource_Factory implements Factory<ChallengesDataSource> {
  private final Provider<ChallengesDao> challengeDaoProvider;

  public ChallengesDataSource_Factory(Provider<ChallengesDao> challengeDaoProvider) {
    this.challengeDaoProvider = challengeDaoProvider;
  }

  @Override
  public ChallengesDataSource get() {
    // A fresh data source is built on every get call, and the dao is requested anew from the
    // provider each time; nothing is cached in this factory.
    return newInstance(challengeDaoProvider.get());
  }

  public static ChallengesDataSource_Factory create(
      Provider<ChallengesDao> challengeDaoProvider) {
    return new ChallengesDataSource_Factory(challengeDaoProvider);
  }

  public static ChallengesDataSource newInstance(ChallengesDao challengeDao) {
    return new ChallengesDataSource(challengeDao);
  }
}
