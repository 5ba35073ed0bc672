/*
 * Sets the repository field on an AlarmBroadCast that already exists, rather than building a new
 * one. The static create method wraps a Dagger Provider of Repository. Each injectMembers call
 * asks that provider for a Repository and passes it to the static injectRepository, which other
 * code can also call directly.
 */
package com.fenvilio.saveearth.service;

import com.fenvilio.saveearth.data.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmBroadCast_MembersInjector implements MembersInjector<AlarmBroadCast> {
  private final Provider<Repository> repositoryProvider;

  public AlarmBroadCast_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AlarmBroadCast> create(Provider<Repository> repositoryProvider) {
    return new AlarmBroadCast_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AlarmBroadCast instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * This writes the field directly, so AlarmBroadCast.repository must be visible to this class in
   * the same package.
   */
  public static void injectRepository(AlarmBroadCast instance, Repository repository) {
    instance.repository = repository;
  }
}
