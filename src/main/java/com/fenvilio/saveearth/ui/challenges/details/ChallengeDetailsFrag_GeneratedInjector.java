/*
 * Declares the injection entry point that supplies a ChallengeDetailsFrag's dependencies.
 */
package com.fenvilio.saveearth.ui.challenges.details;

public interface ChallengeDetailsFrag_GeneratedInjector {
  void injectChallengeDetailsFrag(ChallengeDetailsFrag challengeDetailsFrag);
}
