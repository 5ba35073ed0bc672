/*
 * Supplies OnboardingStepViewModel objects to Dagger; get builds a new one per call, with no
 * dependencies.
 */
package com.fenvilio.saveearth.onboarding.steps;

import dagger.internal.Factory;

public final class OnboardingStepViewModel_Factory implements Factory<OnboardingStepViewModel> {
  @Override
  public OnboardingStepViewModel get() {
    return newInstance();
  }

  public static OnboardingStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingStepViewModel newInstance() {
    return new OnboardingStepViewModel();
  }

  /**
   * Holds the one shared factory that create returns; the JVM builds it the first time create
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OnboardingStepViewModel_Factory INSTANCE = new OnboardingStepViewModel_Factory();
  }
}
