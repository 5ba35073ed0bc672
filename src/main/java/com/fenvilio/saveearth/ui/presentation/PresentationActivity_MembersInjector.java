/*
 * Fills the repository field of an already created PresentationActivity. injectMembers fetches a
 * Repository from the provider and hands it to injectRepository, which writes the field directly.
 */
package com.fenvilio.saveearth.ui.presentation;

import com.fenvilio.saveearth.data.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentationActivity_MembersInjector implements MembersInjector<PresentationActivity> {
  private final Provider<Repository> repositoryProvider;

  public PresentationActivity_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PresentationActivity> create(
      Provider<Repository> repositoryProvider) {
    return new PresentationActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PresentationActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes whatever value it receives straight into the field, with no check, and can be called on
   * its own to set a repository by hand.
   */
  public static void injectRepository(PresentationActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
