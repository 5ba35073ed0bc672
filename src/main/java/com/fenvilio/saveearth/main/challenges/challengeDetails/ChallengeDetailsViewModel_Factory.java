/*
 * Builds ChallengeDetailsViewModel for Dagger from five providers: a SavedStateHandle, the use
 * cases that load, update and cancel a challenge, and Resources. create() only stores the
 * providers, and nothing is resolved until get(). Each get() resolves every provider once, in
 * constructor order, and passes the values through newInstance. newInstance can also be called
 * directly with values that are already resolved.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.fenvilio.environmentchallenges.domain.challenges.CancelChallengeUseCase;
import com.fenvilio.environmentchallenges.domain.challenges.LoadChallengeDetailsUseCase;
import com.fenvilio.environmentchallenges.domain.challenges.UpdateChallengeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeDetailsViewModel_Factory implements Factory<ChallengeDetailsViewModel> {
  /**
   * The first constructor argument. Field, constructor, get() and newInstance all keep the same
   * order as the ChallengeDetailsViewModel constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadChallengeDetailsUseCase> loadChallengeUseCaseProvider;

  private final Provider<UpdateChallengeUseCase> updateChallengeUseCaseProvider;

  private final Provider<CancelChallengeUseCase> cancelChallengeUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  public ChallengeDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadChallengeDetailsUseCase> loadChallengeUseCaseProvider,
      Provider<UpdateChallengeUseCase> updateChallengeUseCaseProvider,
      Provider<CancelChallengeUseCase> cancelChallengeUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadChallengeUseCaseProvider = loadChallengeUseCaseProvider;
    this.updateChallengeUseCaseProvider = updateChallengeUseCaseProvider;
    this.cancelChallengeUseCaseProvider = cancelChallengeUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChallengeDetailsViewModel get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // are never asked and no view model is created.
    return newInstance(savedStateHandleProvider.get(), loadChallengeUseCaseProvider.get(), updateChallengeUseCaseProvider.get(), cancelChallengeUseCaseProvider.get(), resourcesProvider.get());
  }

  public static ChallengeDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadChallengeDetailsUseCase> loadChallengeUseCaseProvider,
      Provider<UpdateChallengeUseCase> updateChallengeUseCaseProvider,
      Provider<CancelChallengeUseCase> cancelChallengeUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ChallengeDetailsViewModel_Factory(savedStateHandleProvider, loadChallengeUseCaseProvider, updateChallengeUseCaseProvider, cancelChallengeUseCaseProvider, resourcesProvider);
  }

  /**
   * Each argument is passed unchanged to the constructor in the same position. Swapping two
   * parameters of different types would not compile, but the order must still follow the
   * constructor.
   */
  public static ChallengeDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadChallengeDetailsUseCase loadChallengeUseCase,
      UpdateChallengeUseCase updateChallengeUseCase,
      CancelChallengeUseCase cancelChallengeUseCase, Resources resources) {
    return new ChallengeDetailsViewModel(savedStateHandle, loadChallengeUseCase, updateChallengeUseCase, cancelChallengeUseCase, resources);
  }
}
