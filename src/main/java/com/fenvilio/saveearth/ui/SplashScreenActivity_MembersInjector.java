/*
 * Sets the repository field on a SplashScreenActivity that already exists. The static create
 * method wraps a Provider of Repository. Each injectMembers call asks that provider for an
 * instance and hands it to the static injectRepository, which assigns it directly.
 */
package com.fenvilio.saveearth.ui;

import com.fenvilio.saveearth.data.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<Repository> repositoryProvider;

  public SplashScreenActivity_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<Repository> repositoryProvider) {
    return new SplashScreenActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The Repository is fetched at injection time, so each injection gets whatever instance the
    // provider returns then.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SplashScreenActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
